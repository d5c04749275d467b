/*
 * Shows search results for a keyword handed over at launch and lets the user search again from the
 * same screen. ToActivity puts the keyword into the intent, initData reads it and asks Biz for
 * results, and Biz replies through OnSuccess. OnSuccess builds the result adapter and a tap
 * handler that opens the details screen. keyword is shared between the request paths and OnSuccess
 * so the adapter gets the text that was searched.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravik.book.ui.activity.adapter.BookSearchResultAdapter;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookSearchResultDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.book.ui.impl.BookSearchResultFace;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

public class BookSearchResultActivity extends BaseActivity implements BookSearchResultFace {

    @BindView(R.id.book_back)
    ImageView bookBack;
    @BindView(R.id.booksearch)
    ImageView booksearch;
    @BindView(R.id.search_edittext)
    EditText searchEdittext;
    @BindView(R.id.book_find_recycler)
    HeaderRecyclerView bookFindRecycler;
    BookSearchResultAdapter mAdapter;
    String keyword;

    @Override
    protected int getContentId() {
        return R.layout.activity_book_search_result;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        bookFindRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Reads the extra that ToActivity puts; an empty keyword skips the request and leaves the
        // list without an adapter.
        keyword = getIntent().getStringExtra("keyword");
        if (!keyword.isEmpty()) {
            Biz.getInstance().getSearchListData(keyword, this);
        }
    }

    public static void ToActivity(Context context, String keyword) {
        Intent intent = new Intent(context, BookSearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @OnClick({R.id.book_back, R.id.booksearch})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.book_back:
                finish();
                break;
            case R.id.booksearch:
                // Blank input is ignored, so the previous results stay. Otherwise keyword is
                // updated before the request so the next OnSuccess passes the new text to the
                // adapter.
                if (!searchEdittext.getText().toString().isEmpty()) {
                    keyword = searchEdittext.getText().toString();
                    Biz.getInstance().getSearchListData(searchEdittext.getText().toString(), this);
                }
                break;
        }
    }

    @Override
    public void OnSuccess(final BookSearchResultDao mDao) {
        // Each response replaces the adapter. The listener indexes the final mDao from this
        // response, so a tapped position maps to the book shown in that row.
        mAdapter = new BookSearchResultAdapter(this, mDao.getList_data(), keyword);
        bookFindRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BookClassifiRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                BookDetailsActivity.ToActivity(BookSearchResultActivity.this, mDao.getList_data().get(position).getId() + "",mDao.getList_data().get(position).getName(),"");
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        StopView();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The night setting is read again whenever the window regains focus, applying a change
        // made elsewhere.
        if (hasFocus){
            if (BookDao.getInstance(this).getBookNight()==1){
                changeToNight();
            }else {
                changeToDay();
            }
        }
    }

}
