/*
 * Lists the books that BookDao stores as downloaded, read once when the screen's widgets are set
 * up. A tap opens that book in the reader through BookDetailsActivity.ToRead. The list is not read
 * again while the screen stays open. Day or night mode is reapplied from BookDao's flag whenever
 * the window gains focus.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalravik.book.ui.activity.adapter.BookCacheManagementAdapter;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.dao.Book;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

import java.util.List;

/**
 * 我的下载: the books cached in BookDao. A tap opens the book in the reader.
 */
public class BookCacheManagementActivity extends BaseActivity {
    HeaderRecyclerView homeRecyclerview;
    BookCacheManagementAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_book_cache_management;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
        homeRecyclerview = findViewById(R.id.home_recyclerview);
        homeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The list is final so the click listener can index into the same list the adapter shows.
        final List<Book> books = BookDao.getInstance(this).getBookList();
        mAdapter = new BookCacheManagementAdapter(this, books);
        homeRecyclerview.setAdapter(mAdapter);
        // The listener type comes from BookClassifiRecyclerAdapter. Its onClick receives only the
        // row position.
        mAdapter.setOnItemClickListener(new BookClassifiRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Book book = books.get(position);
                // Only the id, name and picture kept in the Book are passed on. The reader works
                // out the chapter and page to open at from the book id.
                BookDetailsActivity.ToRead(BookCacheManagementActivity.this, book.getBook_id(), book.getName(), book.getPicture());
            }
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.book_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void ToActivity(Context context) {
        Intent intent = new Intent(context, BookCacheManagementActivity.class);
        context.startActivity(intent);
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
            // A stored night flag of 1 selects night mode; any other value selects day mode.
            if (BookDao.getInstance(this).getBookNight() == 1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }
}
