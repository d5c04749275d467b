/*
 * Screen that binds a title, a back image and a grid view from its layout but sets no content or
 * listeners on them. Its only behaviour is to apply night or day colours from the BookDao flag
 * whenever the window gains focus, and to call StopView when paused.
 */
package com.jalravik.book.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.view.MyGridView;
import com.jalravik.readerbook.R;

public class BookPopularDiscoveryActivity extends BaseActivity {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.img_back) ImageView imgBack;
    @BindView(R.id.boo_my_gridview) MyGridView booMyGridview;
    @Override
    protected int getContentId() {
        return R.layout.activity_book_populardiscovery;
    }

    @Override
    protected void initWidget() {
        super.initWidget();


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        StopView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The mode is checked only when focus is gained, so the stored setting is read again each
        // time the user comes back to this window.
        if (hasFocus) {
            int night = BookDao.getInstance(this).getBookNight();
            if (night == 1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }
}
