/*
 * Binds three views from a BookClassipraiseFragment layout onto that fragment's fields and clears
 * them again. Each lookup in the constructor fails if the id is missing from the root view or is
 * not of the expected type, and unbind sets the same fields back to null.
 */
package com.jalravik.book.ui.fragment;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

public class BookClassipraiseFragment_ViewBinding implements Unbinder {
  private BookClassipraiseFragment target;

  public BookClassipraiseFragment_ViewBinding(BookClassipraiseFragment target, View source) {
    this.target = target;

    target.homeRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'homeRecyclerview'", HeaderRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", QRefreshLayout.class);
    target.progressLoadingMain = Utils.findRequiredViewAsType(source, R.id.progress_loading_main, "field 'progressLoadingMain'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    BookClassipraiseFragment target = this.target;
    // target is cleared on the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerview = null;
    target.swipeRefreshLayout = null;
    target.progressLoadingMain = null;
  }
}
