/*
 * Shows a paged list of books for the sex and classify passed in the intent, with a title chosen
 * from classify. Pages come from Biz.getHomeListData, which calls back Onsuccess. Onsuccess
 * replaces the list for page 1 and appends to it for later pages. Pull to refresh resets page to
 * 1, and loading more increments it; both send their request after a one-second delay. Each time
 * the window gains focus, night or day colours are applied from the stored setting.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.jalravik.book.ui.dao.BookHomeCartyItemDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.impl.BookSpecialFace;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

import java.util.List;

public class BookSpecialActivity extends BaseActivity implements BookSpecialFace,
        QRefreshLayout.OnRefreshListener, QRefreshLayout.OnLoadListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.home_recyclerview)
    HeaderRecyclerView homeRecyclerview;
    @BindView(R.id.swipe_refresh_layout)
    QRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_loading_main)
    ContentLoadingProgressBar progressLoadingMain;


    BookSpecialAdapter mAdapter;

    List<BookHomeCartyItemDao> mBooks;

    /**
     * Both come from intent extras; classify must be non-null, since equals is called on it.
     */
    String sex, classify;

    /**
     * The page to request next; the value 1 makes Onsuccess replace the list instead of appending
     * to it.
     */
    int page = 1;

    /**
     * The list from the most recent non-empty response.
     */
    List<BookHomeCartyItemDao> mPageBooks;

    @Override
    protected int getContentId() {
        return R.layout.activity_book_special;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
    }

    @Override
    protected void initData(Bundle data) {
        super.initData(data);

        sex = getIntent().getStringExtra("sex");
        homeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        classify = getIntent().getStringExtra("classify");
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setOnLoadListener(this);
        // Any classify value other than hot, recommend or new gets the 高分完结 title.
        if (classify.equals("hot")) {
            title.setText("本期精品");
        } else if (classify.equals("recommend")) {
            title.setText("为您优选");
        } else if (classify.equals("new")) {
            title.setText("潜力新书");
        } else {
            title.setText("高分完结");
        }

        Biz.getInstance().getHomeListData(sex, classify, page, this);

    }

    @OnClick(R.id.img_back)
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    public static void ToActivity(Context context, String sex, String classify) {
        Intent intent = new Intent(context, BookSpecialActivity.class);
        intent.putExtra("sex", sex);
        intent.putExtra("classify", classify);
        context.startActivity(intent);
    }

    @Override
    public void Onsuccess(BookHomeCartyDao mDao) {
        // An empty page leaves the list, the adapter and the click listener as they were.
        if (mDao.getList_data().size() <= 0) {
            return;
        }
        mPageBooks = mDao.getList_data();

        if (mDao.getList_data().size() > 0) {
            if (page == 1 || mBooks == null) {
                // On page 1, or the first page to arrive with data, mBooks, mPageBooks and the
                // new adapter all get the same list object from mDao. Later pages are appended to
                // mBooks, then notifyDataSetChanged is called.
                if (mBooks != null) {
                    mBooks.clear();
                }
                mBooks = mPageBooks;
                mAdapter = new BookSpecialAdapter(this, mDao.getList_data());
                homeRecyclerview.setAdapter(mAdapter);
            } else {
                mBooks.addAll(mPageBooks);
                mAdapter.notifyDataSetChanged();
            }
        }

        // Re-attached after every non-empty page. Positions index mBooks, which holds every page
        // loaded so far.
        mAdapter.setOnItemClickListener(new BookSpecialAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The id is turned into a string by prefixing it with ""; the last argument is
                // passed as an empty string.
                BookDetailsActivity.ToActivity(BookSpecialActivity.this, "" + mBooks.get(position).getId(), mBooks.get(position).getName(), "");
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        StopView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoad() {
        // Runs on the calling thread's looper after 1000 ms. After page 1, the first load asks for
        // page 2, and the loading spinner is cleared without waiting for the reply.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                Biz.getInstance().getHomeListData(sex, classify, page, BookSpecialActivity.this);
                swipeRefreshLayout.setLoading(false);
            }
        }, 1000);
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes the next Onsuccess build a fresh adapter instead of appending.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                Biz.getInstance().getHomeListData(sex, classify, page, BookSpecialActivity.this);
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // A stored value of 1 means night mode; any other value switches to day colours.
            if (BookDao.getInstance(this).getBookNight() == 1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }
}
