/*
 * Shows a list of strings, one per row, using the login_edit_pop_list_item layout. A
 * LayoutInflater is built once in the constructor, and recycled rows reuse a holder kept in their
 * tag, so each call only sets the row's text. getItem returns the string itself, and the position
 * serves as the id.
 */
package com.jalravik.book.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalravik.readerbook.R;

import java.util.List;

public class LoginEditPopItemAdapter extends BaseAdapter {
    List<String>  mListDate;
    Context mContext;
    private LayoutInflater mInflater;

    public LoginEditPopItemAdapter(Context context, List<String> date) {
        mInflater = LayoutInflater.from(context);
         mContext=context;
        mListDate = date;
    }

    @Override
    public int getCount() {
        // The list passed in must be non-null, because its size is read directly.
        return mListDate.size();
    }

    @Override
    public Object getItem(int position) {
        return mListDate.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the XML root's layout params and
            // leaves attaching the row to the list.
            convertView = mInflater.inflate(
                    R.layout.login_edit_pop_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.titleTv = convertView
                    .findViewById(R.id.edit_item_txt);
            viewHolder.mEnditLine_ = convertView.findViewById(R.id.endit_line_);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The row text is set on every call, including for recycled rows, so a reused view never
        // shows an older string.
        viewHolder.titleTv.setText(mListDate.get(position));

        return convertView;
    }

    private class ViewHolder {
        TextView titleTv;
        View mEnditLine_;
        ImageView mEditPopImg;
    }
}
