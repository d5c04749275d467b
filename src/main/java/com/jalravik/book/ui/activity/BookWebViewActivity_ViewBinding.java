/*
 * Fills BookWebViewActivity's web view and title fields from views found by id under a root view,
 * and routes back-button clicks to its Onclick through a debouncing listener. unbind nulls those
 * fields and detaches the listener, and a second call throws.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.readerbook.R;

public class BookWebViewActivity_ViewBinding implements Unbinder {
  private BookWebViewActivity target;

  private View bookTitleBackView;

  @UiThread
  public BookWebViewActivity_ViewBinding(BookWebViewActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookWebViewActivity_ViewBinding(final BookWebViewActivity target, View source) {
    this.target = target;

    target.box_webview = Utils.findRequiredViewAsType(source, R.id.box_webview, "field 'box_webview'", WebView.class);
    target.box_title = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'box_title'", TextView.class);
    View view;
    // The back button has no activity field, so this class keeps the only reference that unbind
    // needs to detach the listener.
    view = Utils.findRequiredView(source, R.id.book_title_back, "method 'Onclick'");
    bookTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.box_webview = null;
    target.box_title = null;

    bookTitleBackView.setOnClickListener(null);
    bookTitleBackView = null;
  }
}
