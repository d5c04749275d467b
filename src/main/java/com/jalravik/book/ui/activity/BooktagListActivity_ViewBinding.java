/*
 * Finds BooktagListActivity's back button, title text and grid by id under a root view and assigns
 * them to its fields. It routes back-button clicks to Onclick through a debouncing listener.
 * unbind nulls the fields and detaches the listener, and it throws if called again.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.readerbook.R;

public class BooktagListActivity_ViewBinding implements Unbinder {
  private BooktagListActivity target;

  private View bookTitleBackView;

  @UiThread
  public BooktagListActivity_ViewBinding(BooktagListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BooktagListActivity_ViewBinding(final BooktagListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.book_title_back, "field 'bookTitleBack' and method 'Onclick'");
    target.bookTitleBack = Utils.castView(view, R.id.book_title_back, "field 'bookTitleBack'", ImageView.class);
    // Kept so unbind can detach the listener after the activity's bookTitleBack field is nulled.
    bookTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'bookTitle'", TextView.class);
    target.myGridview = Utils.findRequiredViewAsType(source, R.id.my_gridview, "field 'myGridview'", GridView.class);
  }

  @Override
  public void unbind() {
    BooktagListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.bookTitleBack = null;
    target.bookTitle = null;
    target.myGridview = null;

    bookTitleBackView.setOnClickListener(null);
    bookTitleBackView = null;
  }
}
