/*
 * Binds book search results to RecyclerView rows that show a cover, a title, the author with the
 * word count, a category and an intro. MyTextView draws the search keyword inside the title in a
 * highlight colour. A tap on a row's layout_onclick area reports the bound position to the
 * listener set through setOnItemClickListener, whose type is
 * BookClassifiRecyclerAdapter.OnItemClickListener.
 */
package com.jalravik.book.ui.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalravik.book.ui.dao.BookSearchResultItemDao;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.book.ui.view.MyTextView;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener
{
    List<BookSearchResultItemDao> mBookListData;
    Context mContext;
    String keyword;//用于根据用户输入的关键字，然后突出显示
    public BookSearchResultAdapter(Context context , List<BookSearchResultItemDao> myListData,String keyword)
    {
        mContext= context;
        mBookListData = myListData;
        this.keyword = keyword;
    }

    @Override
    public BookSearchResultAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        //获取 RecyclerView 的上下文
        View view = View.inflate(parent.getContext(), R.layout.activity_book_search_result_recycler_item, null);
        BookSearchResultAdapter.MyHolder holder = new BookSearchResultAdapter.MyHolder(view);
        // Each created row view gets this adapter as its click listener, while the taps that reach
        // the caller go through layout_onclick.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        MyHolder myHolder = (MyHolder)holder;
        // The author and the word count share one view, joined as "author | count", e.g. author A
        // with 12000 words gives "A | 12000".
        myHolder.mAuthor.setText(mBookListData.get(position).getAuthor()+" | "+mBookListData.get(position).getWord_num());
        // setSpecifiedTextsColor receives the full name, the keyword and a colour parsed from a
        // hex literal. Color.parseColor throws IllegalArgumentException on a malformed string, so
        // the literal must keep its #RRGGBB form.
        myHolder.mTitle.setSpecifiedTextsColor(mBookListData.get(position).getName(),keyword, Color.parseColor("#da5547"));
        myHolder.mbook_type.setText(mBookListData.get(position).getCategory_name());
        // Concatenating with an empty string turns a null intro into the text "null" instead of
        // passing null to setText.
        myHolder.book_dexq.setText(""+mBookListData.get(position).getIntro());

        // Glide cancels any earlier load into the same ImageView, so a recycled row does not end
        // up with the previous book's cover.
        Glide.with(mContext).load(mBookListData.get(position).getPicture()).into(myHolder.mImage);

        // A new listener is created on every bind and captures this call's position, and nothing
        // is reported when no listener has been set.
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
        return mBookListData.size();
    }

    /**
     * mImage is looked up under the id book_img, and the other fields use ids matching their own
     * names.
     */
    public class MyHolder extends RecyclerView.ViewHolder
    {
        private final ImageView mImage;
        private final MyTextView mTitle;
        private final TextView mAuthor;
        private final TextView book_dexq;
        private final TextView mbook_type;
        private final RelativeLayout layout_onclick;

        public MyHolder(View itemView)
        {
            super(itemView);
            mImage=itemView.findViewById(R.id.book_img);
            mTitle=itemView.findViewById(R.id.mTitle);
            mAuthor=itemView.findViewById(R.id.mAuthor);
            book_dexq=itemView.findViewById(R.id.book_dexq);
            mbook_type=itemView.findViewById(R.id.mbook_type);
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
     * Takes BookClassifiRecyclerAdapter's listener type rather than the interface nested here, so
     * callers can use one listener type for both adapters.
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
