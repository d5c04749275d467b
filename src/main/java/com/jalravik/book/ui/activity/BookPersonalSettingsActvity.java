/*
 * Settings screen that shows the logout button only when the stored user has an access token, and
 * sends taps on its rows to the about page, two in-app web pages, back, logout or account
 * cancellation. Logout and cancellation run the same confirm-dialog steps. On confirm they delete
 * the stored user through BookDao, post a new BookUser on EventBus and hide the logout button.
 * Night or day colours are reapplied from the BookDao flag each time the window gains focus.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.dao.BookUser;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.dilaog.BookDilaog;
import com.jalravik.readerbook.R;

import org.greenrobot.eventbus.EventBus;

public class BookPersonalSettingsActvity extends BaseActivity {


    @BindView(R.id.login_out) Button login_out;
    /**
     * Holds the most recently built dialog so the confirm and cancel callbacks can dismiss it.
     * Each logout or cancellation tap replaces it, so only the latest dialog is reachable here.
     */
    BookDilaog mDilaog;

    @Override
    protected int getContentId() {
        return R.layout.activity_book_personal_settings;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // A null access token on the stored user means nobody is logged in, so the button becomes
        // GONE, which also removes the space it takes in the layout.
        int flag = BookDao.getInstance(this).getUserList().getAccess_token() == null ? View.GONE : View.VISIBLE;
        login_out.setVisibility(flag);
    }

    @Override
    protected void initListener() {
    }


    /**
     * Starts this screen from any Context without extras.
     */
    public static void ToActivity(Context context){
        Intent intent = new Intent(context,BookPersonalSettingsActvity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StopView();
    }
    /**
     * A single handler serves all six ids wired by the binding class, and the switch picks the
     * action by view id.
     */
    @OnClick({R.id.book_back_img,R.id.settings_ggwm,R.id.login_out,R.id.settings_yhxy,R.id.settings_ysxy,R.id.zhuxiaozh})
    public void Onclick(View v){
        switch (v.getId()){
            case R.id.settings_ggwm:
                BookAboutUsActivity.ToActivity(this); //跳转到关于我们界面

                break;
            case R.id.book_back_img:
                finish();
                break;
            case R.id.zhuxiaozh:
                 mDilaog = BookDilaog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("您确定要注销账号吗？")
                        .setOnConfirmClickListener("确定", (view) -> {
                            BookDao.getInstance(this).deleteUser();
                            // The posted object is a freshly constructed BookUser, not the user
                            // that was just deleted.
                            EventBus.getDefault().post(new BookUser());
                            login_out.setVisibility(View.GONE);
                            // The lambda reads the field when the button is tapped, so it
                            // dismisses whatever dialog mDilaog holds at that moment.
                            if (mDilaog != null) {
                                mDilaog.dismiss();
                            }
                        })
                        .setOnCancelClickListener("取消", (view) -> {
                            if (mDilaog != null) {
                                mDilaog.dismiss();
                            }
                        })
                        .build()
                        .shown();

                break;
            case R.id.login_out:
                mDilaog = BookDilaog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("您确定要退出登录吗？")
                        .setOnConfirmClickListener("确定", (view) -> {
                            BookDao.getInstance(this).deleteUser();
                            EventBus.getDefault().post(new BookUser());
                            login_out.setVisibility(View.GONE);
                            if (mDilaog != null) {
                                mDilaog.dismiss();
                            }
                        })
                        .setOnCancelClickListener("取消", (view) -> {
                            if (mDilaog != null) {
                                mDilaog.dismiss();
                            }
                        })
                        .build()
                        .shown();
                break;
            case R.id.settings_yhxy:
                // Opens the user agreement page in the in-app web view, passing the page title to
                // show.
                BookWebViewActivity.ToActivity(this,"https://api.bookreader.example/api/Apply/agreement/","用户协议");
                break;
            case R.id.settings_ysxy:
                BookWebViewActivity.ToActivity(this,"https://api.bookreader.example//api/Apply/privacy/","隐私政策");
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
            // A stored value of 1 selects night colours; any other value, 0 included, selects day.
            int night = BookDao.getInstance(this).getBookNight();
            if (night == 1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }
}
