/*
 * Lists the books for one tag, using the name and tag_id taken from the intent. initWidget sets
 * the title and requests page 1 from Biz.gettagBookList. Each Onsuccess callback builds a new
 * adapter from the response list and attaches a click handler that opens the selected book's
 * details. Each time the window gains focus, night or day colours are applied from the stored
 * setting.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravik.book.ui.activity.adapter.BookSpecialAdapter;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookHomeCartyDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.impl.BookSpecialFace;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

public class BookTagBookActivity extends BaseActivity implements BookSpecialFace {


    @BindView(R.id.book_title_back)
    ImageView bookTitleBack;
    @BindView(R.id.book_title)
    TextView book_title;
    @BindView(R.id.home_recyclerview)
    HeaderRecyclerView homeRecyclerview;
    @BindView(R.id.swipe_refresh_layout)
    QRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_loading_main)
    ContentLoadingProgressBar progressLoadingMain;


    /**
     * Sent once as the string "1"; nothing in this class changes it.
     */
    int page=1;

    BookSpecialAdapter mAdapter;

    String tag_id,tagName;


    @Override
    protected int getContentId() {
        return R.layout.activity_book_tag_book;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);

        homeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        tagName = getIntent().getStringExtra("name");
        tag_id = getIntent().getStringExtra("tag_id");
        book_title.setText(tagName);
        // The page number is sent as a string, so 1 becomes "1".
        Biz.getInstance().gettagBookList(tag_id,""+page,this);


    }

    @Override
    protected void initData(Bundle data) {
        super.initData(data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StopView();
    }

    @OnClick(R.id.book_title_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.book_title_back:
                finish();
                break;
        }
    }

    public static void ToActivity(Context context,String name,String tag_id) {
        Intent intent = new Intent(context, BookTagBookActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("tag_id",tag_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void Onsuccess(BookHomeCartyDao mDao) {
        // Each response replaces the adapter outright; nothing is appended.
        mAdapter = new BookSpecialAdapter(this, mDao.getList_data());
        homeRecyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BookSpecialAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Positions index the list of this response's mDao, the same list the adapter
                // shows.
                BookDetailsActivity.ToActivity(BookTagBookActivity.this,""+mDao.getList_data().get(position).getId(),mDao.getList_data().get(position).getName(),"");
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // A stored value of 1 means night mode; any other value switches to day colours.
            if (BookDao.getInstance(this).getBookNight()==1) {
                changeToNight();
            }else {
                changeToDay();
            }
        }
    }
}
