/*
 * Shows one category's books as a list that grows page by page, with pull-to-refresh and
 * load-more. newInstance puts the category id in the arguments; initView reads it back and asks
 * Biz for page 1 with this fragment as the callback. Onsuccess then either rebuilds the adapter or
 * appends to it, depending on page. onLoad and onRefresh each wait 1000 ms on a Handler, change
 * the shared page counter and request again, so page holds the number of the last request sent,
 * not the last one answered.
 */
package com.jalravik.book.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jalravik.book.ui.activity.BookDetailsActivity;
import com.jalravik.book.ui.activity.adapter.BookSpecialAdapter;
import com.jalravik.book.ui.base.baseFragment;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookHomeCartyDao;
import com.jalravik.book.ui.dao.BookHomeCartyItemDao;
import com.jalravik.book.ui.impl.BookSpecialFace;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

import java.util.List;

public class BookClassiendFragment extends baseFragment implements BookSpecialFace ,QRefreshLayout.OnRefreshListener,QRefreshLayout.OnLoadListener {
    @BindView(R.id.home_recyclerview)
    HeaderRecyclerView homeRecyclerview;
    @BindView(R.id.swipe_refresh_layout)
    QRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_loading_main)
    ContentLoadingProgressBar progressLoadingMain;
    /**
     * Created for page 1 and reused for later pages; its click listener is set again after every
     * non-empty response.
     */
    BookSpecialAdapter     mAdapter;
    List<BookHomeCartyItemDao> mPageBooks;
    /**
     * Every row shown so far; click positions index into it.
     */
    List<BookHomeCartyItemDao> mBooks;
    String category_id;
    // The list sort sent with every request; BookClassihotFragment and BookClassinewFragment set their own.
    String type = "end";
    /**
     * 1-based page number, sent to Biz as a string, e.g. 3 becomes "3".
     */
    int  page=1;
    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Reads the id that newInstance stored under the "text" key.
        category_id=getArguments().getString("text");
        homeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setOnLoadListener(this);
        Biz.getInstance().getCategoryListData(category_id,type,page+"",this);
    }
    @Override
    protected void loadBannerDate() {

    }
    public static BookClassiendFragment newInstance(String text ) {

        BookClassiendFragment fragment = new BookClassiendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_classifi_item;
    }


    @Override
    public void Onsuccess(BookHomeCartyDao mBookHomeCartyDao) {
        // An empty page returns before anything changes, and page is not rolled back, so after an
        // empty page 3 the next load asks for page 4.
        if (mBookHomeCartyDao.getList_data().size()<=0){
            return;
        }
        mPageBooks=mBookHomeCartyDao.getList_data();
        if (mBookHomeCartyDao.getList_data().size() > 0) {
            // Page 1, or the first page to arrive with data, builds a new adapter. mBooks points
            // at the same list that is passed to it.
            if (page==1 || mBooks==null){
                if (mBooks!=null){
                    // Emptying the old list also empties the old adapter, which still holds it,
                    // before the new adapter replaces it.
                    mBooks.clear();
                }
                mBooks=mPageBooks;
                mAdapter = new BookSpecialAdapter(getActivity(), mBookHomeCartyDao.getList_data());
                homeRecyclerview.setAdapter(mAdapter);
            }else{
                // Later pages append to mBooks and redraw the adapter created on page 1.
                mBooks.addAll(mPageBooks);
                mAdapter.notifyDataSetChanged();
            }

        }
        // Set again on every response. It reads mBooks at tap time, so appended rows resolve too.
        mAdapter.setOnItemClickListener(new BookSpecialAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The id is turned into a string by appending ""; the last argument is passed
                // empty.
                BookDetailsActivity.ToActivity(getActivity(), mBooks.get(position).getId() + "", mBooks.get(position).getName(), "");
            }
        });
    }

    //加载更多
    @Override
    public void onLoad() {
        // The 1000 ms delay runs on the Handler of the calling thread; the request goes out before
        // the loading indicator is hidden, and its rows come back later through Onsuccess.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Incremented only when the delayed task runs, so each load that fires adds one
                // page.
                page = page+1;
                Biz.getInstance().getCategoryListData(category_id,type,page+"",BookClassiendFragment.this);
                swipeRefreshLayout.setLoading(false);
            }
        },1000);
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back to 1 so that the next Onsuccess clears mBooks and builds a fresh adapter
                // instead of appending.
                page = 1;
                Biz.getInstance().getCategoryListData(category_id,type,page+"",BookClassiendFragment.this);
                swipeRefreshLayout.setRefreshing(false);
            }
        },1000);

    }
}
