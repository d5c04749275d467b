/*
 * Built from the fragment and its inflated root view, an instance looks up twelve views by id into
 * the fragment's fields and attaches a debounced listener to seven views that calls the fragment's
 * onClick with the clicked view. Three of the clickable views also fill fragment fields, while the
 * other four are kept only in this object. unbind reverses all of it: it nulls the fragment's
 * fields, clears every listener and forgets the target, and a second call throws
 * IllegalStateException.
 */
package com.jalravik.book.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

/**
 * Wires the views of the bookshelf layout into the fields of BookshelfFragment and sends clicks on
 * seven of them to its onClick method. Each instance binds one target once and can be unbound
 * once.
 */
public class BookshelfFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect that it already
   * ran.
   */
  private BookshelfFragment target;

  /**
   * Each of these seven fields keeps a clickable view so unbind can remove its listener; for the
   * last four, this binding is the only place the view is held.
   */
  private View searchEdittextView;

  private View linmfggView;

  private View layoutDqydView;

  private View bookSearchLayoutView;

  private View btnGgView;

  private View backA0xView;

  private View jxydBtnView;

  /**
   * source is the root that holds every id, and lookups run in order, so an id missing from
   * source, or a view of the wrong class, stops construction with an exception after the earlier
   * fields are already set.
   */
  public BookshelfFragment_ViewBinding(final BookshelfFragment target, View source) {
    this.target = target;

    target.booksearch = Utils.findRequiredViewAsType(source, R.id.booksearch, "field 'booksearch'", ImageView.class);
    View view;
    // One lookup serves both the field and the listener, so the same view object ends up in the
    // fragment and in searchEdittextView.
    view = Utils.findRequiredView(source, R.id.search_edittext, "field 'searchEdittext' and method 'onClick'");
    // castView checks that the found view really is an EditText before it is assigned.
    target.searchEdittext = Utils.castView(view, R.id.search_edittext, "field 'searchEdittext'", EditText.class);
    searchEdittextView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handed
    // on, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bookImg = Utils.findRequiredViewAsType(source, R.id.bookImg, "field 'bookImg'", ImageView.class);
    target.book_jlsj = Utils.findRequiredViewAsType(source, R.id.book_jlsj, "field 'book_jlsj'", TextView.class);
    target.homeRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'homeRecyclerview'", HeaderRecyclerView.class);
    target.book_sj_k = Utils.findRequiredViewAsType(source, R.id.book_sj_k, "field 'book_sj_k'", LinearLayout.class);
    target.shujia_yudu = Utils.findRequiredViewAsType(source, R.id.shujia_yudu, "field 'shujia_yudu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linmfgg, "field 'linmfgg' and method 'onClick'");
    target.linmfgg = Utils.castView(view, R.id.linmfgg, "field 'linmfgg'", LinearLayout.class);
    linmfggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dqyd, "field 'layout_dqyd' and method 'onClick'");
    target.layout_dqyd = Utils.castView(view, R.id.layout_dqyd, "field 'layout_dqyd'", RelativeLayout.class);
    layoutDqydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.m_title_name = Utils.findRequiredViewAsType(source, R.id.m_title_name, "field 'm_title_name'", TextView.class);
    target.img_tp = Utils.findRequiredViewAsType(source, R.id.img_tp, "field 'img_tp'", ImageView.class);
    target.m_title_zj = Utils.findRequiredViewAsType(source, R.id.m_title_zj, "field 'm_title_zj'", TextView.class);
    // From here on the views only need the onClick binding, so they are found with
    // findRequiredView and never assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.book_search_layout, "method 'onClick'");
    bookSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gg, "method 'onClick'");
    btnGgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_a0x, "method 'onClick'");
    backA0xView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxyd_btn, "method 'onClick'");
    jxydBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of the method still reach
    // the fragment, while any repeat call sees null and throws.
    BookshelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views of a layout that may be
    // discarded.
    target.booksearch = null;
    target.searchEdittext = null;
    target.bookImg = null;
    target.book_jlsj = null;
    target.homeRecyclerview = null;
    target.book_sj_k = null;
    target.shujia_yudu = null;
    target.linmfgg = null;
    target.layout_dqyd = null;
    target.m_title_name = null;
    target.img_tp = null;
    target.m_title_zj = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // the fragment; nulling the field afterwards leaves this binding holding no views either.
    searchEdittextView.setOnClickListener(null);
    searchEdittextView = null;
    linmfggView.setOnClickListener(null);
    linmfggView = null;
    layoutDqydView.setOnClickListener(null);
    layoutDqydView = null;
    bookSearchLayoutView.setOnClickListener(null);
    bookSearchLayoutView = null;
    btnGgView.setOnClickListener(null);
    btnGgView = null;
    backA0xView.setOnClickListener(null);
    backA0xView = null;
    jxydBtnView.setOnClickListener(null);
    jxydBtnView = null;
  }
}
