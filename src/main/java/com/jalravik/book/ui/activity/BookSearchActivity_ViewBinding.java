/*
 * Connects BookSearchActivity to its layout. The constructor resolves the search icon, query box,
 * two grids, result list and history container by id into the activity's fields. It hooks the
 * search icon, back arrow and delete-history icon to the activity's single OnClick, which tells
 * them apart by view id. unbind clears those fields and detaches the three listeners, and may run
 * only once.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.MyGridView;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

/**
 * Holds the clicked views itself because the back and delete icons have no field on the activity;
 * without these references unbind could not remove their listeners.
 */
public class BookSearchActivity_ViewBinding implements Unbinder {
  private BookSearchActivity target;

  private View booksearchView;

  private View bookBackView;

  private View booImgDeView;

  @UiThread
  public BookSearchActivity_ViewBinding(BookSearchActivity target) {
    // Looks up ids across the whole window via the decor view, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookSearchActivity_ViewBinding(final BookSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.booksearch, "field 'booksearch' and method 'OnClick'");
    target.booksearch = Utils.castView(view, R.id.booksearch, "field 'booksearch'", ImageView.class);
    booksearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.searchEdittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEdittext'", EditText.class);
    target.bookSearchEmGridview = Utils.findRequiredViewAsType(source, R.id.book_search_em_gridview, "field 'bookSearchEmGridview'", MyGridView.class);
    target.search_records_gridview = Utils.findRequiredViewAsType(source, R.id.search_records_gridview, "field 'search_records_gridview'", MyGridView.class);
    target.book_search_recycler = Utils.findRequiredViewAsType(source, R.id.book_search_recycler, "field 'book_search_recycler'", HeaderRecyclerView.class);
    target.layout_hc = Utils.findRequiredViewAsType(source, R.id.layout_hc, "field 'layout_hc'", LinearLayout.class);
    // Looked up only for its click: the activity declares no field for the back arrow, so only
    // bookBackView keeps it.
    view = Utils.findRequiredView(source, R.id.book_back, "method 'OnClick'");
    bookBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.boo_img_de, "method 'OnClick'");
    booImgDeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookSearchActivity target = this.target;
    // target doubles as the live flag, so a second unbind throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.booksearch = null;
    target.searchEdittext = null;
    target.bookSearchEmGridview = null;
    target.search_records_gridview = null;
    target.book_search_recycler = null;
    target.layout_hc = null;

    // Listeners are removed after the activity's fields are cleared, using this object's own view
    // references. The anonymous listeners capture target, so removing them lets the views drop the
    // activity.
    booksearchView.setOnClickListener(null);
    booksearchView = null;
    bookBackView.setOnClickListener(null);
    bookBackView = null;
    booImgDeView.setOnClickListener(null);
    booImgDeView = null;
  }
}
