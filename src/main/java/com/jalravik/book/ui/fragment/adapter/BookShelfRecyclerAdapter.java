/*
 * Lists shelf books with a rounded cover, a title, the latest chapter and a formatted update time.
 * Rows can be slid to reveal actions. It builds on SlideRecyclerViewBaseAdapter: each holder
 * registers its SlideTouchView once through bindSlideState, every bind attaches that view to the
 * current position through bindSlidePosition, and getBindOnClickViewsIds gives the base class the
 * btn_del and btn_zd ids. The author is written to its view and then hidden.
 */
package com.jalravik.book.ui.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalravik.book.ui.activity.reader.bean.BookRecordBean;
import com.jalravik.book.ui.activity.reader.utils.StringUtils;
import com.jalravik.book.ui.dao.BookItemDao;
import com.jalravik.book.ui.library.SlideRecyclerViewBaseAdapter;
import com.jalravik.book.ui.library.SlideTouchView;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookShelfRecyclerAdapter extends SlideRecyclerViewBaseAdapter implements View.OnClickListener {
    Context mContext;
    List<BookItemDao> mBookListData;
    private BookRecordBean mBookRecord;

    public BookShelfRecyclerAdapter(Context context, List<BookItemDao> list) {
        mContext = context;
        mBookListData = list;
    }


    @Override
    public void onClick(View view) {

    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.fragment_book_shelf_recycler_item, null);
        // An empty adapter-level click listener is attached to each row view.
        view.setOnClickListener(this);
        return new MyHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder holder_items = (MyHolder) holder;
        Glide.with(mContext)
                .load(mBookListData.get(position).getPicture())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                .into(holder_items.mImage);
        holder_items.mAuthor.setText(mBookListData.get(position).getAuthor());
        holder_items.mTitle.setText(mBookListData.get(position).getName());
        // The chapter name is shown after a fixed prefix.
        holder_items.boollz.setText("更新至：" + mBookListData.get(position).getChapter_name());
        // The update date is formatted by StringUtils.getTimeFormatText and followed by a fixed
        // suffix.
        holder_items.update_text.setText(StringUtils.getTimeFormatText(mBookListData.get(position).getUpdate_date()) + "更新");
        // Holders are reused for different rows, so the position tied to the slide view is
        // refreshed on every bind.
        bindSlidePosition(holder_items.mSlideTouchView, position);
        // GONE also removes the author view's space from the layout, so the other texts close up.
        holder_items.mAuthor.setVisibility(View.GONE);

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mBookListData == null ? 0 : mBookListData.size();
    }

    @Override
    public int[] getBindOnClickViewsIds() {
        // The base class receives these two button ids, both of which lie inside the slidable
        // area.
        return new int[]{R.id.btn_del, R.id.btn_zd};
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        private final ImageView mImage;
        private final TextView mTitle;
        private final TextView mAuthor;
        private final TextView boollz;
        private final TextView update_text;
        private final SlideTouchView mSlideTouchView;

        public MyHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.book_img);
            mTitle = itemView.findViewById(R.id.mTitle);
            mAuthor = itemView.findViewById(R.id.mAuthor);
            boollz = itemView.findViewById(R.id.boollz);
            update_text = itemView.findViewById(R.id.update_text);
            mSlideTouchView = itemView.findViewById(R.id.mSlideTouchView);
            // Slide state is registered once, when the holder is created. The position binding is
            // repeated on each bind.
            bindSlideState(mSlideTouchView);
        }
    }

}
