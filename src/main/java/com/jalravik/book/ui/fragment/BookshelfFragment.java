/*
 * Shows the saved shelf and keeps it in step with the server. onResume calls loadShelf, which
 * reads BookDao into mShelf, fills the reading card from its first entry and sends the joined ids
 * to Biz.getbookShelf. The reply arrives in onSuccessShelf, which builds a new adapter over the
 * returned list. The row buttons change BookDao and then call loadShelf again, so every edit ends
 * with a fresh read and a fresh request. Taps on search, continue reading and the ad banner open
 * other activities.
 */
package com.jalravik.book.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalravik.book.ui.activity.BookDetailsActivity;
import com.jalravik.book.ui.activity.BookSearchActivity;
import com.jalravik.book.ui.ad.gdt.RewardgdtVideoActivity;
import com.jalravik.book.ui.ad.sdk.AdCode;
import com.jalravik.book.ui.base.baseFragment;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookItemDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.adapter.BookShelfRecyclerAdapter;
import com.jalravik.book.ui.impl.BookShelfDaoFace;
import com.jalravik.book.ui.library.SlideRecyclerViewBaseAdapter;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

import java.util.Collections;
import java.util.List;

/**
 * 书架: the books saved in BookDao, newest first, with their latest chapter from the server. The
 * first book is also shown as the one being read. A row slides open to remove the book or pin it
 * to the top (removed and added again, so it becomes the newest).
 */
public class BookshelfFragment extends baseFragment implements BookShelfDaoFace {
    @BindView(R.id.booksearch)
    ImageView booksearch;
    @BindView(R.id.search_edittext)
    EditText searchEdittext;
    @BindView(R.id.bookImg)
    ImageView bookImg;
    @BindView(R.id.book_jlsj)
    TextView book_jlsj;
    @BindView(R.id.home_recyclerview)
    HeaderRecyclerView homeRecyclerview;
    @BindView(R.id.book_sj_k)
    LinearLayout book_sj_k;
    @BindView(R.id.shujia_yudu)
    RelativeLayout shujia_yudu;
    @BindView(R.id.linmfgg)
    LinearLayout linmfgg;
    @BindView(R.id.layout_dqyd)
    RelativeLayout layout_dqyd;
    @BindView(R.id.m_title_name)
    TextView m_title_name;
    @BindView(R.id.img_tp)
    ImageView img_tp;
    @BindView(R.id.m_title_zj)
    TextView m_title_zj;
    /**
     * Rebuilt on each server reply, so it always shows the latest mList.
     */
    BookShelfRecyclerAdapter mAdapter;
    /**
     * Local shelf rows, newest first. The server answers in the order of book_id_srt.
     */
    List<BookItemDao> mShelf;
    /**
     * The server reply rows as last shown. Row positions from the adapter index this list, not
     * mShelf, so the two are matched only by id.
     */
    List<BookItemDao> mList;

    public static BookshelfFragment newInstance(String text) {
        BookshelfFragment fragment = new BookshelfFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_shelf;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        homeRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Other screens add books, so the shelf is read again each time it comes back.
        loadShelf();
    }

    private void loadShelf() {
        mShelf = BookDao.getInstance(mActivity).getBookshelfList();
        Collections.reverse(mShelf);
        // empty chooses between the empty-shelf panel book_sj_k and the reading card plus list. On
        // empty the method returns before any request, so the old adapter is kept but hidden.
        boolean empty = mShelf.isEmpty();
        book_sj_k.setVisibility(empty ? View.VISIBLE : View.GONE);
        shujia_yudu.setVisibility(empty ? View.GONE : View.VISIBLE);
        homeRecyclerview.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        BookItemDao top = mShelf.get(0);
        m_title_name.setText(top.getName());
        // Shows the saved chapter plus one: a record with chapter 4 reads 读到第5章.
        m_title_zj.setText("读到第" + (BookDao.getInstance(mActivity).getBookRecord(top.getId() + "").getChapter() + 1) + "章");
        Glide.with(this).load(top.getPicture()).into(bookImg);
        // book_id_srt: the shelf ids joined with ","
        StringBuilder ids = new StringBuilder();
        for (BookItemDao book : mShelf) {
            // A separator goes only before later ids, so ids 7 then 3 give 7,3 with no leading
            // comma.
            ids.append(ids.length() > 0 ? "," : "").append(book.getId());
        }
        // The request is asynchronous, and its answer comes back to this fragment through
        // onSuccessShelf.
        Biz.getInstance().getbookShelf(ids.toString(), this);
    }

    @Override
    public void onSuccessShelf(List<BookItemDao> list) {
        // The listener below reads this field at click time, so it must be set before the adapter
        // can report a click.
        mList = list;
        mAdapter = new BookShelfRecyclerAdapter(mActivity, list);
        homeRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnSlideItemClickListener(new SlideRecyclerViewBaseAdapter.OnSlideItemClickListener() {
            @Override
            public void onSlideItemClick(View v, int position) {
                // position is the one the adapter stored on the row's SlideTouchView when binding
                // it.
                BookItemDao book = mList.get(position);
                switch (v.getId()) {
                    //移除
                    case R.id.btn_del:
                        // Deletes by id and reloads, which redraws the card and asks the server
                        // again.
                        BookDao.getInstance(mActivity).deleteShelfBook(book.getId());
                        loadShelf();
                        break;
                    //置顶
                    case R.id.btn_zd:
                        // Re-adds the locally stored row with the matching id rather than the
                        // server row; if several local rows share the id, each one is moved.
                        for (BookItemDao local : mShelf) {
                            if (local.getId() == book.getId()) {
                                BookDao.getInstance(mActivity).deleteShelfBook(local.getId());
                                BookDao.getInstance(mActivity).AddBookshelf(local);
                            }
                        }
                        loadShelf();
                        break;
                    default:
                        // Any other view, such as the row itself, opens the book in
                        // BookDetailsActivity.
                        BookDetailsActivity.ToRead(mActivity, book.getId() + "", book.getName(), book.getPicture());
                        break;
                }
            }
        });
    }

    @OnClick({R.id.search_edittext, R.id.linmfgg, R.id.layout_dqyd, R.id.book_search_layout, R.id.btn_gg, R.id.back_a0x, R.id.jxyd_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_edittext:
            case R.id.book_search_layout:
                BookSearchActivity.ToActivity(mActivity);
                break;
            //继续阅读
            case R.id.layout_dqyd:
            case R.id.jxyd_btn:
                // Continues with the newest shelf book, which is the same one shown on the reading
                // card.
                BookItemDao top = mShelf.get(0);
                BookDetailsActivity.ToRead(mActivity, top.getId() + "", top.getName(), top.getPicture());
                break;
            //看视频，免广告阅读
            case R.id.back_a0x:
                // Only hides the banner in this view; nothing is stored.
                linmfgg.setVisibility(View.GONE);
                break;
            case R.id.linmfgg:
            case R.id.btn_gg:
                // Opens the reward video screen with both orientation ad codes and the reward name
                // 免广告阅读.
                Intent intent = new Intent(mActivity, RewardgdtVideoActivity.class);
                intent.putExtra("horizontal_rit", AdCode.reward_horizontal_code);
                intent.putExtra("vertical_rit", AdCode.reward_vertical_code);
                intent.putExtra("rewardName", "免广告阅读");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadBannerDate() {

    }
}
