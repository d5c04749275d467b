/*
 * Binds a list of search items to grid cells, each showing a 1-based rank number and the item's
 * name. Cells are recycled through a ViewHolder kept in the view's tag. The first three positions
 * each get their own background, and every later cell shares a fourth.
 */
package com.jalravik.book.ui.activity.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalravik.book.ui.dao.BookSearchHostFindItemDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookSearchGridviewAdapter extends BaseAdapter {

    Context mContext;
    List<BookSearchHostFindItemDao> mData;

    public BookSearchGridviewAdapter(Context ctx, List<BookSearchHostFindItemDao> data) {
        super();
        mContext = ctx;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A fresh view is inflated and its three children are looked up once, then cached in a
        // holder set as the tag. A recycled view just reads that holder back, skipping the
        // findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_book_search_em_gridview_item, null);
            holder.mLayout = view.findViewById(R.id.item_layout);
            holder.mTitleNuber = view.findViewById(R.id.title_nuber);
            holder.mTitle = view.findViewById(R.id.item_title);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // The background is set on every bind because a recycled view still carries the background
        // of the position it last showed.
        if (position == 0) {
            holder.mLayout.setBackgroundResource(R.drawable.book_search_01_bg);
        } else if (position == 1) {
            holder.mLayout.setBackgroundResource(R.drawable.book_search_02_bg);
        } else if (position == 2) {
            holder.mLayout.setBackgroundResource(R.drawable.book_search_03_bg);
        } else {
            holder.mLayout.setBackgroundResource(R.drawable.book_search_04_bg);
        }
        // Adding "" turns the rank into a String, so the String setText overload is used rather
        // than the int one, which treats its argument as a resource id. Position 0 shows "1".
        holder.mTitleNuber.setText(position + 1 + "");
        holder.mTitle.setText(mData.get(position).getName());
        return view;
    }

    class ViewHolder {

        public LinearLayout mLayout;
        public TextView mTitleNuber;
        public TextView mTitle;
    }
}
