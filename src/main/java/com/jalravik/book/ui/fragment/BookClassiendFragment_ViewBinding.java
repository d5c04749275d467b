/*
 * Butter Knife view binding: the constructor looks up three views by id in source and stores them
 * in the target fragment's fields. unbind clears those fields and the target reference, so a
 * binding can be unbound once.
 */
package com.jalravik.book.ui.fragment;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

public class BookClassiendFragment_ViewBinding implements Unbinder {
  private BookClassiendFragment target;

  public BookClassiendFragment_ViewBinding(BookClassiendFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from source or the view has another type.
    target.homeRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'homeRecyclerview'", HeaderRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", QRefreshLayout.class);
    target.progressLoadingMain = Utils.findRequiredViewAsType(source, R.id.progress_loading_main, "field 'progressLoadingMain'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    BookClassiendFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerview = null;
    target.swipeRefreshLayout = null;
    target.progressLoadingMain = null;
  }
}
