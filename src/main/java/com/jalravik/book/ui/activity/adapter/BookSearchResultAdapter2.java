/*
 * Binds a list of BookSearchResultItemDao to rows of activity_book_search_result_recycler_item2,
 * which show only the book name with the search keyword highlighted by MyTextView. A tap on a
 * row's layout_onclick area reports the bound position to the listener given to
 * setOnItemClickListener, and the caller then finds the item in its own list. The keyword is set
 * once, in the constructor.
 */
package com.jalravik.book.ui.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravik.book.ui.dao.BookSearchResultItemDao;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.book.ui.view.MyTextView;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookSearchResultAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener
{
    List<BookSearchResultItemDao> mBookListData;
    Context mContext;
    String keyword;//用于根据用户输入的关键字，然后突出显示
    public BookSearchResultAdapter2(Context context , List<BookSearchResultItemDao> myListData,String keyword)
    {
        mContext= context;
        mBookListData = myListData;
        this.keyword = keyword;
    }

    @Override
    public BookSearchResultAdapter2.MyHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        //获取 RecyclerView 的上下文
        View view = View.inflate(parent.getContext(), R.layout.activity_book_search_result_recycler_item2, null);
        BookSearchResultAdapter2.MyHolder holder = new BookSearchResultAdapter2.MyHolder(view);
        // This adapter becomes each row view's click listener at creation, while the taps reported
        // to the caller come from layout_onclick.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        MyHolder myHolder = (MyHolder)holder;

        // MyTextView receives the name, the keyword and a colour parsed from a #RRGGBB literal,
        // and parseColor throws IllegalArgumentException if that literal is malformed.
        myHolder.mTitle.setSpecifiedTextsColor(mBookListData.get(position).getName(),keyword, Color.parseColor("#da5547"));
        // A fresh listener made on each bind carries the current position, and when no listener
        // has been set the tap does nothing.
        myHolder.layout_onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener!=null){
                    listener.onClick(position);
                }

            }
        });

    }

    @Override
    public int getItemCount()
    {
        // The row count follows the list size, so the caller must notify the adapter after
        // changing the list.
        return mBookListData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder
    {
        private final MyTextView mTitle;
        private final RelativeLayout layout_onclick;

        public MyHolder(View itemView)
        {
            super(itemView);
            mTitle=itemView.findViewById(R.id.mTitle);
            layout_onclick=itemView.findViewById(R.id.layout_onclick);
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
     * Uses BookClassifiRecyclerAdapter.OnItemClickListener, so the OnItemClickListener nested in
     * this class cannot be passed here.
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
