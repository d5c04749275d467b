/*
 * Feeds a grid of book tags, each cell showing the tag name and its picture loaded by Glide with
 * 8-pixel rounded corners. getView inflates a cell only when the grid has none to recycle, storing
 * a ViewHolder in the view's tag so later calls skip the child lookups and just rebind the text
 * and image for the position.
 */
package com.jalravik.book.ui.activity.adapter;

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
import com.jalravik.book.ui.dao.BooktagListDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookTagGridviewAdapter extends BaseAdapter {
    Context mContext;


    /**
     * Backs getCount, getItem and each cell's contents; the constructor keeps the caller's list
     * reference rather than a copy.
     */
    List<BooktagListDao.ListDataBean> mTags;

    public BookTagGridviewAdapter(Context mContext, List<BooktagListDao.ListDataBean> mTags) {
        this.mContext = mContext;
        this.mTags = mTags;
    }

    @Override
    public int getCount() {
        return mTags.size();
    }

    @Override
    public Object getItem(int position) {
        return mTags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_book_tag_gridview_item, null);

            mViewHolder.img_item = convertView.findViewById(R.id.img_item);
            mViewHolder.text_item = convertView.findViewById(R.id.text_item);

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.text_item.setText(mTags.get(position).getName());

        // Glide ties the load to the ImageView, so a recycled cell's earlier request is replaced
        // by this position's picture.
        Glide.with(mContext).load(mTags.get(position).getPicture())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(mViewHolder.img_item);


        return convertView;
    }

    class ViewHolder {
        public ImageView img_item;
        public TextView text_item;
    }
}
