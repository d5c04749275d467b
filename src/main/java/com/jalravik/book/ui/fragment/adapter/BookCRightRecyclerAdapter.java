/*
 * Adapts a list of BookCategoryItemDao to a RecyclerView, one row per item showing its name and a
 * rounded-corner picture loaded with Glide. onCreateViewHolder inflates a row and caches its child
 * views in MyHolder, and onBindViewHolder fills them and attaches a click listener to the
 * book_onclick area. That listener reports the bound position to whatever was set through
 * setOnItemClickListener. The list is kept by reference, so its size at each call decides the item
 * count.
 */
package com.jalravik.book.ui.fragment.adapter;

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
import com.jalravik.book.ui.fragment.dao.BookCategoryItemDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookCRightRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    Context mContext;
    List<BookCategoryItemDao> mBookListData;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    public BookCRightRecyclerAdapter(Context mContext, List<BookCategoryItemDao> mBookListData) {
        this.mContext = mContext;
        this.mBookListData = mBookListData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.fragment_book_classity_right_recycler_item, null);
        // The row root's clicks go to this adapter's onClick, whose body is empty; item clicks
        // reach callers only through book_onclick.
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder  myHolder = (MyHolder) holder;
        myHolder.mTitle.setText(mBookListData.get(position).getName());
        // 圆角
        final RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        // RoundedCorners(8) rounds the picture with an 8-pixel corner radius; loading through
        // Glide into a recycled ImageView replaces any earlier request on that view.
        Glide.with(mContext).load(mBookListData.get(position).getPicture()).apply(options) .into(myHolder.mImage);
        //点击事件
        myHolder.book_onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click is ignored; with one, it receives the position
                // this row was last bound to.
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBookListData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private final ImageView mImage;
        private final TextView mTitle;
        private final RelativeLayout book_onclick;

        public MyHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.book_img);
            mTitle = view.findViewById(R.id.mTitle);
            book_onclick = view.findViewById(R.id.book_onclick);
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener){
        this.longClickListener=longClickListener;
    }
    @Override
    public void onClick(View v) {

    }
    /**
     * Receives the row's position, counted from 0 as an index into mBookListData.
     */
    public interface OnItemClickListener{
        void onClick(int position);
    }
    public interface OnItemLongClickListener{
    }
}
