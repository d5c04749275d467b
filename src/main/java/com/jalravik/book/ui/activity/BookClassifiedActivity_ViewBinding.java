/*
 * Finds BookClassifiedActivity's four annotated views under a root view, by default the window's
 * decor view, and routes taps on img_back to Onclick through a debouncing listener. unbind nulls
 * those fields, removes that listener and throws if called a second time.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalravik.readerbook.R;

public class BookClassifiedActivity_ViewBinding implements Unbinder {
    private BookClassifiedActivity target;

    /**
     * Held so unbind can detach the back image's click listener.
     */
    private View view2131296616;

    public BookClassifiedActivity_ViewBinding(BookClassifiedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BookClassifiedActivity_ViewBinding(final BookClassifiedActivity target, View source) {
        this.target = target;

        View view;
        // The view must exist in the layout; the description names the field and method for the
        // failure message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'Onclick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131296616 = view;
        // Repeat taps in quick succession are ignored before Onclick closes the screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BookClassifiedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.title = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Detaching the listener drops the listener's hold on the activity.
        view2131296616.setOnClickListener(null);
        view2131296616 = null;
    }
}
