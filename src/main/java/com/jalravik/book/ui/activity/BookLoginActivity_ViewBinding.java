/*
 * Looks up the login screen's views under a root view, fills nine of the activity's fields and
 * attaches a listener to five views. Four of the clickable views are also fields, so each is found
 * once and then cast; text_yhxy is only clickable and gets no field. The saved view references let
 * unbind detach those listeners after it clears the fields, and a second unbind throws.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.readerbook.R;

/**
 * Wires five ids to onClick. The name must match the activity's method exactly, and that method
 * tells the views apart by id.
 */
public class BookLoginActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private BookLoginActivity target;

  /**
   * Each of these keeps one clickable view only so that unbind can remove its listener.
   */
  private View imgBackView;

  private View loginBtnView;

  private View loginTxtRigView;

  private View btnChekboxView;

  private View textYhxyView;

  public BookLoginActivity_ViewBinding(BookLoginActivity target) {
    // The window's decor view is the lookup root, so the layout must be set before this runs or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BookLoginActivity_ViewBinding(final BookLoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field and method in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    // castView throws if the view found under img_back is not an ImageView, so a change of view
    // type in the layout fails here at binding rather than later at use.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener posts a re-enable after each handled tap, and a second tap that
    // arrives before that post runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textYhm = Utils.findRequiredViewAsType(source, R.id.text_yhm, "field 'textYhm'", TextView.class);
    target.loginUser = Utils.findRequiredViewAsType(source, R.id.login_user, "field 'loginUser'", EditText.class);
    target.textPw = Utils.findRequiredViewAsType(source, R.id.text_pw, "field 'textPw'", TextView.class);
    target.loginPasss = Utils.findRequiredViewAsType(source, R.id.login_passs, "field 'loginPasss'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_txt_rig, "field 'loginTxtRig' and method 'onClick'");
    target.loginTxtRig = Utils.castView(view, R.id.login_txt_rig, "field 'loginTxtRig'", TextView.class);
    loginTxtRigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chekbox, "field 'btn_chekbox' and method 'onClick'");
    target.btn_chekbox = Utils.castView(view, R.id.btn_chekbox, "field 'btn_chekbox'", Button.class);
    btnChekboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_yhxy, "method 'onClick'");
    textYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners, so the activity holds no view after unbind; the
    // listeners themselves capture the activity and are removed below.
    target.imgBack = null;
    target.title = null;
    target.textYhm = null;
    target.loginUser = null;
    target.textPw = null;
    target.loginPasss = null;
    target.loginBtn = null;
    target.loginTxtRig = null;
    target.btn_chekbox = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginTxtRigView.setOnClickListener(null);
    loginTxtRigView = null;
    btnChekboxView.setOnClickListener(null);
    btnChekboxView = null;
    textYhxyView.setOnClickListener(null);
    textYhxyView = null;
  }
}
