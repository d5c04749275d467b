/*
 * Connects a BookClassificationFragment to its layout. The constructor finds each view by id,
 * stores it in the fragment's fields and gives six views a click listener that forwards to
 * target.onClick. unbind reverses this, only once, by clearing the fragment's fields and detaching
 * every listener. Since fields are assigned directly, the fragment's bound fields must be visible
 * to this package.
 */
package com.jalravik.book.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

/**
 * Binds the category tab's views and routes the sex switch, the search box and the three tag
 * cards to target.onClick.
 */
public class BookClassificationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null here marks the binding as already
   * spent.
   */
  private BookClassificationFragment target;

  /**
   * Clickable views are kept so unbind can detach their listeners, even where the fragment has no
   * field for the view.
   */
  private View searchEdittextView;

  private View sexNanView;

  private View sexNvView;

  /**
   * trgQd, trgZt and trgErmzt exist only here; the fragment never receives these three views as
   * fields.
   */
  private View trgQdView;

  private View trgZtView;

  private View trgErmztView;

  public BookClassificationFragment_ViewBinding(final BookClassificationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // missing from the layout, so a renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.search_edittext, "field 'searchEdittext' and method 'onClick'");
    // castView checks the class; a view of another type fails here with the same description.
    target.searchEdittext = Utils.castView(view, R.id.search_edittext, "field 'searchEdittext'", EditText.class);
    searchEdittextView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap runs onClick once; each
    // listener captures target, which is why unbind detaches them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; taps on booksearch are not routed anywhere by this binding.
    target.booksearch = Utils.findRequiredViewAsType(source, R.id.booksearch, "field 'booksearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sex_nan, "field 'sexNan' and method 'onClick'");
    target.sexNan = Utils.castView(view, R.id.sex_nan, "field 'sexNan'", LinearLayout.class);
    sexNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sexNanText = Utils.findRequiredViewAsType(source, R.id.sex_nan_text, "field 'sexNanText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_nv, "field 'sexNv' and method 'onClick'");
    target.sexNv = Utils.castView(view, R.id.sex_nv, "field 'sexNv'", LinearLayout.class);
    sexNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sexNvText = Utils.findRequiredViewAsType(source, R.id.sex_nv_text, "field 'sexNvText'", TextView.class);
    target.classifNvNv = Utils.findRequiredViewAsType(source, R.id.classif_nv_nv, "field 'classifNvNv'", LinearLayout.class);
    // The two HeaderRecyclerView fields come from different ids, so swapping them in the layout
    // swaps which list the fragment fills.
    target.homeRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'homeRecyclerview'", HeaderRecyclerView.class);
    target.home_rigth_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_rigth_recyclerview, "field 'home_rigth_recyclerview'", HeaderRecyclerView.class);
    target.trg_text_nan_name = Utils.findRequiredViewAsType(source, R.id.trg_text_nan_name, "field 'trg_text_nan_name'", TextView.class);
    target.trg_img_nan_name = Utils.findRequiredViewAsType(source, R.id.trg_img_nan_name, "field 'trg_img_nan_name'", ImageView.class);
    target.trg_img_nan_name2 = Utils.findRequiredViewAsType(source, R.id.trg_img_nan_name2, "field 'trg_img_nan_name2'", ImageView.class);
    target.trg_img_nan_name3 = Utils.findRequiredViewAsType(source, R.id.trg_img_nan_name3, "field 'trg_img_nan_name3'", ImageView.class);
    target.trg_img_nv_name = Utils.findRequiredViewAsType(source, R.id.trg_img_nv_name, "field 'trg_img_nv_name'", ImageView.class);
    target.trg_img_nv_name2 = Utils.findRequiredViewAsType(source, R.id.trg_img_nv_name2, "field 'trg_img_nv_name2'", ImageView.class);
    target.trg_img_nv_name3 = Utils.findRequiredViewAsType(source, R.id.trg_img_nv_name3, "field 'trg_img_nv_name3'", ImageView.class);
    target.trg_text_nv_name = Utils.findRequiredViewAsType(source, R.id.trg_text_nv_name, "field 'trg_text_nv_name'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFrameLayout'", FrameLayout.class);
    // Bound for its click alone, with no matching fragment field.
    view = Utils.findRequiredView(source, R.id.trg_qd, "method 'onClick'");
    trgQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trg_zt, "method 'onClick'");
    trgZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trg_ermzt, "method 'onClick'");
    trgErmztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fragment's fields can still be cleared after this.target is
    // nulled.
    BookClassificationFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment's view fields are null, so any of its code that runs later
    // must not assume they are set.
    target.searchEdittext = null;
    target.booksearch = null;
    target.sexNan = null;
    target.sexNanText = null;
    target.sexNv = null;
    target.sexNvText = null;
    target.classifNvNv = null;
    target.homeRecyclerview = null;
    target.home_rigth_recyclerview = null;
    target.trg_text_nan_name = null;
    target.trg_img_nan_name = null;
    target.trg_img_nan_name2 = null;
    target.trg_img_nan_name3 = null;
    target.trg_img_nv_name = null;
    target.trg_img_nv_name2 = null;
    target.trg_img_nv_name3 = null;
    target.trg_text_nv_name = null;
    target.mFrameLayout = null;

    // Detaching drops the anonymous listeners that hold target, so these views no longer keep the
    // fragment reachable; the references are then released.
    searchEdittextView.setOnClickListener(null);
    searchEdittextView = null;
    sexNanView.setOnClickListener(null);
    sexNanView = null;
    sexNvView.setOnClickListener(null);
    sexNvView = null;
    trgQdView.setOnClickListener(null);
    trgQdView = null;
    trgZtView.setOnClickListener(null);
    trgZtView = null;
    trgErmztView.setOnClickListener(null);
    trgErmztView = null;
  }
}
