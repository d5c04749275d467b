/*
 * Finds the back image, title and grid view in BookPopularDiscoveryActivity's layout, checks the
 * type of each, and assigns them to the activity's fields; it sets no click listeners. unbind
 * nulls those same fields and can run only once, throwing on a second call.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.MyGridView;
import com.jalravik.readerbook.R;

public class BookPopularDiscoveryActivity_ViewBinding implements Unbinder {
  private BookPopularDiscoveryActivity target;

  public BookPopularDiscoveryActivity_ViewBinding(BookPopularDiscoveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookPopularDiscoveryActivity_ViewBinding(BookPopularDiscoveryActivity target,
      View source) {
    this.target = target;

    // The lookup throws if an id is missing or its view has another type, so a layout change fails
    // when binding runs rather than later when the field is used.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.booMyGridview = Utils.findRequiredViewAsType(source, R.id.boo_my_gridview, "field 'booMyGridview'", MyGridView.class);
  }

  @Override
  public void unbind() {
    BookPopularDiscoveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.title = null;
    target.booMyGridview = null;
  }
}
