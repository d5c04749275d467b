/*
 * Runs the reading screen for one book. A PageView2 and its PageLoader2 draw the pages, while the
 * activity handles the menus, the chapter drawer, night mode, brightness, battery and clock
 * updates, and an offline cache unlocked by a reward video. The catalogue comes from stored
 * chapters in processLogic for a downloaded book, or from Biz.getChapterData otherwise.
 * onSuccessCata hands it to the loader through the shared mCatalogue list and also fills mChapter,
 * which feeds the RecyclerView drawer. initClick builds the loader from the mCollBook, newbookid
 * and mCatalogue that initWidget prepares. The loader reports page and chapter changes back
 * through its listener, which keeps the seek bar, the ListView catalogue and the RecyclerView
 * catalogue in step.
 */
package com.jalravik.book.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalravik.book.ui.App;
import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.activity.adapter.BookCatalogueReadRecyclerAdapter;
import com.jalravik.book.ui.activity.reader.ReadContract;
import com.jalravik.book.ui.activity.reader.ReadPresenter;
import com.jalravik.book.ui.activity.reader.bean.BaseMVPActivity;
import com.jalravik.book.ui.activity.reader.bean.BookChapterBean;
import com.jalravik.book.ui.activity.reader.bean.CollBookBean;
import com.jalravik.book.ui.activity.reader.bean.DownloadTaskBean;
import com.jalravik.book.ui.activity.reader.dao.DownloadTaskBeanDao;
import com.jalravik.book.ui.activity.reader.dialog.ReadSettingDialog;
import com.jalravik.book.ui.activity.reader.local.BookRepository;
import com.jalravik.book.ui.activity.reader.local.DaoDbHelper;
import com.jalravik.book.ui.activity.reader.local.ReadSettingManager;
import com.jalravik.book.ui.activity.reader.utils.BrightnessUtils;
import com.jalravik.book.ui.activity.reader.utils.RxUtils;
import com.jalravik.book.ui.activity.reader.utils.ScreenUtils;
import com.jalravik.book.ui.activity.reader.utils.StringUtils;
import com.jalravik.book.ui.activity.reader.utils.SystemBarUtils;
import com.jalravik.book.ui.activity.reader.view.MyContentProvider;
import com.jalravik.book.ui.activity.reader.view.PageLoader2;
import com.jalravik.book.ui.activity.reader.view.PageView2;
import com.jalravik.book.ui.activity.reader.view.TxtChapter;
import com.jalravik.book.ui.activity.reader.view.adapter.CategoryAdapter;
import com.jalravik.book.ui.ad.gdt.RewardgdtVideoActivity;
import com.jalravik.book.ui.ad.sdk.AdCode;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.Book;
import com.jalravik.book.ui.dao.BookDetaliInfoItemDao;
import com.jalravik.book.ui.dao.BookDownloadDao;
import com.jalravik.book.ui.dao.BookDownloadDao2;
import com.jalravik.book.ui.dao.BookHistoryItemDao;
import com.jalravik.book.ui.dao.BookItemDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.dilaog.BookDilaog;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.book.ui.fragment.dao.BookCatalogueItemDao;
import com.jalravik.book.ui.impl.BookCatalogueFace;
import com.jalravik.book.ui.impl.BookDetainfoFace;
import com.jalravik.book.ui.impl.BookGetReadFace;
import com.jalravik.book.ui.impl.BookHistoryFace;
import com.jalravik.book.ui.impl.ResultCallback;
import com.jalravik.book.ui.view.ActionItem;
import com.jalravik.book.ui.view.ActionSheetDialog;
import com.jalravik.book.ui.view.BookIncentiveVideoDialog;
import com.jalravik.book.ui.view.TitlePopup;
import com.jalravik.book.ui.view.newBookErrorDialog;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookReadActivity extends BaseMVPActivity<ReadContract.Presenter> implements BookIncentiveVideoDialog.OnSheetItemClickListener, BookGetReadFace, BookHistoryFace, ReadContract.View, BookCatalogueFace, BookDetainfoFace {

    /**
     * Key of the CollBookBean parcelable read in initWidget. It must be present, because
     * initWidget takes mBookId from it straight away and initClick builds the page loader from it.
     */
    public static final String EXTRA_COLL_BOOK = "extra_coll_book";
    /**
     * When true, processLogic first loads the chapters already stored for mBookId before asking
     * the presenter for a catalogue. When false, the catalogue is requested at once.
     */
    public static final String EXTRA_IS_COLLECTED = "extra_is_collected";
    /**
     * Request code that onActivityResult treats as a return from the settings screen, re-reading
     * the full-screen setting when it sees it.
     */
    public static final int REQUEST_MORE_SETTING = 1;
    /**
     * Message kinds for mHandler. WHAT_CATEGORY moves the ListView catalogue to the current
     * chapter, and WHAT_CHAPTER asks the loader to reopen the current chapter.
     */
    private static final int WHAT_CATEGORY = 1;
    private static final int WHAT_CHAPTER = 2;
    @BindView(R.id.read_abl_top_menu)
    AppBarLayout mAblTopMenu;
    @BindView(R.id.read_dl_slide)
    DrawerLayout mDlSlide;
    @BindView(R.id.read_iv_category)
    HeaderRecyclerView mRvCategory;
    @BindView(R.id.read_ll_bottom_menu)
    LinearLayout mLlBottomMenu;
    @BindView(R.id.read_tv_category)
    TextView mTvCategory;
    @BindView(R.id.read_tv_night_mode)
    TextView mTvNightMode;
    @BindView(R.id.read_tv_pre_chapter)
    TextView mTvPreChapter;
    @BindView(R.id.read_tv_next_chapter)
    TextView mTvNextChapter;
    @BindView(R.id.read_tv_page_tip)
    TextView mTvPageTip;
    @BindView(R.id.read_sb_chapter_progress)
    SeekBar mSbChapterProgress;
    @BindView(R.id.read_tv_setting)
    TextView mTvSetting;
    @BindView(R.id.read_tv_community)
    ImageView mIvCommunity;
    @BindView(R.id.read_tv_brief)
    ImageView mIvBrief;
    @BindView(R.id.read_tv_hc)
    TextView mTvHc;
    @BindView(R.id.read_pv_page)
    PageView2 mPvPage;
    @BindView(R.id.read_iv_categorys)
    ListView read_iv_categorys;
    /**
     * Each of these three Settings URIs is registered with mBrightObserver, and onChange compares
     * the incoming uri against them to tell which brightness value changed.
     */
    private final Uri BRIGHTNESS_MODE_URI =
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    private final Uri BRIGHTNESS_URI =
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    /**
     * Looked up by its setting name rather than a Settings constant. onChange reacts to it only
     * while automatic brightness is on.
     */
    private final Uri BRIGHTNESS_ADJ_URI =
            Settings.System.getUriFor("screen_auto_brightness_adj");

    private ReadSettingDialog mSettingDialog;
    private PageLoader2 mPageLoader;
    private CategoryAdapter mCategoryAdapter;

    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    private CollBookBean mCollBook;
    /**
     * The CollBookBean id, used to find the DownloadTaskBean row and the stored BookChapterBean
     * list. Network calls, the shelf and the local cache use newbookid instead.
     */
    private String mBookId;
    @BindView(R.id.mc_layout)
    LinearLayout mc_layout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.read_book_cache_download)
    TextView readBookCacheDownload;
    /**
     * Comes from the "newbookid" extra and keys the catalogue request, the read check, sharing,
     * the shelf and the chapter cache. onBackPressed parses it with Integer.valueOf, so it must
     * hold a decimal integer.
     */
    private String newbookid;
    private String startChapterPos;
    private String bookname;
    private String picture;
    boolean isNew = false;
    /**
     * Created on the main thread, so it delivers there. onDestroy removes both message kinds
     * before mPageLoader is set to null, because each branch here dereferences the loader.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_CATEGORY:
                    // Selects the row at the loader's current chapter index, so the drawer list
                    // opens at the chapter being read.
                    read_iv_categorys.setSelection(mPageLoader.getChapterPos());
                    break;
                case WHAT_CHAPTER:
                    mPageLoader.openChapter();
                    break;
            }
        }
    };
    /**
     * Registered in initClick and unregistered in onDestroy. It passes the battery level from the
     * "level" extra (0 when the extra is missing) to the loader on each battery broadcast, and
     * refreshes the loader's time on each minute tick.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                int level = intent.getIntExtra("level", 0);
                mPageLoader.updateBattery(level);
            } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                mPageLoader.updateTime();
            }
        }
    };
    /**
     * One observer serves two jobs. It is registered for the three brightness settings and for
     * MyContentProvider.CONTENT_URI, which carries download progress for the book.
     */
    private ContentObserver mBrightObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // The one-argument form forwards with a null uri, so all real handling lives in the
            // two-argument method.
            this.onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange);

            if (uri.equals(MyContentProvider.CONTENT_URI)) {
                BookRepository.getInstance().getSession().getDownloadTaskBeanDao().detachAll();
                DownloadTaskBean task = DaoDbHelper.getInstance().getSession().getDownloadTaskBeanDao()
                        .queryBuilder().where(DownloadTaskBeanDao.Properties.BookId.eq(mBookId)).build().unique();
                if (task != null) {
                    // Progress as a truncated whole percent. For example, 45 of 60 chapters gives
                    // 75, so the label shows "75%". At 99 or above, the label switches to the
                    // finished text instead.
                    int percent = (int) ((float) task.getCurrentChapter() / task.getLastChapter() * 100);
                    if (percent < 99) {
                        NumberFormat numberFormat = NumberFormat.getInstance();
                        numberFormat.setMaximumFractionDigits(2);
                        // The text allows up to two fraction digits, so 1 of 3 chapters shows
                        // "33.33%". NumberFormat.getInstance follows the default locale, so the
                        // decimal separator can vary.
                        String result = numberFormat.format((float) task.getCurrentChapter() / task.getLastChapter() * 100) + "%";
                        readBookCacheDownload.setText(result);
                    } else {

                        readBookCacheDownload.setText("已下载");
                    }
                }
            }
            // The download branch above runs for every change. The brightness handling below is
            // skipped for changes caused by this observer itself, and whenever the settings dialog
            // is not set to follow the system brightness.
            if (selfChange || !mSettingDialog.isBrightFollowSystem()) return;


            if (BRIGHTNESS_MODE_URI.equals(uri)) {
                Log.d(TAG, "亮度模式改变");
            } else if (BRIGHTNESS_URI.equals(uri) && !BrightnessUtils.isAutoBrightness(BookReadActivity.this)) {
                Log.d(TAG, "亮度模式为手动模式 值改变");
                BrightnessUtils.setBrightness(BookReadActivity.this, BrightnessUtils.getScreenBrightness(BookReadActivity.this));
            } else if (BRIGHTNESS_ADJ_URI.equals(uri) && BrightnessUtils.isAutoBrightness(BookReadActivity.this)) {
                Log.d(TAG, "亮度模式为自动模式 值改变");
                BrightnessUtils.setDefaultBrightness(BookReadActivity.this);
            } else {
                Log.d(TAG, "亮度调整 其他");
            }
        }
    };

    /**
     * Created in initWidget, acquired in onResume and released in onPause. SCREEN_DIM_WAKE_LOCK
     * keeps the screen on, at least dimmed, only while the activity is in the foreground.
     */
    private PowerManager.WakeLock mWakeLock;

    private boolean isCollected = false;

    private boolean isNightMode = false;
    private boolean isFullScreen = false;
    /**
     * Tracks whether mBrightObserver is registered, so that the onStart/onStop pairing registers
     * it and removes it exactly once per cycle.
     */
    private boolean isRegistered = false;

    private static final String TAG = "BookReadActivity";

    private TitlePopup titlePopup;
    BookDilaog mDilaog;
    @BindView(R.id.caidlayout)
    LinearLayout caidlayout;

    @BindView(R.id.zjText)
    TextView zjText;
    @BindView(R.id.zjLayout)
    LinearLayout zjLayout;
    /**
     * Stays null until onSuccessCata creates it. onChapterChange and the previous/next chapter
     * buttons call setDefSelect on it to highlight the current chapter.
     */
    BookCatalogueReadRecyclerAdapter mAdapter;
    BookCatalogueItemDao bookCatalogueItemDao;
    /**
     * The catalogue in reading order, as delivered to onSuccessCata. Its index matches the
     * loader's chapter position and is used for names, ids, shelf info and the cache loop.
     */
    List<BookCatalogueItemDao> mChapter;

    String chapterName;
    String chapterId;

    List<BookCatalogueItemDao> mCatalogue;

    BookDetaliInfoItemDao ChapterDao;
    /**
     * Number of chapter fetches finished in the current cache run. It is reset to 0 before each
     * run and changed only while holding the mCacheHandler lock.
     */
    int curCacheChapterNum = 0;

    boolean isCacheDone = false;
    /**
     * Main-thread receiver for cache progress. what 1 means every chapter has finished: it hides
     * the progress strip, posts a BookDownloadDao2 with what 1 and shows a toast. what 2 reports
     * progress through arg2, the count finished so far.
     */
    Handler mCacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BookDownloadDao2 dao = new BookDownloadDao2();
            if (msg.what == 1) {
                isCacheDone = true;
                dao.setWhat(1);
                zjLayout.setVisibility(View.GONE);
                EventBus.getDefault().post(dao);
                Toast.makeText(BookReadActivity.this, "缓存完成", Toast.LENGTH_SHORT).show();
            } else if (msg.what == 2) {
                dao.setWhat(2);
                dao.setArg2(msg.arg2);
                dao.setArraySize(mChapter.size());
                // arg2 is the number already finished, so it indexes the next chapter. It stays
                // below mChapter.size() because what 2 is sent only before the last fetch. With 10
                // chapters and 3 finished, the label shows chapter index 3's name and "(3/10)".
                zjText.setText(mChapter.get(msg.arg2).getName()+"  ("+msg.arg2+"/"+mChapter.size()+")");
                Log.e("ceadcdfsdsfsd",mChapter.get(msg.arg2).getName()+"------");
                EventBus.getDefault().post(dao);
            }
        }
    };
    /**
     * Time of the last read check sent from onChapterChange, used to drop checks that come within
     * 800 ms of it.
     */
    private long lastClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar through the window flag on top of the SystemBarUtils calls used
        // elsewhere.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice. onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected ReadContract.Presenter bindPresenter() {
        return new ReadPresenter();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_book_reader;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Drawable alpha runs from 0 to 255, so 133 leaves the cache progress strip's background
        // about half opaque.
        zjLayout.getBackground().setAlpha(133);
        // On a first run, a guide overlay (mc_layout, 200 of 255 opaque) and caidlayout are shown,
        // and tapping the overlay hides both. Otherwise both start hidden.
        if (Constant.isFirstRun) {
            mc_layout.getBackground().setAlpha(200);
            mc_layout.setVisibility(View.VISIBLE);
            caidlayout.setVisibility(View.VISIBLE);
            mc_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isNew = false;
                    mc_layout.setVisibility(View.GONE);
                    caidlayout.setVisibility(View.GONE);
                }
            });
        } else {
            mc_layout.setVisibility(View.GONE);
            caidlayout.setVisibility(View.GONE);
        }
        // Items are indexed in the order they are added (0, 1, 2). The click handler hides the
        // reading menu first, then index 0 closes the activity, 1 opens the error-report sheet and
        // 2 opens the share screen.
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.addAction(new ActionItem(this, "书籍详情", R.drawable.icon_book_xq));
        titlePopup.addAction(new ActionItem(this, "章节报错", R.drawable.icon_book_bc));
        titlePopup.addAction(new ActionItem(this, "分享书籍", R.drawable.icon_fx));
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                hideReadMenu();
                if (position == 0) {
                    finish();
                } else if (position == 1) {
                    // Each sheet item except the sixth opens newBookErrorDialog with its own
                    // category label, the book name, the current chapter's name, the book id and
                    // the chapter id. The sixth opens BookFeedbackActivity instead.
                    new ActionSheetDialog(BookReadActivity.this).builder()
                            .setTitle("报错")
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("内容排版混乱", ActionSheetDialog.SheetItemColor.Red,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // chapterName and chapterId are set in onChapterChange,
                                            // so they are null until the first chapter change.
                                            new newBookErrorDialog(BookReadActivity.this).builder().setCancelable(true)
                                                    .setTextName("内容排版混乱", bookname, chapterName, newbookid, chapterId).setCanceledOnTouchOutside(true).show();
                                        }
                                    })
                            .addSheetItem("章节顺序错乱", ActionSheetDialog.SheetItemColor.Red,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            new newBookErrorDialog(BookReadActivity.this).builder().setCancelable(true)
                                                    .setTextName("章节顺序错乱", bookname, chapterName, newbookid, chapterId).setCanceledOnTouchOutside(true).show();
                                        }
                                    })
                            .addSheetItem("章节缺失或重复", ActionSheetDialog.SheetItemColor.Red,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            new newBookErrorDialog(BookReadActivity.this).builder().setCancelable(true)
                                                    .setTextName("章节缺失或重复", bookname, chapterName, newbookid, chapterId).setCanceledOnTouchOutside(true).show();
                                        }
                                    })
                            .addSheetItem("加载章节失败", ActionSheetDialog.SheetItemColor.Red,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            new newBookErrorDialog(BookReadActivity.this).builder().setCancelable(true)
                                                    .setTextName("加载章节失败", bookname, chapterName, newbookid, chapterId).setCanceledOnTouchOutside(true).show();
                                        }
                                    })
                            .addSheetItem("更新延迟或断更", ActionSheetDialog.SheetItemColor.Red,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            new newBookErrorDialog(BookReadActivity.this).builder().setCancelable(true)
                                                    .setTextName("更新延迟或断更", bookname, chapterName, newbookid, chapterId).setCanceledOnTouchOutside(true).show();
                                        }
                                    })
                            .addSheetItem("建议反馈", ActionSheetDialog.SheetItemColor.Red,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // This item leaves the report dialogs and goes
                                            // straight to the feedback screen.
                                            BookFeedbackActivity.ToActivity(BookReadActivity.this);
                                        }
                                    })
                            .addSheetItem("其他", ActionSheetDialog.SheetItemColor.Red,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            new newBookErrorDialog(BookReadActivity.this).builder().setCancelable(true)
                                                    .setTextName("其他", bookname, chapterName, newbookid, chapterId).setCanceledOnTouchOutside(true).show();
                                        }
                                    })
                            .show();
                } else if (position == 2) {
                    // Sharing needs only the book id.
                    BookShareActivity.ToActivity(BookReadActivity.this, newbookid);
                }
            }

        });
    }


    /**
     * 状态初始化等..
     */
    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        super.setUpToolbar(toolbar);
        // Both titles are cleared so the bar shows no text. The status bar is made transparent so
        // the top menu can sit under it, which initTopMenu makes room for.
        toolbar.setTitle("");
        getSupportActionBar().setTitle("");
        SystemBarUtils.transparentStatusBar(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Created empty here so initClick can pass the same list to the page loader before any
        // catalogue has arrived.
        mCatalogue = new ArrayList<>();
        mRvCategory.setLayoutManager(new LinearLayoutManager(this));
        mCollBook = getIntent().getParcelableExtra(EXTRA_COLL_BOOK);
        newbookid = getIntent().getStringExtra("newbookid");
        startChapterPos = getIntent().getStringExtra("mlid");
        bookname = getIntent().getStringExtra("bookname");
        picture = getIntent().getStringExtra("picture");
        // A downloaded book takes its catalogue from the stored chapters (processLogic), so it opens offline.
        if (!BookDao.getInstance(this).isHasBookXiazai(newbookid)) Biz.getInstance().getChapterData(newbookid, this);
        // When the extra is missing, it counts as not collected, so processLogic asks the
        // presenter for the catalogue directly.
        isCollected = getIntent().getBooleanExtra(EXTRA_IS_COLLECTED, false);
        // Night mode and full screen start from the saved reading settings. toggleNightMode then
        // labels the button to match.
        isNightMode = ReadSettingManager.getInstance().isNightMode();
        isFullScreen = ReadSettingManager.getInstance().isFullScreen();
        mBookId = mCollBook.get_id();
        Log.e("cetabfxubfhue", newbookid);

        // setLayerType exists only from API 11, hence the lower bound. From API 18 on, the page
        // view keeps its default layer type.
        if (Build.VERSION.SDK_INT < 18 && Build.VERSION.SDK_INT >= 11) {

            mPvPage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }


        // Locked closed, the drawer cannot be opened by an edge swipe, so swipes reach the page
        // view. openDrawer from the catalogue button still works while it is locked.
        mDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDlSlide.setFocusableInTouchMode(false);
        setUpAdapter();
        toggleNightMode();
        // The saved brightness is applied at start: default brightness in auto mode, otherwise the
        // stored value.
        if (ReadSettingManager.getInstance().isBrightnessAuto()) {
            BrightnessUtils.setDefaultBrightness(this);
        } else {
            BrightnessUtils.setBrightness(this, ReadSettingManager.getInstance().getBrightness());
        }
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Only created here. It is first acquired in onResume.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "ireader:keep bright");

        // Posted so the system bars are hidden after the page view is attached to the window.
        mPvPage.post(() -> hideSystemBar());
        initTopMenu();
        initBottomMenu();
    }

    private void initTopMenu() {
        // The status bar is transparent from KitKat on, so the top menu is padded by its height to
        // keep its content below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //延伸到状态栏
            mAblTopMenu.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }
    }

    private void initBottomMenu() {
        // In full screen, the bottom menu gets a margin equal to the navigation bar height,
        // because showSystemBar brings that bar back over the menu. Outside full screen, the
        // margin is 0. onActivityResult calls this again when the setting changes.
        if (ReadSettingManager.getInstance().isFullScreen()) {
            //延伸到底部虚拟栏
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLlBottomMenu.getLayoutParams();
            params.bottomMargin = ScreenUtils.getNavigationBarHeight();
            mLlBottomMenu.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLlBottomMenu.getLayoutParams();
            params.bottomMargin = 0;
            mLlBottomMenu.setLayoutParams(params);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        Log.d(TAG, "onWindowFocusChanged: " + mAblTopMenu.getMeasuredHeight());
    }

    /**
     * Only updates the button. It always offers the opposite of the current mode: in night mode it
     * reads "日间" with the morning icon. The loader's own mode is set separately through
     * setNightMode.
     */
    private void toggleNightMode() {
        if (isNightMode) {
            mTvNightMode.setText("日间");
            Drawable drawableTop = ContextCompat.getDrawable(this, R.drawable.ic_read_menu_morning);
            mTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
        } else {
            mTvNightMode.setText("夜间");
            Drawable drawableTop = ContextCompat.getDrawable(this, R.drawable.ic_read_menu_night);
            mTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
        }
    }

    private void setUpAdapter() {
        // CategoryAdapter backs the ListView catalogue, filled from the loader's TxtChapter list
        // in onCategoryFinish. The RecyclerView catalogue uses mAdapter instead.
        mCategoryAdapter = new CategoryAdapter();
        read_iv_categorys.setAdapter(mCategoryAdapter);
        read_iv_categorys.setFastScrollEnabled(true);
    }

    private void registerBrightObserver() {
        try {
            // Unregistering first clears any partial registration left by an earlier attempt that
            // threw. A throw leaves isRegistered false, so the next onStart tries again from
            // scratch.
            if (mBrightObserver != null && !isRegistered) {
                final ContentResolver cr = getContentResolver();
                cr.unregisterContentObserver(mBrightObserver);
                cr.registerContentObserver(
                        BRIGHTNESS_MODE_URI,
                        false, mBrightObserver);
                cr.registerContentObserver(
                        BRIGHTNESS_URI,
                        false, mBrightObserver);
                cr.registerContentObserver(
                        BRIGHTNESS_ADJ_URI,
                        false, mBrightObserver);
                // Progress for the book's download task arrives through this provider URI and is
                // shown in readBookCacheDownload.
                cr.registerContentObserver(MyContentProvider.CONTENT_URI,
                        false, mBrightObserver);
                isRegistered = true;
            }
        } catch (Throwable throwable) {

        }
    }

    private void unregisterBrightObserver() {
        try {
            if (mBrightObserver != null && isRegistered) {
                // A single unregister removes the observer from all four URIs.
                getContentResolver().unregisterContentObserver(mBrightObserver);
                isRegistered = false;
            }
        } catch (Throwable throwable) {

        }
    }


    @Override
    protected void initClick() {
        super.initClick();

        // mCatalogue is passed in while it may still be empty. onSuccessCata fills it with addAll
        // once the catalogue arrives.
        mPageLoader = mPvPage.getPageLoader(mCollBook, newbookid, mCatalogue);

        // The dialog gets the loader so its setting changes apply to the pages directly. It must
        // exist before hideReadMenu, which calls isShowing on it.
        mSettingDialog = new ReadSettingDialog(this, mPageLoader);
        // Starts with the system bars and any open menu hidden.
        hideReadMenu();
        mPageLoader.setOnPageChangeListener(new PageLoader2.OnPageChangeListener() {
            @Override
            public void onChapterChange(final int pos) {
                Log.e("防暑", pos + "");
                // Chapter positions index mChapter, so nothing happens until the catalogue has
                // arrived.
                if (mChapter == null) return;
                chapterName = mChapter.get(pos).getName();
                mCategoryAdapter.setChapter(pos);
                mAdapter.setDefSelect(pos);
                chapterId = mChapter.get(pos).getId() + "";
                mRvCategory.scrollToPosition(pos);
                ((LinearLayoutManager) mRvCategory.getLayoutManager()).scrollToPositionWithOffset(pos, 1); //滚动到第一个可见项
                // The debounce applies only to the read check below; lastClick changes only when a
                // check is sent. Changes at 0 ms, 500 ms and 900 ms send checks at 0 and 900 only.
                if (System.currentTimeMillis() - lastClick <= 800) {
                    return;
                }
                // The answer comes back through onSuccessGetReadFace, which may show the
                // reward-video dialog.
                Biz.getInstance().getread(newbookid, mChapter.get(pos).getId() + "", BookReadActivity.this);
                lastClick = System.currentTimeMillis();
            }

            @Override
            public void requestChapters(List<TxtChapter> requestChapters) {
                // The presenter fetches the chapter text and later calls finishChapter or
                // errorChapter. The drawer list is moved through mHandler, and the page tip is
                // hidden.
                mPresenter.loadChapter(newbookid, requestChapters);
                mHandler.sendEmptyMessage(WHAT_CATEGORY);
                mTvPageTip.setVisibility(View.GONE);
            }

            @Override
            public void requestChapters2(List<BookCatalogueItemDao> requestChapters) {

            }

            @Override
            public void onCategoryFinish(List<TxtChapter> chapters) {
                for (TxtChapter chapter : chapters) {
                    // Titles are converted with StringUtils.convertCC before the ListView
                    // catalogue is refreshed.
                    chapter.setTitle(StringUtils.convertCC(chapter.getTitle(), mPvPage.getContext()));
                }
                mCategoryAdapter.refreshItems(chapters);
            }

            @Override
            public void onCategoryFinish2(List<BookCatalogueItemDao> chapters) {
            }

            @Override
            public void onPageCountChange(int count) {
                // Progress runs over page indexes 0 to count-1, so 12 pages give a maximum of 11,
                // and a count of 0 still gives 0 rather than a negative value. The bar is reset to
                // the first page and frozen while the loader is loading or in error.
                mSbChapterProgress.setMax(Math.max(0, count - 1));
                mSbChapterProgress.setProgress(0);
                // 如果处于错误状态，那么就冻结使用
                if (mPageLoader.getPageStatus() == PageLoader2.STATUS_LOADING
                        || mPageLoader.getPageStatus() == PageLoader2.STATUS_ERROR) {
                    mSbChapterProgress.setEnabled(false);
                } else {
                    mSbChapterProgress.setEnabled(true);
                }
            }

            @Override
            public void onPageChange(int pos) {
                // Posted to the seek bar's queue rather than set inline inside the loader's
                // callback.
                mSbChapterProgress.post(() -> mSbChapterProgress.setProgress(pos));
            }


        });

        // 注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(mReceiver, intentFilter);

        mSbChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mLlBottomMenu.getVisibility() == View.VISIBLE) {
                    // Shows one-based pages: progress 4 with a maximum of 11 reads "5/12". The tip
                    // appears only while the bottom menu is open.
                    mTvPageTip.setText((progress + 1) + "/" + (mSbChapterProgress.getMax() + 1));
                    mTvPageTip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = mSbChapterProgress.getProgress();
                // The jump happens once on release, and only when the chosen page differs from the
                // loader's current page.
                if (progress != mPageLoader.getPagePos()) {
                    mPageLoader.skipToPage(progress);
                }
                mTvPageTip.setVisibility(View.GONE);
            }
        });
        mPvPage.setTouchListener(new PageView2.TouchListener() {
            @Override
            public boolean onTouch() {
                // Returns false when this touch closed the top menu or the settings dialog, and
                // true when neither was open.
                return !hideReadMenu();

            }

            @Override
            public void center() {
                Log.e("ccazaa", "中间区域");
                // A tap in the middle area opens or closes the reading menus.
                toggleMenu(true);
            }

            @Override
            public void prePage() {
                Log.e("ccazaa", "上一页");
            }

            @Override
            public void nextPage() {
                Log.e("ccazaa", "下一页");
            }

            @Override
            public void cancel() {

            }
        }, isNew);
        read_iv_categorys.setOnItemClickListener((adapterView, view, position, l) -> {
            mDlSlide.closeDrawer(Gravity.START);
            // A tap in the ListView catalogue closes the drawer and jumps to that chapter index.
            mPageLoader.skipToChapter(position);
        });
        mTvCategory.setOnClickListener((View v) -> {
            // Selects the current chapter only when the list has rows, then toggles the menus and
            // opens the drawer.
            if (mCategoryAdapter.getCount() > 0) {
                read_iv_categorys.setSelection(mPageLoader.getChapterPos());
            }
            toggleMenu(true);
            mDlSlide.openDrawer(Gravity.START);
        });

        mTvSetting.setOnClickListener((View v) -> {
            // Passing false closes the menus without hiding the system bars. The dialog's dismiss
            // listener hides them later.
            toggleMenu(false);
            mSettingDialog.show();
        });
        mTvHc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Caching is gated behind a reward video. Confirming starts RewardgdtVideoActivity
                // with request code 2008, whose result starts the cache in onActivityResult, while
                // declining only closes the dialog.
                mDilaog = BookDilaog.Builder(BookReadActivity.this)
                        .setTitle("提示")
                        .setMessage("缓存小说需要观看视频，是否观看？")
                        .setOnConfirmClickListener("好的", (View v1) -> {
                            Intent intent = new Intent(BookReadActivity.this, RewardgdtVideoActivity.class);
                            intent.putExtra("horizontal_rit", AdCode.reward_horizontal_code);
                            intent.putExtra("vertical_rit", AdCode.reward_vertical_code);
                            try {
                                intent.putExtra("is_horizontal", true);
                                intent.putExtra("userID", "123");
                                intent.putExtra("rewardAmount", 2);
                                intent.putExtra("rewardName", "下载");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            startActivityForResult(intent, 2008);
                            if (mDilaog != null) mDilaog.dismiss();

                        }).setOnCancelClickListener("不了", (View v1) -> {
                    if (mDilaog != null) mDilaog.dismiss();
                }).build()
                        .shown();
            }
        });
        mTvPreChapter.setOnClickListener((View v) -> {
            // The catalogue highlights move only when the loader reports that the chapter actually
            // changed.
            if (mPageLoader.skipPreChapter()) {
                mCategoryAdapter.setChapter(mPageLoader.getChapterPos());
                mAdapter.setDefSelect(mPageLoader.getChapterPos());
            }
        });

        mTvNextChapter.setOnClickListener((View v) -> {
            if (mPageLoader.skipNextChapter()) {
                mCategoryAdapter.setChapter(mPageLoader.getChapterPos());
                mAdapter.setDefSelect(mPageLoader.getChapterPos());
            }
        });

        mTvNightMode.setOnClickListener((View v) -> {
            // Flips the flag, applies it to the pages, then relabels the button.
            if (isNightMode) {
                isNightMode = false;
            } else {
                isNightMode = true;
            }
            mPageLoader.setNightMode(isNightMode);
            toggleNightMode();
        });

        mIvBrief.setOnClickListener((View v) -> {
            // Rebuilds the activity. onPause runs first during recreate, so the reading record is
            // saved.
            recreate();
        });

        mIvCommunity.setOnClickListener((View v) -> {
            titlePopup.show(v);
        });

        // Re-hides the system bars whenever the settings dialog closes, since showing the menus
        // brought them back.
        mSettingDialog.setOnDismissListener((DialogInterface dialog) -> hideSystemBar());

        readBookCacheDownload.setOnClickListener(view -> {
        });
        ivBack.setOnClickListener(view -> {

            // Routes through onBackPressed so the back icon follows the same menu, drawer and
            // shelf-prompt steps as the back key.
            BookReadActivity.this.onBackPressed();
        });
        // startChapterPos must be numeric when present, because Integer.valueOf throws otherwise. A
        // chapter picked in the catalogue, the first one (0) included, is jumped to; null leaves
        // the loader at the saved chapter and page.
        if (startChapterPos != null && Integer.valueOf(startChapterPos) >= 0) {
            mPageLoader.skipToChapter(Integer.valueOf(startChapterPos));
        }
    }

    /**
     * 隐藏阅读界面的菜单显示
     *
     * @return 是否隐藏成功
     */
    private boolean hideReadMenu() {
        // Always hides the system bars. The top menu is checked before the dialog, so at most one
        // of them is closed per call, and the result tells whether either was.
        hideSystemBar();
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return true;
        } else if (mSettingDialog.isShowing()) {
            mSettingDialog.dismiss();
            return true;
        }
        return false;
    }

    private void showSystemBar() {
        //显示
        SystemBarUtils.showUnStableStatusBar(this);
        // The navigation bar is shown or hidden only in full-screen mode.
        if (isFullScreen) {
            SystemBarUtils.showUnStableNavBar(this);
        }
    }

    private void hideSystemBar() {
        //隐藏
        SystemBarUtils.hideStableStatusBar(this);
        if (isFullScreen) {
            SystemBarUtils.hideStableNavBar(this);
        }
    }

    /**
     * 切换菜单栏的可视状态
     * 默认是隐藏的
     */
    private void toggleMenu(boolean hideStatusBar) {
        // Loads the animations on first use.
        initMenuAnim();

        // Closing plays the out animations and hides both menus and the page tip. Opening makes
        // the menus visible before starting the in animations, and always shows the system bars.
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            //关闭
            mAblTopMenu.startAnimation(mTopOutAnim);
            mLlBottomMenu.startAnimation(mBottomOutAnim);
            mAblTopMenu.setVisibility(View.GONE);
            mLlBottomMenu.setVisibility(View.GONE);
            mTvPageTip.setVisibility(View.GONE);

            if (hideStatusBar) {
                hideSystemBar();
            }
        } else {
            mAblTopMenu.setVisibility(View.VISIBLE);
            mLlBottomMenu.setVisibility(View.VISIBLE);
            mAblTopMenu.startAnimation(mTopInAnim);
            mLlBottomMenu.startAnimation(mBottomInAnim);

            showSystemBar();
        }
    }

    /**
     * 初始化菜单动画
     */
    private void initMenuAnim() {
        // mTopInAnim stands for all four animations: once it is loaded, the rest are too.
        if (mTopInAnim != null) return;

        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        //关闭的时候立刻执行，优化体验
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // A downloaded book gets its catalogue from storage, sorted by ascending sort value, so
        // stored chapters 3, 1, 2 arrive in onSuccessCata as 1, 2, 3.
        if (BookDao.getInstance(this).isHasBookXiazai(newbookid)) {
            List<BookCatalogueItemDao> cached = BookDao.getInstance(this).getBookCacheList(newbookid);
            Collections.sort(cached, (a, b) -> a.getSort() - b.getSort());
            onSuccessCata(cached);
        }
        try {
            // 判断是否已经存在
            if (isCollected) {
                // Stored chapters load asynchronously into the loader's CollBookBean before the
                // list is refreshed. A catalogue request follows only for a book marked as
                // updating that is not local.
                BookRepository.getInstance().getBookChaptersInRx(mBookId)
                        .compose(RxUtils::toSimpleSingle)
                        .subscribe((bookChapterBeen, throwable) -> {
                            mPageLoader.getCollBook().setBookChapters(bookChapterBeen);
                            // 刷新章节列表
                            mPageLoader.refreshChapterList();

                            // 如果是已经存在的，并且处于更新中,那么就获取目录
                            if (mCollBook.isUpdate() && !mCollBook.isLocal()) {
                                mPresenter.loadCategory(mCollBook);
                            }

                        });
            } else {
                // For a book not yet collected, the presenter's catalogue arrives through
                // showCategory.
                mPresenter.loadCategory(mCollBook);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "图书解析错误,请联系管理员", Toast.LENGTH_LONG).show();

        }

    }

    @Override
    public void showCategory(List<BookChapterBean> bookChapterList) {
        //设置 CollBook
        mPageLoader.getCollBook().setBookChapters(bookChapterList);
        // 刷新章节列表
        mPageLoader.refreshChapterList();
        // 存储删除更新章节列表
        if (mCollBook.isUpdate() && isCollected) {
            BookRepository.getInstance().saveBookChaptersWithAsync(bookChapterList);
        }
    }

    @Override
    public void finishChapter() {
        // The chapter is reopened through mHandler only when the loader reports STATUS_LOADING, and
        // not on every finished load.
        if (mPageLoader.getPageStatus() == PageLoader2.STATUS_LOADING) {
            mHandler.sendEmptyMessage(WHAT_CHAPTER);
        }
        mCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void errorChapter() {
        // A failed load is marked on the loader only while it is still loading, so a late error
        // does not replace a page that is already shown.
        if (mPageLoader.getPageStatus() == PageLoader2.STATUS_LOADING) {
            mPageLoader.chapterError();
        }
    }

    @Override
    public void showError() {
        //加载错误
    }

    @Override
    public void complete() {
    }

    @Override
    public void onBackPressed() {
        // The steps run in order: close the top menu (outside full screen), close the settings
        // dialog, close the drawer. With the top menu open in full screen, the dialog and drawer
        // checks are skipped and the shelf check runs.
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            //非全屏下才收缩，全屏下直接退出
            if (!ReadSettingManager.getInstance().isFullScreen()) {
                toggleMenu(true);
                return;
            }
        } else if (mSettingDialog.isShowing()) {
            mSettingDialog.dismiss();
            return;
        } else if (mDlSlide.isDrawerOpen(Gravity.START)) {
            mDlSlide.closeDrawer(Gravity.START);
            return;
        }
        // A book not on the shelf gets a prompt. "好的" requests the book details, whose onSuccess
        // adds it to the shelf, and both buttons then leave.
        boolean isOnShelf = BookDao.getInstance(this).getShelfBookIsExistence(Integer.valueOf(newbookid));
        if (!isOnShelf) {

            mDilaog = BookDilaog.Builder(BookReadActivity.this)
                    .setTitle("提示")
                    .setMessage("喜欢本书就加入书架吧")
                    .setOnConfirmClickListener("好的", (View v1) -> {
                        Biz.getInstance().getInfoData(newbookid, BookReadActivity.this);
                        if (mDilaog != null) mDilaog.dismiss();
                        exit();
                    }).setOnCancelClickListener("不了", (View v1) -> {
                        if (mDilaog != null) mDilaog.dismiss();
                        exit();
                    }).build()
                    .shown();
        } else {
            exit();
        }

    }

    private void exit() {
        // Calls the framework's back handling directly, skipping the checks in the override above.
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The brightness and download observer is active only between onStart and onStop.
        registerBrightObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //禁止锁屏
        mWakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();

        //取消禁止锁屏
        mWakeLock.release();

        // The reading position is saved on every pause, including before recreate and on leaving.
        mPageLoader.saveRecord(newbookid);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 取消注册
        unregisterBrightObserver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 注销广播
        unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);

        // Drops pending messages before the loader is closed and set to null, since handleMessage
        // uses it.
        mHandler.removeMessages(WHAT_CATEGORY);
        mHandler.removeMessages(WHAT_CHAPTER);

        mPageLoader.closeBook();
        mPageLoader = null;
    }

    /**
     * Set when the reward-video dialog opens, and cleared when an OPENADSDK or OPENADGDTSDK result
     * returns. While it is set, onKeyDown swallows the back key.
     */
    private boolean isRewardDialogShown = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isVolumeTurnPage = ReadSettingManager.getInstance().isVolumeTurnPage();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (isVolumeTurnPage) {
                    // Returns the loader's result, so a volume press that does not turn a page is
                    // not reported as handled.
                    return mPageLoader.skipToNextPage();
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (isVolumeTurnPage) {
                    return mPageLoader.skipToPrePage();
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                if (isRewardDialogShown) {

                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity may have shown the status bar, so it is hidden again.
        SystemBarUtils.hideStableStatusBar(this);
        if (requestCode == REQUEST_MORE_SETTING) {
            boolean isFullScreen = ReadSettingManager.getInstance().isFullScreen();
            // The settings screen may have changed full screen. The bottom margin is redone only
            // when the value changed, while the navigation bar is shown or hidden in both cases.
            if (this.isFullScreen != isFullScreen) {
                this.isFullScreen = isFullScreen;
                initBottomMenu();
            }
            if (this.isFullScreen) {
                SystemBarUtils.hideStableNavBar(this);
            } else {
                SystemBarUtils.showStableNavBar(this);
            }
        } else if (requestCode == AdCode.OPENADSDK) {
            isRewardDialogShown = false;
            // Either ad result reports a viewed ad with "1" and clears the back-key block.
            Biz.getInstance().getviewAd("1");
        } else if (requestCode == AdCode.OPENADGDTSDK) {
            isRewardDialogShown = false;
            Biz.getInstance().getviewAd("1");
        } else if (requestCode == 2008) {
            // Result of the cache-button video. A book already cached only gets a toast. Otherwise
            // the progress strip is shown, the book is recorded in BookDao, and every chapter is
            // fetched on a background thread.
            boolean isCached = BookDao.getInstance(BookReadActivity.this).isHasBookXiazai(newbookid);
            if (isCached) {  //本地查询
                Toast.makeText(BookReadActivity.this, "该书已缓存", Toast.LENGTH_SHORT).show();
            } else {
                zjLayout.setVisibility(View.VISIBLE);
                Book book = new Book();
                book.setName(bookname);
                book.setBook_id(newbookid);
                book.setPicture(picture);
                Log.e("ceax", picture);
                BookDao.getInstance(BookReadActivity.this).addBook(book);
                curCacheChapterNum = 0;
                App.getInstance().newThread(new Runnable() {
                    @Override
                    public void run() {
                        isCacheDone = false;
                        // With no catalogue yet, nothing is fetched.
                        if (mChapter == null) return;
                        for (BookCatalogueItemDao dao : mChapter) {
                            getChapterContent(dao, new ResultCallback() {
                                @Override
                                public void onFinish(Object result, int id) {
                                    // Text is saved only for a successful fetch. Failures still
                                    // count below.
                                    if (result != null) BookRepository.getInstance().saveChapterText(newbookid, dao.getId(), dao.getName(), dao.getSort(), (String) result);
                                    // Increment, compare and send happen under one lock, so
                                    // exactly one callback sees the final count. With 10 chapters,
                                    // the first nine send what 2 with arg2 1 to 9, and the tenth
                                    // sends what 1.
                                    synchronized (mCacheHandler) {
                                        curCacheChapterNum++;
                                        Message message = new Message();
                                        if (curCacheChapterNum == mChapter.size()) {
                                            message.what = 1;
                                        } else {
                                            message.what = 2;
                                            message.arg2 = curCacheChapterNum;
                                            message.obj = mChapter.get(curCacheChapterNum).getName();
                                        }
                                        mCacheHandler.sendMessage(message);
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    // An error counts as a finished chapter with no text, so the
                                    // count can still reach the catalogue size.
                                    onFinish(null, 0);
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    private void getChapterContent(BookCatalogueItemDao chapter, ResultCallback callback) {
        if (callback != null) {
            // With a callback, the request goes to Constant.getChapterContent unchanged. Without
            // one, the fetched text is only logged.
            Constant.getChapterContent(chapter.getContent_url(), callback);
        } else {
            Constant.getChapterContent(chapter.getContent_url(), new ResultCallback() {
                @Override
                public void onFinish(Object result, int id) {
                    Log.e("ceadcdfsdsfsd", (String) result);
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    @Override
    public void onSuccessCata(List<BookCatalogueItemDao> chapters) {
        // Catalogue arrival: it builds the drawer list, wires chapter taps to the loader, and
        // appends the chapters to mCatalogue, the list handed to the page loader.
        this.mChapter = chapters;

        // Each call builds a new adapter over the delivered list. A tap jumps the loader to that
        // position and closes the drawer.
        mAdapter = new BookCatalogueReadRecyclerAdapter(this, chapters);
        mRvCategory.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BookClassifiRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                mPageLoader.skipToChapter(position);
                mDlSlide.closeDrawer(Gravity.START);
            }
        });

        mCatalogue.addAll(chapters);
        // The loader can be missing when the catalogue arrives before initClick. It then starts
        // from the already filled mCatalogue.
        if (mPageLoader != null) mPageLoader.refreshChapterList();
    }

    @Override
    public void onSuccess(BookDetaliInfoItemDao result) {
        BookItemDao shelfBook = new BookItemDao();
        shelfBook.setId(result.getId());
        shelfBook.setAuthor(result.getAuthor());
        shelfBook.setCategory_name(result.getCategory_name());
        shelfBook.setIntro(result.getIntro());
        shelfBook.setPicture(result.getPicture());
        shelfBook.setWord_num(result.getWord_num());
        shelfBook.setType_txt(result.getType_txt());
        shelfBook.setScore(result.getScore());
        shelfBook.setName(result.getName());
        shelfBook.setCategory_id(result.getCategory_id());
        shelfBook.setType(result.getType());
        // Stores the chapter count and the name of the last chapter, once the catalogue has
        // loaded with at least one chapter; the book goes on the shelf either way.
        if (mChapter != null && !mChapter.isEmpty()) {
            shelfBook.setBook_zhyz(mChapter.size());
            shelfBook.setBook_zhyzmz(mChapter.get(mChapter.size() - 1).getName());
        }
        BookDao.getInstance(BookReadActivity.this).AddBookshelf(shelfBook);


    }

    @Override
    public void onSuccess(List<BookHistoryItemDao> history) {
        // History results are only logged.
        Log.e("cas", history.size() + "--");

    }

    @Override
    public void onSuccessGetReadFace(String json) {

        Log.e("casr", json + "------");
        // A reply of "1" means the reader must watch a reward video. The dialog cannot be
        // cancelled, and isRewardDialogShown makes onKeyDown swallow the back key until an ad
        // result comes back.
        if (json.equals("1")) {
            isRewardDialogShown = true;
            // The builder receives this activity, which implements the dialog's
            // OnSheetItemClickListener. Neither an outside touch nor cancelling closes it.
            BookIncentiveVideoDialog dialog = new BookIncentiveVideoDialog(this).builder(this).setCancelable(false).setCanceledOnTouchOutside(false);
            dialog.show();

        }
    }

    @Override
    public void onClick(int which) {
        // which 1 starts the reward video with request OPENADSDK, whose result clears
        // isRewardDialogShown. which 2 closes the reader. Other values do nothing.
        if (which == 1) {
            Intent intent = new Intent(this, RewardgdtVideoActivity.class);
            intent.putExtra("horizontal_rit", AdCode.reward_horizontal_code);
            intent.putExtra("vertical_rit", AdCode.reward_vertical_code);
            try {
                intent.putExtra("is_horizontal", true);
                intent.putExtra("userID", "123");
                intent.putExtra("rewardAmount", 2);
                intent.putExtra("rewardName", "下载");
            } catch (Exception e) {
                e.printStackTrace();
            }
           startActivityForResult(intent, AdCode.OPENADSDK);
        } else if (which == 2) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookDownloadDao dao) {
        zjText.setText(dao.getBookName());

    }
}
