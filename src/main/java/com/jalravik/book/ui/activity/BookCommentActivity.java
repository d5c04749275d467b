/*
 * Shows one book evaluation with its replies and lets a logged-in user reply to it or praise it or
 * any reply. initWidget reads the evaluate_id and bookid extras and asks Biz to load the
 * evaluation, which arrives in onSuccessEvaluate; that callback fills the header, stores mItemDao
 * and builds a fresh reply adapter. A successful reply (onSuccess with state 200) and any praise
 * (onSuccessPraise) both reload the same evaluation, so the screen is always redrawn from server
 * data rather than patched locally.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hedgehog.ratingbar.RatingBar;
import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.activity.adapter.BookCommentDetailsAdapter;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookCommentPri;
import com.jalravik.book.ui.dao.BookGetCommentItemDao;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.adapter.BookClassifiRecyclerAdapter;
import com.jalravik.book.ui.fragment.dao.BookEvalutePraiseDao;
import com.jalravik.book.ui.impl.BookCommentFace;
import com.jalravik.book.ui.impl.BookEvaluateInfoFace;
import com.jalravik.book.ui.impl.BookEvalutePraiseFace;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

import org.greenrobot.eventbus.EventBus;

public class BookCommentActivity extends BaseActivity implements BookEvaluateInfoFace, BookCommentFace, BookEvalutePraiseFace {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.item_logo)
    ImageView itemLogo;
    @BindView(R.id.item_user)
    TextView itemUser;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.item_text)
    TextView itemText;
    @BindView(R.id.item_data)
    TextView itemData;
    @BindView(R.id.item_dz)
    LinearLayout itemDz;
    @BindView(R.id.item_dz_pl)
    RelativeLayout itemDzPl;
    @BindView(R.id.comment_recycler)
    HeaderRecyclerView commentRecycler;

    @BindView(R.id.plhfs)
    TextView plhfs;

    /**
     * Id taken from the launching intent; every reload of the evaluation uses it.
     */
    String evaluate_id;
    /**
     * Null until the first onSuccessEvaluate, then replaced on each reload; both click paths check
     * it before sending.
     */
    BookGetCommentItemDao mItemDao;
    @BindView(R.id.book_comment_text_edit)
    EditText book_comment_text_edit;
    @BindView(R.id.comment_pr_img)
    ImageView comment_pr_img;
    @BindView(R.id.comment_pr)
    TextView comment_pr;
    /**
     * Only passed through to the reply request.
     */
    String bookid;
    @Override
    protected int getContentId() {
        return R.layout.activity_book_comment;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
        commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        evaluate_id  =getIntent().getStringExtra("evaluate_id");
        bookid  =getIntent().getStringExtra("bookid");
        Biz.getInstance().getevaluateInfo(evaluate_id, this);


    }

    @Override
    protected void initListener() {

    }


    /**
     * The extra keys written here must match the ones initWidget reads, or the screen loads with
     * null ids.
     */
    public static void ToActivity(Context mContext,String evaluate_id,String bookid){
        Intent intent  = new Intent(mContext,BookCommentActivity.class);
        intent.putExtra("evaluate_id",evaluate_id);
        intent.putExtra("bookid",bookid);
        mContext.startActivity(intent);

    }

    @OnClick({R.id.img_back,R.id.pl_btn,R.id.item_dz})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.pl_btn:
                if(!Constant.isLogin(this)){
                    BookLoginActivity.ToActivity(this);
                    return;
                }

                // An empty field shows a toast and sends nothing; a field of only spaces is not
                // empty and is sent.
                if(book_comment_text_edit.getText().toString().isEmpty()){
                    Toast.makeText(this,"请输入回复评论",Toast.LENGTH_LONG).show();
                    return;
                }
                // Needs mItemDao from onSuccessEvaluate, so nothing is sent until the evaluation
                // has loaded. The reply targets that evaluation's id and its author's user id. The
                // numbers are turned into strings with +"".
                if (mItemDao == null) return;
                Biz.getInstance().getreplyEvaluate(bookid,mItemDao.getEvaluate_id()+"",mItemDao.getUser_id()+"",book_comment_text_edit.getText().toString(),this);
                break;
            case R.id.item_dz:

                if(!Constant.isLogin(this)){
                    BookLoginActivity.ToActivity(this);
                    return;
                }
                // Praises the main evaluation. Like the reply path, this waits for the evaluation
                // to have loaded.
                if (mItemDao == null) return;
                Biz.getInstance().getevaluatePraise(mItemDao.getEvaluate_id()+"",this);


                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccessEvaluate(BookGetCommentItemDao mDao) {
        mItemDao =mDao;
        itemUser.setText(mDao.getUser_nick_name());
        itemText.setText(mDao.getContent());
        itemData.setText(mDao.getCreate_time());
        ratingbar.setStar(mDao.getScore());
        book_comment_text_edit.setHint("回复 "+mDao.getUser_nick_name());
        // With three replies the label shows the prefix followed by 3; with none it shows the
        // prefix alone.
        if(mDao.getReply_list().size()>0){
            plhfs.setText("回复 "+mDao.getReply_list().size());
        }else{
            plhfs.setText("回复 ");
        }
        // A praise_status of 1 picks the wk drawable; any other value picks wl.
        if(mDao.getPraise_status()==1){
            comment_pr_img.setBackgroundResource(R.drawable.wk);
        }else{

            comment_pr_img.setBackgroundResource(R.drawable.wl);
        }

        // A count of 5 shows "5"; zero or less shows the text label instead of a number.
        if(mDao.getPraise_num()>0){
            comment_pr.setText(mDao.getPraise_num()+"");
        }else{

            comment_pr.setText("点赞");
        }
        BookCommentDetailsAdapter adapter =new BookCommentDetailsAdapter(this,mDao.getReply_list());
        commentRecycler.setAdapter(adapter);
        // Posted after each load, including reloads after a reply or praise, for any EventBus
        // subscriber of BookCommentPri.
        EventBus.getDefault().post(new BookCommentPri());
        adapter.setOnItemClickListener(new BookClassifiRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if(!Constant.isLogin(BookCommentActivity.this)){
                    BookLoginActivity.ToActivity(BookCommentActivity.this);
                    return;
                }

                // Praises the reply at this position by its own evaluate_id; onSuccessPraise then
                // reloads the whole evaluation.
                Biz.getInstance().getevaluatePraise(mDao.getReply_list().get(position).getEvaluate_id() + "",BookCommentActivity.this);


            }
        });
    }

    @Override
    public void onSuccess(int state, String msg) {
        if(state == 200){
            Toast.makeText(this,"评论成功",Toast.LENGTH_LONG).show();
            Biz.getInstance().getevaluateInfo(evaluate_id, this);

        }
    }

    @Override
    public void onSuccessPraise(BookEvalutePraiseDao dao) {
        Biz.getInstance().getevaluateInfo(evaluate_id, this);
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
            if (BookDao.getInstance(this).getBookNight() == 1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }

}
