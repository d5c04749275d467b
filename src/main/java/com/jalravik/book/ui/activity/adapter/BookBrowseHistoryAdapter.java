/*
 * Binds browse-history items to rows that show a cover, a title, the latest chapter and the
 * last-read time, with a checkbox that can be shown for multi-select. The list passed to the
 * constructor is held by reference, so a caller that changes it must notify the adapter before
 * rows change. A static isShow flag, shared by every instance, switches all rows between plain
 * mode and checkbox mode when they are next bound. Taps on the checkbox or on the row body go to
 * one listener with the position and the current isShow value, so the caller decides whether to
 * open the book or toggle it.
 */
package com.jalravik.book.ui.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalravik.book.ui.dao.BookHistoryItemDao;
import com.jalravik.readerbook.R;

import java.util.List;

/**
 * 浏览历史
 */
public class BookBrowseHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;
    List<BookHistoryItemDao> mBookListData;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Static, so setting it changes checkbox mode for every instance of this adapter at once; rows
     * only pick up a change when they are rebound, for example after notifyDataSetChanged.
     */
    public static boolean isShow;

    /**
     * Stores the caller's list itself rather than a copy, so adding or removing items there is
     * what changes the rows.
     */
    public BookBrowseHistoryAdapter(Context mContext, List<BookHistoryItemDao> mContentLists) {
        this.mContext = mContext;
        this.mBookListData = mContentLists;
    }

    @Override
    public void onClick(View v) {

    }



    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = View.inflate(parent.getContext(), R.layout.adapter_book_history_item, null);
        view.setOnClickListener(this);
        return new MyHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyHolder myHolder = ((MyHolder) holder);
        // Each bind reads the item at position again, so labels and cover always come from the
        // list's current contents.
        myHolder.chapter_name.setText("连载至："+mBookListData.get(position).getChapter_name());
        myHolder.last_read_time.setText("浏览时间："+mBookListData.get(position).getLast_read_time());
        myHolder.name.setText(mBookListData.get(position).getName());
        // Both branches set visibility because holders are recycled; setting only one would leave
        // a recycled row showing its previous item's checkbox state.
        if (isShow) {
            myHolder.checkbox_book.setVisibility(View.VISIBLE);
        } else {
            myHolder.checkbox_book.setVisibility(View.GONE);
        }
        // Selection is read from each item's isSelected flag, not kept in the adapter. To toggle it,
        // update the item and rebind that row.
        if (mBookListData.get(position).isSelected()) {
            myHolder.checkbox_book.setBackgroundResource(R.drawable.chekbox_selected_01);
        } else {
            myHolder.checkbox_book.setBackgroundResource(R.drawable.book_check);
        }
        // A new listener is set on every bind and captures the position it was bound at. The
        // checkbox and the row container report the same pair, so the caller cannot tell the two
        // taps apart.
        myHolder.checkbox_book. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position, isShow);
                }
            }
        });
        // Covers get 6px rounded corners. Loading into the same ImageView replaces any earlier
        // Glide request for it, so a recycled row does not end up showing an older cover.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6));
        Glide.with(mContext)
                .load(mBookListData.get(position).getPicture())
                .apply(options)
                .into(myHolder.book_img);
        myHolder.re_onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position, isShow);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // The row count is the list size; an empty list shows no rows.
        return mBookListData.size();
    }
    public class  MyHolder extends RecyclerView.ViewHolder{
        public ImageView book_img;
        public TextView chapter_name;
        public TextView last_read_time;
        public TextView name;
        public ImageView checkbox_book;
        public RelativeLayout re_onclick;
        public MyHolder(View itemView) {
            super(itemView);
            book_img = itemView.findViewById(R.id.book_img);
            checkbox_book = itemView.findViewById(R.id.checkbox_book);
            name = itemView.findViewById(R.id.name);
            chapter_name = itemView.findViewById(R.id.chapter_name);
            last_read_time = itemView.findViewById(R.id.last_read_time);
            re_onclick = itemView.findViewById(R.id.re_onclick);
        }
    }
    /**
     * Only one listener is kept; setting another replaces it, and passing null stops click reports
     * because both callbacks check for null.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
    public interface OnItemClickListener {
        /**
         * The second argument is isShow at tap time, true while checkbox mode is on.
         */
        void onClick(int position, boolean item);
    }
    public interface OnItemLongClickListener {
        void onClick(int position);
    }
}
