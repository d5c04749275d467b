/*
 * Shows one book's detail page. A header view placed above a recycler list holds the protagonist,
 * intro, category line, a grid of similar books, a grid of comments and an ad slot, and the list
 * below it is filled with a second set of books. initView reads the arguments that newInstance
 * stored, wires the clicks, builds the comment bottom sheet and sends four Biz requests. Their
 * answers return through the implemented callbacks: onSuccess for similar books, onSuccessAuthor
 * for the list, onCommentSuccess for comments and OnSuccessAd for the ad switch. Posting a
 * comment, liking one, or receiving a BookCommentPri event each calls getinfoEvaluate again, so
 * the comment grid is rebuilt from a fresh answer rather than edited in place.
 */
package com.jalravik.book.ui.fragment.bookDetails;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hedgehog.ratingbar.RatingBar;
import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.activity.BookCircleActivity;
import com.jalravik.book.ui.activity.BookCommentActivity;
import com.jalravik.book.ui.activity.BookDetailsActivity;
import com.jalravik.book.ui.activity.BookLoginActivity;
import com.jalravik.book.ui.base.baseFragment;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookCommentPri;
import com.jalravik.book.ui.dao.BookEndListDao;
import com.jalravik.book.ui.dao.BookGetCommentItemDao;
import com.jalravik.book.ui.dao.BookHomeCartyItemDao;
import com.jalravik.book.ui.dao.BookUser;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.adapter.BookCityRecyclerAdapter;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.book.ui.fragment.adapter.BookDetailsHeandAdapter;
import com.jalravik.book.ui.fragment.adapter.BookGetCommentAdapter;
import com.jalravik.book.ui.fragment.dao.BookEvalutePraiseDao;
import com.jalravik.book.ui.impl.BookAdFace;
import com.jalravik.book.ui.impl.BookCommentFace;
import com.jalravik.book.ui.impl.BookEvalutePraiseFace;
import com.jalravik.book.ui.impl.BookGetCommentItemFace;
import com.jalravik.book.ui.impl.BookInfoAuthorface;
import com.jalravik.book.ui.impl.BookinfoRecommendface;
import com.jalravik.book.ui.view.MyGridView;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:    图书详细
 */
