/*
 * Shows a book's comment page: the title from the launch intent, a grid of existing comments
 * fetched through Biz, and a bottom-sheet dialog for writing a comment with a star score. Tapping
 * a star on the page's rating bar copies that score into the dialog's own bar, opens the dialog
 * and resets the page bar to zero. Submitting sends the book id, score and text through Biz, and a
 * result code of 200 closes the dialog and reloads the list. Each list result builds a fresh
 * adapter whose items open the comment detail or send a praise. A praise result or a
 * BookCommentPri event also reloads the list.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hedgehog.ratingbar.RatingBar;
import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookCommentPri;
import com.jalravik.book.ui.dao.BookGetCommentItemDao;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.book.ui.fragment.adapter.BookGetCommentAdapter;
import com.jalravik.book.ui.fragment.dao.BookEvalutePraiseDao;
import com.jalravik.book.ui.impl.BookCommentFace;
import com.jalravik.book.ui.impl.BookEvalutePraiseFace;
import com.jalravik.book.ui.impl.BookGetCommentItemFace;
import com.jalravik.book.ui.view.MyGridView;
import com.jalravik.readerbook.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three Biz callbacks: onSuccess for posting a comment, onCommentSuccess for the
 * comment list and onSuccessPraise for a praise.
 */
public class BookCircleActivity extends BaseActivity implements BookCommentFace, BookGetCommentItemFace, BookEvalutePraiseFace {

    @BindView(R.id.sex_nv)
    LinearLayout sex_nv;
    @BindView(R.id.sex_nan)
    LinearLayout sex_nan;
    /**
     * Has no binding annotation; it is assigned from the dialog layout in showSheetDialog and
     * shows the character counter.
     */
    TextView tv_test;
    @BindView(R.id.book_title)
    TextView book_title;
    @BindView(R.id.zuixin_text)
    TextView zuixin_text;
    @BindView(R.id.zuire_text)
    TextView zuire_text;
    /**
     * Page-level bar bound from the activity layout; the dialog has a separate bar, held in
     * ratingbar, found in the dialog layout under the same id.
     */
    @BindView(R.id.ratingbar)
    RatingBar mRatingbar;

    @BindView(R.id.detalis_infoEvaluate)
    MyGridView mCommentGrid;


    /**
     * These views belong to the bottom-sheet layout and stay null until showSheetDialog inflates
     * it, which initWidget does before the page rating listener is attached.
     */
    ImageView dp_img_back;
    TextView btn_plfb;
    EditText et_input_message;
    RatingBar ratingbar;
    TextView pl_xx_text;


    /**
     * Limit used only by afterTextChanged to drive the counter text and the warning toast.
     */
    private int maxNumber = 200;

    String mTitle;
    String bookid;
    /**
     * Last score picked on the page bar, used to preset the dialog bar.
     */
    float mRatingCount;
    /**
     * Replaced by a new instance on every list load.
     */
    BookGetCommentAdapter mCommentAdapter;


