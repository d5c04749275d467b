/*
 * Assigns the reader screen's views from its layout to BookReadActivity's fields: the slide
 * drawer, the top app bar and bottom menu, the page view, chapter navigation and its progress bar,
 * the menu text buttons, and both category list views. Every lookup is required and type-checked,
 * so a missing id or a view of the wrong class fails here with the field name in the message. No
 * listeners are attached, and unbind only nulls the same fields, throwing if it is called twice.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jalravik.book.ui.activity.reader.view.PageView2;
import com.jalravik.book.ui.view.recyclerLib.view.HeaderRecyclerView;
import com.jalravik.readerbook.R;

public class BookReadActivity_ViewBinding implements Unbinder {
  private BookReadActivity target;

  public BookReadActivity_ViewBinding(BookReadActivity target) {
    // The search starts at the decor view, so this must run after the layout has been set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public BookReadActivity_ViewBinding(BookReadActivity target, View source) {
    this.target = target;

    // The drawer must be the androidx DrawerLayout class or a subclass, or this type check fails.
    target.mDlSlide = Utils.findRequiredViewAsType(source, R.id.read_dl_slide, "field 'mDlSlide'", DrawerLayout.class);
    target.mAblTopMenu = Utils.findRequiredViewAsType(source, R.id.read_abl_top_menu, "field 'mAblTopMenu'", AppBarLayout.class);
    // The ids read_tv_community and read_tv_brief are bound as ImageView. The check enforces the
    // class argument, not the tv in the id.
    target.mIvCommunity = Utils.findRequiredViewAsType(source, R.id.read_tv_community, "field 'mIvCommunity'", ImageView.class);
    target.mIvBrief = Utils.findRequiredViewAsType(source, R.id.read_tv_brief, "field 'mIvBrief'", ImageView.class);
    // The layout must declare PageView2 or a subclass of it at this id, or the cast check throws.
    target.mPvPage = Utils.findRequiredViewAsType(source, R.id.read_pv_page, "field 'mPvPage'", PageView2.class);
    target.mTvPageTip = Utils.findRequiredViewAsType(source, R.id.read_tv_page_tip, "field 'mTvPageTip'", TextView.class);
    target.mLlBottomMenu = Utils.findRequiredViewAsType(source, R.id.read_ll_bottom_menu, "field 'mLlBottomMenu'", LinearLayout.class);
    target.mTvPreChapter = Utils.findRequiredViewAsType(source, R.id.read_tv_pre_chapter, "field 'mTvPreChapter'", TextView.class);
    target.mSbChapterProgress = Utils.findRequiredViewAsType(source, R.id.read_sb_chapter_progress, "field 'mSbChapterProgress'", SeekBar.class);
    target.mTvNextChapter = Utils.findRequiredViewAsType(source, R.id.read_tv_next_chapter, "field 'mTvNextChapter'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.read_tv_category, "field 'mTvCategory'", TextView.class);
    target.mTvNightMode = Utils.findRequiredViewAsType(source, R.id.read_tv_night_mode, "field 'mTvNightMode'", TextView.class);
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.read_tv_setting, "field 'mTvSetting'", TextView.class);
    target.mTvHc = Utils.findRequiredViewAsType(source, R.id.read_tv_hc, "field 'mTvHc'", TextView.class);
    // mRvCategory binds the id read_iv_category as a HeaderRecyclerView. It is separate from the
    // ListView bound to read_iv_categorys below.
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.read_iv_category, "field 'mRvCategory'", HeaderRecyclerView.class);
    target.readBookCacheDownload = Utils.findRequiredViewAsType(source, R.id.read_book_cache_download, "field 'readBookCacheDownload'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // mc_layout, caidlayout and zjLayout are all checked as LinearLayout. The quoted field name in
    // each call is what shows up in the error if the lookup fails.
    target.mc_layout = Utils.findRequiredViewAsType(source, R.id.mc_layout, "field 'mc_layout'", LinearLayout.class);
    target.read_iv_categorys = Utils.findRequiredViewAsType(source, R.id.read_iv_categorys, "field 'read_iv_categorys'", ListView.class);
    target.caidlayout = Utils.findRequiredViewAsType(source, R.id.caidlayout, "field 'caidlayout'", LinearLayout.class);
    target.zjLayout = Utils.findRequiredViewAsType(source, R.id.zjLayout, "field 'zjLayout'", LinearLayout.class);
    target.zjText = Utils.findRequiredViewAsType(source, R.id.zjText, "field 'zjText'", TextView.class);
  }

  @Override
  public void unbind() {
    BookReadActivity target = this.target;
    // A null target marks the bindings as already cleared, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity drops all of its view
    // references.
    target.mDlSlide = null;
    target.mAblTopMenu = null;
    target.mIvCommunity = null;
    target.mIvBrief = null;
    target.mPvPage = null;
    target.mTvPageTip = null;
    target.mLlBottomMenu = null;
    target.mTvPreChapter = null;
    target.mSbChapterProgress = null;
    target.mTvNextChapter = null;
    target.mTvCategory = null;
    target.mTvNightMode = null;
    target.mTvSetting = null;
    target.mTvHc = null;
    target.mRvCategory = null;
    target.readBookCacheDownload = null;
    target.ivBack = null;
    target.mc_layout = null;
    target.read_iv_categorys = null;
    target.caidlayout = null;
    target.zjLayout = null;
    target.zjText = null;
  }
}
