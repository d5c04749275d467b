/*
 * Binds comment entries to rows showing the date, the text, the commenter's nickname and a like
 * icon with a count. Each bind reads the item at the given position from the list passed to the
 * constructor, which is held by reference. The icon is chosen from the item's praise status, and
 * the count text from its praise number. Only the like area reports taps, by position, to a
 * listener typed from BookClassifiRecyclerAdapter, so updating the count after a tap is left to
 * the caller.
 */
package com.jalravik.book.ui.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravik.book.ui.dao.BookGetCommentItemTowDao;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookCommentDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;
    List<BookGetCommentItemTowDao> mBookListData;
    private BookClassifiRecyclerAdapter.OnItemClickListener listener;
    private BookClassifiRecyclerAdapter.OnItemLongClickListener longClickListener;

    public BookCommentDetailsAdapter(Context mContext, List<BookGetCommentItemTowDao> mContentLists) {
        this.mContext = mContext;
        this.mBookListData = mContentLists;
    }
    @Override
    public void onClick(View v) {

    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = View.inflate(parent.getContext(), R.layout.fragment_book_get_comment_item_tow, null);
        view.setOnClickListener(this);
        return new MyHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyHolder myHolder = ((MyHolder) holder);
        // The date text is shown exactly as the item returns it, with no formatting here.
        myHolder.item_data.setText(mBookListData.get(position).getCreate_time());
        myHolder.item_text.setText(mBookListData.get(position).getContent());
        myHolder.item_user.setText(mBookListData.get(position).getUser_nick_name());

        // A praise status of 1 selects the wk drawable and any other value selects wl. Both
        // branches set a background because the holder may have been bound to another comment
        // before.
        if(mBookListData.get(position).getPraise_status() ==1){
            myHolder.book_dz_img.setBackgroundResource(R.drawable.wk);
        }else{
            myHolder.book_dz_img.setBackgroundResource(R.drawable.wl);
        }
        // A positive count is shown as the number, so 12 shows "12"; zero or a negative count
        // shows the fixed label text instead.
        if(mBookListData.get(position).getPraise_num()>0){
            // Concatenating with "" turns the int into text; passing the int straight to setText
            // would make it be treated as a string resource id.
            myHolder.book_dz_text.setText(""+mBookListData.get(position).getPraise_num());
        }else{
            myHolder.book_dz_text.setText("点赞");
        }
        // Only item_dz is clickable here, and it reports the position captured at bind time; the
        // caller handles the like and any rebinding.
        myHolder.item_dz.setOnClickListener(new View.OnClickListener() {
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
    /**
     * Caches child views found once per inflated row; only some of them are set in
     * onBindViewHolder.
     */
    public class  MyHolder extends RecyclerView.ViewHolder{
        public TextView item_user;
        public TextView item_data;
        public TextView item_text;
        public TextView item_text_tow;
        public TextView book_dz_text;
        public ImageView item_logo;
        public ImageView book_dz_img;
        public LinearLayout item_dz;
        public LinearLayout item_hfpl;
        public MyHolder(View itemView) {
            super(itemView);
            item_user = itemView.findViewById(R.id.item_user);
            item_data = itemView.findViewById(R.id.item_data);
            item_text = itemView.findViewById(R.id.item_text);
            item_text_tow = itemView.findViewById(R.id.item_text_tow);
            book_dz_text = itemView.findViewById(R.id.book_dz_text);
            book_dz_img = itemView.findViewById(R.id.book_dz_img);
            item_dz = itemView.findViewById(R.id.item_dz);
            item_hfpl = itemView.findViewById(R.id.item_hfpl);
        }
    }
    /**
     * A later call replaces the earlier listener; null stops tap reports.
     */
    public void setOnItemClickListener(BookClassifiRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnItemLongClickListener(BookClassifiRecyclerAdapter.OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
    public interface OnItemClickListener {
        void onClick(int position);
    }
    public interface OnItemLongClickListener {
        void onClick(int position);
    }
}
