/*
 * Drives a completed-books screen: a recycler laid out in a four-column grid, whose header holds
 * two grids, three styled titles and two links into category lists. initView wires the refresh
 * callbacks, inflates the header and asks Biz for the end data with "2". OnSuccessEndDate then
 * fills the header grids and puts a category adapter on the recycler. Pull-to-refresh repeats that
 * request, while load-more raises page and asks for list data, which Onsuccess appends to mBooks
 * and shows through a fresh list adapter. page, mBooks and headView are shared across these
 * callbacks.
 */
package com.jalravik.book.ui.fragment.bookDetails;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.jalravik.book.ui.activity.BookClassifiedActivity;
import com.jalravik.book.ui.activity.BookDetailsActivity;
import com.jalravik.book.ui.activity.adapter.BookCompletionAdapter;
import com.jalravik.book.ui.activity.adapter.BookCompletionAdapter1;
import com.jalravik.book.ui.activity.adapter.BookEndGradviewAdapter;
import com.jalravik.book.ui.activity.adapter.BookEndGradviewAdapter1;
import com.jalravik.book.ui.base.baseFragment;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookEndDao;
import com.jalravik.book.ui.dao.BookHomeCartyDao;
import com.jalravik.book.ui.dao.BookHomeCartyItemDao;
import com.jalravik.book.ui.impl.BookEndFace;
import com.jalravik.book.ui.impl.BookSpecialFace;
import com.jalravik.book.ui.utils.MarginDecoration;
import com.jalravik.book.ui.view.MyGridView;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BookCompletionNvFragment extends baseFragment implements BookEndFace, BookSpecialFace, QRefreshLayout.OnRefreshListener, QRefreshLayout.OnLoadListener {
    GridLayoutManager mGridLayoutManager;
    @BindView(R.id.home_recyclerview)
    HeaderRecyclerView home_recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    QRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_loading_main)
    ContentLoadingProgressBar progressLoadingMain;
    View headView;
    MyGridView homeGridview_hswj;
    MyGridView homeGridview_xh;
    TextView text_wjhs;
    TextView text_xh;
    TextView text_qih;
    BookEndGradviewAdapter mGridAdapter;
    BookEndGradviewAdapter1 mGridAdapter1;
    BookCompletionAdapter1 mAdapter;
    /**
     * Books gathered from every load-more page; created on the first non-empty result and only
     * appended to.
     */
    List<BookHomeCartyItemDao> mBooks;
    List<BookHomeCartyItemDao> mPageBooks;
    /**
     * Last list page asked for; it starts at 1 and is raised before each load-more request, so the
     * first load-more asks for page 2.
     */
    int page = 1;

    @Override
    protected void loadBannerDate() {

    }
    @Override
    protected void initData() {

    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getArguments();
        // Four columns per row for the recycler's items.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 4);
        home_recyclerview.addItemDecoration(new MarginDecoration(getActivity()));
        home_recyclerview.setLayoutManager(mGridLayoutManager);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setOnLoadListener(this);
        // Inflated with the recycler as parent but not attached, so it gets layout params for that
        // parent; it is added as a header further down.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_completion_heand, home_recyclerview, false);
        homeGridview_hswj = headView.findViewById(R.id.homeGridview_hswj);
        homeGridview_xh = headView.findViewById(R.id.homeGridview_xh);

        text_wjhs = headView.findViewById(R.id.text_wjhs);
        text_xh= headView.findViewById(R.id.text_xh);
        text_qih= headView.findViewById(R.id.text_qih);


        // Asks for the header and category data; the reply comes back through OnSuccessEndDate,
        // which uses the header views looked up just above.
        Biz.getInstance().gethomeEnd("2", this);
        // Loads the font from assets each time the view is built and applies it to the three
        // header titles.
        Typeface fontFace = Typeface.createFromAsset(getActivity().getAssets(),"font/d.otf");
        text_wjhs.setTypeface(fontFace);
        text_xh.setTypeface(fontFace);
        text_qih.setTypeface(fontFace);


        home_recyclerview.addHeaderView(headView);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_com_nan;
    }

    public static BookCompletionNvFragment newInstance() {

        return new BookCompletionNvFragment();
    }

    @Override
    public void onLoad() {
        // The Handler is bound to the calling thread's looper, and the request is sent one second
        // later on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page is raised before the request and is not rolled back anywhere in this class.
                page++;
                Biz.getInstance().getHomeListData("2", "end", page, BookCompletionNvFragment.this);
                // The loading indicator stops as soon as the request is sent, not when Onsuccess
                // runs.
                swipeRefreshLayout.setLoading(false);
            }
        }, 1000);

    }

    @Override
    public void onRefresh() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Refresh only repeats the end-data request; page and mBooks keep their values.
                Biz.getInstance().gethomeEnd("2", BookCompletionNvFragment.this);
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void OnSuccessEndDate(final BookEndDao mDao) {
        // The end list feeds the first header grid; a tap opens BookDetailsActivity with that
        // item's id as text, its name and an empty string.
        mGridAdapter = new BookEndGradviewAdapter(getActivity(), mDao.getEnd_list());
        homeGridview_hswj.setAdapter(mGridAdapter);
        homeGridview_hswj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BookDetailsActivity.ToActivity(getActivity(), mDao.getEnd_list().get(position).getId() + "", mDao.getEnd_list().get(position).getName(), "");
            }
        });
        // Needs at least two category entries: entry 0 feeds the second header grid and the first
        // link, and entry 1 feeds the second link and the taps in the recycler adapter.
        mGridAdapter1 = new BookEndGradviewAdapter1(getActivity(), mDao.getCategory_list());
        homeGridview_xh.setAdapter(mGridAdapter1);
        homeGridview_xh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BookDetailsActivity.ToActivity(getActivity(), mDao.getCategory_list().get(0).getBook_list().get(position).getId() + "", mDao.getCategory_list().get(0).getBook_list().get(position).getName(), "");
            }
        });
        headView.findViewById(R.id.xhwj).setOnClickListener(v -> BookClassifiedActivity.ToActivity(getActivity(), mDao.getCategory_list().get(0).category_id + "", "end", mDao.getCategory_list().get(0).getName()));
        headView.findViewById(R.id.qhwj).setOnClickListener(v -> BookClassifiedActivity.ToActivity(getActivity(), mDao.getCategory_list().get(1).category_id + "", "end", mDao.getCategory_list().get(1).getName()));
        // Replaces whatever adapter the recycler had, including one set by Onsuccess, with one
        // built over the whole category list.
        mAdapter = new BookCompletionAdapter1(getActivity(), mDao.getCategory_list());
        home_recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BookCompletionAdapter1.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                BookDetailsActivity.ToActivity(getActivity(), mDao.getCategory_list().get(1).getBook_list().get(position).getId() + "", mDao.getCategory_list().get(1).getBook_list().get(position).getName(), "");
            }
        });
    }


    @Override
    public void Onsuccess(BookHomeCartyDao dao) {
        // An empty page changes nothing: mBooks and the current adapter stay as they were.
        if (dao.getList_data().size() <= 0) {
            return;
        }
        if (mBooks == null) {
            mBooks = new ArrayList<>();
        }
        // Pages accumulate: after pages of 10 and 8 items mBooks holds 18, and the new adapter is
        // built over all of them.
        mBooks.addAll(dao.getList_data());
        BookCompletionAdapter adapter = new BookCompletionAdapter(getActivity(), mBooks);
        home_recyclerview.setAdapter(adapter);
        // Taps index into mBooks, the same list the adapter was built on, so positions line up.
        adapter.setOnItemClickListener(position -> BookDetailsActivity.ToActivity(getActivity(), mBooks.get(position).getId() + "", mBooks.get(position).getName(), ""));
    }
}
