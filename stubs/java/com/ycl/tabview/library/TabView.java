// Small working replacement of the ycl TabView library: a fragment area above a bottom bar with one tab
// (icon and text) per TabViewChild. No custom XML attributes.
package com.ycl.tabview.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class TabView extends LinearLayout {

    public interface OnTabChildClickListener {
        void onTabChildClick(int position, ImageView imageView, TextView textView);
    }

    // A framework id, so restored fragments find the same container after the activity is recreated.
    private static final int CONTENT_ID = android.R.id.tabcontent;

    private final LinearLayout bar;
    private List<TabViewChild> children;
    private FragmentManager fragmentManager;
    private OnTabChildClickListener listener;
    private int position;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout content = new FrameLayout(context);
        content.setId(CONTENT_ID);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.WHITE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabViewDefaultPosition(int position) {
        this.position = position;
    }

    public void setOnTabChildClickListener(OnTabChildClickListener listener) {
        this.listener = listener;
    }

    public void setTabViewChild(List<TabViewChild> children, FragmentManager fragmentManager) {
        this.children = children;
        this.fragmentManager = fragmentManager;
        // Fragments restored from a recreated activity take the place of the new children of their
        // class, so none is destroyed before its view exists.
        for (Fragment f : fragmentManager.getFragments()) {
            for (TabViewChild child : children) {
                if (f.getId() == CONTENT_ID && f.getClass() == child.fragment.getClass()) {
                    child.fragment = f;
                }
            }
        }
        bar.removeAllViews();
        int pad = dp(4);
        for (int i = 0; i < children.size(); i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            final ImageView image = new ImageView(getContext());
            tab.addView(image, new LayoutParams(dp(24), dp(24)));
            final TextView text = new TextView(getContext());
            text.setTextSize(12);
            text.setText(children.get(i).text);
            tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> {
                select(index);
                if (listener != null) {
                    listener.onTabChildClick(index, image, text);
                }
            });
            bar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(position);
    }

    private void select(int index) {
        position = index;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < children.size(); i++) {
            TabViewChild child = children.get(i);
            LinearLayout tab = (LinearLayout) bar.getChildAt(i);
            boolean on = i == index;
            ((ImageView) tab.getChildAt(0)).setImageResource(on ? child.selectedIcon : child.icon);
            ((TextView) tab.getChildAt(1)).setTextColor(on ? 0xFF333333 : 0xFF999999);
            if (on) {
                if (!child.fragment.isAdded()) {
                    ft.add(CONTENT_ID, child.fragment);
                }
                ft.show(child.fragment);
            } else if (child.fragment.isAdded()) {
                ft.hide(child.fragment);
            }
        }
        ft.commitNow();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