public class BookDetailsFragment extends baseFragment
    implements BookAdFace, BookinfoRecommendface, BookInfoAuthorface, BookCommentFace,
    BookGetCommentItemFace, BookEvalutePraiseFace {

    /**
     * The header built in initView is added to this list, and its adapter is set later in
     * onSuccessAuthor.
     */
    @BindView(R.id.home_recyclerview)
    HeaderRecyclerView homeRecyclerview;
    private BottomSheetDialog bottomSheetDialog;
    View heandRecycler;
    TextView btn_plfb, tv_test;
    EditText et_input_message;
    ImageView dp_img_back;
    RatingBar ratingbar;
    /**
     * Rating picked in the bottom sheet. It stays 0 until the user taps a star, and the publish
     * button refuses any value of 0 or below.
     */
    float score;
    TextView pl_xx_text;
    TextView textinfo;
    TextView text_thxg;
    TextView textzj, item_comment_list_text;
    TextView qsqkgd;
    LinearLayout re_hyip;
    RelativeLayout shuquan;
    MyGridView myGridView;
    BookDetailsHeandAdapter mAdapter;
    String Intro;
    TextView textType;
    String Category_name;
    String Type_txt;
    String BookName;
    BookCityRecyclerAdapter mBookcityRecyclerAdapter;
    FrameLayout mBannerContainer;
    String bookId;
    String Protagonist;
    /**
     * Created again in initView, in OnSuccessAd and in loadPangleNativeAd, so the field only holds
     * the most recent instance.
     */
    private TTAdNative mTTAdNative;
    private FrameLayout mExpressContainer;
    /**
     * Most recently loaded express ad, taken from the first element of each successful load.
     */
    private TTNativeExpressAd mTTAd;
    LinearLayout onclick_pl_edit;
    MyGridView detalis_infoEvaluate;
    BookGetCommentAdapter mCommentAdapter;
    //用户信息
    BookUser mUser;
    /**
     * Layout for the overlay container that setNativeView adds to the activity.
     */
    private FrameLayout.LayoutParams layoutParams;
    /**
     * 最多输入200字
     */
    private int maxNumber = 200;

    /**
     * Keys must match the ones initView reads. Note that "bookid" and "bookname" are lower case,
     * while the other keys keep the parameter's capitalisation.
     */
    public static BookDetailsFragment newInstance(String bookid, String protagonist, String intro,
        String categoryName, String typeTxt, String bookName) {
        BookDetailsFragment fragment = new BookDetailsFragment();
        Bundle args = new Bundle();
        args.putString("Protagonist", protagonist);
        args.putString("Intro", intro);
        args.putString("bookid", bookid);
        args.putString("Category_name", categoryName);
        args.putString("Type_txt", typeTxt);
        args.putString("bookname", bookName);
        fragment.setArguments(args);
        return fragment;
    }

    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again after the view is recreated. onDestroyView undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        homeRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        // Inflated against the recycler with attachToRoot false, so the header gets the recycler's
        // layout params but is only attached by addHeaderView below.
        heandRecycler = LayoutInflater.from(mActivity)
            .inflate(R.layout.fragment_book_details_heand, homeRecyclerview, false);
        // Arguments come from newInstance, and each getString key below matches one stored there.
        Bundle args = getArguments();
        textzj = heandRecycler.findViewById(R.id.textzj);
        mBannerContainer = heandRecycler.findViewById(R.id.mBannerContainer);
        item_comment_list_text = heandRecycler.findViewById(R.id.item_comment_list_text);
        textinfo = heandRecycler.findViewById(R.id.textinfo);
        text_thxg = heandRecycler.findViewById(R.id.text_thxg);
        qsqkgd = heandRecycler.findViewById(R.id.qsqkgd);
        re_hyip = heandRecycler.findViewById(R.id.re_hyip);
        shuquan = heandRecycler.findViewById(R.id.shuquan);
        textType = heandRecycler.findViewById(R.id.textType);
        myGridView = heandRecycler.findViewById(R.id.detalis_gridview);
        detalis_infoEvaluate = heandRecycler.findViewById(R.id.detalis_infoEvaluate);
        onclick_pl_edit = heandRecycler.findViewById(R.id.onclick_pl_edit);
        qsqkgd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookCircleActivity.ToActivity(getActivity(), BookName, bookId);
            }
        });
        // The first call finds no dialog, so it only builds the sheet without showing it. Later
        // taps on onclick_pl_edit show it. The publish listener reads bookId when tapped, so it
        // does not matter that bookId is assigned only after this call.
        showSheetDialog();

        Protagonist = args.getString("Protagonist");
        BookName = args.getString("bookname");
        Intro = args.getString("Intro");
        bookId = args.getString("bookid");
        Category_name = args.getString("Category_name");
        Type_txt = args.getString("Type_txt");
        textzj.setText("主角：" + Protagonist);
        textinfo.setText(Intro);
        Log.e("zhujiao", Type_txt);
        // Category and type are joined with a bar, so "A" and "B" give "A|B更新".
        textType.setText(Category_name + "|" + Type_txt + "更新");
        //相似推荐
        Biz.getInstance().getInfoRecommendData(bookId, this);
        homeRecyclerview.addHeaderView(heandRecycler);
        //作者信息
        Biz.getInstance().getinfoAuthorBook(bookId, this);

        //评论
        Biz.getInstance().getinfoEvaluate(bookId, this);

        re_hyip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for another batch of similar books. onSuccess replaces the grid's adapter
                // with the new list.
                Biz.getInstance().getInfoRecommendData(bookId, BookDetailsFragment.this);
            }
        });
        shuquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookCircleActivity.ToActivity(getActivity(), BookName, bookId);
            }
        });


        onclick_pl_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is read again from BookDao on every tap, so a login finished in
                // BookLoginActivity counts on the next tap. A null token opens the login page
                // instead of the sheet.
                mUser = BookDao.getInstance(getActivity()).getUserList();
                if (mUser.getAccess_token() == null) {
                    BookLoginActivity.ToActivity(getActivity());
                } else {
                    bottomSheetDialog.show();
                }
            }
        });

        // The answer comes back in OnSuccessAd, which decides whether an ad is loaded into
        // mBannerContainer.
        Biz.getInstance().getRegadOnOff("2", this);

    }

    /**
     * 相似好书
     * @param list_data
     */
    @Override
    public void onSuccess(final List<BookHomeCartyItemDao> list_data) {

        // A new adapter is built for every answer. The click listener captures this answer's list,
        // so positions index the list currently shown.
        mAdapter = new BookDetailsHeandAdapter(getActivity(), list_data);
        myGridView.setAdapter(mAdapter);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BookDetailsActivity.ToActivity(getActivity(), list_data.get(position).getId() + "",
                    list_data.get(position).getName(), "");
                // The current activity is closed after opening the chosen book, so moving between
                // books replaces this page instead of stacking detail pages.
                getActivity().finish();
            }
        });
    }

    /***
     * 半完结书籍推荐
     * @param list_data
     */
    @Override
    public void onSuccessAuthor(final List<BookEndListDao> list_data) {
        // A page left before this answer has no list left to fill.
        if (getActivity() == null) return;
        mBookcityRecyclerAdapter = new BookCityRecyclerAdapter(getActivity(), list_data);

        homeRecyclerview.setAdapter(mBookcityRecyclerAdapter);
        // The header label above the list shows only when at least one book came back.
        if (list_data.size() > 0) {
            text_thxg.setVisibility(View.VISIBLE);
        } else {
            text_thxg.setVisibility(View.GONE);
        }
        //条目点击事件
        mBookcityRecyclerAdapter
            .setOnItemClickListener(new BookClassifiRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {

                    BookDetailsActivity.ToActivity(getActivity(),
                        list_data.get(position).getId() + "", list_data.get(position).getName(), "");
                    getActivity().finish();
                }
            });

    }

    /**
     * 展示dialog
     */
    private void showSheetDialog() {
        // Reuse path: a dialog that was already built is shown again with its previous text and
        // rating.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
            return;
        }
        View view = View.inflate(getActivity(), R.layout.dialog_bottomsheet, null);
        et_input_message = view.findViewById(R.id.et_input_message);
        dp_img_back = view.findViewById(R.id.dp_img_back);
        btn_plfb = view.findViewById(R.id.btn_plfb);
        tv_test = view.findViewById(R.id.tv_test);
        // Focus goes to the input so the sheet opens ready for typing.
        et_input_message.requestFocus();

        btn_plfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is checked before the score. For example, text "好" with score 0 shows the
                // rating toast and sends nothing. The score is sent as float text, so 4 becomes
                // "4.0".
                if (et_input_message.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "请输入评论！", Toast.LENGTH_LONG).show();
                } else if (score <= 0) {
                    Toast.makeText(getActivity(), "请给改书评个分吧！", Toast.LENGTH_LONG).show();
                } else {
                    Biz.getInstance().getaddEvaluate(bookId, score + "",
                        et_input_message.getText().toString(), BookDetailsFragment.this);
                }
            }
        });

        et_input_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter tracks the length, so 150 characters show "150/200". Past 200, only
                // the toast appears and the counter keeps its last value. This watcher does not
                // cut the text.
                if (s.length() <= maxNumber) {
                    tv_test.setText(s.length() + "/" + maxNumber);
                } else {
                    Toast.makeText(getActivity(), "超过最大字数限制" + maxNumber, Toast.LENGTH_LONG).show();
                }
            }
        });
        dp_img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        ratingbar = view.findViewById(R.id.ratingbar);
        pl_xx_text = view.findViewById(R.id.pl_xx_text);
        ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The score outlives a dismiss of the sheet, so reopening it keeps the earlier
                // rating.
                score = ratingCount;
                pl_xx_text.setVisibility(View.VISIBLE);
                // Values are compared exactly with whole numbers, so any rating other than 1 to 4
                // (for example 5 or 2.5) takes the last branch.
                if (ratingCount == 1) {
                    pl_xx_text.setText("太差了");
                } else if (ratingCount == 2) {
                    pl_xx_text.setText("不太好");
                } else if (ratingCount == 3) {
                    pl_xx_text.setText("一般般");
                } else if (ratingCount == 4) {
                    pl_xx_text.setText("还不错");
                } else {
                    pl_xx_text.setText("超精彩");
                }
            }
        });
        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.dialog);
        bottomSheetDialog.setContentView(view);
        //设置点击外部可关闭
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        final BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height is the full screen height, so the collapsed state already shows the
        // whole sheet.
        mDialogBehavior.setPeekHeight(getWindowHeight());
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                //当状态变为隐藏状态的时候，直接修改状态为折叠
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Dragging the sheet fully down snaps it back to collapsed instead of leaving
                    // an invisible dialog. Closing goes through an outside tap, back, or
                    // dp_img_back.
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * 获取屏幕的高度
     */
    private int getWindowHeight() {
        // Height in pixels, read from the resources' display metrics.
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 发表评论回调
     * @param code
     * @param msg
     */
    @Override
    public void onSuccess(int code, String msg) {
        // Only code 200 acts. Any other code leaves the sheet open with no message.
        if (code == 200) {
            // Comments are requested again before the sheet closes. The typed text and the rating
            // stay in the sheet's views.
            Biz.getInstance().getinfoEvaluate(bookId, this);
            bottomSheetDialog.dismiss();
            Toast.makeText(mActivity, "评论成功！", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 获取一部分评论
     * @param mDao
     */
    @Override
    public void onCommentSuccess(final List<BookGetCommentItemDao> mDao) {
        // The count is the size of this answer, so three items show "全部书评( 3 )".
        item_comment_list_text.setText("全部书评( " + mDao.size() + " )");
        if (mDao.size() > 0) {
            qsqkgd.setVisibility(View.VISIBLE);
        } else {
            qsqkgd.setVisibility(View.GONE);
        }
        // The adapter receives bookId along with the list. The like listener set below is attached
        // to this new adapter each time.
        mCommentAdapter = new BookGetCommentAdapter(getActivity(), mDao, bookId);
        //grid配置
        detalis_infoEvaluate.setAdapter(mCommentAdapter);

        detalis_infoEvaluate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The evaluate id is turned into text with + "" and opens that comment's own page.
                BookCommentActivity.ToActivity(getActivity(), mDao.get(position).getEvaluate_id() + "",
                    bookId);
            }
        });
        //点赞
        mCommentAdapter
            .setOnItemClickListener(new BookClassifiRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Liking needs a logged-in user. Otherwise the login page opens and no request
                    // is sent.
                    if (!Constant.isLogin(getActivity())) {
                        BookLoginActivity.ToActivity(getActivity());
                        return;
                    }
                    Biz.getInstance()
                        .getevaluatePraise(mDao.get(position).getEvaluate_id() + "", BookDetailsFragment.this);
                }
            });
    }

    /**
     * 点赞回调
     * @param dao
     */
    @Override
    public void onSuccessPraise(BookEvalutePraiseDao dao) {
        // Whatever the praise result holds, the comments are fetched again so the like counts come
        // from the server.
        Biz.getInstance().getinfoEvaluate(bookId, this);
    }

    /**
     * 评论变更后刷新评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookCommentPri pri) {
        // Delivered on the main thread, so the refreshed answer can update views. This works only
        // while the fragment stays registered between initView and onDestroyView.
        Biz.getInstance().getinfoEvaluate(bookId, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so a destroyed view gets no more comment
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /***
     * 广告开关回调，不为"0"时加载广告
     */
    @Override
    public void OnSuccessAd(String onoff_new) {
        // Any value other than "0" turns the ad on, unless the page was left before the answer.
        if (!onoff_new.equals("0") && getActivity() != null) {
            //获得默认的显示
            DisplayMetrics dm1 = new DisplayMetrics();
            // The screen width in pixels from the default display becomes the accepted width of
            // the ad view.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm1);
            int screenWidth = dm1.widthPixels;
            //创建TTAdNative对象,createAdNative(Context context) context需要传入Activity对象
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
            //创建广告位置对象
            AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constant.csj.getPosition_3())
                .setSupportDeepLink(true)
                .setAdCount(1)//请求1条广告
                .setExpressViewAcceptedSize(screenWidth, 0)
                .build();
            // On load, the first ad is rendered and given its listener. Its view is placed in
            // mBannerContainer only when onRenderSuccess fires.
            mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.e("DownloadConfirmHelper", "信息流加载失败------ code = " + code + "    message = " + message);
                }

                /**
                 * 模板广告加载成功回调
                 * @param ads
                 */
                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    Log.e("DownloadConfirmHelper", "信息流加载成功------ ");
                    // A null or empty result leaves the banner container as it was.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }

                    mTTAd = ads.get(0);
                    mTTAd.render();//调用render()渲染广告
                    bindAdListener(getActivity(), mTTAd);
                }
            });

        }
    }

    /**
     * 广告活动监听
     * @param activity
     * @param ad
     */
    private void bindAdListener(Activity activity, TTNativeExpressAd ad) {
        // The rendered view replaces whatever mBannerContainer held, so repeated renders leave a
        // single ad view.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e("DownloadConfirmHelper", "nativeAd被点击------");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("DownloadConfirmHelper", "nativeAd展示------");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("DownloadConfirmHelper", "nativeAd渲染失败------");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("DownloadConfirmHelper", "nativeAd渲染成功------");
                //返回view的宽高 单位 dp
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(view);
            }
        });

        // Only download-type ads get the download listener. For all other interaction types the
        // method ends here.
        int interactionType = ad.getInteractionType();
        if (interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                String appName) {
                Log.e("下载中", appName);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }
        });
    }

    /**
     *  广告关闭监听
     * @param activity
     * @param ad
     */
    private void bindDislike(final Activity activity, TTNativeExpressAd ad) {
        // Picking a dislike reason clears the banner, drops mTTAd and asks loadPangleNativeAd for
        // a replacement. The other callbacks only log.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                Log.e("DownloadConfirmHelper", "nativeAd onShow------");
            }

            @Override
            public void onSelected(int position, String value) {
                Log.e("DownloadConfirmHelper", "nativeAd onSelected------");
                mBannerContainer.removeAllViews();
                mTTAd = null;
                loadPangleNativeAd(activity);
            }

            @Override
            public void onCancel() {
                Log.e("DownloadConfirmHelper", "nativeAd onCancel------");
            }

            @Override
            public void onRefuse() {
                Log.e("DownloadConfirmHelper", "nativeAd onRefuse------");
            }
        });
    }

    /**
     * 确保广告容器只添加一次
     */
    private boolean isInitView = true;

    /**
     * The container is created and added on the UI thread of the given activity, centred over its
     * content. The flag is cleared inside the runnable, once the container has been added.
     */
    private void setNativeView(final Activity activity) {
        if (isInitView) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mExpressContainer = new FrameLayout(activity.getApplicationContext());
                    layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    activity.addContentView(mExpressContainer, layoutParams);
                    isInitView = false;
                }
            });
        }
    }

    /**
     * 加载穿山甲广告
     * @param activity
     */
    public void loadPangleNativeAd(final Activity activity) {
        // The overlay container is made ready first, then one ad is requested at a fixed width of
        // 350, and the interaction listener is bound to the first ad returned.
        setNativeView(activity);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(Constant.csj.getPosition_3())
            .setSupportDeepLink(true)
            .setAdCount(1)//请求1条广告
            .setExpressViewAcceptedSize(350, 0)//期望模板广告view的size,单位dp
            .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("DownloadConfirmHelper", "信息流加载失败------ code = " + code + "    message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.e("DownloadConfirmHelper", "信息流加载成功------ ");
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                bindAdListener(activity, mTTAd);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds homeRecyclerview, which BindView fills.
        return R.layout.fragment_book_details;
    }

    @Override
    protected void loadBannerDate() {

    }
}
