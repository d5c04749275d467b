package com.jalravik.book.ui.ad.sdk;

import android.content.Intent;
import android.os.Handler;

import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.activity.BookDetailsActivity;
import com.jalravik.book.ui.activity.MainActivity;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.readerbook.R;

/**
 * 开屏页. The ad SDK here shows no ads, so the splash stays a moment and then goes on the way
 * WelcomeActivity does: the book named by Constant.bookInfo, or the main screen when its id is "0".
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goToMain();
            }
        }, 1000);
    }

    private void goToMain() {
        if (!Constant.bookInfo.getBook_id().equals("0")) {
            BookDetailsActivity.ToActivity(this, Constant.bookInfo.getBook_id(), Constant.bookInfo.getBook_name(), "sy");
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
