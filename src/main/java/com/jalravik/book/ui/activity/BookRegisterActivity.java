/*
 * Registration form that checks the user name and password fields are not empty, then hands both
 * to Biz.getRegisterBook with itself as the BookUserFace callback. On success it shows a toast,
 * stores the returned user through BookDao, posts that user on EventBus and closes the screen.
 * Night or day colours are reapplied from the BookDao flag whenever the window gains focus.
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

public class BookRegisterActivity extends BaseActivity implements BookUserFace {


    @BindView(R.id.title) TextView title;
    @BindView(R.id.img_back) ImageView imgBack;
    @BindView(R.id.text_yhm) TextView textYhm;
    @BindView(R.id.login_user) EditText loginUser;
    @BindView(R.id.text_pw) TextView textPw;
    @BindView(R.id.login_passs) EditText loginPasss;
    @BindView(R.id.login_btn) Button loginBtn;

    @Override
    protected int getContentId() {
        return R.layout.activity_book_register;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
    }

    @Override
    protected void initListener() {
    }


    public static void ToActivity(Context context){
        Intent intent = new Intent(context,BookRegisterActivity.class);
        context.startActivity(intent);
    }
    @OnClick({R.id.img_back, R.id.login_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();

                break;
            case R.id.login_btn:
                // Only empty text is rejected. No trim is applied, so a name made of spaces
                // passes.
                if (loginUser.getText().toString().isEmpty()){
                    Toast.makeText(this,"用户名不能为空",Toast.LENGTH_LONG).show();

                    return;
                }
                if (loginPasss.getText().toString().isEmpty()){
                    Toast.makeText(this,"密码不能为空",Toast.LENGTH_LONG).show();
                    return;
                }
                // Passes this activity as the callback, so onSuccess below receives the registered
                // user.
                Biz.getInstance().getRegisterBook(loginUser.getText().toString(),loginPasss.getText().toString(),BookRegisterActivity.this);
                break;
        }
    }

    @Override
    public void onSuccess(BookUser user) {
        Toast.makeText(this,"注册成功！",Toast.LENGTH_LONG).show();
        // The user is stored before the event is posted, so a subscriber that reads BookDao while
        // handling the event finds the new user.
        BookDao.getInstance(this).addLoginUser(user);
        EventBus.getDefault().post(user);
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
            int night = BookDao.getInstance(this).getBookNight();
            if (night == 1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }
}
