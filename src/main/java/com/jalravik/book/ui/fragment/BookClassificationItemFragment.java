/*
 * Fetches and shows one list for the category tab. newInstance stores type and sex in the
 * arguments; initView reads them back, sets up the list, subscribes to EventBus and calls
 * loadData, which picks one of two Biz requests by type. The reply arrives in Onsuccess or
 * OnSuccess, each installing a new adapter and a tap handler. sex is shared state: the event
 * handler changes it and then reloads.
 */
package com.jalravik.book.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalravik.book.ui.activity.BookClassifiedActivity;
import com.jalravik.book.ui.activity.BookDetailsActivity;
import com.jalravik.book.ui.base.baseFragment;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookHomeCartyDao;
import com.jalravik.book.ui.fragment.adapter.BookCRightRecyclerAdapter;
import com.jalravik.book.ui.fragment.adapter.BookClassityLeftRecyclerAdapter;
import com.jalravik.book.ui.fragment.dao.BookCategoryItemDao;
import com.jalravik.book.ui.impl.BookCategoryFace;
import com.jalravik.book.ui.impl.BookSpecialFace;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Right-hand pane of the category tab. Type "all" lists the categories of the chosen sex; any
 * other type is a ranking of books. The parent's "nan_01"/"nv_01" events reload it for that sex.
 */
public class BookClassificationItemFragment extends baseFragment implements BookSpecialFace, BookCategoryFace {
    /**
     * Found in initView, so it is null before that runs.
     */
    HeaderRecyclerView homeRecyclerview;
    /**
     * "all" or any other value naming a ranking kind; read only in loadData.
     */
    String type;
    /**
     * "1" 男生, "2" 女生.
     */
    String sex;

    /**
     * The only place type and sex are set, so a fragment created any other way has null arguments
     * and initView fails on them.
     */
    public static BookClassificationItemFragment newInstance(String type, String sex) {
        BookClassificationItemFragment fragment = new BookClassificationItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("sex", sex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_classification_item;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        type = getArguments().getString("type");
        sex = getArguments().getString("sex");
        homeRecyclerview = view.findViewById(R.id.home_recyclerview);
        // A vertical list; each reply later replaces the adapter, not the layout manager.
        homeRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        // EventBus throws if a subscriber registers twice, and initView runs again whenever the
        // view is rebuilt, so the check is needed; onDestroyView undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadData();
    }

    private void loadData() {
        // type must be non-null; "all" requests the category list, while any other value is passed
        // on as the ranking kind together with the current sex.
        if (type.equals("all")) {
            Biz.getInstance().getCategoryData(sex, this);
        } else {
            Biz.getInstance().getCategoryRankListData(sex, type, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Sets sex before loadData because loadData reads the field; for example "nv_01" sets "2"
        // and reloads. Any other string is ignored, and MAIN runs this handler on the main thread.
        if (event.equals("nan_01")) {
            sex = "1";
            loadData();
        } else if (event.equals("nv_01")) {
            sex = "2";
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register in initView, so events stop once the view is
        // gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 排行榜书籍; a tap opens the book's details.
     */
    @Override
    public void Onsuccess(final BookHomeCartyDao mDao) {
        // A new adapter per reply replaces the old list entirely, so a reload after a sex switch
        // shows only the new results.
        BookClassityLeftRecyclerAdapter mAdapter = new BookClassityLeftRecyclerAdapter(getActivity(), mDao.getList_data());
        homeRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BookCRightRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The row's position indexes the same list given to the adapter, so they stay in
                // step; the int id becomes a String by concatenation with "".
                BookDetailsActivity.ToActivity(getActivity(), mDao.getList_data().get(position).getId() + "", mDao.getList_data().get(position).getName(), "");
            }
        });
    }

    /**
     * 全部分类; a tap opens that category.
     */
    @Override
    public void OnSuccess(final List<BookCategoryItemDao> category) {
        BookCRightRecyclerAdapter mRightAdapter = new BookCRightRecyclerAdapter(getActivity(), category);
        homeRecyclerview.setAdapter(mRightAdapter);
        mRightAdapter.setOnItemClickListener(new BookCRightRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Passes the category's int id and its name, with an empty string as the third
                // argument.
                BookClassifiedActivity.ToActivity(getActivity(), category.get(position).getId(), "", category.get(position).getName());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadBannerDate() {

    }
}
