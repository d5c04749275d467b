/*
 * Base fragment that binds its layout with ButterKnife and drives subclasses through a fixed hook
 * order. onCreateView inflates getLayoutId and calls initView, then onActivityCreated calls
 * initData and then loadBannerDate. The host Activity is cached in onAttach and used for
 * inflation.
 */
package com.jalravik.book.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class baseFragment extends Fragment {
    protected Activity mActivity;
    Unbinder unbinder;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the fragment is attached to an Activity
        // context.
        mActivity = (Activity)context;

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = LayoutInflater.from(mActivity).inflate(getLayoutId(), container, false);
         // The Unbinder is kept so that onDestroy can release the bindings.
         unbinder = ButterKnife.bind(this, view);
         initView(view, savedInstanceState);
        return view;
    }
    protected abstract void initView(View view, Bundle savedInstanceState);
    protected abstract void loadBannerDate();
    protected abstract int getLayoutId();
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        loadBannerDate();
    }
    protected abstract void initData();
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
    /**
     * Uses getActivity(), so call this only while attached; the animation applies to the
     * transition just started.
     */
    protected void startActivityByAnim(Intent intent, int enterAnim, int exitAnim){
        startActivity(intent);//先传Intent
        getActivity().overridePendingTransition(enterAnim,exitAnim);//再传动画
    }
    public void  getHomeDate(){
    };
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
}
