/*
 * Shows BookHotListDao items in an adapter view with name, author and a rounded picture, using the
 * same row layout as BookCityFooter01RecyclerAdapter but with its score view hidden. A ViewHolder
 * kept in each row's tag avoids repeated lookups when getView is handed a recycled row.
 */
package com.jalravik.book.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalravik.book.ui.dao.BookHotListDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookCityFooter03RecyclerAdapter  extends BaseAdapter {
    Context mContext;
    List<BookHotListDao> mBookCity;


    public BookCityFooter03RecyclerAdapter(Context mContext, List<BookHotListDao> mBookCity) {
        this.mContext = mContext;
        this.mBookCity = mBookCity;

    }

    @Override
    public int getCount() {
        return mBookCity.size();
    }

    @Override
    public Object getItem(int position) {
        return mBookCity.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so it moves with the list rather than with an item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){

            convertView=LayoutInflater.from(mContext).inflate(R.layout.fragment_book_city_recycler_item,null);
            holder=new ViewHolder();
            holder.mTitle=convertView.findViewById(R.id.mTitle);
            holder.mAuthor=convertView.findViewById(R.id.mAuthor);
            holder.mBookImage=convertView.findViewById(R.id.book_img);
            holder.score=convertView.findViewById(R.id.score);
            // The score is hidden once, when the row is created; no later code in this class shows
            // it or sets its text, so recycled rows keep it hidden.
            holder.score.setVisibility(View.GONE);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        holder.mTitle.setText(mBookCity.get(position).getName());
        holder.mAuthor.setText(mBookCity.get(position).getAuthor());
        // 圆角
        final RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        // Glide replaces any pending load on a reused ImageView, so a recycled row does not end up
        // with the previous item's picture.
        Glide.with(mContext).load(mBookCity.get(position).getPicture()).apply(options) .into(holder.mBookImage);
        return convertView;
    }

    class ViewHolder{
        public TextView mTitle;
        public ImageView mBookImage;
        public TextView mAuthor;
        public TextView score;

    }
}
