/*
 * Feeds the drawer's chapter list from the loader's chapters. refreshItems replaces the rows,
 * setChapter marks the current index, and each call redraws every row. Each row is the inflated
 * item layout used as a single TextView and reused through convertView.
 */
package com.jalravik.book.ui.activity.reader.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalravik.book.ui.activity.reader.view.TxtChapter;
import com.jalravik.readerbook.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapter list of the reader's drawer. The current chapter is shown in light_blue, the others
 * in color_108.
 */
public class CategoryAdapter extends BaseAdapter {
    /**
     * The adapter's own list: refreshItems copies the given chapters in, so later changes to the
     * caller's list don't show until the next refreshItems.
     */
    private final List<TxtChapter> mChapters = new ArrayList<>();
    /**
     * -1 matches no row, so nothing is highlighted before setChapter. A position past the end also
     * highlights nothing.
     */
    private int mCurrentChapter = -1;

    public void refreshItems(List<TxtChapter> chapters) {
        mChapters.clear();
        mChapters.addAll(chapters);
        notifyDataSetChanged();
    }

    public void setChapter(int pos) {
        mCurrentChapter = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mChapters.size();
    }

    @Override
    public Object getItem(int position) {
        return mChapters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs the item layout's root to be a TextView. A recycled row gets its colour
        // set every time, because it may still carry the highlight.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_book_reader_category_item, parent, false);
        }
        textView.setText(mChapters.get(position).getTitle());
        textView.setTextColor(parent.getResources().getColor(
                position == mCurrentChapter ? R.color.light_blue : R.color.color_108));
        return textView;
    }
}
