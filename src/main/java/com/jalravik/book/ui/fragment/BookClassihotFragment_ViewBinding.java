package com.jalravik.book.ui.fragment;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

/**
 * Binds the fragment's three views by id; a missing id or a view of another type throws here
 * rather than failing later.
 */
public class BookClassihotFragment_ViewBinding implements Unbinder {
  private BookClassihotFragment target;

  public BookClassihotFragment_ViewBinding(BookClassihotFragment target, View source) {
    this.target = target;

    target.homeRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'homeRecyclerview'", HeaderRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", QRefreshLayout.class);
    target.progressLoadingMain = Utils.findRequiredViewAsType(source, R.id.progress_loading_main, "field 'progressLoadingMain'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    BookClassihotFragment target = this.target;
    // Unbinding a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerview = null;
    target.swipeRefreshLayout = null;
    target.progressLoadingMain = null;
  }
}
