/*
 * Looks up the title text, back button, recycler list, refresh layout and loading bar of a
 * BookTagBookActivity by id under a root view and stores them in the activity's fields. It also
 * routes back-button clicks to the activity's OnClick method through a debouncing listener. unbind
 * later nulls those fields and detaches the listener, and it may run only once.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

public class BookTagBookActivity_ViewBinding implements Unbinder {
  private BookTagBookActivity target;

  private View bookTitleBackView;

  @UiThread
  public BookTagBookActivity_ViewBinding(BookTagBookActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookTagBookActivity_ViewBinding(final BookTagBookActivity target, View source) {
    this.target = target;

    target.book_title = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'book_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.book_title_back, "field 'bookTitleBack' and method 'OnClick'");
    target.bookTitleBack = Utils.castView(view, R.id.book_title_back, "field 'bookTitleBack'", ImageView.class);
    // Kept here as well as in the activity so unbind can still detach the listener after the
    // activity's field has been nulled.
    bookTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.homeRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'homeRecyclerview'", HeaderRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", QRefreshLayout.class);
    target.progressLoadingMain = Utils.findRequiredViewAsType(source, R.id.progress_loading_main, "field 'progressLoadingMain'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    BookTagBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call hit the check above and throw instead of
    // touching fields a second time.
    this.target = null;

    target.book_title = null;
    target.bookTitleBack = null;
    target.homeRecyclerview = null;
    target.swipeRefreshLayout = null;
    target.progressLoadingMain = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    bookTitleBackView.setOnClickListener(null);
    bookTitleBackView = null;
  }
}
