/*
 * Binds the book request activity's styled text view and its two input fields, and wires the back
 * image and the find button to the activity's Onclick through debounced listeners. The two
 * clickable views are held in private fields so that unbind can detach them. unbind nulls the
 * activity's fields and throws if called a second time.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.MyTextView;
import com.jalravik.readerbook.R;

/**
 * @找书页
 */
public class BookFeedbackBookSearchActivity_ViewBinding implements Unbinder {
  private BookFeedbackBookSearchActivity target;

  private View view7f09009a;

  private View view7f0900cc;

  public BookFeedbackBookSearchActivity_ViewBinding(BookFeedbackBookSearchActivity target) {
    // Uses the decor view as the root, so every id below must be present in the inflated layout or
    // the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  public BookFeedbackBookSearchActivity_ViewBinding(final BookFeedbackBookSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // text_leijzs is checked against MyTextView, so the layout must declare that class for this
    // id.
    target.text_leijzs = Utils.findRequiredViewAsType(source, R.id.text_leijzs, "field 'text_leijzs'", MyTextView.class);
    target.book_name = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'book_name'", EditText.class);
    target.book_keyword = Utils.findRequiredViewAsType(source, R.id.book_keyword, "field 'book_keyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.book_back_img, "method 'Onclick'");
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_book_find, "method 'Onclick'");
    view7f0900cc = view;
    // Both listeners forward to the same Onclick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookFeedbackBookSearchActivity target = this.target;
    // target is cleared before the fields, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_leijzs = null;
    target.book_name = null;
    target.book_keyword = null;

    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
  }
}
