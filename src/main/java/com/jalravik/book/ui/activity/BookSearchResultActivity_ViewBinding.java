/*
 * Connects BookSearchResultActivity to its layout. The constructor finds the back arrow, search
 * icon, query box and result list by id, stores them in the activity's fields, and routes taps on
 * the two icons to Onclick through debounced listeners. unbind nulls those fields and detaches
 * both listeners, and throws if called a second time.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

public class BookSearchResultActivity_ViewBinding implements Unbinder {
  private BookSearchResultActivity target;

  /**
   * Own references to the clickable views, so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View bookBackView;

  private View booksearchView;

  @UiThread
  public BookSearchResultActivity_ViewBinding(BookSearchResultActivity target) {
    // Resolves ids within the window's decor view, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookSearchResultActivity_ViewBinding(final BookSearchResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.book_back, "field 'bookBack' and method 'Onclick'");
    target.bookBack = Utils.castView(view, R.id.book_back, "field 'bookBack'", ImageView.class);
    bookBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.booksearch, "field 'booksearch' and method 'Onclick'");
    target.booksearch = Utils.castView(view, R.id.booksearch, "field 'booksearch'", ImageView.class);
    booksearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // Plain lookups with no listener; a missing id or wrong widget type makes Butterknife throw
    // with this description.
    target.searchEdittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEdittext'", EditText.class);
    target.bookFindRecycler = Utils.findRequiredViewAsType(source, R.id.book_find_recycler, "field 'bookFindRecycler'", HeaderRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookBack = null;
    target.booksearch = null;
    target.searchEdittext = null;
    target.bookFindRecycler = null;

    bookBackView.setOnClickListener(null);
    bookBackView = null;
    booksearchView.setOnClickListener(null);
    booksearchView = null;
  }
}
