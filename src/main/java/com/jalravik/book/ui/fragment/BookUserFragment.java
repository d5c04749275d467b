/*
 * Builds the user page. It shows who is logged in, shows and toggles night mode, and sends each
 * menu row to its screen. initView reads the stored user and the night flag from BookDao to set
 * the header and the night-mode row. After that, BookUser events on the default EventBus keep the
 * header current until onDestroyView unregisters. Onclick handles every bound row in one switch:
 * it opens activities, sends the user to login where needed, and posts string events for other
 * EventBus subscribers.
 */
package com.jalravik.book.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.activity.BookAboutUsActivity;
import com.jalravik.book.ui.activity.BookBrowseHistoryActivity;
import com.jalravik.book.ui.activity.BookCacheManagementActivity;
import com.jalravik.book.ui.activity.BookFeedbackBookSearchActivity;
import com.jalravik.book.ui.activity.BookHelpAndFeedbackActivity;
import com.jalravik.book.ui.activity.BookLoginActivity;
import com.jalravik.book.ui.activity.BookMyCommentsActivity;
import com.jalravik.book.ui.activity.BookPersonalSettingsActvity;
import com.jalravik.book.ui.activity.BookPreferencesActivity;
import com.jalravik.book.ui.activity.BookSkinPeeleraActivity;
import com.jalravik.book.ui.base.baseFragment;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.dao.BookUser;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.readerbook.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookUserFragment extends baseFragment {
    public  static  BookUserFragment newInstance(String text) {
        BookUserFragment fragment = new BookUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.user_id)
    TextView user_id;
    @BindView(R.id.userLogin_nick)
    TextView userLogin_nick;
    @BindView(R.id.img_yj)
    ImageView img_yj;
    @BindView(R.id.text_yj)
    TextView text_yj;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_user;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // The registration check keeps a repeated initView from registering the same instance
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The user comes from local storage, and a null access token is read as logged out.
        mBooUser = BookDao.getInstance(mActivity).getUserList();
        if (mBooUser.getAccess_token()==null){
            // Logged out puts the login prompt into the nick field. The login row in Onclick
            // checks for this same text.
            userLogin_nick.setText("立即登录");
            user_id.setText("欢迎使用优书阁读书");
        }else {
            user_id.setText("ID:"+mBooUser.getShow_user_id());
            userLogin_nick.setText(mBooUser.getUser_name());
        }
        // A stored value of 1 means night mode is on, so the row offers the switch to day. Any
        // other value leaves these views as the layout defines them.
        if (BookDao.getInstance(mActivity).getBookNight() == 1) {
            img_yj.setBackgroundResource(R.drawable.t0);
            text_yj.setText("进入日间");
            text_yj.setTextColor(getResources().getColor(R.color.load_yellow));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookUser event) {
        //收到消息进行数据更改
        if (event.getAccess_token()!=null){
            userLogin_nick.setText(event.getUser_name());
            user_id.setText("ID:"+event.getShow_user_id());
        }
        else {
            userLogin_nick.setText("立即登录");
            user_id.setText("欢迎使用优书阁读书");
        }
    }
    /**
     * Set once in initView and not replaced when later events arrive.
     */
    BookUser mBooUser;
    /**
     * One handler for twelve ids, and each case below matches exactly one of them.
     */
    @OnClick({R.id.user_llls,R.id.user_sz,R.id.layout_phsz,R.id.user_xzzx,R.id.user_fkzs,R.id.id_onclick_relatlayout,R.id.user_mypl,R.id.layout_bzyfk,R.id.layout_gywm,R.id.rymsqh,R.id.user_skin,R.id._user_hd_tug})
    public void Onclick(View view){
        switch (view.getId()){
            case R.id.user_llls:
                //浏览历史
                BookBrowseHistoryActivity.ToActivity(getActivity());

                break;
            case R.id.user_sz:
                //个人设置
                BookPersonalSettingsActvity.ToActivity(getActivity());
                break;
            case R.id.user_xzzx:
                //我的下载
                BookCacheManagementActivity.ToActivity(getActivity());
                break;
            case R.id.user_fkzs:
                //反馈中心
                BookFeedbackBookSearchActivity.ToActivity(getActivity());
                break;
            case R.id.user_mypl:
                //我的评论
                if (Constant.isLogin(getActivity())){
                    BookMyCommentsActivity.ToActivity(getActivity());
                }
                else {
                    BookLoginActivity.ToActivity(getActivity());
                }

                break;
            case R.id.layout_phsz:
                //偏好设置
                BookPreferencesActivity.ToActivity(getActivity());
                break;
            case R.id.layout_bzyfk:
                //我的反馈
                BookHelpAndFeedbackActivity.ToActivity(getActivity());
                break;
            case R.id.layout_gywm:
                //关于我们
                BookAboutUsActivity.ToActivity(getActivity());
                break;
            case R.id.id_onclick_relatlayout:
                //点击登录
                if (userLogin_nick.getText().toString().equals("立即登录")) {
                    BookLoginActivity.ToActivity(getActivity());
                }
                break;
            case R.id._user_hd_tug:
                //推广
                Biz.getInstance().defaultTabPosition = 3;
                EventBus.getDefault().post("9");
                break;
            case R.id.user_skin:
                //换肤
                BookSkinPeeleraActivity.ToActivity(getActivity());
                break;
            case R.id.rymsqh:
                //夜间模式切换
                if (BookDao.getInstance(getActivity()).getBookNight() ==1){
                    BookDao.getInstance(getActivity()).AddBookNight(2);
                    EventBus.getDefault().post("12");
                    text_yj.setText("进入夜间");
                    // The text, color and icon here must match the ones initView sets, so the row
                    // looks the same after a restart.
                    text_yj.setTextColor(getResources().getColor(R.color.light_blue));
                    img_yj.setBackgroundResource(R.drawable.t01);
                }else {
                    BookDao.getInstance(getActivity()).AddBookNight(1);
                    EventBus.getDefault().post("11");
                    img_yj.setBackgroundResource(R.drawable.t0);
                    text_yj.setText("进入日间");
                    text_yj.setTextColor(getResources().getColor(R.color.load_yellow));
                }
                break;
        }

    }

    @Override
    protected void loadBannerDate() {

    }
}
