/*
 * Feedback form where the user picks one category from a grid of eight labels, types a message
 * with a live length counter, and may fill in a contact and a book name before submitting. The
 * selected label lives in mType, which starts at the first entry and is updated by grid taps.
 * Submit sends mType and the three text fields through Biz and passes this activity, which
 * implements BookStringFace. onSuccess closes the page when the result code is 200. Night or day
 * styling is reapplied each time the window regains focus, based on the flag stored in BookDao.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravik.book.ui.activity.adapter.BookFeedbackGridviewAdapter;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.impl.BookStringFace;
import com.jalravik.book.ui.view.MyGridView;
import com.jalravik.readerbook.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @问题反馈页
 */
public class BookFeedbackActivity extends BaseActivity implements BookStringFace {
    @BindView(R.id.book_feedback_gridview)
    MyGridView book_feedback_gridview;
    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.et_input_message)
    EditText et_input_message;
    @BindView(R.id.wxqq)
    EditText wxqq;
    @BindView(R.id.mbook_name)
    EditText mbook_name;
    /**
     * This limit is used only by the counter text and by the over-limit toast.
     */
    int maxNumber = 300;
    List<String> mListDate;
    BookFeedbackGridviewAdapter mAdapter;
    /**
     * Category sent with the feedback; setUpGridView sets it to the first label, and each grid tap
     * replaces it.
     */
    String mType;

    @Override
    protected int getContentId() {
        return R.layout.activity_book_feedback;
    }
    @Override
    protected void initListener() {

    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The grid and mType are set up here so that a category exists before any submit.
        setUpGridView();
    }
    @OnClick({R.id.book_sumbe, R.id.book_back_img})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.book_back_img://返回
                finish();
                break;
            case R.id.book_sumbe://提交
                // An empty message blocks submission with a toast, while the contact and book name
                // fields may be empty.
                if (et_input_message.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入您的问题或建议", Toast.LENGTH_LONG).show();
                } else {
                    Biz.getInstance().getopinion(mType, et_input_message.getText().toString(), wxqq.getText().toString(), mbook_name.getText().toString(), this);
                }
                break;
        }
    }
    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
        et_input_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: at 120 characters the counter reads 120/300; at 301 a toast fires on
                // each further edit and the counter keeps its previous text.
                if (editable.length() <= maxNumber) {
                    tv_test.setText(editable.length() + "/" + maxNumber);
                } else {
                    Toast.makeText(BookFeedbackActivity.this, "超过最大字数限制" + maxNumber, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public static void ToActivity(Context context) {
        context.startActivity(new Intent(context, BookFeedbackActivity.class));
    }

    void setUpGridView() {
        mListDate = new ArrayList<>();
        mListDate.add("不流畅");
        mListDate.add("更新慢");
        mListDate.add("书籍少");
        mListDate.add("操作难");
        mListDate.add("提示少");
        mListDate.add("不到账");
        mListDate.add("活动少");
        mListDate.add("其他");
        // The default category is the first label, so submitting without tapping the grid still
        // sends a type.
        mType = mListDate.get(0);
        mAdapter = new BookFeedbackGridviewAdapter(this, mListDate);
        book_feedback_gridview.setAdapter(mAdapter);
        book_feedback_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter is given the tapped index and then told to refresh, so the grid
                // redraws with the new selection.
                mAdapter.setSelection(i);
                mType = mListDate.get(i);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onSuccess(int what, String json) {
        // Any other code is ignored, leaving the form open.
        if (what == 200) {
            Toast.makeText(this, "感谢您的反馈，我们会尽块核实", Toast.LENGTH_LONG).show();
            finish();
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
            // A stored night value of 1 selects night styling; any other value selects day.
            if (BookDao.getInstance(this).getBookNight() == 1) changeToNight();
            else changeToDay();
        }
    }
}
