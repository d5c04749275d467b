/*
 * Binds a list of book evaluations to RecyclerView rows, each showing the book's cover, name and
 * author along with the evaluation text, creation time, praise count and reply count. Taps on some
 * parts of a row open another screen directly (book details, comment thread). Taps on other parts
 * go to the caller through the OnItemClickListener given to setOnItemClickListener, tagged with a
 * type string. setDefSelect records a position and forces a full rebind.
 */
package com.jalravik.book.ui.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalravik.book.ui.activity.BookCommentActivity;
import com.jalravik.book.ui.activity.BookDetailsActivity;
import com.jalravik.book.ui.dao.BookEvaluateItemListIDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookEvaluateRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener
{
    /**
     * Holds the position given to setDefSelect and starts at -1.
     */
    private int defItem = -1;

    List<BookEvaluateItemListIDao> mBookListData;
    Context mContext;
    public BookEvaluateRecyclerAdapter(Context context, List<BookEvaluateItemListIDao> myListData)
    {
        mContext= context;
        mBookListData = myListData;
    }

    /**
     * Storing the position and then calling notifyDataSetChanged makes RecyclerView rebind every
     * visible row.
     */
    public void setDefSelect(int position)
    {
        defItem = position;
        notifyDataSetChanged();
    }
    @Override
    public BookEvaluateRecyclerAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        //获取 RecyclerView 的上下文
        View view = View.inflate(parent.getContext(), R.layout.adapter_evaluate_recycler_item,null);

        BookEvaluateRecyclerAdapter.MyHolder holder = new BookEvaluateRecyclerAdapter.MyHolder(view);
        // The adapter becomes the click listener of each row view once, when the holder is
        // created, while the listeners on the row's parts are set again on every bind.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates MyHolder instances.
        MyHolder myHolder = (MyHolder)holder;
        myHolder.m_author.setText(mBookListData.get(position).getBook_info().getAuthor());
        myHolder.m_title.setText(mBookListData.get(position).getBook_info().getName());

        Glide.with(mContext).load(mBookListData.get(position).getBook_info().getPicture()).into(myHolder.img_icon);

        myHolder.m_content.setText(mBookListData.get(position).getContent());

        myHolder.m_date.setText(mBookListData.get(position).getCreate_time());

        // A count of zero or below shows a fixed label instead of a number, e.g. a praise_num of 3
        // shows "3" and a praise_num of 0 shows the label.
        int praise_num = mBookListData.get(position).getPraise_num();
        int reply_num = mBookListData.get(position).getReply_num();

        if (praise_num<=0){
            myHolder.book_dz_text.setText("点赞");
        }else {
            myHolder.book_dz_text.setText(praise_num+"");
        }

        if (reply_num<=0){
            myHolder.item_text_huifu.setText("回复");
        }else {
            myHolder.item_text_huifu.setText(reply_num+"");
        }

        // The icon is chosen from the same praise count, drawable wk above zero and wl otherwise.
        // Both branches are needed because a recycled row keeps the previous row's background.
        if (mBookListData.get(position).getPraise_num()>0){
            myHolder.book_dz_img.setBackgroundResource(R.drawable.wk);
        }else {
            myHolder.book_dz_img.setBackgroundResource(R.drawable.wl);
        }

        // The praise icon and the praise count text both report type "dz" with the bound position,
        // so the caller handles a praise tap the same way from either view.
        myHolder.book_dz_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener!=null){
                    listener.onClick(position,"dz");
                }


            }
        });

        // Opens the book's detail screen directly, passing the book id as a string, the book name
        // and an empty string as the last argument.
        myHolder.book_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BookDetailsActivity.ToActivity(mContext,""+mBookListData.get(position).getBook_info().getBook_id(),mBookListData.get(position).getBook_info().getName(),"");


            }
        });

        // Taps on m_shanchu_comment are not handled here but are reported with type "pl", and
        // nothing happens when no listener has been set.
        myHolder.m_shanchu_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener!=null){
                    listener.onClick(position,"pl");
                }

            }
        });


        // The reply view opens the comment screen with the evaluation id and the book id, each
        // turned into a string by concatenation with an empty string.
        myHolder.item_text_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BookCommentActivity.ToActivity(mContext,""+mBookListData.get(position).getEvaluate_id(),""+mBookListData.get(position).getBook_info().getBook_id());
            }
        });

        myHolder.book_dz_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClick(position,"dz");
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        // The count follows mBookListData directly, so the caller must call a notify method after
        // changing that list.
        return mBookListData.size();
    }

    /**
     * Looks up every child view of the row once, when the holder is made, so binding does no view
     * searches.
     */
    public class MyHolder extends RecyclerView.ViewHolder
    {
        private final TextView m_content;
        private final ImageView img_icon;
        private final TextView m_title;
        private final TextView m_date;
        private final TextView m_shanchu_comment;
        private final TextView m_author;

        private final TextView item_text_huifu;
        private final TextView book_dz_text;
        private final RelativeLayout book_info;
        private final ImageView book_dz_img;

        public MyHolder(View itemView)
        {
            super(itemView);
            m_content=itemView.findViewById(R.id.m_content);
            img_icon=itemView.findViewById(R.id.img_icon);
            m_title=itemView.findViewById(R.id.m_title);
            m_date=itemView.findViewById(R.id.m_date);
            m_shanchu_comment=itemView.findViewById(R.id.m_shanchu_comment);
            m_author=itemView.findViewById(R.id.m_author);
            item_text_huifu=itemView.findViewById(R.id.item_text_huifu);
            book_dz_text=itemView.findViewById(R.id.book_dz_text);
            book_info=itemView.findViewById(R.id.book_info);
            book_dz_img=itemView.findViewById(R.id.book_dz_img);
        }
    }


    private OnItemLongClickListener longClickListener;
    /**
     * Passing null silences both "dz" and "pl" reports, since each tap handler checks the listener
     * for null first.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }
    private OnItemClickListener listener;
    @Override
    public void onClick(View v) {
    }
    /**
     * The type is "dz" for the praise icon or count and "pl" for m_shanchu_comment.
     */
    public interface OnItemClickListener
    {
        void onClick(int position, String type);
    }
    public interface OnItemLongClickListener
    {
        void onClick(int position);
    }


}
