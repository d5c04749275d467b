/*
 * Connects BookCatalogueFragment to its inflated layout: the constructor fills the view fields and
 * routes taps on R.id.paxli to onClick, and unbind undoes both, so each binding allows one bind
 * and one unbind.
 */
package com.jalravik.book.ui.fragment.bookDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

/**
 * Wires the fragment's four view fields and the R.id.paxli click to onClick; unbind() clears them
 * so the fragment holds no views after its view is gone.
 */
public class BookCatalogueFragment_ViewBinding implements Unbinder {
  private BookCatalogueFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View paxliView;

  public BookCatalogueFragment_ViewBinding(final BookCatalogueFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.homeRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'homeRecyclerview'", HeaderRecyclerView.class);
    target.mtitle = Utils.findRequiredViewAsType(source, R.id.mtitle, "field 'mtitle'", TextView.class);
    target.mtitle_shun = Utils.findRequiredViewAsType(source, R.id.mtitle_shun, "field 'mtitle_shun'", TextView.class);
    target.img_paxu = Utils.findRequiredViewAsType(source, R.id.img_paxu, "field 'img_paxu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.paxli, "method 'onClick'");
    paxliView = view;
    // The debouncing listener collapses taps that come in quick succession into one call, so a
    // double tap does not reverse the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookCatalogueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerview = null;
    target.mtitle = null;
    target.mtitle_shun = null;
    target.img_paxu = null;

    paxliView.setOnClickListener(null);
    paxliView = null;
  }
}
