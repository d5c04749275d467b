/*
 * Looks up every view the details activity needs, either from its decor view or from a supplied
 * root, and stores each one in the activity's fields. It also attaches tap handlers to five views,
 * all of which forward to the activity's single Onclick method, which tells them apart by view id.
 * The five tapped views are kept in private fields so that unbind can detach their listeners
 * later. The constructor must run after the activity's layout is set, because every lookup is
 * required. unbind reverses both steps and may be called once.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalravik.readerbook.R;

public class BookDetailsActivity_ViewBinding implements Unbinder {
  private BookDetailsActivity target;

  private View view7f09007b;

  private View view7f0900bd;

  private View view7f09009f;

  private View view7f0901b1;

  private View view7f0901a8;

  public BookDetailsActivity_ViewBinding(BookDetailsActivity target) {
    // Convenience form: uses the window's decor view as the search root, so the whole activity
    // hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it, and each of them keeps a
   * reference to the activity until unbind removes the listener.
   */
  public BookDetailsActivity_ViewBinding(final BookDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted string only names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    target.book_img = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'book_img'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_Layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.book_gx = Utils.findRequiredViewAsType(source, R.id.book_gx, "field 'book_gx'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", TextView.class);
    target.book_zz = Utils.findRequiredViewAsType(source, R.id.book_zz, "field 'book_zz'", TextView.class);
    target.word_num = Utils.findRequiredViewAsType(source, R.id.word_num, "field 'word_num'", TextView.class);
    target.book_name = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'book_name'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.center_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // This view is both a field and a click target, so it is fetched untyped first, then cast for
    // the field, and the raw View is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.add_bookshelf_layout, "field 'add_bookshelf_layout' and method 'Onclick'");
    target.add_bookshelf_layout = Utils.castView(view, R.id.add_bookshelf_layout, "field 'add_bookshelf_layout'", LinearLayout.class);
    view7f09007b = view;
    // The debouncing listener lets only the first of rapid repeated taps reach doClick, so a quick
    // double tap does not run Onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.text_addshelf = Utils.findRequiredViewAsType(source, R.id.text_addshelf, "field 'text_addshelf'", TextView.class);
    target.book_hc = Utils.findRequiredViewAsType(source, R.id.book_hc, "field 'book_hc'", TextView.class);
    target.text_ml = Utils.findRequiredViewAsType(source, R.id.text_ml, "field 'text_ml'", TextView.class);
    target.text_xq = Utils.findRequiredViewAsType(source, R.id.text_xq, "field 'text_xq'", TextView.class);
    // view_xq and view_ml are stored as plain View, so no type check is done for them.
    target.view_xq = Utils.findRequiredView(source, R.id.view_xq, "field 'view_xq'");
    target.view_ml = Utils.findRequiredView(source, R.id.view_ml, "field 'view_ml'");
    // Views bound only for clicks get no activity field; the private field is the one reference
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.book_start_redad, "method 'Onclick'");
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_downloader, "method 'Onclick'");
    view7f09009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xq, "method 'Onclick'");
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ml, "method 'Onclick'");
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookDetailsActivity target = this.target;
    // A second unbind finds target null and throws, because target is cleared before anything else
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after its layout is torn down; any
    // later use of these fields in the activity will hit null.
    target.toolbar = null;
    target.headLayout = null;
    target.book_img = null;
    target.collapsingToolbarLayout = null;
    target.coordinatorLayout = null;
    target.score = null;
    target.book_gx = null;
    target.view = null;
    target.book_zz = null;
    target.word_num = null;
    target.book_name = null;
    target.img_logo = null;
    target.appBarLayout = null;
    target.viewpager = null;
    target.add_bookshelf_layout = null;
    target.text_addshelf = null;
    target.book_hc = null;
    target.text_ml = null;
    target.text_xq = null;
    target.view_xq = null;
    target.view_ml = null;

    // Removing each listener drops the anonymous listener, and with it the captured activity, from
    // the view.
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
  }
}
