/*
 * Loads the reading history through Biz.getReadLog, and the list comes back in onSuccess(List),
 * which builds a fresh adapter. Edit mode lives in the adapter's static isShow flag and is
 * switched by setEdit, which also relabels the button and shows or hides 删除. Deleting sends the
 * selected log ids in one call. The reply in onSuccess(int, String) ends edit mode and loads the
 * list again.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalravik.book.ui.activity.adapter.BookBrowseHistoryAdapter;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookHistoryItemDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.impl.BookHistoryFace;
import com.jalravik.book.ui.impl.BookStringFace;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

import java.util.List;

/**
 * 浏览历史, kept by the server per device. 编辑 switches the list to selection mode, where a tap
 * selects a row and 删除 deletes the selected ones; otherwise a tap opens the book's details.
 */
public class BookBrowseHistoryActivity extends BaseActivity implements BookHistoryFace, BookStringFace, View.OnClickListener {
    HeaderRecyclerView homeRecyclerview;
    TextView text_bj;
    TextView text_del;
    BookBrowseHistoryAdapter mAdapter;
    /**
     * This is the list from the last load. Selection flags live on its items, so each reload
     * starts with nothing selected.
     */
    List<BookHistoryItemDao> mList;

    @Override
    protected int getContentId() {
        return R.layout.activity_book_browse_history;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
        homeRecyclerview = findViewById(R.id.home_recyclerview);
        text_bj = findViewById(R.id.text_bj);
        text_del = findViewById(R.id.text_del);
        homeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // isShow is static, so edit mode from an earlier visit is cleared here.
        BookBrowseHistoryAdapter.isShow = false;
        // The reply arrives in onSuccess(List); until then mList and mAdapter are null.
        Biz.getInstance().getReadLog(this);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.book_back_img).setOnClickListener(this);
        text_bj.setOnClickListener(this);
        text_del.setOnClickListener(this);
    }

    public static void ToActivity(Context context) {
        Intent intent = new Intent(context, BookBrowseHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.book_back_img:
                finish();
                break;
            case R.id.text_bj:
                // The current value of the static flag decides the toggle, so one tap enters edit
                // mode and the next leaves it.
                setEdit(!BookBrowseHistoryAdapter.isShow);
                break;
            //删除选中的记录, ids joined with ","
            case R.id.text_del:
                StringBuilder logIdSrt = new StringBuilder();
                for (BookHistoryItemDao item : mList) {
                    if (item.isSelected()) {
                        // A comma goes only before the second and later ids; for selected log ids
                        // 5 and 9 the string is "5,9".
                        logIdSrt.append(logIdSrt.length() > 0 ? "," : "").append(item.getLog_id());
                    }
                }
                // With nothing selected, no request is sent and edit mode stays on.
                if (logIdSrt.length() > 0) {
                    Biz.getInstance().getdelReadLog(logIdSrt.toString(), this);
                }
                break;
        }
    }

    /**
     * The static flag is written before the redraw because the adapter reads it to decide how rows
     * look. The null check covers a tap on 编辑 before the first load has arrived.
     */
    private void setEdit(boolean edit) {
        BookBrowseHistoryAdapter.isShow = edit;
        text_bj.setText(edit ? "完成" : "编辑");
        text_del.setVisibility(edit ? View.VISIBLE : View.GONE);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(List<BookHistoryItemDao> list) {
        mList = list;
        // Each load builds a new adapter and listener over the new list, so the old selection
        // state is dropped.
        mAdapter = new BookBrowseHistoryAdapter(this, list);
        homeRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BookBrowseHistoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, boolean isShow) {
                // The position indexes mList, which is the same list object given to the adapter.
                BookHistoryItemDao item = mList.get(position);
                if (isShow) {
                    item.setSelected(!item.isSelected());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // The id is turned into a String by concatenation. from is "", so Back on the
                    // details page does not open MainActivity.
                    BookDetailsActivity.ToActivity(BookBrowseHistoryActivity.this, item.getBook_id() + "", item.getName(), "");
                }
            }
        });
    }

    /**
     * Answer to the delete: on 200 the history is loaded again and edit mode ends.
     */
    @Override
    public void onSuccess(int code, String msg) {
        if (code == 200) {
            // Edit mode is cleared before the reload, so the new rows are drawn without selection
            // marks. Any code other than 200 changes nothing.
            setEdit(false);
            Biz.getInstance().getReadLog(this);
        }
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
}
