/*
 * Attaches a BookRegisterActivity to its inflated layout. The constructors look up each required
 * id under a root view, cast it to the declared widget type and assign it to the activity's field,
 * and unbind later undoes each assignment. The two clickable views are also kept in this object's
 * own fields, so unbind can still reach them to detach listeners after the activity's fields are
 * nulled. The target field doubles as the flag that the binding is live, so unbind works once.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.readerbook.R;

/**
 * Binds this activity's views by id onto the activity's fields and routes clicks on the back image
 * and the login button to onClick.
 */
public class BookRegisterActivity_ViewBinding implements Unbinder {
  private BookRegisterActivity target;

  /**
   * Kept so unbind can remove the listener without going through target.imgBack, which unbind has
   * already cleared by then.
   */
  private View view7f090168;

  private View view7f0901c3;

  @UiThread
  public BookRegisterActivity_ViewBinding(BookRegisterActivity target) {
    // Binding against the decor view searches the activity's whole window, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookRegisterActivity_ViewBinding(final BookRegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message Butterknife raises when the id is
    // missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090168 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onClick once.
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
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookRegisterActivity target = this.target;
    // A second unbind finds target null and throws rather than touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.title = null;
    target.textYhm = null;
    target.loginUser = null;
    target.textPw = null;
    target.loginPasss = null;
    target.loginBtn = null;

    // Detaching the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the activity.
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
  }
}
