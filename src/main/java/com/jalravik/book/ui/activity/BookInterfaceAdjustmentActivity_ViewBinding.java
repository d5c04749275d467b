/*
 * Connects the single back image in the interface-adjustment layout to the activity's Onclick, and
 * removes that link again in unbind. The activity gets no field from it; only the view is kept
 * here, so its listener can be removed.
 */
package com.jalravik.book.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.readerbook.R;

public class BookInterfaceAdjustmentActivity_ViewBinding implements Unbinder {
  private BookInterfaceAdjustmentActivity target;

  private View bookBackImgView;

  public BookInterfaceAdjustmentActivity_ViewBinding(BookInterfaceAdjustmentActivity target) {
    // The window's decor view is the root searched for book_back_img.
    this(target, target.getWindow().getDecorView());
  }

  public BookInterfaceAdjustmentActivity_ViewBinding(
      final BookInterfaceAdjustmentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.book_back_img, "method 'Onclick'");
    bookBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookInterfaceAdjustmentActivity target = this.target;
    // A second unbind throws instead of failing on the already null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    bookBackImgView.setOnClickListener(null);
    bookBackImgView = null;
  }
}
