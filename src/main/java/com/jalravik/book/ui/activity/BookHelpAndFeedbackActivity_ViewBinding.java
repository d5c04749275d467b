/*
 * Binds the help-and-feedback screen's views into the activity's fields and routes taps on seven
 * views to its Onclick method. The constructor looks up each id under the given root and stores
 * six views in the target's fields. It also keeps a private reference to every clickable view, so
 * unbind can later detach its listener. unbind may run only once: it nulls the target's fields and
 * the listeners, and a second call throws.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.readerbook.R;

public class BookHelpAndFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as cleared.
   */
  private BookHelpAndFeedbackActivity target;

  /**
   * Each of these View fields keeps one clicked view so unbind can remove its listener; back_up
   * also fills the target's back_up field.
   */
  private View backUpView;

  private View bookBackImgView;

  private View bookMfView;

  private View bookXsgxView;

  private View layoutQtwtView;

  private View bookYdView;

  private View layoutOnclickYjfkView;

  public BookHelpAndFeedbackActivity_ViewBinding(BookHelpAndFeedbackActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout; the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BookHelpAndFeedbackActivity_ViewBinding(final BookHelpAndFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes the lookup throw; the quoted string only
    // names the field in that error message.
    target.mf_yd_text_layout = Utils.findRequiredViewAsType(source, R.id.mf_yd_text_layout, "field 'mf_yd_text_layout'", LinearLayout.class);
    // back_up is both a field and a click source, so it is found once as a plain View and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.back_up, "field 'back_up' and method 'Onclick'");
    target.back_up = Utils.castView(view, R.id.back_up, "field 'back_up'", ImageView.class);
    backUpView = view;
    // Each listener forwards the tapped view to Onclick, which must tell the sources apart by id;
    // the debouncing base class ignores a tap that arrives before the re-enable posted by the last
    // handled tap has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.back_gx = Utils.findRequiredViewAsType(source, R.id.back_gx, "field 'back_gx'", ImageView.class);
    target.back_qtwt = Utils.findRequiredViewAsType(source, R.id.back_qtwt, "field 'back_qtwt'", ImageView.class);
    target.mf_xsfx_text_layout = Utils.findRequiredViewAsType(source, R.id.mf_xsfx_text_layout, "field 'mf_xsfx_text_layout'", LinearLayout.class);
    target.mf_qtwt_text_layout = Utils.findRequiredViewAsType(source, R.id.mf_qtwt_text_layout, "field 'mf_qtwt_text_layout'", LinearLayout.class);
    // book_back_img and the views after it have no field in the activity; only a listener is
    // wired, so they are looked up without a cast.
    view = Utils.findRequiredView(source, R.id.book_back_img, "method 'Onclick'");
    bookBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_mf, "method 'Onclick'");
    bookMfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_xsgx, "method 'Onclick'");
    bookXsgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qtwt, "method 'Onclick'");
    layoutQtwtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_yd, "method 'Onclick'");
    bookYdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_onclick_yjfk, "method 'Onclick'");
    layoutOnclickYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookHelpAndFeedbackActivity target = this.target;
    // Guards against a second unbind, since the target and the saved views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mf_yd_text_layout = null;
    target.back_up = null;
    target.back_gx = null;
    target.back_qtwt = null;
    target.mf_xsfx_text_layout = null;
    target.mf_qtwt_text_layout = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity,
    // which the view would otherwise keep.
    backUpView.setOnClickListener(null);
    backUpView = null;
    bookBackImgView.setOnClickListener(null);
    bookBackImgView = null;
    bookMfView.setOnClickListener(null);
    bookMfView = null;
    bookXsgxView.setOnClickListener(null);
    bookXsgxView = null;
    layoutQtwtView.setOnClickListener(null);
    layoutQtwtView = null;
    bookYdView.setOnClickListener(null);
    bookYdView = null;
    layoutOnclickYjfkView.setOnClickListener(null);
    layoutOnclickYjfkView = null;
  }
}
