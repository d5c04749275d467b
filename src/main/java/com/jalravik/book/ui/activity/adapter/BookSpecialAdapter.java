/*
 * Shows a RecyclerView list of books, each row holding a rounded cover image, title, score, an
 * author/type/word-count line and an intro taken from a BookHomeCartyItemDao. onCreateViewHolder
 * inflates a row and wraps it in MyHolder, whose view lookups happen once, and onBindViewHolder
 * fills that holder for a position from the shared list. Taps on the row's layout_onclick area are
 * reported by position to the listener set through setOnItemClickListener.
 */
package com.jalravik.book.ui.activity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalravik.book.ui.dao.BookHomeCartyItemDao;
import com.jalravik.readerbook.R;

import java.util.List;

public class BookSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    Context mContext;

    /**
     * Read on every bind and by getItemCount; the constructor keeps the caller's list reference
     * rather than a copy.
     */
    List<BookHomeCartyItemDao> mBookListData;

    //항목 클릭 인터페이스
    public interface OnItemClickListener{
        void onClick(int position);
    }

    private OnItemClickListener listener;

    public BookSpecialAdapter(Context context,List<BookHomeCartyItemDao> bookListData){
        this.mContext =context;
        this.mBookListData=bookListData;
        Log.e("ssss","tttttttttttt");
    }

    //빌딩 뷰 홀더
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = View.inflate(parent.getContext(),
                R.layout.activity_book_special_recycler_item, null);
        // The adapter's own onClick is empty, so this listener does nothing; row taps go through
        // layout_onclick in onBindViewHolder.
        view.setOnClickListener(this);

        return new MyHolder(view);
    }

    //빌드 뷰
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates MyHolder. The author line below
        // joins three fields with " | " and ends with a suffix character, so author A, type X and
        // 1200 words give "A | X | 1200" followed by that character.
        MyHolder mHolder = (MyHolder) holder;

        //작가 | 분류 | 글자수
        mHolder.mAuthor.setText(mBookListData.get(position).getAuthor() + " | "
                        + mBookListData.get(position).getType_txt() + " | " + mBookListData.get(position).getWord_num() + "\u5b57");

        //책이름
        mHolder.mTitle.setText(mBookListData.get(position).getName());
        //책별점
        mHolder.score.setText( mBookListData.get(position).getScore() + "\u5206");

        // Concatenating with an empty string turns whatever getIntro returns into text for the
        // view.
        mHolder.book_dexq.setText( "" + mBookListData.get(position).getIntro());

        //책그림
        Glide.with(mContext).load(mBookListData.get(position).getPicture())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(mHolder.mImage);

        //항목 클릭 이벤트
        mHolder.layout_onclick.setOnClickListener(new View.OnClickListener() {
            // Fires with the position captured at bind time, and only when a listener has been
            // set.
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBookListData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Caches the row's child views so binding does no lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private final ImageView mImage;
        private final TextView mAuthor;
        private final TextView mTitle;
        private final TextView score;
        private final TextView book_dexq;
        private final RelativeLayout layout_onclick;

        public MyHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.book_img);
            mTitle = view.findViewById(R.id.mTitle);
            mAuthor = view.findViewById(R.id.mAuthor);

            score = view.findViewById(R.id.score);

            book_dexq = view.findViewById(R.id.book_dexq);

            layout_onclick = view.findViewById(R.id.layout_onclick);
        }
    }

    private OnItemLongClickListener longClickListener;

    public interface OnItemLongClickListener{

        void onClick(int position);

    }
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }
}
