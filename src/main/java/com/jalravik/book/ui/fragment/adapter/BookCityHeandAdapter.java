/*
 * Feeds a grid of header entries from a list of BookCityHenadDataDao, each cell showing an image
 * and a caption. getView inflates a cell only when no recycled view is given and otherwise reads
 * the ViewHolder stored in its tag. It then sets both views from the item at that position.
 */
package com.jalravik.book.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalravik.book.ui.fragment.dao.BookCityHenadDataDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookCityHeandAdapter extends BaseAdapter {
    Context mContext;
    List<BookCityHenadDataDao> mBookCity;


    public BookCityHeandAdapter(Context mContext, List<BookCityHenadDataDao> mBookCity) {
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
        // The id is the position, not a value taken from the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){

            convertView=LayoutInflater.from(mContext).inflate(R.layout.fragment_book_henad_gridview_item_layout,null);
            holder=new ViewHolder();
            holder.imageView=convertView.findViewById(R.id.image);
            holder.title=convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        // setImageResource takes a drawable resource id, so getImageview must return one from the
        // app's resources; the image is set synchronously, not through Glide.
        holder.imageView.setImageResource(mBookCity.get(position).getImageview());
        holder.title.setText(mBookCity.get(position).getGridText());
        return convertView;
    }

    class ViewHolder{
        public ImageView imageView;
        public TextView title;

    }

}
