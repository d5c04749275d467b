/*
 * Shows a four-column book list under a header of two grids and two category headings, with
 * pull-to-refresh and load-more. initView builds the header and asks Biz for header data through
 * gethomeEnd; OnSuccessEndDate fills both grids and sets a category adapter on the list. Each
 * load-more asks Biz for the next page, and Onsuccess appends it to mBooks and replaces the list's
 * adapter with one over every page so far. Refresh only repeats the header request, so whichever
 * callback arrives last decides what the list shows, and the click handlers that read mDao need at
 * least two categories in it.
 */
package com.jalravik.book.ui.fragment.bookDetails;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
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

public class BookCompletionNanFragment extends baseFragment implements BookEndFace, BookSpecialFace, QRefreshLayout.OnRefreshListener, QRefreshLayout.OnLoadListener {
    @BindView(R.id.home_recyclerview)
    HeaderRecyclerView home_recyclerview;
    @BindView(R.id.progress_loading_main)
    ContentLoadingProgressBar progressLoadingMain;
    @BindView(R.id.swipe_refresh_layout)
    QRefreshLayout swipeRefreshLayout;
    /**
     * Four spans per row.
     */
    GridLayoutManager mGridLayoutManager;
    View headView;
    BookEndGradviewAdapter mGridAdapter;
    BookEndGradviewAdapter1 mGridAdapter1;

    MyGridView homeGridview_hswj;
    MyGridView homeGridview_xh;
    TextView text_wjhs;
    TextView text_xh;
    RelativeLayout qhwj;
    RelativeLayout xhwj;
    TextView text_qih;
    BookCompletionAdapter1 mAdapter;
    /**
     * Collects every non-empty page from Onsuccess; nothing in this class clears it, so a refresh
     * keeps earlier pages.
     */
    List<BookHomeCartyItemDao> mBooks;
    List<BookHomeCartyItemDao> mPageBooks;
    /**
     * Page of the last load-more request; it starts at 1, so the first load-more asks for page 2.
     * Refresh does not reset it.
     */
    int page = 1;
    /**
     * Null until OnSuccessEndDate runs; the heading clicks check for that before indexing
     * categories.
     */
    BookEndDao mDao;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_com_nan;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();//获取传过来的值
        mGridLayoutManager = new GridLayoutManager(getActivity(), 4);
        home_recyclerview.addItemDecoration(new MarginDecoration(getActivity()));
        home_recyclerview.setLayoutManager(mGridLayoutManager);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setOnLoadListener(this);
        // Inflated against the list for its layout params but not attached, because addHeaderView
        // adds it further down.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_completion_heand, home_recyclerview, false);
        homeGridview_hswj = headView.findViewById(R.id.homeGridview_hswj);
        homeGridview_xh = headView.findViewById(R.id.homeGridview_xh);
        text_wjhs = headView.findViewById(R.id.text_wjhs);
        text_xh = headView.findViewById(R.id.text_xh);
        xhwj = headView.findViewById(R.id.xhwj);
        qhwj = headView.findViewById(R.id.qhwj);
        text_qih = headView.findViewById(R.id.text_qih);
        // The reply arrives in OnSuccessEndDate.
        Biz.getInstance().gethomeEnd("1",BookCompletionNanFragment.this);
        // The font file must exist in the assets; createFromAsset throws otherwise.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/d.otf");
        text_wjhs.setTypeface(typeface);
        text_xh.setTypeface(typeface);
        text_qih.setTypeface(typeface);
        home_recyclerview.addHeaderView(headView);
        // Opens category 0; this and the qhwj handler need mDao loaded with at least two
        // categories, and do nothing before it has loaded.
        xhwj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDao == null) return;
                BookClassifiedActivity.ToActivity(getActivity(),
                        mDao.getCategory_list().get(0).category_id + "",
                        "end",mDao.getCategory_list().get(0).getName());

            }
        });
        qhwj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDao == null) return;
                BookClassifiedActivity.ToActivity(getActivity() , mDao.getCategory_list().get(1).category_id + "", "end",mDao.getCategory_list().get(1).getName());

            }
        });
    }
    public static BookCompletionNanFragment newInstance() {
        return new BookCompletionNanFragment();
    }

    @Override
    protected void loadBannerDate() {

    }

    @Override
    public void onLoad() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page advances before any reply, and an empty reply leaves mBooks as it was,
                // so repeated loads past the end keep asking for higher pages.
                page = page + 1;
                Biz.getInstance().getHomeListData("1", "end", page, BookCompletionNanFragment.this);
                // The loading indicator is cleared as soon as the request call returns, not when
                // the page arrives in Onsuccess.
                swipeRefreshLayout.setLoading(false);

            }
        }, 1000);

    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reloads only the header data; page and mBooks keep their values.
                Biz.getInstance().gethomeEnd("1",BookCompletionNanFragment.this);

                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);

    }

    @Override
    public void OnSuccessEndDate(final BookEndDao mDao) {
        // The parameter shadows this field; the listeners below capture the parameter, which is
        // the same object.
        this.mDao=mDao;
        mGridAdapter = new BookEndGradviewAdapter(getActivity(), mDao.getEnd_list());
        homeGridview_hswj.setAdapter(mGridAdapter);
        homeGridview_hswj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BookDetailsActivity.ToActivity(getActivity(),
                        mDao.getEnd_list().get(i).getId() + "",
                        mDao.getEnd_list().get(i).getName(), "");

            }
        });
        mGridAdapter1 = new BookEndGradviewAdapter1(getActivity(), mDao.getCategory_list());
        homeGridview_xh.setAdapter(mGridAdapter1);
        homeGridview_xh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BookDetailsActivity.ToActivity(getActivity(),
                        mDao.getCategory_list().get(0).getBook_list().get(i).getId() + "",
                        mDao.getCategory_list().get(0).getBook_list().get(i).getName(), "");

            }
        });

        // Replaces any page adapter set by Onsuccess with one over the categories; a later
        // Onsuccess replaces it in turn.
        mAdapter = new BookCompletionAdapter1(getActivity(), mDao.getCategory_list());
        home_recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BookCompletionAdapter1.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                BookDetailsActivity.ToActivity(getActivity(),
                        mDao.getCategory_list().get(1).getBook_list().get(position).getId() + "",
                        mDao.getCategory_list().get(1).getBook_list().get(position).getName(), "");



            }
        });
    }

    @Override
    public void Onsuccess(BookHomeCartyDao mDao) {
        // An empty page changes nothing, so the current adapter stays.
        if (mDao.getList_data().size() <= 0) {
            return;
        }
        if (mBooks == null) {
            mBooks = new ArrayList<>();
        }
        mBooks.addAll(mDao.getList_data());
        // A new adapter over all pages so far is set each time: after two non-empty pages of 10
        // books each it covers 20 books.
        BookCompletionAdapter adapter = new BookCompletionAdapter(getActivity(), mBooks);
        home_recyclerview.setAdapter(adapter);
        // position indexes mBooks directly, the same list the adapter was built on.
        adapter.setOnItemClickListener(position -> BookDetailsActivity.ToActivity(getActivity(), mBooks.get(position).getId() + "", mBooks.get(position).getName(), ""));
    }
}
