/*
 * Base for the app's activities: onCreate hides the navigation bar and the action bar, then runs a
 * fixed chain of hooks around setContentView and ButterKnife binding that subclasses override.
 * changeToNight and changeToDay add and remove a translucent window overlay through mWindowManager
 * and mNightView, which are set and cleared together, and onDestroy removes any overlay still
 * attached. Resume and pause are reported to the analytics agent.
 */
package com.jalravik.book.ui.base;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.jalravik.book.ui.utils.StatusBarUtil;
import com.jalravik.readerbook.R;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {
    private static final int INVALID_VAL = -1;
    private boolean nightModeEnable = true;
    private View mNightView = null;
    /**
     * view显示属性
     */
    public WindowManager.LayoutParams mNightViewParam;
    public WindowManager mWindowManager;

    Toolbar mToolbar;
    TextView textView;
    WindowManager.LayoutParams lp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already on the decor view when the first layout
        // happens.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            //隐藏标题栏
            getSupportActionBar().hide();
        }

        // 界面未初始化之前调用的初始化操作
        initOnCreate();
        setContentView(getContentId());
        // Binding must follow setContentView, since the annotated views exist only once the layout
        // is inflated.
        ButterKnife.bind(this);
        // The hooks run in this order, so later ones can rely on what earlier ones set up;
        // savedInstanceState is null on a first launch.
        initData(savedInstanceState);
        initToolbar();
        initWidget();
        initClick();
        initListener();
        processLogic();

    }
    /**
     * An animation id of 0 means no animation for that side of the transition.
     */
    protected void startActivityByAnim(Intent intent, int enterAnim, int exitAnim){
        startActivity(intent);//先传Intent
        overridePendingTransition(enterAnim,exitAnim);//再传动画
    }
    protected void initOnCreate() {
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Layouts with no view of id toolbar skip both steps.
     */
    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            supportActionBar(mToolbar);//关联之后左上角会出现一个返回键
            setUpToolbar(mToolbar);
        }
    }
    protected void setUpToolbar(Toolbar toolbar) {

    }
    /**
     * Adds a full-screen translucent overlay. It takes neither touch nor focus, so input still
     * reaches the activity. A call while an overlay is attached does nothing.
     */
    public void changeToNight(){
        if (mNightView != null) return;
        // The panel type puts the overlay above this activity's window, and the TRANSLUCENT format
        // keeps any alpha in the color, so the content beneath can show through.
        mNightViewParam = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        // Kept so that changeToDay and StopView remove the view through the same manager that
        // added it.
        mWindowManager = getWindowManager();
        mNightView = new View(this);
        mNightView.setBackgroundColor(getResources().getColor(R.color.actionsheet_ooooo));
        mWindowManager.addView(mNightView, mNightViewParam);

    }
    /**
     * mWindowManager is non-null only while an overlay is attached, so otherwise this does
     * nothing; clearing both fields lets a later changeToNight add a new overlay.
     */
    public  void changeToDay(){
        if (mWindowManager != null){
            mWindowManager.removeViewImmediate(mNightView);//removeView上面添加的
            mWindowManager = null;
            mNightView = null;
        }

    }
    /**
     * Same removal as changeToDay and StopView2.
     */
    protected void StopView(){
        if (mWindowManager != null){
            mWindowManager.removeViewImmediate(mNightView);
            mWindowManager = null;
            mNightView = null;
        }
    }
    protected void StopView2(){
        if (mWindowManager != null){
            mWindowManager.removeViewImmediate(mNightView);
            mWindowManager = null;
            mNightView = null;
        }

    }
    /**
     * Both showView variants only call changeToNight.
     */
    protected void showView (){
        changeToNight();
    }
    protected void showView2 (){
        changeToNight();
    }
    protected void initWidget() {
    }

    protected void initClick() {

    }

    protected abstract void initListener();

    protected void processLogic() {
    }

    protected void startActivity(Class<? extends AppCompatActivity> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    @Override
    protected void onDestroy() {
        // A night overlay still attached leaves with the window.
        StopView();
        super.onDestroy();
    }

    /**
     * The click listener goes on mToolbar, not on the argument, so mToolbar must already be set;
     * initToolbar passes that same view.
     */
    protected ActionBar supportActionBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);//关联之后左上角会出现一个返回键
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);//设置是否有返回键
            actionBar.setDisplayShowHomeEnabled(true);//设置是否显示应用图标
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return actionBar;
    }

    protected void setStatusBarColor(int color){
        StatusBarUtil.setStatusBarMode(this, true, color);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below for the analytics agent.
        MobclickAgent.onResume(this);
        Log.e("ceqdce","001onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        Log.e("ceqdce","002onResume");
    }
}
