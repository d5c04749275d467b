/*
 * Lists chapter names for the reader's table of contents and can mark one chapter as current by
 * colouring its text. The selection is a single index, defItem, kept in the adapter; setDefSelect
 * updates it and rebinds every row so the old highlight is cleared. Taps on a row report its
 * position to a listener typed from BookClassifiRecyclerAdapter.
 */
package com.jalravik.book.ui.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.book.ui.fragment.dao.BookCatalogueItemDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookCatalogueReadRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;
    List<BookCatalogueItemDao> mBookListData;
    private BookClassifiRecyclerAdapter.OnItemClickListener listener;
    private BookClassifiRecyclerAdapter.OnItemLongClickListener longClickListener;
    /**
     * Index of the highlighted chapter; -1 means none, and then bind leaves text colours
     * untouched.
     */
    private int defItem = -1;

    public BookCatalogueReadRecyclerAdapter(Context mContext, List<BookCatalogueItemDao> mContentLists) {
        this.mContext = mContext;
        this.mBookListData = mContentLists;
    }
    /**
     * Rebinds every row, not just the old and new ones, because the highlight is only applied
     * during bind. For example, setDefSelect(3) turns row 3 light_blue and every other bound row
     * color_108.
     */
    public void setDefSelect(int item){
        this.defItem = item;
        this.notifyDataSetChanged();
    }
    @Override
    public void onClick(View v) {

    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = View.inflate(parent.getContext(), R.layout.activity_book_catalogue_read_recycler_item, null);
        view.setOnClickListener(this);
        return new MyHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyHolder myHolder = ((MyHolder) holder);
        myHolder.mText.setText(mBookListData.get(position).getName());
        // With defItem 3: position 3 gets light_blue and positions 0, 1, 2, 4 and so on get
        // color_108. Setting both colours matters because holders are recycled between positions.
        if(defItem != -1){
            if(defItem == position){
                myHolder.mText.setTextColor(mContext.getResources().getColor(R.color.light_blue));
            }else{
                myHolder.mText.setTextColor(mContext.getResources().getColor(R.color.color_108));
            }
        }
        // The book_mu container reports the position captured at bind time; with no listener set,
        // nothing happens.
        myHolder.mbook_mu. setOnClickListener(new View.OnClickListener() {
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
        private final TextView mText;
        private final RelativeLayout mbook_mu;
        public MyHolder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.mText);
            mbook_mu = itemView.findViewById(R.id.book_mu);
        }
    }
    /**
     * Takes BookClassifiRecyclerAdapter's interface; a later call replaces the earlier listener.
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
