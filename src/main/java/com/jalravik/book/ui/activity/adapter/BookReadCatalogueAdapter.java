/*
 * Supplies RecyclerView rows inflated from activity_book_reader_catalogue_item, one for each entry
 * of the given list. Each holder finds its text_tttt view once, at creation. The click listener
 * setters accept the listener types declared by BookClassifiRecyclerAdapter, not the interfaces
 * nested in this class.
 */
package com.jalravik.book.ui.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravik.book.ui.dao.BookSearchResultItemDao;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookReadCatalogueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener
{
    List<BookSearchResultItemDao> mBookListData;
    Context mContext;
    public BookReadCatalogueAdapter(Context context , List<BookSearchResultItemDao> myListData)
    {
        mContext= context;
        mBookListData = myListData;
    }

    @Override
    public BookReadCatalogueAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        //获取 RecyclerView 的上下文
        View view = View.inflate(parent.getContext(), R.layout.activity_book_reader_catalogue_item,null);
        BookReadCatalogueAdapter.MyHolder holder = new BookReadCatalogueAdapter.MyHolder(view);
        // The adapter registers itself as the click listener of each row view when the holder is
        // created.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast is valid because onCreateViewHolder only creates MyHolder.
        MyHolder myHolder = (MyHolder)holder;
    }

    @Override
    public int getItemCount()
    {
        // The row count equals the list size, so an empty list shows no rows and a null list
        // throws here.
        return mBookListData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder
    {
        private final TextView text_tttt;

        public MyHolder(View itemView)
        {
            super(itemView);
            text_tttt =itemView.findViewById(R.id.text_tttt);
        }
    }

    @Override
    public void onClick(View v)
    {

    }

    //   设置按键长按下回调方式
    public interface OnItemClickListener
    {
        void onClick(int position);
    }
    public interface OnItemLongClickListener
    {
        void onClick(int position);
    }
    private BookClassifiRecyclerAdapter.OnItemLongClickListener longClickListener;
    /**
     * Stores a BookClassifiRecyclerAdapter.OnItemClickListener, and the OnItemClickListener
     * declared in this class is a separate type that cannot be passed here.
     */
    public void setOnItemClickListener(BookClassifiRecyclerAdapter.OnItemClickListener listener)
    {
        this.listener = listener;
    }
    public void setOnItemLongClickListener(BookClassifiRecyclerAdapter.OnItemLongClickListener listener)
    {
        this.longClickListener = listener;
    }
    private BookClassifiRecyclerAdapter.OnItemClickListener listener;

}
