/*
 * Butter Knife binding for BookDetailsFragment: the constructor finds home_recyclerview in source
 * as a HeaderRecyclerView and stores it on the fragment, and unbind clears it again.
 */
package com.jalravik.book.ui.fragment.bookDetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

public class BookDetailsFragment_ViewBinding implements Unbinder {
  private BookDetailsFragment target;

  public BookDetailsFragment_ViewBinding(BookDetailsFragment target, View source) {
    this.target = target;

    target.homeRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'homeRecyclerview'", HeaderRecyclerView.class);
  }

  @Override
  public void unbind() {
    BookDetailsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerview = null;
  }
}
