/*
 * Backs an adapter view with BookNewListDao items, each row showing only a name and a picture
 * rounded with an 8-pixel corner radius. getView reuses a passed-in row and its tagged ViewHolder,
 * inflating a new row and looking up its two views only when none is given. Both views are set on
 * every call, so a recycled row shows only the current item.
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
import com.jalravik.book.ui.dao.BookNewListDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookCityFooter02RecyclerAdapter  extends BaseAdapter {
    Context mContext;
    List<BookNewListDao> mBookCity;


    public BookCityFooter02RecyclerAdapter(Context mContext, List<BookNewListDao> mBookCity) {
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
        // Returns the position as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.fragment_book_city_recycler_item_02,null);
            holder.mTitle=convertView.findViewById(R.id.mTitle);
            holder.mBookImg=convertView.findViewById(R.id.book_img);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        // Glide loads into the reused ImageView and replaces any load still pending for the item
        // the row showed before.
        Glide.with(mContext).load(mBookCity.get(position).getPicture()).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))) .into(holder.mBookImg);
        holder.mTitle.setText(mBookCity.get(position).getName());
        return convertView;
    }

    class ViewHolder{
        public TextView mTitle;
        public ImageView mBookImg;

    }
}
