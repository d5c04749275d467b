/*
 * Binds the feedback activity's five fields from its layout and routes taps on the back image and
 * the submit button to the activity's Onclick, which switches on the view id. The two tapped views
 * are held privately so that unbind can detach their listeners. unbind may be called once, after
 * which the activity's bound fields are null.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.MyGridView;
import com.jalravik.readerbook.R;

/**
 * @问题反馈页
 */
public class BookFeedbackActivity_ViewBinding implements Unbinder {
  private BookFeedbackActivity target;

  private View view7f09009a;

  private View view7f0900be;

  public BookFeedbackActivity_ViewBinding(BookFeedbackActivity target) {
    // Searches from the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BookFeedbackActivity_ViewBinding(final BookFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // that drops one of these ids fails here rather than later.
    target.book_feedback_gridview = Utils.findRequiredViewAsType(source, R.id.book_feedback_gridview, "field 'book_feedback_gridview'", MyGridView.class);
    target.et_input_message = Utils.findRequiredViewAsType(source, R.id.et_input_message, "field 'et_input_message'", EditText.class);
    target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    target.wxqq = Utils.findRequiredViewAsType(source, R.id.wxqq, "field 'wxqq'", EditText.class);
    target.mbook_name = Utils.findRequiredViewAsType(source, R.id.mbook_name, "field 'mbook_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.book_back_img, "method 'Onclick'");
    view7f09009a = view;
    // The listener captures the final target and stays attached until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_sumbe, "method 'Onclick'");
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookFeedbackActivity target = this.target;
    // This check comes first so that a repeated unbind fails instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.book_feedback_gridview = null;
    target.et_input_message = null;
    target.tv_test = null;
    target.wxqq = null;
    target.mbook_name = null;

    // Removing the listeners releases their hold on the activity.
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
  }
}
