/*
 * Feeds a grid of text options in which the option at lastPosition is drawn in a highlighted style
 * and the others in a normal style. Cells are reused through a ViewHolder kept in the view tag.
 * setSelection only records the new index, so the caller has to refresh the grid, for example with
 * notifyDataSetChanged, before the change is drawn.
 */
package com.jalravik.book.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalravik.readerbook.R;

import java.util.List;

public class BookFeedbackGridviewAdapter extends BaseAdapter {

    private List<String> mClassify;
    private Context context;
    /**
     * Starts at 0, so the first option is highlighted until setSelection is called. An index
     * outside the list matches no cell, and then nothing is highlighted.
     */
    private int lastPosition = 0;

    public BookFeedbackGridviewAdapter(Context context, List<String> dataList) {
        mClassify = dataList;
        this.context = context;
    }

    public void setSelection(int position) {
        lastPosition = position;
    }

    @Override
    public int getCount() {
        return mClassify.size();
    }

    @Override
    public Object getItem(int position) {
        return mClassify.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_book_feedback_item_recharge, null);
            viewHolder.recharge_layout_bg = convertView.findViewById(R.id.recharge_layout_bg);
            viewHolder.book_txt = convertView.findViewById(R.id.book_txt);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.book_txt.setText(mClassify.get(position));




        // Both branches set the background and the text colour, because a reused cell may still
        // carry the highlighted look from another position.
        if (lastPosition == position) {
            viewHolder.recharge_layout_bg.setBackgroundResource(R.drawable.adapter_feedback2_item);
            viewHolder.book_txt.setTextColor(context.getResources().getColor(R.color.adapter_text2));
        } else {
            viewHolder.book_txt.setTextColor(context.getResources().getColor(R.color.adapter_text1));
            viewHolder.recharge_layout_bg.setBackgroundResource(R.drawable.adapter_feedback_item);
        }




        return convertView;
    }

    class ViewHolder {
        public TextView book_txt;
        RelativeLayout recharge_layout_bg;
    }

}
