/*
 * Binds a list of BookClassificationLeftDao names into a RecyclerView and marks one selected row
 * with a visible side marker and a light blue title, while every other row hides the marker and
 * uses a second color. The selected index comes only from setSelection, which stores it without
 * notifying the adapter, so a caller must refresh the affected rows for the change to show. Taps
 * and long presses on a row pass the row's bound position to listeners registered through the two
 * setters. If a listener is null, the event is ignored.
 */
package com.jalravik.book.ui.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravik.book.ui.fragment.dao.BookClassificationLeftDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookClassifiRecyclerAdapter extends RecyclerView.Adapter<BookClassifiRecyclerAdapter.MyHolder> implements View.OnClickListener {
    Context mContext;
    List<BookClassificationLeftDao> mBookListData;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Defaults to 0, so the first row is drawn as selected until setSelection is called.
     */
    int lastPosition;
    public void setSelection(int position) {
        lastPosition = position;
    }
    public BookClassifiRecyclerAdapter(Context context, List<BookClassificationLeftDao> list) {
        mContext = context;
        mBookListData = list;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.fragment_book_classifi_recycler_item, null);
        // Each bind replaces this adapter-level listener with a new per-row listener on the same
        // itemView, so this one stays in effect only until the holder is first bound.
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.mTitle.setText(mBookListData.get(position).getName());

        // The click reports the position that was captured when this row was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        // highlight the selected entry
        if (lastPosition==position){

            // With position equal to lastPosition, for example 2 == 2, the marker shows and the
            // title turns light blue.
            holder.left_view.setVisibility(View.VISIBLE);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.light_blue));
        }else {
            // INVISIBLE rather than GONE keeps the marker's space, so titles line up whether or
            // not a row is selected.
            holder.left_view.setVisibility(View.INVISIBLE);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.color_108));
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                // Returning true consumes the long press even with no listener, so the row's
                // ordinary click does not also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBookListData.size();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private final TextView mTitle;
        private final View left_view;
        private final RelativeLayout ItemRelativeOncli;

        public MyHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.mTitle);
            left_view = itemView.findViewById(R.id.left_view);
            ItemRelativeOncli =  itemView.findViewById(R.id.ItemRelativeOncli);
        }
    }
}
