/*
 * Fills nine view fields of the my-comments activity from a root view and wires the back image to
 * its onclick method. Only book_back_img gets a listener, so it is the only view kept here for
 * unbind. unbind clears all nine fields, removes that listener, and throws if called twice.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

public class BookMyCommentsActivity_ViewBinding implements Unbinder {
  private BookMyCommentsActivity target;

  private View bookBackImgView;

  public BookMyCommentsActivity_ViewBinding(BookMyCommentsActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BookMyCommentsActivity_ViewBinding(final BookMyCommentsActivity target, View source) {
    this.target = target;

    View view;
    // The handler here is the lowercase onclick, matching the activity's method; the quoted text
    // appears only in the error for a missing id.
    view = Utils.findRequiredView(source, R.id.book_back_img, "field 'bookBackImg' and method 'onclick'");
    target.bookBackImg = Utils.castView(view, R.id.book_back_img, "field 'bookBackImg'", ImageView.class);
    bookBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.userLogio = Utils.findRequiredViewAsType(source, R.id.user_logio, "field 'userLogio'", ImageView.class);
    target.userLoginNick = Utils.findRequiredViewAsType(source, R.id.userLogin_nick, "field 'userLoginNick'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    target.idOnclickRelatlayout = Utils.findRequiredViewAsType(source, R.id.id_onclick_relatlayout, "field 'idOnclickRelatlayout'", RelativeLayout.class);
    // A view with this id that is not a HeaderRecyclerView makes the binding throw here instead of
    // failing later.
    target.homeRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'homeRecyclerview'", HeaderRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressLoadingMain = Utils.findRequiredViewAsType(source, R.id.progress_loading_main, "field 'progressLoadingMain'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    BookMyCommentsActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookBackImg = null;
    target.titleLayout = null;
    target.userLogio = null;
    target.userLoginNick = null;
    target.userId = null;
    target.idOnclickRelatlayout = null;
    target.homeRecyclerview = null;
    target.swipeRefreshLayout = null;
    target.progressLoadingMain = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    bookBackImgView.setOnClickListener(null);
    bookBackImgView = null;
  }
}
