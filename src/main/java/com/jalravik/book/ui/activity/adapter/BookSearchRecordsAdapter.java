/*
 * Shows a list of search record strings as one text row per string, reusing cells through a
 * ViewHolder kept in the view tag.
 */
package com.jalravik.book.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalravik.readerbook.R;

import java.util.List;

public class BookSearchRecordsAdapter extends BaseAdapter {
    /**
     * Read on every getCount and getView call, so changes to this list appear once the caller
     * notifies the adapter.
     */
    List<String> mRecords;


    Context mContext;

    public BookSearchRecordsAdapter(Context context, List<String> records) {
        this.mContext = context;
        this.mRecords = records;
    }

    @Override
    public int getCount() {
        return mRecords.size();
    }

    @Override
    public Object getItem(int position) {
        return mRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BookSearchRecordsAdapter.ViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new BookSearchRecordsAdapter.ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_record, null);
            viewHolder.text_serch = convertView.findViewById(R.id.text_serch);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BookSearchRecordsAdapter.ViewHolder) convertView.getTag();
        }

        // Setting the text on every call overwrites whatever a recycled cell showed before.
        viewHolder.text_serch.setText(mRecords.get(position));

        return convertView;
    }

    class ViewHolder {
        public TextView text_serch;
        public ImageView titleview;

    }

}
