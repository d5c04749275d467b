/*
 * Shows book entries from BookHomeCartyItemDao with a cover, a title and a line joining author,
 * category and word count. Covers are loaded asynchronously through Glide with corners rounded by
 * 8 pixels. Only the inner layout_onclick area reacts to taps, and it reports the bound position
 * to a listener typed as BookCRightRecyclerAdapter.OnItemClickListener. The setters take that
 * class's interfaces, not the ones nested here.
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
import com.jalravik.book.ui.dao.BookHomeCartyItemDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookClassityLeftRecyclerAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;
    List<BookHomeCartyItemDao> mBookListData;
    private BookCRightRecyclerAdapter.OnItemClickListener listener;
    private BookCRightRecyclerAdapter.OnItemLongClickListener longClickListener;
    public BookClassityLeftRecyclerAdapter(Context context, List<BookHomeCartyItemDao> list) {
        mContext = context;
         mBookListData = list;
    }
    @Override
    public void onClick(View view) {

    }

    @Override
    public MytowHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(parent.getContext(), R.layout.fragment_book_classity_left_recycler_item, null);
        view.setOnClickListener(this);
        return new MytowHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder builds a MytowHolder for every view type.
        MytowHolder holder_items= (MytowHolder) holder;
        // For example, author "A", category "Novel" and word count 120000 become "A | Novel |
        // 120000".
        holder_items.mAuthor.setText(mBookListData.get(position).getAuthor()+" | "+mBookListData.get(position).getCategory_name()+" | "+mBookListData.get(position).getWord_num());
        holder_items.mTitle.setText(mBookListData.get(position).getName());
        // Glide runs the load off the main thread and replaces any earlier request on this
        // recycled ImageView, so a reused row does not keep the previous cover.
        Glide.with(mContext)
                .load(mBookListData.get(position).getPicture())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                .into(holder_items.mImage);
        // Only layout_onclick forwards taps. Taps elsewhere on the row reach the empty onClick
        // registered in onCreateViewHolder.
        holder_items.layout_onclick.setOnClickListener(new View.OnClickListener() {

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
         // The list passed to the constructor must be non-null, because its size is read directly.
         return   mBookListData.size();}

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    /**
     * Passing null disables the tap callback, because the handler checks for null before calling
     * it.
     */
    public void setOnItemClickListener(BookCRightRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(BookCRightRecyclerAdapter.OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    public class MytowHolder extends RecyclerView.ViewHolder {
        private final ImageView mImage;
        private final TextView mTitle;
        private final TextView mAuthor;
        private final RelativeLayout layout_onclick;

        public MytowHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.book_img);
            mTitle = itemView.findViewById(R.id.mTitle);
            mAuthor = itemView.findViewById(R.id.mAuthor);
            layout_onclick = itemView.findViewById(R.id.layout_onclick);
        }
    }

}
