/*
 * Binds newBookReadActivity's reader view field to the TxtReaderView found by id under a root
 * view, by default the window's decor view. unbind nulls the field, and a repeat call throws
 * because the target is already cleared.
 */
package com.jalravik.book.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bifan.txtreaderlib.main.TxtReaderView;
import com.jalravik.readerbook.R;

public class newBookReadActivity_ViewBinding implements Unbinder {
  private newBookReadActivity target;

  @UiThread
  public newBookReadActivity_ViewBinding(newBookReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public newBookReadActivity_ViewBinding(newBookReadActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view there is not a TxtReaderView, so the reader
    // field is never left null after binding.
    target.activityHwtxtplayReaderView = Utils.findRequiredViewAsType(source, R.id.activity_hwtxtplay_readerView, "field 'activityHwtxtplayReaderView'", TxtReaderView.class);
  }

  @Override
  public void unbind() {
    newBookReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityHwtxtplayReaderView = null;
  }
}
