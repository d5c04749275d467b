/*
 * Reads the book id, name and source from the Intent, shows the name and the shelf and cache
 * labels from BookDao, then asks Biz for the book's info and its chapter list at the same time.
 * Each reply stores its result and calls setUpPages, which builds the two pages only once both
 * have arrived, so the order of the replies does not matter. The buttons add the book to the
 * shelf, open the reader, or, after a reward video returns RESULT_OK for request 2008, fetch every
 * chapter in cacheBook. Back opens MainActivity first when the page was opened with from "sy".
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.activity.reader.bean.CollBookBean;
import com.jalravik.book.ui.activity.reader.local.BookRepository;
import com.jalravik.book.ui.ad.gdt.RewardgdtVideoActivity;
import com.jalravik.book.ui.ad.sdk.AdCode;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.Book;
import com.jalravik.book.ui.dao.BookDetaliInfoItemDao;
import com.jalravik.book.ui.dao.BookItemDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.dilaog.BookDilaog;
import com.jalravik.book.ui.fragment.bookDetails.BookCatalogueFragment;
import com.jalravik.book.ui.fragment.bookDetails.BookDetailsFragment;
import com.jalravik.book.ui.fragment.dao.BookCatalogueItemDao;
import com.jalravik.book.ui.impl.BookCatalogueFace;
import com.jalravik.book.ui.impl.BookDetainfoFace;
import com.jalravik.book.ui.impl.ResultCallback;
import com.jalravik.book.ui.utils.BlurTransformation;
import com.jalravik.readerbook.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图书详情: a header with the book's info above two pages, 详情 (BookDetailsFragment) and 目录
 * (BookCatalogueFragment). The pages are built once both the info and the chapter list are in.
 */
