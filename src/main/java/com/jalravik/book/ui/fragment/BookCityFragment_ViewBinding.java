/*
 * ButterKnife binding for BookCityFragment. The constructor finds each bound view in source,
 * assigns it to the fragment's field, and gives the four click views debounced listeners that
 * forward to the fragment's onClick. Those four views are kept so that unbind can remove the
 * listeners and clear the fragment's fields. unbind works only once.
 */
package com.jalravik.book.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

public class BookCityFragment_ViewBinding implements Unbinder {
  private BookCityFragment target;

  private View sexNanView;

  private View sexNvView;

  private View bookSearchView;

  private View searchEdittextView;

  /**
   * findRequiredView throws if an id is absent from source, and the description string names the
   * field or method in that error.
   */
  public BookCityFragment_ViewBinding(final BookCityFragment target, View source) {
    this.target = target;

    View view;
    target.book_title = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'book_title'", TextView.class);
    // This view is both a bound field and a click target, so it is looked up once, cast for the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.sex_nan, "field 'Sex_nan_btn' and method 'onClick'");
    target.Sex_nan_btn = Utils.castView(view, R.id.sex_nan, "field 'Sex_nan_btn'", LinearLayout.class);
    sexNanView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which passes the
    // view on so the fragment's onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_nv, "field 'Sex_nv_btn' and method 'onClick'");
    target.Sex_nv_btn = Utils.castView(view, R.id.sex_nv, "field 'Sex_nv_btn'", LinearLayout.class);
    sexNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'homeRecyclerview'", HeaderRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressLoadingMain = Utils.findRequiredViewAsType(source, R.id.progress_loading_main, "field 'progressLoadingMain'", ContentLoadingProgressBar.class);
    target.sexNanText = Utils.findRequiredViewAsType(source, R.id.sex_nan_text, "field 'sexNanText'", TextView.class);
    target.sexNvText = Utils.findRequiredViewAsType(source, R.id.sex_nv_text, "field 'sexNvText'", TextView.class);
    // book_search and search_edittext are only click targets with no fragment field, so they are
    // kept only here to remove their listeners later.
    view = Utils.findRequiredView(source, R.id.book_search, "method 'onClick'");
    bookSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edittext, "method 'onClick'");
    searchEdittextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookCityFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.book_title = null;
    target.Sex_nan_btn = null;
    target.Sex_nv_btn = null;
    target.homeRecyclerview = null;
    target.swipeRefreshLayout = null;
    target.progressLoadingMain = null;
    target.sexNanText = null;
    target.sexNvText = null;

    // Removing the listeners drops their references to the fragment, so the views no longer call
    // back into it after unbind.
    sexNanView.setOnClickListener(null);
    sexNanView = null;
    sexNvView.setOnClickListener(null);
    sexNvView = null;
    bookSearchView.setOnClickListener(null);
    bookSearchView = null;
    searchEdittextView.setOnClickListener(null);
    searchEdittextView = null;
  }
}
