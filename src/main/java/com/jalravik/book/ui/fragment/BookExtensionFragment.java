/*
 * Shows the user's popularize data, which is a QR code image, an invite count and an invite code,
 * and copies the popularize URL when the image row is tapped. initData asks Biz for the data. Biz
 * answers through onSuccess, which keeps the result in mPopularizeDao and fills the views. From
 * initView until onDestroyView the fragment listens on the default EventBus, and each BookUser
 * event makes it request the data again.
 */
package com.jalravik.book.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.activity.BookLoginActivity;
import com.jalravik.book.ui.base.baseFragment;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookPopularizeDao;
import com.jalravik.book.ui.dao.BookUser;
import com.jalravik.book.ui.impl.BookPopularizeFace;
import com.jalravik.readerbook.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookExtensionFragment extends baseFragment implements BookPopularizeFace{


    @BindView(R.id.tuiguangerweima)
    ImageView tuiguangerweima;
    @BindView(R.id.text_popularize_num)
    TextView text_popularize_num;
    @BindView(R.id.text_popularize_code)
    TextView text_popularize_code;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_extension;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The check stops a repeated initView on the same instance from registering twice, which
        // EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void initData() {
        Biz.getInstance().getpopularize(this);
    }

    @Override
    protected void loadBannerDate() {

    }
    public  static  BookExtensionFragment newInstance(String text) {
        BookExtensionFragment fragment = new BookExtensionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread for each posted BookUser and reloads the data, so the views follow
     * the current user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookUser event) {
        //收到消息进行数据更改
        Biz.getInstance().getpopularize(this);
    }
    /**
     * Null until the first onSuccess. onClick reads the URL from it, so a tap before any response
     * copies nothing.
     */
    BookPopularizeDao mPopularizeDao;

    @OnClick({R.id.t_img})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.t_img:
                // Only a logged-in user gets the URL copied; anyone else is sent to login. The
                // URL comes from the last response kept in mPopularizeDao, so nothing is copied
                // before one.
                if (Constant.isLogin(getActivity())){
                    if (mPopularizeDao == null) break;
                    // The copied text carries the fixed label "Label", and the toast confirms the
                    // copy.
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", mPopularizeDao.getPopularize_url()));
                    Toast.makeText(getActivity(),"复制成功！",Toast.LENGTH_LONG).show();
                }else {
                    BookLoginActivity.ToActivity(getActivity());
                }

                break;
        }
    }




    @Override
    public void onSuccess(BookPopularizeDao dao) {
        // Kept before the views are filled so that later taps copy the URL from this latest
        // response.
        mPopularizeDao = dao;
        // Glide loads the image into tuiguangerweima asynchronously and ties the request to the
        // activity.
        Glide.with(getActivity()).load(dao.getPopularize_qr_code()).into(tuiguangerweima);
        // For example, a count of 5 shows as "  5 人" with two leading spaces.
        text_popularize_num.setText("  " + dao.getPopularize_num() + " 人");
        text_popularize_code.setText("邀请码：" + dao.getPopularize_code());
    }
}
