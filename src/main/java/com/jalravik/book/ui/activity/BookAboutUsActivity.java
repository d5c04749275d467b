/*
 * Shows the app's version as "版本号：" followed by the versionName, and a back arrow that closes the
 * screen. Each time the window regains focus, the day or night look is chosen again from BookDao's
 * stored flag.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.readerbook.R;

//关于我们
public class BookAboutUsActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_book_about_us;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
        TextView text_version = findViewById(R.id.text_version);
        text_version.setText("版本号：" + Constant.getVersion(this));
        findViewById(R.id.book_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void ToActivity(Context context) {
        Intent intent = new Intent(context, BookAboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // StopView is called when the screen is paused, as the other screens here also do.
        StopView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flag is read again on every gain of focus, so a mode change made on another screen
        // shows on return. A value of 1 means night, and any other value means day.
        if (hasFocus) {
            if (BookDao.getInstance(this).getBookNight() == 1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }
}
