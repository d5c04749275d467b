/*
 * Shows one category's books in four tabbed pages; the category id, a starting-page hint and a
 * display title arrive as intent extras. initWidget sets the title in an asset font, attaches a
 * pager adapter whose page count is the number of tabs in the layout, and links tabs and pages
 * both ways. The adapter creates each page's fragment on first request from the category id and
 * keeps it by position. A type of "end" opens the last page, and whenever the window regains focus
 * the screen switches to night or day colors from a stored flag.
 */
package com.jalravik.book.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jalravik.book.ui.base.BaseActivity;
import com.jalravik.book.ui.db.BookDao;
import com.jalravik.book.ui.fragment.BookClassiendFragment;
import com.jalravik.book.ui.fragment.BookClassihotFragment;
import com.jalravik.book.ui.fragment.BookClassinewFragment;
import com.jalravik.book.ui.fragment.BookClassipraiseFragment;
import com.jalravik.readerbook.R;

import java.util.HashMap;

public class BookClassifiedActivity extends BaseActivity  {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * category_id is passed to every page fragment, while type only picks the starting page.
     */
    String category_id;
    String type;


    String bookName;


    @Override
    protected int getContentId() {
        return R.layout.activity_book_classified;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarColor(R.color.white);
        category_id = this.getIntent().getStringExtra("category_id");
        type = this.getIntent().getStringExtra("type");
        bookName=this.getIntent().getStringExtra("bookName");
        title.setText(bookName);
        // Loads the font from the app's assets folder each time the screen is built.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/d.otf");
        title.setTypeface(typeface);
        // The page count comes from tabLayout.getTabCount(), so it follows the tabs declared in
        // the layout, and createFragment's switch covers positions 0 to 3.
        PageAdapter adapter = new PageAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swipes update the selected tab; the listener below handles taps on tabs.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Index 3 is the BookClassiendFragment page.
        if (TextUtils.equals("end", type)) {
            viewPager.setCurrentItem(3);
        }
        //绑定
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // Moves the pager to the tapped tab's position.
        tabLayout.setOnTabSelectedListener(listener);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab p1) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab p1) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab p1) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Launch helper; the three values go into extras that initWidget reads back, and category_id
     * is also logged.
     */
    public static void ToActivity(Context context, String category_id, String type,String bookName) {
        Intent intent = new Intent(context, BookClassifiedActivity.class);
        intent.putExtra("category_id", category_id);
        Log.e("category_id_tang",category_id);
        intent.putExtra("type", type);
        intent.putExtra("bookName", bookName);
        context.startActivity(intent);
    }

    @OnClick(R.id.img_back)
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StopView();
    }

    //黑暗模式
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only on gaining focus: a stored night flag of 1 selects night colors, and any other
        // value selects day.
        if (hasFocus) {
            if (BookDao.getInstance(this).getBookNight() == 1) {
                changeToNight();
            } else {
                changeToDay();
            }
        }
    }

    /**
     * FragmentPagerAdapter asks getItem only for pages the FragmentManager does not already hold;
     * the map also keeps each created fragment so a repeated request returns the same instance.
     */
    class PageAdapter extends FragmentPagerAdapter {

        private int num;
        private HashMap<Integer, Fragment> mFragmentHashMap = new HashMap<>();

        public PageAdapter(FragmentManager fm, int num) {
            super(fm);
            this.num = num;
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public int getCount() {
            return num;
        }

        private Fragment createFragment(int position) {
            // Example: the first request for position 2 misses the map, builds the
            // BookClassipraiseFragment for category_id and stores it, so later requests for 2
            // return that same fragment.
            Fragment fragment = mFragmentHashMap.get(position);
            if (fragment == null) {
                switch (position) {
                    case 0: {
                        fragment = BookClassihotFragment.newInstance(category_id);
                        break;
                    }
                    case 1: {
                        fragment = BookClassinewFragment.newInstance(category_id);
                        break;
                    }
                    case 2: {
                        fragment = BookClassipraiseFragment.newInstance(category_id);
                        break;
                    }
                    case 3: {
                        fragment = BookClassiendFragment.newInstance(category_id);
                        break;
                    }
                }
                // A position outside 0 to 3 leaves fragment null, and null is what gets stored and
                // returned.
                mFragmentHashMap.put(position, fragment);
            }
            return fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the img_back click handler to this activity after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
