/*
 * Lets the user choose between two preference options, with img_nan stored in BookDao as 0 and
 * img_nv as 1. The current value is read once in initWidget. Tapping the option already stored
 * returns at once; otherwise a confirm dialog appears. Confirming saves the new value and posts
 * the string "nan" or "nv" on EventBus. Both confirm and cancel dismiss the dialog and close the
 * screen.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.dilaog.BookDilaog;
import com.jalravik.readerbook.R;

import org.greenrobot.eventbus.EventBus;

public class BookPreferencesActivity extends BaseActivity {


    /**
     * A copy of the stored preference, taken in initWidget. It is never updated, because the
     * screen finishes after any choice.
     */
    int Sex;
    BookDilaog mDilaog;
    @Override
    protected int getContentId() {
        return R.layout.activity_book_preferences;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
        // Read only here, so a change made elsewhere while this screen is open is not seen.
        Sex = BookDao.getInstance(this).getBookNan();
    }

    @Override
    protected void initListener() {
    }



    public static void ToActivity(Context context){
        Intent intent = new Intent(context,BookPreferencesActivity.class);
        context.startActivity(intent);
    }
    @OnClick({R.id.book_back_img, R.id.img_nan, R.id.img_nv})
    public void  OnClick(View v){
        switch (v.getId()){
            case R.id.book_back_img:
                finish();
                break;
            case R.id.img_nan:
                // A stored 0 means img_nan is already the choice, so no dialog is shown.
                if (Sex == 0){
                    return;
                }
                mDilaog = BookDilaog.Builder(this)
                        .setTitle("性别偏好")
                        .setMessage("是否确认修改偏好设置？")
                        .setOnConfirmClickListener("确定", (view) -> {
                            BookDao.getInstance(this).AddBookNan(0);
                            // Subscribers receive a plain String, so they must compare its value
                            // with "nan" rather than match on an event type.
                            EventBus.getDefault().post("nan");
                            if (mDilaog != null) {
                                mDilaog.dismiss();
                            }
                            finish();
                        })
                        .setOnCancelClickListener("取消", (view) -> {
                            if (mDilaog != null) {
                                mDilaog.dismiss();
                            }
                            // Cancel also closes the screen, so declining the dialog leaves the
                            // screen with nothing changed.
                            finish();
                        })
                        .build()
                        .shown();

                break;
            case R.id.img_nv:
                // Mirrors the img_nan branch: it skips when 1 is stored, otherwise it saves 1 and
                // posts "nv".
                if (Sex == 1){
                    return;
                }
                mDilaog = BookDilaog.Builder(this)
                        .setTitle("性别偏好")
                        .setMessage("是否确认修改偏好设置？")
                        .setOnConfirmClickListener("确定", (view) -> {
                            BookDao.getInstance(this).AddBookNan(1);
                            EventBus.getDefault().post("nv");
                            if (mDilaog != null) {
                                mDilaog.dismiss();
                            }
                            finish();
                        })
                        .setOnCancelClickListener("取消", (view) -> {
                            if (mDilaog != null) {
                                mDilaog.dismiss();
                            }
                            finish();
                        })
                        .build()
                        .shown();

                break;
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
            int night = BookDao.getInstance(this).getBookNight();
            if (night == 1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }
}