public class BookDetailsActivity extends BaseActivity implements BookDetainfoFace, BookCatalogueFace {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;
    @BindView(R.id.book_img)
    ImageView book_img;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.coordinator_Layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.book_gx)
    TextView book_gx;
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.book_zz)
    TextView book_zz;
    @BindView(R.id.word_num)
    TextView word_num;
    @BindView(R.id.book_name)
    TextView book_name;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.center_appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.add_bookshelf_layout)
    LinearLayout add_bookshelf_layout;
    @BindView(R.id.text_addshelf)
    TextView text_addshelf;
    @BindView(R.id.book_hc)
    TextView book_hc;
    @BindView(R.id.text_ml)
    TextView text_ml;
    @BindView(R.id.text_xq)
    TextView text_xq;
    @BindView(R.id.view_xq)
    View view_xq;
    @BindView(R.id.view_ml)
    View view_ml;

    /**
     * The id arrives as a String and is parsed with Integer.valueOf for the shelf check, which
     * throws NumberFormatException unless it is a whole number.
     */
    String bookId;
    String bookName;
    /**
     * "sy" when launch opened this page directly: there is no MainActivity beneath, so Back opens it.
     */
    String from;
    /**
     * This stays null until onSuccess; the shelf, read and cache buttons do nothing while it is
     * null.
     */
    BookDetaliInfoItemDao mInfo;
    /**
     * This stays null until onSuccessCata. Its size gives the chapter count, and its last item
     * gives the latest chapter name.
     */
    List<BookCatalogueItemDao> mChapter;
    /**
     * The dialog is kept in a field so its own button lambdas can dismiss it.
     */
    BookDilaog mDilaog;

    /**
     * The three extras are read back under the same keys in initData; from is "sy" or "",
     * depending on the caller.
     */
    public static void ToActivity(Context context, String bookId, String bookName, String from) {
        Intent intent = new Intent(context, BookDetailsActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookName", bookName);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Opens the reader, whose loader starts at the book's saved chapter and page (chapter 0 when none is saved).
     */
    public static void ToRead(Context context, String bookId, String bookName, String picture) {
        CollBookBean book = new CollBookBean();
        book.set_id(bookId);
        book.setTitle(bookName);
        book.setCover(picture);
        Intent intent = new Intent(context, BookReadActivity.class);
        intent.putExtra(BookReadActivity.EXTRA_COLL_BOOK, book);
        // Whether the book is on the shelf is worked out now, from BookDao, and travels with the
        // Intent.
        intent.putExtra(BookReadActivity.EXTRA_IS_COLLECTED, BookDao.getInstance(context).getShelfBookIsExistence(Integer.valueOf(bookId)));
        // The same id, name and picture are also put under plain extra keys, alongside the
        // CollBookBean.
        intent.putExtra("newbookid", bookId);
        intent.putExtra("bookname", bookName);
        intent.putExtra("picture", picture);
        context.startActivity(intent);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_book_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        bookId = getIntent().getStringExtra("bookId");
        bookName = getIntent().getStringExtra("bookName");
        from = getIntent().getStringExtra("from");
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        super.setUpToolbar(toolbar);
        // The title is blanked because the name is shown in book_name. The arrow goes through
        // onBackPressed so that the "sy" case also applies to it.
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
        collapsingToolbarLayout.setTitleEnabled(false);
        book_name.setText(bookName);
        // The labels change only when the book is found. Otherwise the layout's own text stays.
        if (BookDao.getInstance(this).getShelfBookIsExistence(Integer.valueOf(bookId))) {
            text_addshelf.setText("已在书架");
        }
        if (BookDao.getInstance(this).isHasBookXiazai(bookId)) {
            book_hc.setText("已缓存");
        }
        // Called before the listener is added so the tab colours match page 0 before any swipe.
        selectPage(0);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
        // Both requests run together. Either reply may come first, and setUpPages waits for the
        // other.
        Biz.getInstance().getInfoData(bookId, this);
        Biz.getInstance().getChapterData(bookId, this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onSuccess(BookDetaliInfoItemDao info) {
        if (isDestroyed()) return; // the page was left before the book arrived
        mInfo = info;
        book_name.setText(info.getName());
        book_zz.setText(info.getAuthor());
        // The unit is appended to the raw value: a count of 120000 shows as "120000字", and the
        // score gets "分" in the same way.
        word_num.setText(info.getWord_num() + "字");
        score.setText(info.getScore() + "分");
        view.setText(info.getCategory_name());
        book_gx.setText(info.getType_txt());
        // The same picture is loaded twice: once with rounded corners for the cover, and once
        // blurred for the header background.
        Glide.with(this).load(info.getPicture())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(book_img);
        Glide.with(this).load(info.getPicture())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 25))).into(img_logo);
        setUpPages();
    }

    @Override
    public void onSuccessCata(List<BookCatalogueItemDao> chapter) {
        mChapter = chapter;
        setUpPages();
    }

    private void setUpPages() {
        // For example, if the chapters arrive first, mInfo is null and this returns; when the info
        // follows, both are set and the pages are built.
        if (mInfo == null || mChapter == null) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(BookDetailsFragment.newInstance(bookId, mInfo.getProtagonist(), mInfo.getIntro(),
                mInfo.getCategory_name(), mInfo.getType_txt(), mInfo.getName()));
        // The catalogue page gets a count label such as "共350章" for 350 chapters.
        fragments.add(BookCatalogueFragment.newInstance(bookId, "共" + mChapter.size() + "章", mInfo.getName()));
        viewpager.setAdapter(new FragAdapter(getSupportFragmentManager(), fragments));
    }

    private void selectPage(int position) {
        // The active tab is light blue with its underline shown. The other is black with an
        // INVISIBLE underline, which keeps its space so the header does not shift.
        text_xq.setTextColor(getResources().getColor(position == 0 ? R.color.light_blue : R.color.black));
        text_ml.setTextColor(getResources().getColor(position == 1 ? R.color.light_blue : R.color.black));
        view_xq.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        view_ml.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.add_bookshelf_layout, R.id.book_start_redad, R.id.book_downloader, R.id.layout_xq, R.id.layout_ml})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.layout_xq:
                viewpager.setCurrentItem(0);
                break;
            case R.id.layout_ml:
                viewpager.setCurrentItem(1);
                break;
            //加入书架
            case R.id.add_bookshelf_layout:
                // At least one chapter is needed because the latest chapter's name comes from
                // mChapter.get(size - 1), which would throw on an empty list.
                if (mInfo == null || mChapter == null || mChapter.isEmpty()) break;
                // This check uses the numeric id from the loaded info, not the Intent's string.
                if (BookDao.getInstance(this).getShelfBookIsExistence(mInfo.getId())) {
                    Toast.makeText(this, "已在书架", Toast.LENGTH_SHORT).show();
                    break;
                }
                BookItemDao shelfBook = new BookItemDao();
                shelfBook.setId(mInfo.getId());
                shelfBook.setAuthor(mInfo.getAuthor());
                shelfBook.setCategory_name(mInfo.getCategory_name());
                shelfBook.setIntro(mInfo.getIntro());
                shelfBook.setPicture(mInfo.getPicture());
                shelfBook.setWord_num(mInfo.getWord_num());
                shelfBook.setType_txt(mInfo.getType_txt());
                shelfBook.setScore(mInfo.getScore());
                shelfBook.setName(mInfo.getName());
                shelfBook.setCategory_id(mInfo.getCategory_id());
                shelfBook.setType(mInfo.getType());
                // book_zhyz is set to the chapter count, for example 350, and book_zhyzmz to the
                // last chapter's name.
                shelfBook.setBook_zhyz(mChapter.size());
                shelfBook.setBook_zhyzmz(mChapter.get(mChapter.size() - 1).getName());
                BookDao.getInstance(this).AddBookshelf(shelfBook);
                text_addshelf.setText("已在书架");
                break;
            //开始阅读
            case R.id.book_start_redad:
                // The reader needs the name and picture, which come only from the loaded info.
                if (mInfo == null) break;
                ToRead(this, bookId, mInfo.getName(), mInfo.getPicture());
                break;
            //缓存: like the reader's cache button, a reward video first (request 2008)
            case R.id.book_downloader:
                // cacheBook goes through mChapter and names the stored Book from mInfo, so both
                // must be loaded first.
                if (mInfo == null || mChapter == null) break;
                mDilaog = BookDilaog.Builder(this)
                        .setTitle("提示")
                        .setMessage("缓存小说需要观看视频，是否观看？")
                        .setOnConfirmClickListener("好的", (View v1) -> {
                            Intent intent = new Intent(this, RewardgdtVideoActivity.class);
                            // The extras give the reward screen both orientation codes from
                            // AdCode, a reward of 2 and the name 下载; the answer comes back to
                            // onActivityResult under 2008.
                            intent.putExtra("horizontal_rit", AdCode.reward_horizontal_code);
                            intent.putExtra("vertical_rit", AdCode.reward_vertical_code);
                            intent.putExtra("is_horizontal", true);
                            intent.putExtra("userID", "123");
                            intent.putExtra("rewardAmount", 2);
                            intent.putExtra("rewardName", "下载");
                            startActivityForResult(intent, 2008);
                            // The dialog is closed only after the video screen has been started.
                            mDilaog.dismiss();
                        }).setOnCancelClickListener("不了", (View v1) -> mDilaog.dismiss())
                        .build()
                        .shown();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2008 with RESULT_OK starts caching. A cancelled or failed video does
        // nothing.
        if (requestCode == 2008 && resultCode == RESULT_OK) {
            cacheBook();
        }
    }

    /**
     * Stores every chapter's text as the reader's cache does (BookRepository); once all have answered, the book is listed
     * under 我的下载. The callbacks run on OkHttp threads.
     */
    private void cacheBook() {
        final BookDao dao = BookDao.getInstance(this);
        // A book already listed under its id is not fetched again.
        if (dao.isHasBookXiazai(bookId)) {
            Toast.makeText(this, "该书已缓存", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "开始缓存", Toast.LENGTH_SHORT).show();
        // One counter is shared by every chapter's callbacks. It is atomic because those callbacks
        // can run at the same time on different OkHttp threads.
        final AtomicInteger done = new AtomicInteger();
        for (final BookCatalogueItemDao chapter : mChapter) {
            Constant.getChapterContent(chapter.getContent_url(), new ResultCallback() {
                @Override
                public void onFinish(Object result, int id) {
                    // The cast holds because getChapterContent passes the body as a String.
                    BookRepository.getInstance().saveChapterText(bookId, chapter.getId(), chapter.getName(), chapter.getSort(), (String) result);
                    finishOne();
                }

                @Override
                public void onError(Exception e) {
                    // A failed chapter still counts, so the total is reached even when some
                    // fetches fail, and the book is then listed anyway.
                    finishOne();
                }

                private void finishOne() {
                    // For 3 chapters, the calls that bring the counter to 1 and 2 return here.
                    // incrementAndGet gives each call its own value, so only the call that reaches
                    // 3 writes the Book and updates the screen.
                    if (done.incrementAndGet() < mChapter.size()) return;
                    Book book = new Book();
                    book.setBook_id(bookId);
                    book.setName(mInfo.getName());
                    book.setPicture(mInfo.getPicture());
                    dao.addBook(book);
                    // This callback runs on a worker thread, so the label and the toast are posted
                    // to the main thread.
                    runOnUiThread(() -> {
                        book_hc.setText("已缓存");
                        Toast.makeText(BookDetailsActivity.this, "缓存完成", Toast.LENGTH_SHORT).show();
                    });
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if ("sy".equals(from)) {
            // MainActivity is started before this page finishes, so Back from a launch-opened page
            // lands on it.
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StopView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (BookDao.getInstance(this).getBookNight() == 1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }

    /**
     * Holds a fixed list of two pages. Position 0 is the details page and position 1 the
     * catalogue, matching the tab order in selectPage.
     */
    public class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
