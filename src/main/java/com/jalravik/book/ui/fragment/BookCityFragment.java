/*
 * Runs the book-city home screen: a header view with a four-entry category grid, three book grids
 * and a banner image sits above a recycler list. The fragment fills these from the home data that
 * Biz.getHomeData fetches for the current mType and hands back through OnSuccess. mType is the
 * shared state behind every fetch and every BookSpecialActivity launch. It is set at startup from
 * the value stored in BookDao, by EventBus string messages, or by tapping one of the two toggle
 * buttons, and each change fetches the data again. OnSuccess keeps the returned lists in fields so
 * that the item click listeners can look up the tapped book by position. The fragment registers
 * with EventBus in initView and unregisters in onDestroyView.
 */
package com.jalravik.book.ui.fragment;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalravik.book.ui.activity.BookCompletionActivity;
import com.jalravik.book.ui.activity.BookDetailsActivity;
import com.jalravik.book.ui.activity.BookSearchActivity;
import com.jalravik.book.ui.activity.BookSpecialActivity;
import com.jalravik.book.ui.base.baseFragment;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookEndListDao;
import com.jalravik.book.ui.dao.BookHomeDate;
import com.jalravik.book.ui.dao.BookHotListDao;
import com.jalravik.book.ui.dao.BookNewListDao;
import com.jalravik.book.ui.dao.BookRecommentListDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.adapter.BookCityFooter01RecyclerAdapter;
import com.jalravik.book.ui.fragment.adapter.BookCityFooter02RecyclerAdapter;
import com.jalravik.book.ui.fragment.adapter.BookCityFooter03RecyclerAdapter;
import com.jalravik.book.ui.fragment.adapter.BookCityHeandAdapter;
import com.jalravik.book.ui.fragment.adapter.BookCityRecyclerAdapter;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.book.ui.fragment.dao.BookCityHenadDataDao;
import com.jalravik.book.ui.impl.BookHomeIntface;
import com.jalravik.book.ui.view.MyGridView;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookCityFragment extends baseFragment implements BookHomeIntface {

    @BindView(R.id.book_title)
    TextView book_title;
    @BindView(R.id.sex_nan)
    LinearLayout Sex_nan_btn;
    @BindView(R.id.sex_nv)
    LinearLayout Sex_nv_btn;
    @BindView(R.id.home_recyclerview)
    HeaderRecyclerView homeRecyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_loading_main)
    ContentLoadingProgressBar progressLoadingMain;
    @BindView(R.id.sex_nan_text)
    TextView sexNanText;
    @BindView(R.id.sex_nv_text)
    TextView sexNvText;
    MyGridView mHomeGridviewFoot02;
    MyGridView mHomeGridviewFoot01;
    MyGridView mHomeGridviewFoot03;
    View headView;
    MyGridView homeGridview;
    ImageView homg_img_gg;
    TextView text_wnyx, text_bqjx;
    TextView text_qlxs, text_gfwj;
    RelativeLayout book_new, book_end;
    RelativeLayout book_hot, book_recommend;
    /**
     * Value read from BookDao in initView: 0 selects type "1", and any other value selects type
     * "2".
     */
    int Sex;
    BookCityHeandAdapter mBookcityHeandAdapter;
    BookCityFooter02RecyclerAdapter mBookFooter02Adapter;
    BookCityFooter01RecyclerAdapter mBookFooter01Adapter;
    BookCityFooter03RecyclerAdapter mBookFooter03Adapter;
    BookCityRecyclerAdapter mBookcityRecyclerAdapter;
    List<BookRecommentListDao> recommend_list01;
    List<BookEndListDao> end_list01;
    List<BookHotListDao> hot_list01;
    List<BookNewListDao> new_list01;
    Typeface mTypeface;
    View foot_01;
    /**
     * Either "1" or "2", starting at "1". It is passed unchanged to getHomeData and to
     * BookSpecialActivity, so the toggle buttons, the refresh and the category entries all use the
     * same type.
     */
    String mType = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_city;
    }

    @Override
    protected void initData() {

    }

    /**
     * Needs the ButterKnife-bound fields to be set already, because it reads homeRecyclerview,
     * book_title and the toggle views straight away.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        homeRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        Sex = BookDao.getInstance(getActivity()).getBookNan();
        // Inflated against homeRecyclerview with attachToRoot false, so its layout params come
        // from the recycler but the view is not added there yet; addHeaderView adds it below.
        headView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_book_city_head_gridview, homeRecyclerview, false);
        foot_01 = LayoutInflater.from(mActivity).inflate(R.layout.fragment_book_city_foolt_01, homeRecyclerview, false);
        book_hot = headView.findViewById(R.id.book_hot);
        book_recommend = headView.findViewById(R.id.book_recommend);
        text_wnyx = headView.findViewById(R.id.text_wnyx);
        text_bqjx = headView.findViewById(R.id.text_bqjx);
        text_qlxs = headView.findViewById(R.id.text_qlxs);
        text_gfwj = headView.findViewById(R.id.text_gfwj);
        book_new = headView.findViewById(R.id.book_new);
        homg_img_gg = headView.findViewById(R.id.homg_img_gg);
        book_end = headView.findViewById(R.id.book_end);
        book_title.setText("优书阁全本小说");
        homeGridview = headView.findViewById(R.id.homeGridview);
        // The three book grids live inside the header view, not the fragment layout, so they must
        // be looked up on headView.
        mHomeGridviewFoot01 = headView.findViewById(R.id.book_rec_foot_01);
        mHomeGridviewFoot02 = headView.findViewById(R.id.book_rec_foot_02);
        mHomeGridviewFoot03 = headView.findViewById(R.id.book_rec_foot_03);
        Typeface typeface = Typeface.createFromAsset(mActivity.getAssets(), "font/d.otf");
        text_wnyx.setTypeface(typeface);
        text_bqjx.setTypeface(typeface);
        text_qlxs.setTypeface(typeface);
        text_gfwj.setTypeface(typeface);
        book_title.setTypeface(typeface);

        // EventBus throws if a subscriber registers twice, and initView can run again for the same
        // fragment instance, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        homeRecyclerview.addHeaderView(headView);
        // The position indexes recommend_list01, the list whose adapter OnSuccess puts on this
        // grid. The grid has no adapter until OnSuccess runs, so it has no items to tap before the
        // list is set.
        mHomeGridviewFoot03.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BookDetailsActivity.ToActivity(getActivity()
                        , recommend_list01.get(position).getId() + ""
                        , recommend_list01.get(position).getName(), "");
            }
        });
        // Shows hot_list01 (OnSuccess gives this grid the Footer03 adapter built from the hot
        // list), so the position indexes that list.
        mHomeGridviewFoot01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BookDetailsActivity.ToActivity(getActivity()
                        , hot_list01.get(position).getId() + ""
                        , hot_list01.get(position).getName(), "");
            }
        });
        // Shows new_list01 through the Footer02 adapter set in OnSuccess.
        mHomeGridviewFoot02.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BookDetailsActivity.ToActivity(getActivity()
                        , new_list01.get(position).getId() + ""
                        , new_list01.get(position).getName(), "");
            }
        });
        book_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookSpecialActivity.ToActivity(getActivity(), mType, "hot");
            }
        });
        book_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookSpecialActivity.ToActivity(getActivity(), mType, "recommend");
            }
        });
        book_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookSpecialActivity.ToActivity(getActivity(), mType, "new");
            }
        });
        book_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookSpecialActivity.ToActivity(getActivity(), mType, "end");
            }
        });
        // Positions follow the order that setHeadDate builds: 0 hot, 1 recommend, 2 new, 3
        // completed. Entry 3 opens BookCompletionActivity rather than BookSpecialActivity with
        // "end", which the book_end view uses. Any other position does nothing.
        homeGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    BookSpecialActivity.ToActivity(getActivity(), mType, "hot");
                } else if (position == 1) {
                    BookSpecialActivity.ToActivity(getActivity(), mType, "recommend");
                } else if (position == 2) {
                    BookSpecialActivity.ToActivity(getActivity(), mType, "new");
                } else if (position == 3) {
                    BookCompletionActivity.ToActivity(getActivity());
                }
            }
        });
        // Installs the static category grid before any network data arrives, so the header shows
        // it even if the fetch fails.
        setHeadDate();
        refresh();

        // Both branches highlight the left button and put the active type's label on it, with the
        // other label on the right button. onClick later reads these labels to decide the type.
        // Example: a stored value of 1 gives mType "2", left label "女生" and right label "男生".
        if (Sex == 0) {
            mType = "1";
            Sex_nan_btn.setBackgroundResource(R.drawable.book_zhujue);
            Sex_nv_btn.setBackgroundResource(R.drawable.search_edit_back);
            sexNanText.setTextColor(getActivity().getResources().getColor(R.color.white));
            sexNanText.setText("男生");
            sexNvText.setText("女生");
            sexNvText.setTextColor(getActivity().getResources().getColor(R.color.black));
            Biz.getInstance().getHomeData(mType, this);
        } else {
            mType = "2";
            Sex_nan_btn.setBackgroundResource(R.drawable.book_zhujue);
            Sex_nv_btn.setBackgroundResource(R.drawable.search_edit_back);
            sexNanText.setTextColor(getActivity().getResources().getColor(R.color.white));
            sexNanText.setText("女生");
            sexNvText.setText("男生");
            sexNvText.setTextColor(getActivity().getResources().getColor(R.color.black));
            Biz.getInstance().getHomeData(mType, this);
        }


    }

    /**
     * Called on the main thread for every String posted on the default bus. Only "nan" and "nv"
     * act, and any other message is ignored. Each one sets the same button state as the matching
     * startup branch and fetches again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("nan")) {
            mType = "1";
            Sex_nan_btn.setBackgroundResource(R.drawable.book_zhujue);
            Sex_nv_btn.setBackgroundResource(R.drawable.search_edit_back);
            sexNanText.setTextColor(getActivity().getResources().getColor(R.color.white));
            sexNanText.setText("男生");
            sexNvText.setText("女生");
            sexNvText.setTextColor(getActivity().getResources().getColor(R.color.black));
            Biz.getInstance().getHomeData(mType, this);
        } else if (message.equals("nv")) {
            mType = "2";
            Sex_nan_btn.setBackgroundResource(R.drawable.book_zhujue);
            Sex_nv_btn.setBackgroundResource(R.drawable.search_edit_back);
            sexNanText.setTextColor(getActivity().getResources().getColor(R.color.white));
            sexNanText.setText("女生");
            sexNvText.setText("男生");
            sexNvText.setTextColor(getActivity().getResources().getColor(R.color.black));
            Biz.getInstance().getHomeData(mType, this);
        }
    }

    /**
     * Builds the four header entries in a fixed order, which the position switch in homeGridview's
     * click listener depends on. Reordering here changes which screen each entry opens.
     */
    void setHeadDate() {
        List<BookCityHenadDataDao> beanList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                BookCityHenadDataDao bean01 = new BookCityHenadDataDao();
                bean01.setImageview(R.drawable.vz);
                bean01.setGridText("热门");
                beanList.add(bean01);
            } else if (i == 1) {
                BookCityHenadDataDao bean01 = new BookCityHenadDataDao();
                bean01.setImageview(R.drawable.w2);
                bean01.setGridText("推荐");
                beanList.add(bean01);
            } else if (i == 2) {
                BookCityHenadDataDao bean01 = new BookCityHenadDataDao();
                bean01.setImageview(R.drawable.w0);
                bean01.setGridText("新书");
                beanList.add(bean01);
            } else if (i == 3) {
                BookCityHenadDataDao bean01 = new BookCityHenadDataDao();
                bean01.setImageview(R.drawable.vy);
                bean01.setGridText("完结");
                beanList.add(bean01);
            }

        }
        mBookcityHeandAdapter = new BookCityHeandAdapter(getActivity(), beanList);
        homeGridview.setAdapter(mBookcityHeandAdapter);
    }

    /**
     * Reads an asset file line by line into one string with the line breaks dropped. On an
     * IOException it prints the trace and returns whatever was read so far, or "" if the file
     * could not be opened. Try-with-resources closes the reader on both paths.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * The argument is stored in the fragment's Bundle under the key "text".
     */
    public static BookCityFragment newInstance(String text) {
        BookCityFragment fragment = new BookCityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wired by ButterKnife to four views. Both search views open the same search screen.
     */
    @OnClick({R.id.book_search, R.id.sex_nan, R.id.sex_nv, R.id.search_edittext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.book_search:
                BookSearchActivity.ToActivity(getActivity());
                break;
            case R.id.search_edittext:
                BookSearchActivity.ToActivity(getActivity());
                break;
            // The type comes from the label on the tapped button, not from which button it is,
            // because initView and onMessageEvent swap the labels. Example: with the labels
            // swapped, the left button reads "女生", so tapping it keeps mType "2".
            case R.id.sex_nan:
                if (sexNanText.getText().toString().equals("男生")) {
                    mType = "1";
                } else {
                    mType = "2";
                }
                Sex_nan_btn.setBackgroundResource(R.drawable.book_zhujue);
                Sex_nv_btn.setBackgroundResource(R.drawable.search_edit_back);
                sexNanText.setTextColor(getActivity().getResources().getColor(R.color.white));
                sexNvText.setTextColor(getActivity().getResources().getColor(R.color.black));
                Biz.getInstance().getHomeData(mType, this);
                break;
            // Reads the right button's own label in the same way. "男生" gives "1" and anything else
            // gives "2". This button is then highlighted and the left one dimmed.
            case R.id.sex_nv:
                if (sexNvText.getText().toString().equals("男生")) {
                    mType = "1";
                } else {
                    mType = "2";
                }
                Sex_nan_btn.setBackgroundResource(R.drawable.search_edit_back);
                Sex_nv_btn.setBackgroundResource(R.drawable.book_zhujue);
                sexNanText.setTextColor(getActivity().getResources().getColor(R.color.black));
                sexNvText.setTextColor(getActivity().getResources().getColor(R.color.white));
                Biz.getInstance().getHomeData(mType, this);
                break;
        }
    }

    /**
     * Only installs the listener; nothing is fetched until the user pulls to refresh.
     */
    private void refresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The no-argument Handler binds to the looper of the thread calling onRefresh, the
                // UI thread, so the delayed task can touch views. The spinner stops right after
                // the request is issued, two seconds after the pull, not when the data arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Biz.getInstance().getHomeData(mType, BookCityFragment.this);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected void loadBannerDate() {
    }

    /**
     * Called back by Biz with the home data. Each call stores the four lists and builds new
     * adapters, replacing the previous ones, so a refresh or a type switch fully redraws the
     * sections.
     */
    @Override
    public void OnSuccess(List<BookRecommentListDao> recommend_list, List<BookHotListDao> hot_list, List<BookNewListDao> new_list, List<BookEndListDao> end_list, BookHomeDate.Homebanner_info banner) {
        this.recommend_list01 = recommend_list;
        this.hot_list01 = hot_list;
        this.new_list01 = new_list;
        this.end_list01 = end_list;
        // The adapter names do not follow the grid names: the Footer01 adapter (recommend list)
        // goes on Foot03 and the Footer03 adapter (hot list) goes on Foot01. The click listeners
        // in initView index the lists to match this mapping.
        mBookFooter01Adapter = new BookCityFooter01RecyclerAdapter( getActivity(), recommend_list);
        mBookFooter03Adapter = new BookCityFooter03RecyclerAdapter( getActivity(), hot_list);
        mBookFooter02Adapter = new BookCityFooter02RecyclerAdapter( getActivity(), new_list);
        mHomeGridviewFoot03.setAdapter(mBookFooter01Adapter);

        mHomeGridviewFoot01.setAdapter(mBookFooter03Adapter);

        mHomeGridviewFoot02.setAdapter(mBookFooter02Adapter);
        mBookcityRecyclerAdapter = new BookCityRecyclerAdapter(getActivity(), end_list);
        homeRecyclerview.setAdapter(mBookcityRecyclerAdapter);
        // Loads the banner picture into the header image with rounded corners of radius 8 px.
        Glide.with(getActivity()).load(banner.getPicture()).
                apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(homg_img_gg);

        // The position indexes end_list01, the list this adapter was just built from.
        mBookcityRecyclerAdapter.setOnItemClickListener(new BookClassifiRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                BookDetailsActivity.ToActivity(getActivity()
                        , end_list01.get(position).getId() + ""
                        , end_list01.get(position).getName(), "");
            }
        });
        // The listener captures this call's banner, so after each refresh a tap opens the most
        // recently loaded banner book.
        homg_img_gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookDetailsActivity.ToActivity(getActivity()
                        , banner.getBook_id() + ""
                        , banner.getBook_name(), "");
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Unregistering here, in step with the registration in initView, stops bus messages from
        // reaching the fragment once its views are torn down, since onMessageEvent writes to those
        // views.
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
