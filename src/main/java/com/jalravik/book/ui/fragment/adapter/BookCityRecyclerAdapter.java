/*
 * Binds a list of BookEndListDao to a RecyclerView, each row showing picture, name, author, score
 * and intro. getItemViewType splits items into two type values by their type field.
 * onCreateViewHolder ignores the type and inflates the same layout, so the split only keeps the
 * two groups in separate recycling pools. Clicks on the re_onclick area report the bound position
 * to a listener set with setOnItemClickListener.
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
import com.jalravik.book.ui.dao.BookEndListDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookCityRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    Context mContext;
    List<BookEndListDao> mBookListData;

    /**
     * getItemViewType returns one of the first two of these values.
     */
    private final int EMPTY_VIEW = 1;
    private final int PROGRESS_VIEW = 2;
    private final int IMAGE_VIEW = 3;
    public BookCityRecyclerAdapter(Context mContext, List<BookEndListDao> mBookListData) {
        this.mContext = mContext;
        this.mBookListData = mBookListData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so both type values get identical rows.
        View view = View.inflate(parent.getContext(), R.layout.fragment_book_city_recycler_item_03, null);
        view.setOnClickListener(this);
        return new MyHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder  myHolder = (MyHolder) holder;
        myHolder.mAuthor.setText(mBookListData.get(position).getAuthor());
        myHolder.mTitle.setText(mBookListData.get(position).getName());
        // A score of 8.5 becomes the text 8.5分; concatenation always yields a String, so setText
        // never reads the score as a resource id.
        myHolder.score.setText(mBookListData.get(position).getScore()+"分");
        // Appending an empty string makes any intro value a String; a null intro shows as the text
        // null.
        myHolder.book_dexq.setText(mBookListData.get(position).getIntro()+"");
        // position is final so the listener can capture it, and the listener reports the index the
        // row had when it was bound.
        myHolder.re_onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }

            }
        });
        // 圆角
      final RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        Glide.with(mContext).load(mBookListData.get(position).getPicture()).apply(options) .into(myHolder.mImage);
    }



    @Override
    public int getItemCount() {
        return mBookListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item whose type is 1 gets EMPTY_VIEW (1), and an item whose type is 0 or 2
        // gets PROGRESS_VIEW (2).
        if (mBookListData.get(position).getType() == 1) {
            return EMPTY_VIEW;
        } else {
            return PROGRESS_VIEW;
        }
    }
    public class MyHolder extends RecyclerView.ViewHolder {
        private final ImageView mImage;
        private final TextView mTitle;
        private final TextView mAuthor;
        private final TextView score;
        private final TextView book_dexq;
        private final RelativeLayout re_onclick;

        public MyHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.book_img);
            mTitle = view.findViewById(R.id.mTitle);
            mAuthor = view.findViewById(R.id.mAuthor);
            score = view.findViewById(R.id.score);
            book_dexq = view.findViewById(R.id.book_dexq);
            re_onclick = view.findViewById(R.id.re_onclick);
        }
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * These fields and setters use BookClassifiRecyclerAdapter's interface types, not the
     * OnItemClickListener and OnItemLongClickListener declared below.
     */
    private BookClassifiRecyclerAdapter.OnItemClickListener listener;
    private BookClassifiRecyclerAdapter.OnItemLongClickListener longClickListener;
    public void setOnItemClickListener(BookClassifiRecyclerAdapter.OnItemClickListener listener){
        this.listener=listener;
    }
    public void setOnItemLongClickListener(BookClassifiRecyclerAdapter.OnItemLongClickListener longClickListener){
        this.longClickListener=longClickListener;
    }
    public interface OnItemLongClickListener{
        void onClick(int position);
    }
    public interface OnItemClickListener{
        void onClick(int position);
    }
}
