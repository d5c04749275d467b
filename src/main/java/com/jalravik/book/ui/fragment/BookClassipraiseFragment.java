/*
 * Shows a paged list of books for one category in "praise" order, fetched through the Biz
 * singleton, and opens a book's details when tapped. initView reads the category from the "text"
 * argument that newInstance stores and requests page 1. Biz reports back through Onsuccess, which
 * replaces or extends mBooks. Pull-to-refresh sets page back to 1 and pull-up raises it, each
 * after a one-second delay, so mBooks, mAdapter and page are shared between the request callbacks
 * and the click handler.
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

public class BookClassipraiseFragment extends baseFragment implements BookSpecialFace, QRefreshLayout.OnRefreshListener, QRefreshLayout.OnLoadListener{


    public BookClassipraiseFragment() {
    }

    @BindView(R.id.home_recyclerview)
    HeaderRecyclerView homeRecyclerview;
    @BindView(R.id.swipe_refresh_layout)
    QRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_loading_main)
    ContentLoadingProgressBar progressLoadingMain;


    /**
     * The rows that are on screen; the click handler indexes into this list, so it must line up
     * with the adapter's positions.
     */
    List<BookHomeCartyItemDao> mBooks;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_classifi_item;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Expects the fragment to be created through newInstance, which puts the category id under
        // "text".
        category_id = getArguments().getString("text");

        homeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setOnLoadListener(this);
        Biz.getInstance().getCategoryListData(category_id,"praise", page+"", this);

    }

    @Override
    protected void loadBannerDate() {

    }
    /**
     * The only place the "text" argument is set, so this is how the fragment should be created.
     */
    public  static  BookClassipraiseFragment newInstance(String text) {
        BookClassipraiseFragment fragment = new BookClassipraiseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initData() {

    }

    BookSpecialAdapter mAdapter;
    /**
     * The items from the latest response; it becomes mBooks on page 1 and is appended to mBooks on
     * later pages.
     */
    List<BookHomeCartyItemDao> mPageBooks;
    @Override
    public void Onsuccess(BookHomeCartyDao dao) {
        // An empty page changes nothing: the list, the adapter and the click listener all stay as
        // they were.
        if (dao.getList_data().size()<=0){
            return;
        }
        mPageBooks = dao.getList_data();
        if (dao.getList_data().size()>0){
            // Page 1 builds a new adapter over the fresh list; later pages append to mBooks and
            // only notify the adapter.
            if (page==1){
                if (mBooks!=null){
                    mBooks.clear();
                }
                mBooks = mPageBooks;
                mAdapter = new BookSpecialAdapter(getActivity(),dao.getList_data());
                homeRecyclerview.setAdapter(mAdapter);
            }
            else {
                mBooks.addAll(mPageBooks);
                mAdapter.notifyDataSetChanged();
            }

        }

        // The click handler is set again after every page and reads the item from mBooks by
        // position, passing its id and name on.
        mAdapter.setOnItemClickListener(new BookSpecialAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                BookDetailsActivity.ToActivity(getActivity(),mBooks.get(position).getId()+"",mBooks.get(position).getName(),"");

            }
        });
    }

    /**
     * Counts pages from 1 and is sent as a string. onLoad raises it and onRefresh sets it back to
     * 1, so the first load after the start asks for "2" and a second load asks for "3".
     */
    int page=1;
    String category_id;
    @Override
    public void onLoad() {
        // Waits 1000 ms through a Handler on the calling thread's looper before asking for the
        // next page.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                // 更新数据  更新完后调用该方法结束刷新
                page++;
                Biz.getInstance().getCategoryListData(category_id,"praise", page+"", BookClassipraiseFragment.this);
                // The loading indicator is stopped right after the request is sent, not when
                // Onsuccess arrives.
                swipeRefreshLayout.setLoading(false);
            }
        }, 1000);
    }

    @Override
    public void onRefresh() {
        // Like onLoad, but it asks for page 1, so the Onsuccess that follows builds a new adapter
        // instead of appending.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                // 更新数据  更新完后调用该方法结束刷新

               page=1;
                Biz.getInstance().getCategoryListData(category_id,"praise", page+"", BookClassipraiseFragment.this);
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }
}
