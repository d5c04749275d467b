/*
 * Fills the completed-books shelf with cells showing a rounded cover and a title, and reports taps
 * on a cell by position. The list passed to the constructor is held by reference, and each bind
 * reads the item at that position. It uses the same item layout as BookCompletionAdapter1 and
 * BookEndGradviewAdapter.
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
import com.jalravik.book.ui.dao.BookHomeCartyItemDao;
import com.jalravik.readerbook.R;

import java.util.List;

/**
 * 完本书架
 */
public class BookCompletionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    Context mContext;
    List<BookHomeCartyItemDao> mBookListData;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    public BookCompletionAdapter(Context mContext, List<BookHomeCartyItemDao> mContentLists) {
        this.mContext = mContext;
        this.mBookListData = mContentLists;
        Log.e("ssss","tttttttttttt");
    }
    @Override
    public void onClick(View v) {

    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // adapter_comment_item is the cell layout shared with the other two completed-books
        // adapters, so changing its view ids affects all three.
        final View view = View.inflate(parent.getContext(), R.layout.adapter_comment_item, null);
        view.setOnClickListener(this);
        return new MyHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyHolder myHolder = ((MyHolder) holder);
        // Covers here get 8px rounded corners, unlike the 6px used in the history and cache lists.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        Glide.with(mContext)
                .load(mBookListData.get(position).getPicture())
                .apply(options)
                .into(myHolder.book_img);
        // The title is set after the image request starts; Glide loads asynchronously, so the
        // order does not delay the text.
        myHolder.mTitle.setText(mBookListData.get(position).getName());
        // layout_onclick reports the position captured at bind time; with no listener set, nothing
        // happens.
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
        // An empty list shows no cells.
        return mBookListData.size();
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
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
    public interface OnItemClickListener {
        void onClick(int position);
    }
    public interface OnItemLongClickListener {
        void onClick(int position);
    }
}
