/*
 * Fills an adapter view from a list of BookRecommentListDao, showing each item's name, author,
 * score and a picture with rounded corners. getView inflates a row only when no recycled view is
 * passed in and stores the looked-up child views in a ViewHolder tag. On every call it rewrites
 * all four views from the item at that position, so nothing from a recycled row's earlier item
 * remains.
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
import com.jalravik.book.ui.dao.BookRecommentListDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookCityFooter01RecyclerAdapter  extends BaseAdapter {
    Context mContext;
    List<BookRecommentListDao> mBookCity;

    public BookCityFooter01RecyclerAdapter(Context mContext, List<BookRecommentListDao> mBookCity) {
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
        // The id is just the position, so it is not tied to an item and shifts when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final   ViewHolder holder;
        if(convertView==null){
            holder=new ViewHolder();

            convertView= LayoutInflater.from(mContext).inflate(R.layout.fragment_book_city_recycler_item,null);
            holder.mTitle=convertView.findViewById(R.id.mTitle);
            holder.mAuthor=convertView.findViewById(R.id.mAuthor);
            holder.score=convertView.findViewById(R.id.score);
            holder.book_img=convertView.findViewById(R.id.book_img);

            // The tag lets the else branch skip the four findViewById lookups when a row is
            // recycled.
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        holder.mTitle.setText(mBookCity.get(position).getName());
        holder.mAuthor.setText(mBookCity.get(position).getAuthor());
        // Appending an empty string turns the score into a String, so setText shows it as text; an
        // int passed directly would be read as a resource id.
        holder.score.setText(mBookCity.get(position).getScore()+"");
        // 圆角
        final RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        Glide.with(mContext).load(mBookCity.get(position).getPicture()).apply(options) .into(holder.book_img);
        return convertView;
    }

    class ViewHolder{
        public TextView mTitle;
        public TextView mAuthor;
        public TextView score;
        public ImageView book_img;

    }
}
