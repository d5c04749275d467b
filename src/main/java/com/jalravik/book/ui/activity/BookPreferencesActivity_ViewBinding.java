/*
 * Wires the back image and the two option images of BookPreferencesActivity to its OnClick through
 * debouncing listeners, keeping each view so unbind can detach its listener. No activity fields
 * are assigned, so unbind only clears listeners and its own references; a second unbind throws.
 */
package com.jalravik.book.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.readerbook.R;

public class BookPreferencesActivity_ViewBinding implements Unbinder {
  private BookPreferencesActivity target;

  private View view2131296625;

  private View view2131296626;

  private View view2131296410;

  public BookPreferencesActivity_ViewBinding(BookPreferencesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookPreferencesActivity_ViewBinding(final BookPreferencesActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView throws with a message naming OnClick
    // as the method that needed it.
    view = Utils.findRequiredView(source, R.id.book_back_img, "method 'OnClick'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nan, "method 'OnClick'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nv, "method 'OnClick'");
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookPreferencesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
  }
}
