/*
 * Hosts the app's five main tabs and handles startup work. initData initialises the Umeng SDK and
 * registers the activity on EventBus. It sends any clipboard text to Biz, builds the tab list,
 * opens the tab at Biz's default position and may show an update dialog built from
 * Constant.versionInfo. Tab clicks recolour the status bar. EventBus string messages recreate the
 * activity or switch between night and day mode, and each focus gain reapplies the stored mode.
 * The EventBus registration made in initData is removed in onDestroy.
 */
package com.jalravik.book.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hailong.appupdate.AppUpdateManager;
import com.jalravik.book.ui.Constant;
import com.jalravik.book.ui.ad.sdk.AdCode;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.biz.Biz;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.BookCityFragment;
import com.jalravik.book.ui.fragment.BookClassificationFragment;
import com.jalravik.book.ui.fragment.BookExtensionFragment;
import com.jalravik.book.ui.fragment.BookUserFragment;
import com.jalravik.book.ui.fragment.BookshelfFragment;
import com.jalravik.readerbook.R;
import com.umeng.commonsdk.UMConfigure;
import com.ycl.tabview.library.TabView;
import com.ycl.tabview.library.TabViewChild;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tabView)
    TabView tabView;

    List<TabViewChild> tabViewChildList;
    TabViewChild tabViewChild01;
    TabViewChild tabViewChild02;
    TabViewChild tabViewChild03;
    TabViewChild tabViewChild04;
    TabViewChild tabViewChild05;

    private LinearLayout mLinearLayout;


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Umeng is set up with the app key from AdCode, channel "YM" and the phone device type,
        // with an empty push secret.
        UMConfigure.init(MainActivity.this,AdCode.umeng_app_key,"YM",UMConfigure.DEVICE_TYPE_PHONE,"");

        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Clipboard text is passed on as a possible invite code
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Only the first clip item is read, and only if it carries text; a clip item without text
        // sends nothing to Biz.
        if (clip != null && clip.getItemCount() > 0) {
            ClipData.Item item = clip.getItemAt(0);
            if (null != item && item.getText() != null) {
                String paste = item.getText().toString();
                Biz.getInstance().getinvite(paste);
            }
        }

        // The order of the adds below fixes the tab indices 0 to 4 that the status-bar switch in
        // the click listener relies on.
        tabViewChildList = new ArrayList<>();

        tabViewChild01 = new TabViewChild(R.drawable.yk, R.drawable.yl, "书城", BookCityFragment.newInstance("首页"));
        tabViewChild02 = new TabViewChild(R.drawable.yi, R.drawable.yj, "书架", BookshelfFragment.newInstance("分类"));
        tabViewChild03 = new TabViewChild(R.drawable.ym, R.drawable.yn, "分类", BookClassificationFragment.newInstance("资讯"));
        tabViewChild04 = new TabViewChild(R.drawable.yq, R.drawable.yr, "推广", BookExtensionFragment.newInstance("资讯"));
        tabViewChild05 = new TabViewChild(R.drawable.yo, R.drawable.yp, "我的", BookUserFragment.newInstance("资讯"));
        tabViewChildList.add(tabViewChild01);
        tabViewChildList.add(tabViewChild02);
        tabViewChildList.add(tabViewChild03);
        tabViewChildList.add(tabViewChild04);
        tabViewChildList.add(tabViewChild05);

        // The starting index comes from Biz and refers to the same order as tabViewChildList, so 1
        // would open the second tab.
        tabView.setTabViewDefaultPosition(Biz.getInstance().defaultTabPosition);
        // Light blue is also the colour the click switch uses for index 0.
        setStatusBarColor(R.color.light_blue);
        tabView.setTabViewChild(tabViewChildList, getSupportFragmentManager());
        tabView.setOnTabChildClickListener(new TabView.OnTabChildClickListener() {
            @Override
            public void onTabChildClick(int i, ImageView imageView, TextView textView) {
                // Index 0 gives light blue, indices 1 to 3 give white and index 4 gives
                // colorOrange2; for example, tapping the fifth tab passes 4 and the bar turns
                // orange.
                switch (i) {
                    case 0:
                        setStatusBarColor(R.color.light_blue);
                        break;
                    case 1:
                        setStatusBarColor(R.color.white);
                        break;
                    case 2:
                        setStatusBarColor(R.color.white);
                        break;
                    case 3:
                        setStatusBarColor(R.color.white);
                        break;
                    case 4:
                        setStatusBarColor(R.color.colorOrange2);
                        break;
                    default:
                        break;
                }
            }
        });


        // A renew value of 1 offers an optional update and 2 forces one with a title; any other
        // value, or a null versionInfo, shows no dialog.
        if (Constant.versionInfo != null){
            if (Constant.versionInfo.getRenew() == 1){
                //有新版本 选更
                String[] update_content = new String[1];
                // The intro text becomes the only entry of the one-element content array the
                // builder expects.
                update_content[0]=Constant.versionInfo.getIntro();

                new AppUpdateManager.Builder(MainActivity.this)
                        .apkUrl(Constant.versionInfo.getDownload_url())
                        .updateContent(update_content) // 这里是要更新的信息
                        .updateForce(false)
                        .build();
            }else if (Constant.versionInfo.getRenew() == 2){
                //有新版本 强制更新
                String[] update_content = new String[1];
                update_content[0]=Constant.versionInfo.getIntro();

                new AppUpdateManager.Builder(MainActivity.this)
                        .apkUrl(Constant.versionInfo.getDownload_url())
                        .updateContent(update_content) // 这里是要更新的信息
                        .updateForce(true)//强制更新
                        .title(Constant.versionInfo.getTitle())
                        .build();

            }
        }

    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    public void setDaySkin(View view) {
    }

    public void setNightSkin(View view) {
    }




    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initListener() {
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            if (BookDao.getInstance(this).getBookNight()==1) {
                // Night mode is applied only while mNightViewParam is null, so repeated focus
                // gains do not apply it again.
                if (mNightViewParam == null) {
                    changeToNight();
                }
            } else {
                changeToDay();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData so EventBus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Delivered on the main thread. "9" recreates the activity, "11" switches to night and "12"
     * switches to day; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (msg.equals("9")) {
            recreate();
        } else if (msg.equals("11")) {
            changeToNight();
        } else if (msg.equals("12")) {
            changeToDay();
        }
    }

}
