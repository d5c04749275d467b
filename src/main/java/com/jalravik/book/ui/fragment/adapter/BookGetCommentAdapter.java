/*
 * Renders one list row per book comment showing the nickname, time, text and star score. Each row
 * also shows a reply block that previews the first reply, plus a praise count whose icon depends
 * on the praise status. Rows are recycled through a holder kept in the view's tag. Every binding
 * step therefore sets both branches of each condition, so values from a previous comment never
 * leak into a reused row. Tapping the praise area reports the row position to a listener typed as
 * BookClassifiRecyclerAdapter.OnItemClickListener.
 */
package com.jalravik.book.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.jalravik.book.ui.dao.BookGetCommentItemDao;
import com.jalravik.readerbook.R;

import java.util.List;

//书籍评论列表
public class BookGetCommentAdapter extends BaseAdapter {
    Context mContext;
    List<BookGetCommentItemDao> mComments;
    String bookId;
    @Override
    public int getCount() {

        // The comment list passed to the constructor must be non-null.
        return mComments.size() ;

    }

    @Override
    public Object getItem(int position) {
        return mComments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public BookGetCommentAdapter(Context context, List<BookGetCommentItemDao> comments, String  book_id) {
    mContext=context;
        mComments =comments;
        bookId =book_id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The child views are looked up only when a new row is inflated. Recycled rows reuse the
        // cached holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_book_get_comment_item, null);
            holder.item_user = convertView.findViewById(R.id.item_user);
            holder.item_data = convertView.findViewById(R.id.item_data);
            holder.item_text = convertView.findViewById(R.id.item_text);

            holder.item_text_tow = convertView.findViewById(R.id.item_text_tow);
            holder.linelayout_tow = convertView.findViewById(R.id.linelayout_tow);

            holder.item_text_huifu = convertView.findViewById(R.id.item_text_huifu);
            holder.pl_dj_sj =convertView.findViewById(R.id.pl_dj_sj);
            holder.item_hfpl =convertView.findViewById(R.id.item_hfpl);
            holder.item_dz =convertView.findViewById(R.id.item_dz);
            holder.imgwk =convertView.findViewById(R.id.img_wk);
            holder.mBar =convertView.findViewById(R.id.ratingbar);
            holder.text_dz = convertView.findViewById(R.id.text_dz);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_data.setText(mComments.get(position).getCreate_time());
        holder.item_text.setText(mComments.get(position).getContent());
        holder.item_user.setText(mComments.get(position).getUser_nick_name());
        // The rating widget is set from the comment's score on every bind, so recycled rows show
        // the right stars.
        holder.mBar.setStar(mComments.get(position).getScore());
        // getReply_list must be non-null. An empty list hides the whole reply block.
        if (mComments.get(position).getReply_list().size() > 0) {
            holder.linelayout_tow.setVisibility(View.VISIBLE);
            // With three replies, this reads " 3", and the first reply fills the preview line
            // below.
            holder.item_text_huifu.setText(" " + mComments.get(position).getReply_list().size());
            // The first reply is previewed as "nick : content".
            holder.item_text_tow.setText(mComments.get(position).getReply_list().get(0).getUser_nick_name() + " : " + mComments.get(position).getReply_list().get(0).getContent());

        } else {
            // Resetting to the fixed label is needed because a recycled row may still hold another
            // comment's reply count.
            holder.item_text_huifu.setText("回复");
            holder.linelayout_tow.setVisibility(View.GONE);
        }

            // A praise_num of 5 shows "5". A value of 0 or below falls back to a fixed label.
            if(mComments.get(position).getPraise_num()>0){
                holder.text_dz.setText(""+mComments.get(position).getPraise_num());
            }else {
                holder.text_dz.setText("点赞");
            }

            // Status 1 selects the wk drawable as the background, and any other value selects wl.
            if(mComments.get(position).getPraise_status()==1){
                holder.imgwk.setBackgroundResource(R.drawable.wk);
            }else {
                holder.imgwk.setBackgroundResource(R.drawable.wl);
            }



        // The final position is captured per bind, and a null listener makes the tap do nothing.
        holder.item_dz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        public ImageView item_logo;
        public TextView item_user;
        public TextView item_data;
        public TextView item_text;

        public TextView item_text_tow;
        public LinearLayout linelayout_tow;
        public TextView text_dz;
        public TextView item_text_huifu;
        public ImageView imgwk;
        public RelativeLayout pl_dj_sj;
        public LinearLayout item_hfpl;
        public LinearLayout item_dz;
        public RatingBar mBar;

    }
    private BookClassifiRecyclerAdapter.OnItemClickListener listener;
    private BookClassifiRecyclerAdapter.OnItemLongClickListener longClickListener;


    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    /**
     * Both setters take the interfaces nested in BookClassifiRecyclerAdapter, not the ones
     * declared in this class.
     */
    public void setOnItemClickListener(BookClassifiRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(BookClassifiRecyclerAdapter.OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }
}
