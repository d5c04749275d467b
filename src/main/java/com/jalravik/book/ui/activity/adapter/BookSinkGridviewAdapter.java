/*
 * Feeds a grid of skin choices: each cell shows a name from the supplied list, a background picked
 * by position and an indicator image that is visible only in the cell matching the selected
 * position. getView reuses recycled cells through a ViewHolder stored in the view's tag, so the
 * child lookups run once per inflated cell. setSelection only records the position, and the
 * indicator changes the next time the grid calls getView, so callers refresh the grid after
 * selecting.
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

public class BookSinkGridviewAdapter extends BaseAdapter {
    Context mContext;

    /**
     * Backs getCount, getItem and the cell text, and its size decides how many cells the grid asks
     * for.
     */
    List<String> mSkinNames;

    public BookSinkGridviewAdapter(Context context, List<String> skinNames) {
        mContext = context;
        mSkinNames = skinNames;
    }

    /**
     * Selected cell index; starting at 0 marks the first cell before any call to setSelection.
     */
    private int lastPosition = 0;

    /**
     * Stores the index without notifying the grid, so setSelection(3) shows the indicator in cell
     * 3 only after the grid redraws.
     */
    public void setSelection(int position) {
        lastPosition = position;
    }

    @Override
    public int getCount() {
        return mSkinNames.size();
    }

    @Override
    public Object getItem(int position) {
        return mSkinNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the list of names carries no other key.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_layout_sink_item, null);
            mViewHolder.text_str = convertView.findViewById(R.id.text_str);
            mViewHolder.btn_sink = convertView.findViewById(R.id.btn_sink);
            mViewHolder.img_gg = convertView.findViewById(R.id.img_gg);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }


        // Only positions 0 to 5 get a background here; position 0 alone uses icon_g_01 for the
        // indicator, and the others use icon_g_02.
        if(position == 0){
            mViewHolder.btn_sink.setBackgroundResource(R.drawable.adapter_01_item);
            mViewHolder.img_gg.setBackgroundResource(R.drawable.icon_g_01);
        }else if(position == 1){
            mViewHolder.btn_sink.setBackgroundResource(R.drawable.adapter_02_item);
            mViewHolder.img_gg.setBackgroundResource(R.drawable.icon_g_02);
        }else if(position == 2){
            mViewHolder.btn_sink.setBackgroundResource(R.drawable.adapter_03_item);
            mViewHolder.img_gg.setBackgroundResource(R.drawable.icon_g_02);
        }else if(position == 3){
            mViewHolder.btn_sink.setBackgroundResource(R.drawable.adapter_04_item);
            mViewHolder.img_gg.setBackgroundResource(R.drawable.icon_g_02);
        }else if(position == 4){
            mViewHolder.btn_sink.setBackgroundResource(R.drawable.adapter_05_item);
            mViewHolder.img_gg.setBackgroundResource(R.drawable.icon_g_02);
        }else if(position == 5){
            mViewHolder.btn_sink.setBackgroundResource(R.drawable.adapter_06_item);
            mViewHolder.img_gg.setBackgroundResource(R.drawable.icon_g_02);
        }

        //선택된 항목에만 표시 아이콘을 보여줍니다
        if (lastPosition == position) {
            mViewHolder.img_gg.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.img_gg.setVisibility(View.GONE);
        }
        mViewHolder.text_str.setText(mSkinNames.get(position));

        return convertView;
    }

    class ViewHolder {
        public TextView text_str;
        public ImageView btn_sink;
        public ImageView img_gg;
    }
}
