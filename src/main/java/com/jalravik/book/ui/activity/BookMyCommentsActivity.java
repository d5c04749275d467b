/*
 * Lists the signed-in user's own book reviews, with options to delete or praise each one. initData
 * sets up the list, asks Biz for the review list and fills in the nickname from the user stored in
 * BookDao. The list arrives in onSuccessList, which builds a fresh adapter and shows the review
 * count. Delete replies come back through onSuccess and remove one row, while a praise reply
 * reloads the whole list, which runs onSuccessList again.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravik.book.ui.activity.adapter.BookEvaluateRecyclerAdapter;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookEvaluateItemListIDao;
import com.jalravik.book.ui.dao.BookEvaluateListDao;
import com.jalravik.book.ui.dao.BookUser;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.dao.BookEvalutePraiseDao;
import com.jalravik.book.ui.impl.BookEvaluateListFace;
import com.jalravik.book.ui.impl.BookEvalutePraiseFace;
import com.jalravik.book.ui.impl.BookStringFace;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

import java.util.List;

//我的书评
public class BookMyCommentsActivity extends BaseActivity implements BookEvaluateListFace, BookStringFace, BookEvalutePraiseFace {
    @BindView(R.id.book_back_img)
    ImageView bookBackImg;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.user_logio)
    ImageView userLogio;
    @BindView(R.id.userLogin_nick)
    TextView userLoginNick;
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.id_onclick_relatlayout)
    RelativeLayout idOnclickRelatlayout;
    @BindView(R.id.home_recyclerview)
    HeaderRecyclerView homeRecyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_loading_main)
    ContentLoadingProgressBar progressLoadingMain;
    /**
     * Read from BookDao in initData; only its user name is shown.
     */
    BookUser mUser;
    BookEvaluateRecyclerAdapter mAdapter;
    /**
     * onSuccess removes rows from this list and then notifies the adapter, which is built from
     * mDao.getList_data() as well.
     */
    List<BookEvaluateItemListIDao> list_data;
    /**
     * Set by each delete reply to the index its comment has by then; onSuccess removes that index.
     */
    int removePosition=0;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        homeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The reply arrives in onSuccessList; until then the recycler has no adapter.
        Biz.getInstance().getmyEvaluateList(this);
        mUser = BookDao.getInstance(this).getUserList();
        userLoginNick.setText(mUser.getUser_name());

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_book_my_comment;
    }

    public static void ToActivity(Context context) {
        Intent intent = new Intent(context, BookMyCommentsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.book_back_img})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.book_back_img:
                finish();
                break;
        }
    }


    /**
     * Runs for the first load and after each praise, replacing list_data and the adapter each
     * time, so the older adapter and its click listener are dropped.
     */
    @Override
    public void onSuccessList(BookEvaluateListDao mDao) {
        list_data = mDao.getList_data();
        mAdapter = new BookEvaluateRecyclerAdapter(this, mDao.getList_data());
        homeRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BookEvaluateRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String string) {
                //删除评论
               if(string.equals("pl")){
                   // Each reply finds its own comment again, so onSuccess drops the right row even
                   // when another delete or a reload came meanwhile; a comment no longer listed is
                   // left alone. "pl" deletes the tapped item by its evaluate id, "dz" praises it,
                   // and any other tag is ignored.
                   BookEvaluateItemListIDao item = mDao.getList_data().get(position);
                   // The evaluate id is sent as a string; for example, id 42 becomes "42".
                   Biz.getInstance().getmydelEvaluate(item.getEvaluate_id() + "", (code, msg) -> {
                       removePosition = list_data.indexOf(item);
                       if (removePosition >= 0) onSuccess(code, msg);
                   });
               }else if(string.equals("dz")){
                   // Praise uses the position in mDao's list at tap time, and its reply goes to
                   // onSuccessPraise.
                   Biz.getInstance().getevaluatePraise(mDao.getList_data().get(position).getEvaluate_id() + "", BookMyCommentsActivity.this);
               }

            }
        });
        // Shows the server's record count, not the list size, so the number stays the same after a
        // delete until the next reload.
        userId.setText("我的书评  " + mDao.getPage_data().getRecord_count());


    }

    @Override
    public void onSuccess(int code, String msg) {
        // Only a 200 reply removes the row; for any other code the list is kept but still redrawn.
        // For example, if list_data holds A, B, C and B's delete returns 200 with removePosition
        // 1, C moves to index 1 and the list shows A, C.
        if(code==200){
            list_data.remove(removePosition);
        }

        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSuccessPraise(BookEvalutePraiseDao mDao) {
        // Rather than updating one item, the whole list is requested again and rebuilt in
        // onSuccessList.
        Biz.getInstance().getmyEvaluateList(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        StopView();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // 1 means night mode; any other value gives day mode.
            if (BookDao.getInstance(this).getBookNight() == 1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }
}
