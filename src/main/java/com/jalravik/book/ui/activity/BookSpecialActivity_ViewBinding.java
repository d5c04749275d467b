/*
 * Butter Knife view binder for BookSpecialActivity. It fills the activity's back button, title,
 * recycler view, refresh layout and progress bar fields from the source view, which defaults to
 * the window's decor view. It sends debounced back-button clicks to the activity's Onclick method.
 * unbind nulls every bound field and removes the click listener, and throws if it is called a
 * second time.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

public class BookSpecialActivity_ViewBinding implements Unbinder {
    private BookSpecialActivity target;

    /**
     * Kept so that unbind can detach the back button's listener.
     */
    private View view7f090168;

    @UiThread
    public BookSpecialActivity_ViewBinding(BookSpecialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookSpecialActivity_ViewBinding(final BookSpecialActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the imgBack field and the Onclick binding.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'Onclick'");
        // castView checks that the found view really is an ImageView before the field is assigned.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f090168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        // Each lookup fails with an exception if the id is missing or the view has a different
        // type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.homeRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'homeRecyclerview'", HeaderRecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", QRefreshLayout.class);
        target.progressLoadingMain = Utils.findRequiredViewAsType(source, R.id.progress_loading_main, "field 'progressLoadingMain'", ContentLoadingProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookSpecialActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.title = null;
        target.homeRecyclerview = null;
        target.swipeRefreshLayout = null;
        target.progressLoadingMain = null;

        // Removing the listener stops the view from calling back into the unbound activity.
        view7f090168.setOnClickListener(null);
        view7f090168 = null;
    }
}
