/*
 * Wires a BookUserFragment to its layout. The constructor assigns the display views to the
 * fragment's fields and attaches a debouncing listener to each clickable row, every one forwarding
 * the clicked view to the same handler. unbind, allowed once, nulls those fields and detaches
 * every listener.
 */
package com.jalravik.book.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.readerbook.R;

/**
 * Binds the user tab's four views and routes its twelve rows to target.Onclick.
 */
public class BookUserFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null state to detect a repeated
   * call.
   */
  private BookUserFragment target;

  /**
   * Each clickable row is held only by this binding, as the fragment has no fields for them;
   * unbind needs these references to detach the listeners.
   */
  private View userLllsView;

  private View userSzView;

  private View layoutPhszView;

  private View userXzzxView;

  private View userFkzsView;

  private View idOnclickRelatlayoutView;

  private View userMyplView;

  private View layoutBzyfkView;

  private View layoutGywmView;

  private View rymsqhView;

  private View userSkinView;

  private View userHdTugView;

  public BookUserFragment_ViewBinding(final BookUserFragment target, View source) {
    this.target = target;

    View view;
    // user_id is a TextView here, not a number; findRequiredViewAsType finds and type-checks in
    // one step, throwing with the description if either fails.
    target.user_id = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'user_id'", TextView.class);
    target.userLogin_nick = Utils.findRequiredViewAsType(source, R.id.userLogin_nick, "field 'userLogin_nick'", TextView.class);
    target.img_yj = Utils.findRequiredViewAsType(source, R.id.img_yj, "field 'img_yj'", ImageView.class);
    target.text_yj = Utils.findRequiredViewAsType(source, R.id.text_yj, "field 'text_yj'", TextView.class);
    // Found without a type check, since only its click is used.
    view = Utils.findRequiredView(source, R.id.user_llls, "method 'Onclick'");
    userLllsView = view;
    // Filters rapid repeat clicks, so a double tap runs Onclick once; the anonymous listener keeps
    // target reachable until it is detached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sz, "method 'Onclick'");
    userSzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_phsz, "method 'Onclick'");
    layoutPhszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_xzzx, "method 'Onclick'");
    userXzzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_fkzs, "method 'Onclick'");
    userFkzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_onclick_relatlayout, "method 'Onclick'");
    idOnclickRelatlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_mypl, "method 'Onclick'");
    userMyplView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bzyfk, "method 'Onclick'");
    layoutBzyfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gywm, "method 'Onclick'");
    layoutGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rymsqh, "method 'Onclick'");
    rymsqhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_skin, "method 'Onclick'");
    userSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // The last row; adding a row takes a new field, a block like this one and a matching pair of
    // lines in unbind.
    view = Utils.findRequiredView(source, R.id._user_hd_tug, "method 'Onclick'");
    userHdTugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be nulled before the fragment's fields are cleared
    // through it.
    BookUserFragment target = this.target;
    // A second unbind throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's four view fields are null, so any of its code that runs later must
    // check them before use.
    target.user_id = null;
    target.userLogin_nick = null;
    target.img_yj = null;
    target.text_yj = null;

    // Each row first loses its listener, dropping the captured target, and only then is the row
    // reference released.
    userLllsView.setOnClickListener(null);
    userLllsView = null;
    userSzView.setOnClickListener(null);
    userSzView = null;
    layoutPhszView.setOnClickListener(null);
    layoutPhszView = null;
    userXzzxView.setOnClickListener(null);
    userXzzxView = null;
    userFkzsView.setOnClickListener(null);
    userFkzsView = null;
    idOnclickRelatlayoutView.setOnClickListener(null);
    idOnclickRelatlayoutView = null;
    userMyplView.setOnClickListener(null);
    userMyplView = null;
    layoutBzyfkView.setOnClickListener(null);
    layoutBzyfkView = null;
    layoutGywmView.setOnClickListener(null);
    layoutGywmView = null;
    rymsqhView.setOnClickListener(null);
    rymsqhView = null;
    userSkinView.setOnClickListener(null);
    userSkinView = null;
    userHdTugView.setOnClickListener(null);
    userHdTugView = null;
  }
}
