/*
 * Butter Knife view binder for BookSkinPeeleraActivity. The constructor finds the grid and the
 * back button inside the source view, which defaults to the window's decor view. It stores the
 * grid in the activity's field and sends debounced back-button clicks to the activity's onClick.
 * unbind clears that field and the click listener, and may run only once.
 */
package com.jalravik.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.MyGridView;
import com.jalravik.readerbook.R;

public class BookSkinPeeleraActivity_ViewBinding implements Unbinder {
    private BookSkinPeeleraActivity target;

    /**
     * Keeps the back-button view so that unbind can remove its listener.
     */
    private View view7f090168;

    @UiThread
    public BookSkinPeeleraActivity_ViewBinding(BookSkinPeeleraActivity target) {
        // Binds against the whole window, which needs the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookSkinPeeleraActivity_ViewBinding(final BookSkinPeeleraActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an exception if the layout has no view with this id, or if the
        // view is not a MyGridView.
        target.sink_hf_gridview = Utils.findRequiredViewAsType(source, R.id.sink_hf_gridview, "field 'sink_hf_gridview'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view7f090168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookSkinPeeleraActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sink_hf_gridview = null;

        view7f090168.setOnClickListener(null);
        view7f090168 = null;
    }
}
