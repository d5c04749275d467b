/*
 * Collects a user name and password, requires the agreement box to be ticked, and passes the pair
 * to Biz for login with itself as the callback. On success it shows a toast, saves the user
 * through BookDao, posts the user object on the default EventBus so subscribers learn of the
 * login, and closes. The register link replaces this screen with registration. The night or day
 * look is reapplied whenever the window gains focus.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookUser;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.impl.BookUserFace;
import com.jalravik.readerbook.R;

import org.greenrobot.eventbus.EventBus;

public class BookLoginActivity extends BaseActivity implements BookUserFace {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_yhm)
    TextView textYhm;
    @BindView(R.id.login_user)
    EditText loginUser;
    @BindView(R.id.text_pw)
    TextView textPw;
    @BindView(R.id.login_passs)
    EditText loginPasss;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_txt_rig)
    TextView loginTxtRig;
    @BindView(R.id.btn_chekbox)
    Button btn_chekbox;
    /**
     * True while the agreement is not accepted; it starts true, so the user must tap the box once
     * before login is allowed.
     */
    boolean agreementUnticked = true;

    @Override

    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_book_login;
    }

    @Override
    protected void initListener() {

    }

    /**
     * A clickable view must be listed here and handled by a case below; a listed id with no case
     * is silently ignored.
     */
    @OnClick({R.id.img_back, R.id.login_txt_rig, R.id.btn_chekbox, R.id.text_yhxy, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.login_txt_rig:
                // Registration replaces this screen rather than stacking on top of it, so pressing
                // back from registration does not return here.
                BookRegisterActivity.ToActivity(this);
                finish();
                break;
            // Each tap flips the flag and swaps the drawable, keeping the box's look in step with
            // agreementUnticked.
            case R.id.btn_chekbox:
                if (agreementUnticked) {
                    agreementUnticked = false;
                    btn_chekbox.setBackground(getResources().getDrawable(R.drawable.ic_chekbox_checked_01));

                } else {
                    agreementUnticked = true;
                    btn_chekbox.setBackground(getResources().getDrawable(R.drawable.ic_chekbox_checked));

                }
                break;
            case R.id.text_yhxy:
                // Opens the user agreement page in a web view, titled with the agreement's name.
                BookWebViewActivity.ToActivity(this, "https://api.bookreader.example/api/Apply/agreement/", "用户协议");

                break;
            case R.id.login_btn:
                // The checks run in order: name, password, agreement. The first failure shows its
                // toast and returns, so an empty name with an unticked box reports only the name.
                // Empty means zero characters, so a name made only of spaces passes.
                if (loginUser.getText().toString().isEmpty()) {
                    Toast.makeText(this, "用户名不能为空", Toast.LENGTH_LONG).show();
                    return;
                }

                if (loginPasss.getText().toString().isEmpty()) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_LONG).show();
                    return;
                }

                if (agreementUnticked) {
                    Toast.makeText(this, "请先同意《用户协议》", Toast.LENGTH_LONG).show();
                    return;
                }

                // Both fields are read again at send time; a successful result comes back through
                // onSuccess.
                Biz.getInstance().getLoginBook(loginUser.getText().toString(), loginPasss.getText().toString(), this);
                break;
        }

    }

    public static void ToActivity(Context context) {
        Intent intent = new Intent(context, BookLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(BookUser bookUser) {
        Toast.makeText(this, "登录成功！", Toast.LENGTH_LONG).show();
        BookDao.getInstance(this).addLoginUser(bookUser);
        // The user is saved before the event is posted, so any subscriber that reads BookDao on
        // receipt already finds it.
        EventBus.getDefault().post(bookUser);
        finish();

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
                // 1 selects night mode; any other stored value gives day mode.
                if (BookDao.getInstance(this).getBookNight() == 1) {
                    changeToNight();
                } else {
                    changeToDay();
                }
            }
        }
}
