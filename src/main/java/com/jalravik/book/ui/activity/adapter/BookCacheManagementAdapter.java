/*
 * Shows cached books as rows with a name and a rounded cover, and reports taps on a row by
 * position. The list passed to the constructor is held by reference and read again on every bind.
 * Click callbacks use the listener interfaces declared in BookClassifiRecyclerAdapter, not the
 * ones nested in this class.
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
import com.jalravik.book.ui.dao.Book;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.readerbook.R;

import java.util.List;

/**
 * 缓存管理
 */
public class BookCacheManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;
    List<Book> mBookListData;
    /**
     * Typed with BookClassifiRecyclerAdapter's interface, so setOnItemClickListener only accepts
     * that type.
     */
    private BookClassifiRecyclerAdapter.OnItemClickListener listener;
    private BookClassifiRecyclerAdapter.OnItemLongClickListener longClickListener;

    /**
     * Keeps the caller's list, not a copy; changes to it show after the adapter is notified.
     */
    public BookCacheManagementAdapter(Context mContext, List<Book> mContentLists) {
        this.mContext = mContext;
        this.mBookListData = mContentLists;
    }

    @Override
    public void onClick(View v) {

    }



    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = View.inflate(parent.getContext(), R.layout.adapter_book_chare_item, null);
        view.setOnClickListener(this);
        return new MyHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyHolder myHolder = ((MyHolder) holder);
        // Only the name and the cover are set per row; the other views in the holder keep whatever
        // the layout gives them.
        myHolder.name.setText(mBookListData.get(position).getName());
        // Covers get 6px rounded corners, the same as the browse-history list.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6));
        Glide.with(mContext)
                .load(mBookListData.get(position).getPicture())
                .apply(options)
                .into(myHolder.book_img);
        // Only the re_onclick container reports taps, using the position captured at bind time;
        // with no listener set, the tap does nothing.
        myHolder.re_onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return mBookListData.size();
    }
    public class  MyHolder extends RecyclerView.ViewHolder{
        public ImageView book_img;//书图片
        public TextView name;//书名
        public TextView chapter_name;//连载至
        public TextView last_read_time;//最近浏览
        public RelativeLayout re_onclick;
        public MyHolder(View itemView) {
            super(itemView);
            book_img = itemView.findViewById(R.id.book_img);
            name = itemView.findViewById(R.id.name);
            chapter_name = itemView.findViewById(R.id.chapter_name);
            last_read_time = itemView.findViewById(R.id.last_read_time);
            re_onclick = itemView.findViewById(R.id.re_onclick);
        }
    }
    /**
     * Takes BookClassifiRecyclerAdapter.OnItemClickListener; a later call replaces the earlier
     * listener.
     */
    public void setOnItemClickListener(BookClassifiRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnItemLongClickListener(BookClassifiRecyclerAdapter.OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
    /**
     * These nested interfaces are separate types from the ones the setters take, so an
     * implementation of them cannot be passed to setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
    public interface OnItemLongClickListener {
        void onClick(int position);
    }
}
