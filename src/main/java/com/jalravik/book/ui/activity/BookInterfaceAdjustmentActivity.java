/*
 * Shows the interface-adjustment layout, where the only handled action is the back image closing
 * the screen. The screen is opened through ToActivity, and each time its window regains focus it
 * switches to night or day mode from the stored night setting.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.readerbook.R;

//界面调整
public class BookInterfaceAdjustmentActivity extends BaseActivity {
    @OnClick({R.id.book_back_img})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.book_back_img:
                finish();
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_book_interface_adjustment;
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    /**
     * Starts the activity from any context, with no extras.
     */
    public static void ToActivity(Context context) {
        Intent intent = new Intent(context, BookInterfaceAdjustmentActivity.class);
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
            // A stored value of 1 means night mode; any other value falls back to day.
            if (BookDao.getInstance(this).getBookNight() == 1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }
}
