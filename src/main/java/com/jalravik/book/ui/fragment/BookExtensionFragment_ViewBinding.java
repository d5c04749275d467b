/*
 * Binds the three views of BookExtensionFragment and sends taps on t_img to its onClick. The
 * constructor finds each required view in the root, failing on a missing id, and keeps the t_img
 * view so unbind can detach the listener. unbind then nulls every field and throws if it is called
 * a second time.
 */
package com.jalravik.book.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.readerbook.R;

public class BookExtensionFragment_ViewBinding implements Unbinder {
  private BookExtensionFragment target;

  /**
   * Held only so that unbind can remove the click listener set on it.
   */
  private View tImgView;

  public BookExtensionFragment_ViewBinding(final BookExtensionFragment target, View source) {
    this.target = target;

    View view;
    target.tuiguangerweima = Utils.findRequiredViewAsType(source, R.id.tuiguangerweima, "field 'tuiguangerweima'", ImageView.class);
    target.text_popularize_num = Utils.findRequiredViewAsType(source, R.id.text_popularize_num, "field 'text_popularize_num'", TextView.class);
    target.text_popularize_code = Utils.findRequiredViewAsType(source, R.id.text_popularize_code, "field 'text_popularize_code'", TextView.class);
    // The description names the method that is bound, so a missing t_img fails with a message that
    // points at onClick.
    view = Utils.findRequiredView(source, R.id.t_img, "method 'onClick'");
    tImgView = view;
    // Taps are forwarded to onClick through a debouncing listener, so a quick second tap is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookExtensionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuiguangerweima = null;
    target.text_popularize_num = null;
    target.text_popularize_code = null;

    // Removing the listener drops the anonymous class's hold on target, so the view no longer
    // keeps the fragment reachable.
    tImgView.setOnClickListener(null);
    tImgView = null;
  }
}
