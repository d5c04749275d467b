/*
 * Binds the fragment's three @BindView fields. The constructor looks each id up in the given root
 * view and writes the view into the target, and unbind clears those fields and drops the target.
 * Binding must happen before the fragment reads these fields, and unbind may run only once.
 */
package com.jalravik.book.ui.fragment.bookDetails;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

public class BookCompletionNvFragment_ViewBinding implements Unbinder {
    private BookCompletionNvFragment target;

    public BookCompletionNvFragment_ViewBinding(BookCompletionNvFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view has another type; the quoted field
        // name goes into that error message.
        target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", HeaderRecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", QRefreshLayout.class);
        target.progressLoadingMain = Utils.findRequiredViewAsType(source, R.id.progress_loading_main, "field 'progressLoadingMain'", ContentLoadingProgressBar.class);
    }

    @Override
    public void unbind() {
        BookCompletionNvFragment target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.home_recyclerview = null;
        target.swipeRefreshLayout = null;
        target.progressLoadingMain = null;
    }
}
