/*
 * Help page with three collapsible answer sections, links to the reading-adjustment page and the
 * feedback form, and a back button. Each section has its own open flag, text layout and arrow
 * image. A tap flips the flag, shows or hides the layout and swaps the arrow drawable, so the
 * three stay consistent only while every change goes through Onclick. Taps on the seven listed ids
 * all reach that single Onclick. Day or night styling is chosen from the BookDao flag whenever the
 * window regains focus.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.readerbook.R;

/**
 * @帮助与反馈页
 */
public class BookHelpAndFeedbackActivity extends BaseActivity {
    @Override
    protected int getContentId() {
        return R.layout.activity_book_help_and_feedback;
    }
    @Override
    protected void initListener() {
    }
    /**
     * Sections two and three are toggled only by their rows, book_xsgx and layout_qtwt; their
     * arrows back_gx and back_qtwt are not in this list.
     */
    @OnClick({R.id.book_back_img, R.id.layout_onclick_yjfk, R.id.book_xsgx, R.id.book_mf, R.id.layout_qtwt, R.id.book_yd, R.id.back_up})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.book_back_img://返回
                finish();
                break;
            case R.id.book_yd://阅读界面调整
                BookInterfaceAdjustmentActivity.ToActivity(this);
                break;
            case R.id.layout_onclick_yjfk://意见反馈
                BookFeedbackActivity.ToActivity(this);
                break;
            // Both the row and its arrow toggle the same section, so isFreeOpen and the arrow image stay
            // in step whichever is tapped.
            case R.id.book_mf:
            case R.id.back_up:
                // expand or collapse the answer section
                if (!isFreeOpen) {
                    // Open state shows the layout with drawable book_ud, and closed state hides it
                    // with book_up; the other two sections use the same pairing.
                    mf_yd_text_layout.setVisibility(View.VISIBLE);
                    back_up.setBackgroundResource(R.drawable.book_ud);
                    isFreeOpen = true;
                } else {
                    isFreeOpen = false;
                    back_up.setBackgroundResource(R.drawable.book_up);
                    mf_yd_text_layout.setVisibility(View.GONE);
                }
                break;
            case R.id.book_xsgx:
                // Each section toggles without touching the others, so several can be open at
                // once.
                if (!isUpdateOpen) {
                    isUpdateOpen = true;
                    mf_xsfx_text_layout.setVisibility(View.VISIBLE);
                    back_gx.setBackgroundResource(R.drawable.book_ud);
                } else {
                    isUpdateOpen = false;
                    mf_xsfx_text_layout.setVisibility(View.GONE);
                    back_gx.setBackgroundResource(R.drawable.book_up);
                }
                break;
            case R.id.layout_qtwt://其他问题
                if (!isOtherOpen) {
                    isOtherOpen = true;
                    mf_qtwt_text_layout.setVisibility(View.VISIBLE);
                    back_qtwt.setBackgroundResource(R.drawable.book_ud);
                } else {
                    isOtherOpen = false;
                    mf_qtwt_text_layout.setVisibility(View.GONE);
                    back_qtwt.setBackgroundResource(R.drawable.book_up);
                }
                break;
        }
    }
    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
    }
    @BindView(R.id.back_up)
    ImageView back_up;
    @BindView(R.id.back_gx)
    ImageView back_gx;
    @BindView(R.id.back_qtwt)
    ImageView back_qtwt;
    /**
     * All three flags start closed; if the layout shows a section at first, its first tap sets it
     * visible again and appears to do nothing.
     */
    boolean isFreeOpen = false;
    boolean isUpdateOpen = false;
    boolean isOtherOpen = false;

    @BindView(R.id.mf_yd_text_layout)
    LinearLayout mf_yd_text_layout;
    @BindView(R.id.mf_xsfx_text_layout)
    LinearLayout mf_xsfx_text_layout;
    @BindView(R.id.mf_qtwt_text_layout)
    LinearLayout mf_qtwt_text_layout;

    public static void ToActivity(Context context) {
        context.startActivity(new Intent(context, BookHelpAndFeedbackActivity.class));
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
