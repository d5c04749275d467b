package com.jalravik.book.ui.activity.reader.bean;

import android.os.Bundle;

import com.jalravik.book.ui.activity.reader.ReadContract;
import com.jalravik.book.ui.base.BaseActivity;

/**
 * A BaseActivity with a presenter. The presenter is made and given this screen as its view in
 * initData, so it is ready before initClick, and it lets go of the view in onDestroy.
 */
public abstract class BaseMVPActivity<T extends ReadContract.Presenter> extends BaseActivity {
    protected T mPresenter;

    protected abstract T bindPresenter();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter = bindPresenter();
        mPresenter.attachView((ReadContract.View) this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
