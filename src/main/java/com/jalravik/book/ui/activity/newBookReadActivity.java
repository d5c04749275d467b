package com.jalravik.book.ui.activity;

import butterknife.BindView;

import com.bifan.txtreaderlib.main.TxtReaderView;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.readerbook.R;

/**
 * A second reader built on TxtReaderView. Nothing starts it; only its view is bound.
 */
public class newBookReadActivity extends BaseActivity {
    @BindView(R.id.activity_hwtxtplay_readerView)
    TxtReaderView activityHwtxtplayReaderView;

    @Override
    protected int getContentId() {
        return R.layout.activity_new_book_read;
    }

    @Override
    protected void initListener() {

    }
}
