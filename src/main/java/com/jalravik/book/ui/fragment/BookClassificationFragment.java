/*
 * Builds the classification screen: a left list of fixed ranking types, a child fragment for the
 * chosen type, 男生/女生 toggle buttons, and two recommended tags with three covers each. TypeSex ("1"
 * or "2") is the shared state. initView sets it from the sex stored in BookDao; the toggle taps
 * and the String EventBus events "nan" and "nv" change it. Each change requests tag
 * recommendations and posts "nan_01" or "nv_01". onSuccessTar fills the tag rows and keeps the
 * response for the tag taps, while Onsuccess and OnSuccess each put their own adapter on the
 * right-hand recycler, so whichever answer comes last is shown.
 */
package com.jalravik.book.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalravik.book.ui.activity.BookClassifiedActivity;
import com.jalravik.book.ui.activity.BookDetailsActivity;
import com.jalravik.book.ui.activity.BookSearchActivity;
import com.jalravik.book.ui.activity.BookTagBookActivity;
import com.jalravik.book.ui.activity.BooktagListActivity;
import com.jalravik.book.ui.base.baseFragment;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookHomeCartyDao;
import com.jalravik.book.ui.dao.BookHomeCartyItemDao;
import com.jalravik.book.ui.dao.BookTarRcommendDao;
import com.jalravik.book.ui.dao.BookTarRcommendItemDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.adapter.BookCRightRecyclerAdapter;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.book.ui.fragment.adapter.BookClassityLeftRecyclerAdapter;
import com.jalravik.book.ui.fragment.dao.BookCategoryItemDao;
import com.jalravik.book.ui.fragment.dao.BookClassificationLeftDao;
import com.jalravik.book.ui.impl.BookCategoryFace;
import com.jalravik.book.ui.impl.BookSpecialFace;
import com.jalravik.book.ui.impl.BookTarRcommendFace;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookClassificationFragment extends baseFragment implements BookTarRcommendFace, BookSpecialFace, BookCategoryFace {
    @BindView(R.id.search_edittext)
    EditText searchEdittext;
    @BindView(R.id.booksearch)
    ImageView booksearch;
    @BindView(R.id.sex_nan)
    LinearLayout sexNan;
    @BindView(R.id.sex_nan_text)
    TextView sexNanText;
    @BindView(R.id.sex_nv)
    LinearLayout sexNv;
    @BindView(R.id.sex_nv_text)
    TextView sexNvText;
    @BindView(R.id.classif_nv_nv)
    LinearLayout classifNvNv;
    @BindView(R.id.home_recyclerview)
    HeaderRecyclerView homeRecyclerview;
    @BindView(R.id.home_rigth_recyclerview)
    HeaderRecyclerView home_rigth_recyclerview;
    //男生标签排行
    @BindView(R.id.trg_text_nan_name)
    TextView trg_text_nan_name;
    @BindView(R.id.trg_img_nan_name)
    ImageView trg_img_nan_name;
    @BindView(R.id.trg_img_nan_name2)
    ImageView trg_img_nan_name2;
    @BindView(R.id.trg_img_nan_name3)
    ImageView trg_img_nan_name3;
    //女生标签
    @BindView(R.id.trg_img_nv_name)
    ImageView trg_img_nv_name;
    @BindView(R.id.trg_img_nv_name2)
    ImageView trg_img_nv_name2;
    @BindView(R.id.trg_img_nv_name3)
    ImageView trg_img_nv_name3;

    @BindView(R.id.trg_text_nv_name)
    TextView trg_text_nv_name;
    /**
     * Adapter of the eight fixed ranking rows built by setRecyclerData.
     */
    BookClassifiRecyclerAdapter mBookClassifiAdapter;
    //推荐标签
    BookTarRcommendDao mTarDao;
    //右边分类
    BookClassityLeftRecyclerAdapter mAdapter;
    BookCRightRecyclerAdapter mRightAdapter;
    @BindView(R.id.fragment_container)
    FrameLayout mFrameLayout;
    /**
     * "1" for 男生 and "2" for 女生; sent to gettagRecommend, to BooktagListActivity and to each new
     * child fragment.
     */
    String TypeSex = "1";
    FragmentTransaction fragmentTransaction;
    BookClassificationItemFragment themeFragment;
    /**
     * Stored sex read in initView: 0 selects TypeSex "1", and any other value selects "2".
     */
    int Sex;

    @Override
    protected void initData() {
        // Sets up the left list; its rows do not depend on TypeSex, so it can be built before any
        // response.
        homeRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerData();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        home_rigth_recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        Sex = BookDao.getInstance(getActivity()).getBookNan();
        //判断男女生的游戏修改布局
        if (Sex == 0) {
            sexNan.setBackgroundResource(R.drawable.search_edit_back);
            sexNv.setBackgroundResource(R.drawable.book_zhujue);
            EventBus.getDefault().post("nan_01");
            TypeSex = "1";
            sexNanText.setTextColor(getActivity().getResources().getColor(R.color.black));
            sexNanText.setText("男生");
            sexNvText.setText("女生");
            sexNvText.setTextColor(getActivity().getResources().getColor(R.color.white));
            Biz.getInstance().gettagRecommend(TypeSex, this);
        } else {
            sexNan.setBackgroundResource(R.drawable.search_edit_back);
            sexNv.setBackgroundResource(R.drawable.book_zhujue);
            EventBus.getDefault().post("nv_01");
            TypeSex = "2";
            sexNanText.setText("女生");
            sexNvText.setText("男生");
            sexNanText.setTextColor(getActivity().getResources().getColor(R.color.black));
            sexNvText.setTextColor(getActivity().getResources().getColor(R.color.white));
            Biz.getInstance().gettagRecommend(TypeSex, this);
        }
        //加载主题
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The first child fragment uses "all", the type of the first left row, together with the
        // TypeSex just chosen; taps on left rows later replace it.
        fragmentTransaction.add(R.id.fragment_container, BookClassificationItemFragment.newInstance("all", TypeSex)).commit();


        // EventBus rejects registering the same subscriber twice, so a repeated initView on this
        // instance skips registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Each row has a label for display and a type string that is handed to
     * BookClassificationItemFragment when the row is tapped. The order here is the display order,
     * with "all" first to match the initial child fragment.
     */
    void setRecyclerData() {
        // Final because the click listener reads the tapped row's type from it.
        final List<BookClassificationLeftDao> mBookListData = new ArrayList<>();
        BookClassificationLeftDao mBook01 = new BookClassificationLeftDao();
        mBook01.setName("全部");
        mBook01.setType("all");
        mBookListData.add(mBook01);
        BookClassificationLeftDao mBook1 = new BookClassificationLeftDao();
        mBook1.setName("人气榜");
        mBook1.setType("people");
        mBookListData.add(mBook1);

        BookClassificationLeftDao mBook2 = new BookClassificationLeftDao();
        mBook2.setName("新书榜");
        mBook2.setType("new");
        mBookListData.add(mBook2);

        BookClassificationLeftDao mBook3 = new BookClassificationLeftDao();
        mBook3.setName("推荐榜");
        mBook3.setType("recommend");
        mBookListData.add(mBook3);

        BookClassificationLeftDao mBook4 = new BookClassificationLeftDao();
        mBook4.setName("收藏榜");
        mBook4.setType("shelf");
        mBookListData.add(mBook4);

        BookClassificationLeftDao mBook5 = new BookClassificationLeftDao();
        mBook5.setName("好评榜");
        mBook5.setType("praise");
        mBookListData.add(mBook5);

        BookClassificationLeftDao mBook6 = new BookClassificationLeftDao();
        mBook6.setName("热搜帮");
        mBook6.setType("search");
        mBookListData.add(mBook6);

        BookClassificationLeftDao mBook7 = new BookClassificationLeftDao();
        mBook7.setName("完结榜");
        mBook7.setType("end");
        mBookListData.add(mBook7);
        mBookClassifiAdapter = new BookClassifiRecyclerAdapter(getActivity(), mBookListData);
        homeRecyclerview.setAdapter(mBookClassifiAdapter);
        mBookClassifiAdapter.setOnItemClickListener(new BookClassifiRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Highlight the tapped row, then replace the child fragment with one for its type
                // and the TypeSex current at tap time.
                mBookClassifiAdapter.setSelection(position);
                mBookClassifiAdapter.notifyDataSetChanged();
                //添加 书籍左边菜单Fragment
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, BookClassificationItemFragment.newInstance(mBookListData.get(position).getType(), TypeSex)).commit();
            }
        });
    }

    public static BookClassificationFragment newInstance(String text) {

        BookClassificationFragment fragment = new BookClassificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_classific;
    }

    @Override
    protected void loadBannerDate() {
    }


    @OnClick({R.id.sex_nan, R.id.sex_nv, R.id.search_edittext, R.id.trg_qd, R.id.trg_zt, R.id.trg_ermzt})
    public void onClick(View view) {
        switch (view.getId()) {
            //书籍搜索
            case R.id.search_edittext:
                BookSearchActivity.ToActivity(getActivity());
                break;
            //更改 男生女生
            case R.id.sex_nan:
                // The tapped button's label decides the sex, not the button itself, because
                // initView and onMessageEvent may have written 女生 into sexNan; tapping sexNan then
                // selects "2".
                if (sexNanText.getText().toString().equals("男生")) {
                    TypeSex = "1";
                    Biz.getInstance().gettagRecommend(TypeSex, this);
                    EventBus.getDefault().post("nan_01");
                } else {
                    TypeSex = "2";
                    Biz.getInstance().gettagRecommend(TypeSex, this);
                    EventBus.getDefault().post("nv_01");
                }
                // Whichever sex is picked, the tapped button takes the highlight background and
                // black text.
                sexNan.setBackgroundResource(R.drawable.search_edit_back);
                sexNv.setBackgroundResource(R.drawable.book_zhujue);
                sexNanText.setTextColor(getActivity().getResources().getColor(R.color.black));
                sexNvText.setTextColor(getActivity().getResources().getColor(R.color.white));
                break;
            case R.id.sex_nv:
                // Same rule as for sexNan: the label read here decides whether TypeSex becomes "1"
                // or "2".
                if (sexNvText.getText().toString().equals("男生")) {
                    TypeSex = "1";
                    Biz.getInstance().gettagRecommend(TypeSex, this);
                    EventBus.getDefault().post("nan_01");
                } else {
                    TypeSex = "2";
                    Biz.getInstance().gettagRecommend(TypeSex, this);
                    EventBus.getDefault().post("nv_01");
                }
                sexNan.setBackgroundResource(R.drawable.book_zhujue);
                sexNv.setBackgroundResource(R.drawable.search_edit_back);
                sexNanText.setTextColor(getActivity().getResources().getColor(R.color.white));
                sexNvText.setTextColor(getActivity().getResources().getColor(R.color.black));
                break;
            case R.id.trg_ermzt:
                // Opens the full tag list for the current TypeSex.
                BooktagListActivity.ToActivity(getActivity(),TypeSex);

                break;
                //签到
            case R.id.trg_qd:
                  // mTarDao is set only by onSuccessTar. This tap uses the first recommended tag,
                  // so it does nothing until that response has arrived.
                  if (mTarDao == null) break;
                  BookTagBookActivity.ToActivity(getActivity(),"签到",mTarDao.getTag_recommend().get(0).getTag_id()+"");
                break;
            case R.id.trg_zt:
                    if (mTarDao == null) break;
                    // Index 1 is the second recommended tag, the one whose name and covers fill
                    // the 女生 row.
                    BookTagBookActivity.ToActivity(getActivity(),"诸天",mTarDao.getTag_recommend().get(1).getTag_id()+"");
                break;
        }

    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Same layout as initView: the chosen sex goes into sexNan, the other into sexNv, and then
        // the tags and, as the 男生/女生 buttons do, the right pane are reloaded.
        if (event.equals("nan")) {
            sexNan.setBackgroundResource(R.drawable.search_edit_back);
            sexNv.setBackgroundResource(R.drawable.book_zhujue);
            TypeSex = "1";
            sexNanText.setTextColor(getActivity().getResources().getColor(R.color.black));
            sexNanText.setText("男生");
            sexNvText.setText("女生");
            sexNvText.setTextColor(getActivity().getResources().getColor(R.color.white));
            Biz.getInstance().gettagRecommend(TypeSex, this);
            // "nan_01" and "nv_01" are also String events and reach this method, but they match
            // neither branch, so posting them here does not loop.
            EventBus.getDefault().post("nan_01");
        } else if (event.equals("nv")) {
            sexNan.setBackgroundResource(R.drawable.search_edit_back);
            sexNv.setBackgroundResource(R.drawable.book_zhujue);
            TypeSex = "2";
            sexNanText.setText("女生");
            sexNvText.setText("男生");
            sexNanText.setTextColor(getActivity().getResources().getColor(R.color.black));
            sexNvText.setTextColor(getActivity().getResources().getColor(R.color.white));
            Biz.getInstance().gettagRecommend(TypeSex, this);
            EventBus.getDefault().post("nv_01");
        }
    }


    @Override
    public void onSuccessTar(BookTarRcommendDao mDao) {
        Log.e("TypeSex",TypeSex);
        // Kept for the 签到 and 诸天 taps, which read tags 0 and 1 from it.
        mTarDao = mDao;
        // The response needs at least two tags, each with at least three books: tag 1 fills the 女生
        // text and the three nv images, and tag 0 fills the 男生 ones.
        trg_text_nv_name.setText(mDao.getTag_recommend().get(1).getName());

        trg_text_nan_name.setText(mDao.getTag_recommend().get(0).getName());
        // Each cover loads into its ImageView with corners rounded by 8 pixels;
        // Glide.with(getActivity()) ties the load to the activity's lifecycle.
        Glide.with(getActivity()).load(mDao.getTag_recommend().get(0).getBook_list().get(0).getPicture())

                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(trg_img_nan_name);

        Glide.with(getActivity()).load(mDao.getTag_recommend().get(0).getBook_list().get(1).getPicture())

                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(trg_img_nan_name2);

        Glide.with(getActivity()).load(mDao.getTag_recommend().get(0).getBook_list().get(2).getPicture())

                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(trg_img_nan_name3);

        Glide.with(getActivity()).load(mDao.getTag_recommend().get(1).getBook_list().get(0).getPicture())

                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(trg_img_nv_name);

        Glide.with(getActivity()).load(mDao.getTag_recommend().get(1).getBook_list().get(1).getPicture())

                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(trg_img_nv_name2);

        Glide.with(getActivity()).load(mDao.getTag_recommend().get(1).getBook_list().get(2).getPicture())

                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(trg_img_nv_name3);
    }

    /**
     * Answer to a BookSpecialFace request: the list goes onto the right-hand recycler with a new
     * adapter, replacing whatever OnSuccess showed there.
     */
    @Override
    public void Onsuccess(BookHomeCartyDao mDao) {
        Log.e("devtrace", "qingqiu");
        mAdapter = new BookClassityLeftRecyclerAdapter(getActivity(), mDao.getList_data());
        home_rigth_recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BookCRightRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Positions index mDao's list, the same list the adapter was built from; the id
                // becomes a string by appending "".
                BookDetailsActivity.ToActivity(getActivity(), mDao.getList_data().get(position).getId()+"", mDao.getList_data().get(position).getName(), "");
            }
        });
    }

    /**
     * Answer to a BookCategoryFace request: one row per category, and a tap opens
     * BookClassifiedActivity with that category's id and name and an empty middle argument.
     */
    @Override
    public void OnSuccess(final List<BookCategoryItemDao> category) {
        // Replaces the right-hand adapter, so a later Onsuccess would in turn replace this one.
        mRightAdapter = new BookCRightRecyclerAdapter(getActivity(),category);
        home_rigth_recyclerview.setAdapter(mRightAdapter);
        mRightAdapter.setOnItemClickListener(new BookCRightRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                BookClassifiedActivity.ToActivity(getActivity(), category.get(position).getId(),"",category.get(position).getName());
            }
        });

    }
}
