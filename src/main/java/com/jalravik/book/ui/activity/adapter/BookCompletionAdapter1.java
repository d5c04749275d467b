/*
 * Shows the books of one category from a list of categories as cells with a rounded cover and a
 * title. Every lookup, including the item count, goes through the category at index 1, so the rows
 * are that category's book_list. Taps on a cell report the position within that book list to this
 * class's own OnItemClickListener.
 */
package com.jalravik.book.ui.activity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalravik.book.ui.dao.BookEndDao;
import com.jalravik.readerbook.R;

import java.util.List;

/**
 * 完本书架
 */
public class BookCompletionAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    Context mContext;
    /**
     * The list must hold at least two categories whenever the adapter is bound or counted, because
     * index 1 is read on every call.
     */
    List<BookEndDao.Category_list> category_list;
    private BookCompletionAdapter1.OnItemClickListener listener;
    private BookCompletionAdapter1.OnItemLongClickListener longClickListener;

    /**
     * Keeps the caller's category list by reference; changes show after notifying the adapter.
     */
    public BookCompletionAdapter1(Context mContext, List<BookEndDao.Category_list> mContentLists) {
        this.mContext = mContext;
        this.category_list = mContentLists;
        Log.e("ssss","tttttttttttt");
    }
    @Override
    public void onClick(View v) {

    }
    @Override
    public BookCompletionAdapter1.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = View.inflate(parent.getContext(), R.layout.adapter_comment_item, null);
        view.setOnClickListener(this);
        return new BookCompletionAdapter1.MyHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BookCompletionAdapter1.MyHolder myHolder = ((BookCompletionAdapter1.MyHolder) holder);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        // position indexes the book list of category 1. For example, with categories [A, B, C],
        // position 2 loads the cover of B's third book.
        Glide.with(mContext)
                .load(category_list.get(1).getBook_list().get(position).getPicture())
                .apply(options)
                .into(myHolder.book_img);
        // The title comes from the same category and position as the cover, so the two always
        // describe the same book.
        myHolder.mTitle.setText(category_list.get(1).getBook_list().get(position).getName());
        // The position passed on is the index in category 1's book list, not in the category list.
        myHolder.layout_onclick.setOnClickListener(new View.OnClickListener() {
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
        // With categories [A, B] where B holds 5 books, this returns 5; a list with fewer than two
        // categories throws IndexOutOfBoundsException here.
        return  category_list.get(1).getBook_list().size();
    }

    public class  MyHolder extends RecyclerView.ViewHolder{
        private final ImageView book_img;
        private final TextView mTitle;
        private final LinearLayout layout_onclick;

        public MyHolder(View itemView) {
            super(itemView);
            book_img = itemView.findViewById(R.id.book_img);
            mTitle = itemView.findViewById(R.id.mTitle);
            layout_onclick = itemView.findViewById(R.id.layout_onclick);
        }
    }
    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void setOnItemClickListener(BookCompletionAdapter1.OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnItemLongClickListener(BookCompletionAdapter1.OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
    public interface OnItemClickListener {
        void onClick(int position);
    }
    public interface OnItemLongClickListener {
        void onClick(int position);
    }
}
