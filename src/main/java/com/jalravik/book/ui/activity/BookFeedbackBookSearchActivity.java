/*
 * Book request page where the user enters a required book name and optional keywords, then taps
 * the find button, which passes both strings to Biz; the back image closes the page. initWidget
 * sets a white status bar and fills a styled text view. Day or night styling follows the BookDao
 * flag whenever the window regains focus.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.view.MyTextView;
import com.jalravik.readerbook.R;

/**
 * @找书页
 */
public class BookFeedbackBookSearchActivity extends BaseActivity {
    @Override
    protected int getContentId() {
        return R.layout.activity_book_feedback_book_search;
    }
    @Override
    protected void initListener() {
    }
    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
        // The second argument is a substring of the first, and it is passed together with a colour
        // read from resources.
        text_leijzs.setSpecifiedTextsColor("累计已帮51917位书友" + "\n" + "找到想看的书籍", "51917", getResources().getColor(R.color.light_blue));
    }
    public static void ToActivity(Context context) {
        context.startActivity(new Intent(context, BookFeedbackBookSearchActivity.class));
    }
    @OnClick({R.id.btn_book_find, R.id.book_back_img})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_book_find://求书
                // Only the name is checked; an empty keyword field is sent as an empty string.
                if (book_name.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请填写书名", Toast.LENGTH_LONG).show();
                } else {
                    // The call gets no reference to this activity, and the page stays open after
                    // sending.
                    Biz.getInstance().getfeedback(book_name.getText().toString(), book_keyword.getText().toString());
                }
                break;
            case R.id.book_back_img://返回
                finish();
                break;
        }
    }
    @BindView(R.id.text_leijzs)
    MyTextView text_leijzs;
    @BindView(R.id.book_name)
    EditText book_name;
    @BindView(R.id.book_keyword)
    EditText book_keyword;

    @Override
    protected void onPause() {
        super.onPause();
        StopView();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // A stored night value of 1 picks night styling and anything else picks day;
            // rechecking on each focus gain applies a flag that changed while this window lacked
            // focus.
            if (BookDao.getInstance(this).getBookNight() == 1) changeToNight();
            else changeToDay();
        }
    }
}
