/*
 * Shows completed books in a two-page pager: BookCompletionNanFragment at index 0 and
 * BookCompletionNvFragment at index 1. initWidget builds the fragment list, attaches FragAdapter
 * and sets a font from assets on both tab labels. Tapping layout_nan or layout_nv restyles the two
 * labels and underline views and then moves the pager to that tab's page.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.fragment.bookDetails.BookCompletionNanFragment;
import com.jalravik.book.ui.fragment.bookDetails.BookCompletionNvFragment;
import com.jalravik.readerbook.R;

import java.util.ArrayList;
import java.util.List;

public class BookCompletionActivity extends BaseActivity {
    @BindView(R.id.text_nv_wj)
    TextView text_nv_wj;
    @BindView(R.id.text_nan_wj)
    TextView text_nan_wj;
    @BindView(R.id.view_nv)
    View view_nv;
    @BindView(R.id.view_nan)
    View view_nan;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Order matters: OnClick moves to item 0 for layout_nan and item 1 for layout_nv, so the list
     * must be nan first, then nv.
     */
    List<Fragment> fragments;
    @Override
    protected int getContentId() {
        return R.layout.activity_book_completion;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
        fragments = new ArrayList<>();
        fragments.add(BookCompletionNanFragment.newInstance());
        fragments.add(BookCompletionNvFragment.newInstance());
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // Typeface.createFromAsset throws at runtime if the font asset cannot be found, which
        // would stop initWidget here.
        Typeface typeface =Typeface.createFromAsset(getAssets(), "font/d.otf");
        text_nv_wj.setTypeface(typeface);
        text_nan_wj.setTypeface(typeface);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_back, R.id.layout_nan, R.id.layout_nv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_nan:
                view_nv.setVisibility(View.GONE);
                view_nan.setVisibility(View.VISIBLE);
                text_nan_wj.setTextSize(21);
                text_nan_wj.setTextColor(getResources().getColor(R.color.black));
                text_nv_wj.setTextColor(getResources().getColor(R.color.colorOrange10));
                text_nv_wj.setTextSize(16);
                viewpager.setCurrentItem(0);
                break;
            case R.id.layout_nv:
                view_nan.setVisibility(View.GONE);
                view_nv.setVisibility(View.VISIBLE);
                text_nv_wj.setTextColor(getResources().getColor(R.color.black));
                text_nan_wj.setTextColor(getResources().getColor(R.color.colorOrange10));
                text_nan_wj.setTextSize(16);
                text_nv_wj.setTextSize(21);
                viewpager.setCurrentItem(1);
                break;
        }
    }

    public static void ToActivity(Context mContext){
        Intent mIntent = new Intent(mContext,BookCompletionActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * getCount is fixed at 2 whatever the list holds, so the list must contain at least two
     * fragments.
     */
    public class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        String[] titles = {"详情","目录"};
        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles has two entries, so only positions 0 and 1 are valid here.
            return titles[position];
        }
    }
}
