/*
 * Connects BookPersonalSettingsActvity to its layout. It looks up the six clickable views, stores
 * the login_out Button in the activity's field, and routes every click through a debouncing
 * listener to the activity's Onclick. Each view it finds is kept in a field of its own so that
 * unbind can remove the listener later. unbind works once; a second call throws because the first
 * one nulls target.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.readerbook.R;

public class BookPersonalSettingsActvity_ViewBinding implements Unbinder {
  private BookPersonalSettingsActvity target;

  private View view2131296709;

  private View view2131296877;

  private View view2131296878;

  private View view2131296879;

  private View view2131296410;

  private View view2131297336;

  public BookPersonalSettingsActvity_ViewBinding(BookPersonalSettingsActvity target) {
    // With no root given, views are searched in the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BookPersonalSettingsActvity_ViewBinding(final BookPersonalSettingsActvity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws with a message naming the
    // field and method instead of returning null.
    view = Utils.findRequiredView(source, R.id.login_out, "field 'login_out' and method 'Onclick'");
    // castView checks that the view really is a Button before it is assigned to the activity
    // field.
    target.login_out = Utils.castView(view, R.id.login_out, "field 'login_out'", Button.class);
    view2131296709 = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_ggwm, "method 'Onclick'");
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_yhxy, "method 'Onclick'");
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_ysxy, "method 'Onclick'");
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_back_img, "method 'Onclick'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiaozh, "method 'Onclick'");
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookPersonalSettingsActvity target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_out = null;

    // Removing each listener stops the views from holding anonymous listeners that reference the
    // activity.
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
  }
}
