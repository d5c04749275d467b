/*
 * Connects BookCommentActivity's fields to views in its layout and sends clicks on img_back,
 * item_dz and pl_btn to target.onClick. The one-argument constructor uses the window's decor view
 * as the search root. Each required lookup throws, naming the field or method, when the id is
 * missing or the view has the wrong type. unbind nulls every field and removes the three
 * listeners, and a second call throws.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

public class BookCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private BookCommentActivity target;

  /**
   * Kept only so unbind can remove the click listener from img_back; the two fields below do the
   * same for item_dz and pl_btn.
   */
  private View view7f090168;

  private View view7f090182;

  private View view7f090204;

  public BookCommentActivity_ViewBinding(BookCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookCommentActivity_ViewBinding(final BookCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090168 = view;
    // The debouncing listener filters rapid repeat taps before doClick forwards the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.itemLogo = Utils.findRequiredViewAsType(source, R.id.item_logo, "field 'itemLogo'", ImageView.class);
    target.itemUser = Utils.findRequiredViewAsType(source, R.id.item_user, "field 'itemUser'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
    target.itemData = Utils.findRequiredViewAsType(source, R.id.item_data, "field 'itemData'", TextView.class);
    // item_dz is both stored in a field and given a click listener, so the lookup is cast
    // separately after the listener is attached.
    view = Utils.findRequiredView(source, R.id.item_dz, "field 'itemDz' and method 'onClick'");
    target.itemDz = Utils.castView(view, R.id.item_dz, "field 'itemDz'", LinearLayout.class);
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemDzPl = Utils.findRequiredViewAsType(source, R.id.item_dz_pl, "field 'itemDzPl'", RelativeLayout.class);
    target.commentRecycler = Utils.findRequiredViewAsType(source, R.id.comment_recycler, "field 'commentRecycler'", HeaderRecyclerView.class);
    target.plhfs = Utils.findRequiredViewAsType(source, R.id.plhfs, "field 'plhfs'", TextView.class);
    target.book_comment_text_edit = Utils.findRequiredViewAsType(source, R.id.book_comment_text_edit, "field 'book_comment_text_edit'", EditText.class);
    target.comment_pr_img = Utils.findRequiredViewAsType(source, R.id.comment_pr_img, "field 'comment_pr_img'", ImageView.class);
    target.comment_pr = Utils.findRequiredViewAsType(source, R.id.comment_pr, "field 'comment_pr'", TextView.class);
    // pl_btn has no field in the activity; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.pl_btn, "method 'onClick'");
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before its fields, so the check above catches a repeated unbind even
    // if clearing later fails.
    BookCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.title = null;
    target.itemLogo = null;
    target.itemUser = null;
    target.ratingbar = null;
    target.itemText = null;
    target.itemData = null;
    target.itemDz = null;
    target.itemDzPl = null;
    target.commentRecycler = null;
    target.plhfs = null;
    target.book_comment_text_edit = null;
    target.comment_pr_img = null;
    target.comment_pr = null;

    // Removing the listeners drops their references to the activity held by the views.
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090182.setOnClickListener(null);
    view7f090182 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
  }
}
