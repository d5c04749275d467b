/*
 * Shows each BookCatalogueItemDao in a RecyclerView row with only its name as text. Rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder, where a listener on
 * layout_ml_onclick passes the row's position to the click listener if one was set. The listener
 * setters take the interface types declared in BookClassifiRecyclerAdapter, not the two interfaces
 * declared at the end of this class.
 */
package com.jalravik.book.ui.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravik.book.ui.fragment.dao.BookCatalogueItemDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookCatalogueRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    Context mContext;
    List<BookCatalogueItemDao> mBookListData;
    private BookClassifiRecyclerAdapter.OnItemClickListener listener;
    private BookClassifiRecyclerAdapter.OnItemLongClickListener longClickListener;

    public BookCatalogueRecyclerAdapter(Context mContext, List<BookCatalogueItemDao> mBookListData) {
        this.mContext = mContext;
        this.mBookListData = mBookListData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.fragment_book_catalogue_recycler_item, null);
        // The root's click goes to the empty onClick below; clicks are reported only from
        // layout_ml_onclick.
        view.setOnClickListener(this);
        return new MyHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder  myHolder = (MyHolder) holder;
        myHolder.mText.setText(mBookListData.get(position).getName());
        myHolder.layout_ml_onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener means the click does nothing; otherwise position is the index
                // into mBookListData at bind time.
                if (listener != null) {
                listener.onClick(position);
                }
            }
        });
    }

    /**
     * Callers must pass a BookClassifiRecyclerAdapter.OnItemClickListener; an instance of this
     * class's own OnItemClickListener does not fit this parameter.
     */
    public void setOnItemClickListener(BookClassifiRecyclerAdapter.OnItemClickListener listener){
        this.listener=listener;
    }
    public void setOnItemLongClickListener(BookClassifiRecyclerAdapter.OnItemLongClickListener longClickListener){
        this.longClickListener=longClickListener;
    }
    @Override
    public int getItemCount() {
        return mBookListData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private final TextView mText;
        private final RelativeLayout layout_ml_onclick;

        public MyHolder(View view) {
            super(view);
            mText = view.findViewById(R.id.mText);
            layout_ml_onclick = view.findViewById(R.id.layout_ml_onclick);
        }
    }
    @Override
    public void onClick(View v) {

    }
    public interface OnItemLongClickListener{
        void onClick(int position);
    }
    public interface OnItemClickListener{
        void onClick(int position);
    }
}