    /**
     * Starts this screen; title and bookid travel as intent extras that initWidget reads back
     * under the same keys.
     */
    public static void ToActivity(Context context, String title, String bookid) {
        Intent intent = new Intent(context, BookCircleActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("bookid", bookid);
        context.startActivity(intent);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_book_circle;
    }

    @Override
    protected void initListener() {

    }


    /**
     * Back closes the screen; picking either toggle gives it the selected background and resets
     * the other, changing appearance only.
     */
    @OnClick({R.id.book_back_img, R.id.sex_nan, R.id.sex_nv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.book_back_img:
                finish();
                break;
            case R.id.sex_nv:
                sex_nan.setBackgroundResource(R.drawable.book_sq);
                sex_nv.setBackgroundResource(R.drawable.book_zhujue_01);
                break;
            case R.id.sex_nan:
                sex_nv.setBackgroundResource(R.drawable.book_sq);
                sex_nan.setBackgroundResource(R.drawable.book_zhujue_01);
                break;
        }
    }

    /**
     * Reads the extras, builds the dialog and requests the comment list for bookid, whose result
     * arrives in onCommentSuccess.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
        mTitle = getIntent().getStringExtra("title");
        bookid = getIntent().getStringExtra("bookid");

        book_title.setText(mTitle);  //设置书名
        // On this first call bottomSheetDialog is null, so the dialog is only built, not shown; it
        // must run before the listener below, which uses bottomSheetDialog, ratingbar and
        // pl_xx_text.
        showSheetDialog(); //加载评论dialog界面
        Biz.getInstance().getevaluateList(bookid, this);
        mRatingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // Setting score here lets a dialog opened from the page bar pass the score > 0
                // check without another tap.
                score = ratingCount;
                mRatingCount = ratingCount;
                bottomSheetDialog.show();
                ratingbar.setStar(mRatingCount);
                // The label is set straight from the value so it matches the preset star.
                setTextCount(mRatingCount);
                // Resetting the page bar to zero lets the same star be tapped again to reopen the
                // dialog.
                mRatingbar.setStar(0);
            }
        });
    }

    /**
     * Built once and reused; null until the first showSheetDialog call.
     */
    private BottomSheetDialog bottomSheetDialog;

    private void showSheetDialog() {
        // Later calls just show the existing dialog, keeping any text typed so far.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
            return;
        }
        View view = View.inflate(this, R.layout.dialog_bottomsheet, null);
        et_input_message = view.findViewById(R.id.et_input_message);
        dp_img_back = view.findViewById(R.id.dp_img_back);
        btn_plfb = view.findViewById(R.id.btn_plfb);
        tv_test = view.findViewById(R.id.tv_test);
        et_input_message.requestFocus();
        btn_plfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order, empty text first, then a missing score; only when both pass
                // is the comment sent.
                if (et_input_message.getText().toString().isEmpty()) {
                    Toast.makeText(BookCircleActivity.this, "请输入评论！", Toast.LENGTH_LONG).show();
                    return;
                }
                if (score <= 0) {
                    Toast.makeText(BookCircleActivity.this, "请给该书评个分吧！", Toast.LENGTH_LONG).show();
                    return;
                }
                // score + "" turns a float such as 4.0f into "4.0"; the outcome comes back in
                // onSuccess.
                Biz.getInstance().getaddEvaluate(bookid, score + "", et_input_message.getText().toString(), BookCircleActivity.this);
            }
        });
        et_input_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Within the limit the counter updates, e.g. 57 characters shows "57/200"; from
                // 201 on each edit shows the toast and the counter keeps its last value, while the
                // text itself is left as typed.
                if (editable.length() <= maxNumber) {
                    tv_test.setText(editable.length() + "" + "/" + "" + maxNumber);
                } else {
                    Toast.makeText(BookCircleActivity.this, "超过最大字数限制" + maxNumber, Toast.LENGTH_LONG).show();
                }
            }
        });
        dp_img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        ratingbar = view.findViewById(R.id.ratingbar);
        pl_xx_text = view.findViewById(R.id.pl_xx_text);
        ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // Any star change in the dialog updates score, which the submit check reads.
                score = ratingCount;
                pl_xx_text.setVisibility(View.VISIBLE);
                // Exact float comparison: 1 to 4 get their own labels, and every other value, 5 or
                // a value such as 3.5 if the bar reports one, falls to the last label.
                if (ratingCount == 1f) {
                    pl_xx_text.setText("太差了");
                } else if (ratingCount == 2f) {
                    pl_xx_text.setText("不太好");
                } else if (ratingCount == 3f) {
                    pl_xx_text.setText("一般般");
                } else if (ratingCount == 4f) {
                    pl_xx_text.setText("还不错");
                } else {
                    pl_xx_text.setText("超精彩");
                }
            }
        });
        // The sheet uses R.style.dialog, and a tap outside it cancels the dialog.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        final BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View)
                view.getParent());
        // A peek height equal to the full screen height makes the collapsed state show the whole
        // sheet.
        mDialogBehavior.setPeekHeight(getWindowHeight());
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior
                .BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // When the sheet reaches the hidden state it is set straight back to collapsed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Score sent on submit; it is 0 until a star is chosen on either bar.
     */
    float score;

    /**
     * Gives the same labels as the dialog bar's listener, for a score set from the page bar.
     */
    private void setTextCount(float ratingCount) {
        pl_xx_text.setVisibility(View.VISIBLE);
        if (ratingCount == 1f) {
            pl_xx_text.setText("太差了");
        } else if (ratingCount == 2f) {
            pl_xx_text.setText("不太好");
        } else if (ratingCount == 3f) {
            pl_xx_text.setText("一般般");
        } else if (ratingCount == 4f) {
            pl_xx_text.setText("还不错");
        } else {
            pl_xx_text.setText("超精彩");
        }
    }

    /**
     * 获取底部dialog动态大小
     */
    private int getWindowHeight() {
        // Returns the display height in pixels from the resource metrics, used as the sheet's peek
        // height.
        Resources res = getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    @Override
    public void onSuccess(int code, String message) {
        // Any other code is ignored: the dialog stays open and no message is shown.
        if (code == 200) {
            bottomSheetDialog.dismiss();
            Toast.makeText(this, "评论成功！", Toast.LENGTH_LONG).show();
            // Tells BookCommentPri subscribers that a comment was added.
            EventBus.getDefault().post(new BookCommentPri());
            Biz.getInstance().getevaluateList(bookid, this);
        }
    }


    @Override
    public void onCommentSuccess(final List<BookGetCommentItemDao> mDao) {
        // Each item listener captures this mDao, so positions index the list just received.
        mCommentAdapter = new BookGetCommentAdapter(this, mDao, bookid);
        mCommentGrid.setAdapter(mCommentAdapter);
        mCommentGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens the detail screen with the comment id as text plus bookid.
                BookCommentActivity.ToActivity(BookCircleActivity.this, mDao.get(i).getEvaluate_id() + "", bookid);
            }
        });

        // The adapter reports taps by position; a praise needs login, otherwise the login screen
        // opens.
        mCommentAdapter.setOnItemClickListener(new BookClassifiRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (Constant.isLogin(BookCircleActivity.this)) {
                    Biz.getInstance().getevaluatePraise(mDao.get(position).getEvaluate_id() + "", BookCircleActivity.this);
                } else {
                    BookLoginActivity.ToActivity(BookCircleActivity.this);
                }
            }
        });
        // Announces each list load to BookCommentPri subscribers.
        EventBus.getDefault().post(new BookCommentPri());
    }


    /**
     * Runs on the main thread and requests the list for the current bookid whenever a
     * BookCommentPri event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookCommentPri mMsg) {
        Biz.getInstance().getevaluateList(bookid, this);
    }

    /**
     * After a praise the whole list is fetched again, so the shown items are rebuilt in
     * onCommentSuccess.
     */
    @Override
    public void onSuccessPraise(BookEvalutePraiseDao mPraising) {
        Biz.getInstance().getevaluateList(bookid, this);
    }
}
