/*
 * Feeds a grid of completed books to a list-style widget through BaseAdapter, with one cell per
 * entry showing a rounded cover and a title. getView reuses cells it is handed back and keeps
 * their child views in a ViewHolder stored as the view's tag, so each view is looked up only once
 * per cell. The list passed to the constructor is held by reference.
 */
package com.jalravik.book.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalravik.book.ui.dao.BookEndDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookEndGradviewAdapter extends BaseAdapter {
    Context mContext;
    List<BookEndDao.End_List> end_list;

    public BookEndGradviewAdapter(Context mContext, List<BookEndDao.End_List> mContentLists) {
        this.mContext = mContext;
        this.end_list = mContentLists;
    }



    @Override
    public int getCount() {
        // An empty list gives an empty grid.
        return end_list.size();
    }

    @Override
    public Object getItem(int position) {
        return end_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new cell is inflated and its views are looked up only when no recycled view is passed
        // in; otherwise the cached holder is read back from the tag set below.
        if (convertView == null) {
            holder = new ViewHolder();
            // Uses the same adapter_comment_item layout as the completed-books RecyclerView
            // adapters.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_comment_item, null);
            holder.book_img = convertView.findViewById(R.id.book_img);
            holder.mTitle = convertView.findViewById(R.id.mTitle);
            holder.layout_onclick = convertView.findViewById(R.id.layout_onclick);
            // The tag carries the holder so the reuse branch can cast it back; a recycled view
            // without this tag would fail that cast.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Cover and title are set on every call, new or reused, so a recycled cell never keeps its
        // previous book; the covers use 8px rounded corners.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        Glide.with(mContext)
                .load(end_list.get(position).getPicture())
                .apply(options)
                .into(holder.book_img);
        holder.mTitle.setText(end_list.get(position).getName());

        return convertView;
    }

    /**
     * Holds the views found when a cell is first inflated.
     */
    class ViewHolder {
        private ImageView book_img;
        private TextView mTitle;
        private LinearLayout layout_onclick;
    }

}
