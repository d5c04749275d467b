/*
 * Runs the book search screen. Stored search records and a hot-find grid show while the query box
 * is empty; as soon as it holds text, the history area is hidden and a live result list takes its
 * place. Lookups go through Biz, which reports back through the two OnSuccess overloads: one for
 * the hot-find list requested in initData and one for the search results requested on each text
 * change. Records live both in BookDao and in searchRecords, and addRecord and the clear dialog
 * update both so the grid matches the store. Taps on records, hot finds or results open the result
 * or details screens.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravik.book.ui.activity.adapter.BookSearchRecordsAdapter;
import com.jalravik.book.ui.activity.adapter.BookSearchResultAdapter2;
import com.jalravik.book.ui.activity.search.BookSearchGridviewAdapter;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookSearchHostFindDao;
import com.jalravik.book.ui.dao.BookSearchHostFindItemDao;
import com.jalravik.book.ui.dao.BookSearchResultDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.dilaog.BookDilaog;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.book.ui.impl.BookSearchHostFindFace;
import com.jalravik.book.ui.impl.BookSearchResultFace;
import com.jalravik.book.ui.view.MyGridView;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

import java.util.ArrayList;
import java.util.List;

public class  BookSearchActivity extends BaseActivity implements BookSearchHostFindFace, BookSearchResultFace {
    @BindView(R.id.booksearch)
    ImageView booksearch;
    @BindView(R.id.search_edittext)
    EditText searchEdittext;
    @BindView(R.id.book_search_em_gridview)
    MyGridView bookSearchEmGridview;
    @BindView(R.id.book_search_recycler)
    HeaderRecyclerView book_search_recycler;
    @BindView(R.id.search_records_gridview)
    MyGridView search_records_gridview;
    @BindView(R.id.layout_hc)
    LinearLayout layout_hc;
    /**
     * Null until the hot-find response arrives; the grid gets its adapter only then, so it has no
     * items to tap before that.
     */
    List<BookSearchHostFindItemDao> mHotFinds;
    BookSearchGridviewAdapter mAdapter;
    BookSearchResultAdapter2 mAdapterResult;
    List<String> mListData;
    /**
     * The list the records adapter displays; it is edited in place so notifyDataSetChanged picks
     * up the changes.
     */
    List<String>  searchRecords;
    BookSearchRecordsAdapter mRecordsAdapter;
    BookDilaog mDilaog;
    /**
     * Text of the latest query sent by the text watcher, passed to the result adapter in
     * OnSuccess.
     */
    String keyword;

    @Override
    protected int getContentId() {
        return R.layout.activity_book_search;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // A new list separate from the one BookDao returns, filled from it once here.
        searchRecords = new ArrayList<>();
        mListData = BookDao.getInstance(this).getRecordsList();
        if (mListData.size() > 0) {
            searchRecords.addAll(mListData);
        }
        setStatusBarColor(R.color.white);
        book_search_recycler.setLayoutManager(new LinearLayoutManager(this));
        mRecordsAdapter = new BookSearchRecordsAdapter(this, searchRecords);
        search_records_gridview.setAdapter(mRecordsAdapter);
        // The position indexes searchRecords, the same list the records adapter displays.
        search_records_gridview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                    BookSearchResultActivity.ToActivity(BookSearchActivity.this, BookSearchActivity.this.searchRecords.get(position));
            }
        });
        searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("tagstang", s.toString() + "--" + start + "---" + count + "---" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change that leaves text fires a new search. keyword is set first so the
                // matching OnSuccess can hand it to the adapter. Clearing the box only swaps the
                // history back in and sends no request.
                if (s.length() > 0) {
                    layout_hc.setVisibility(View.GONE);
                    book_search_recycler.setVisibility(View.VISIBLE);
                    keyword = s.toString();
                    Biz.getInstance().getSearchListData(s.toString(), BookSearchActivity.this);
                } else {
                    layout_hc.setVisibility(View.VISIBLE);
                    book_search_recycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The response lands in OnSuccess(BookSearchHostFindDao), which installs the grid adapter
        // this listener depends on.
        Biz.getInstance().getHotFindData(this);
        bookSearchEmGridview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                // The position indexes mHotFinds, the same list handed to mAdapter in OnSuccess.
                // The id is turned into a string by appending "".
                BookDetailsActivity.ToActivity(BookSearchActivity.this, mHotFinds.get(position).getId() + "",mHotFinds.get(position).getName(),"");
            }
        });
    }

    public static void ToActivity(Context context) {
        Intent intent = new Intent(context, BookSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * The duplicate check consults the store, not searchRecords, so a keyword already saved is
     * neither listed twice nor written again; for example, recording "abc" twice leaves one entry.
     */
    private void addRecord(String str) {
        boolean result = BookDao.getInstance(this).isHasRecord(str);
        if (result) {
            return;
        }
        searchRecords.add(str);
        BookDao.getInstance(this).addRecords(str);
        mRecordsAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.boo_img_de, R.id.book_back, R.id.booksearch})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.booksearch:
                // The search icon only records the current text; the search itself was already
                // sent by the text watcher. Empty text records nothing.
                if (searchEdittext.length() > 0) {
                    addRecord(searchEdittext.getText().toString());
                }
                break;
            case R.id.book_back:
                 finish();
                break;
            case R.id.boo_img_de:
                 // The listeners read mDilaog when tapped, after build() has assigned it, so each
                 // button closes the dialog it belongs to.
                 mDilaog = BookDilaog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("是否清除历史记录？")
                        .setOnConfirmClickListener("确定", (dialog) -> {
                            // Store, list and adapter are cleared together so the grid does not
                            // show entries that are gone from the store.
                            BookDao.getInstance(this).deleteAllRecords();
                            searchRecords.clear();
                            mRecordsAdapter.notifyDataSetChanged();
                            if (mDilaog != null) {
                                mDilaog.dismiss();
                            }
                        })
                        .setOnCancelClickListener("取消", (dialog) -> {
                            if (mDilaog != null) {
                                mDilaog.dismiss();
                            }
                        })
                        .build();
                 mDilaog.shown();

                break;
        }
    }

    @Override
    public void OnSuccess(BookSearchHostFindDao bookSearchHostFindDao) {
        // The same list backs both mHotFinds and the adapter, so a grid position indexes mHotFinds
        // directly.
        mHotFinds = bookSearchHostFindDao.getList_data();
        mAdapter = new BookSearchGridviewAdapter(this, bookSearchHostFindDao.getList_data());
        bookSearchEmGridview.setAdapter(mAdapter);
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



    @Override
    public void OnSuccess(final BookSearchResultDao mDao) {
        // A new adapter replaces the old one for each response. The click listener reads the final
        // mDao of this response, so a position maps into the list this adapter shows.
        mAdapterResult = new BookSearchResultAdapter2(this, mDao.getList_data(), keyword);
        book_search_recycler.setAdapter(mAdapterResult);
        mAdapterResult.setOnItemClickListener(new BookClassifiRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                BookDetailsActivity.ToActivity(BookSearchActivity.this, mDao.getList_data().get(position).getId() + "",mDao.getList_data().get(position).getName(),"");

            }
        });
    }

}
