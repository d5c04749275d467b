/*
 * Connects BookCompletionActivity's two tab labels, two underline views and pager to its fields,
 * and sends clicks on img_back, layout_nan and layout_nv to target.OnClick through a debouncing
 * listener. Lookups throw when a required id is missing; unbind nulls the fields, removes the
 * three listeners and throws if called again.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.readerbook.R;

public class BookCompletionActivity_ViewBinding implements Unbinder {
  private BookCompletionActivity target;

  private View view7f090168;

  private View view7f0901aa;

  private View view7f0901ab;

  public BookCompletionActivity_ViewBinding(BookCompletionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookCompletionActivity_ViewBinding(final BookCompletionActivity target, View source) {
    this.target = target;

    View view;
    target.text_nv_wj = Utils.findRequiredViewAsType(source, R.id.text_nv_wj, "field 'text_nv_wj'", TextView.class);
    target.text_nan_wj = Utils.findRequiredViewAsType(source, R.id.text_nan_wj, "field 'text_nan_wj'", TextView.class);
    // The underline views are plain Views, so no cast is needed.
    target.view_nv = Utils.findRequiredView(source, R.id.view_nv, "field 'view_nv'");
    target.view_nan = Utils.findRequiredView(source, R.id.view_nan, "field 'view_nan'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The three clickable views have no fields in the activity; the view7f fields keep them only
    // so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClick'");
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nan, "method 'OnClick'");
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nv, "method 'OnClick'");
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    BookCompletionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_nv_wj = null;
    target.text_nan_wj = null;
    target.view_nv = null;
    target.view_nan = null;
    target.viewpager = null;

    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
  }
}
