/*
 * Connects BookCircleActivity's annotated fields to views found under a root view, and routes
 * clicks on the two toggles and the back image to the activity's single onClick. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls the fields and removes the
 * listeners it set, and may run only once.
 */
package com.jalravik.book.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.jalravik.book.ui.view.MyGridView;
import com.jalravik.readerbook.R;

public class BookCircleActivity_ViewBinding implements Unbinder {
    private BookCircleActivity target;

    /**
     * Clicked views are kept so that unbind can remove their listeners.
     */
    private View view2131296410;

    private View view2131296880;

    private View view2131296882;

    public BookCircleActivity_ViewBinding(BookCircleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BookCircleActivity_ViewBinding(final BookCircleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing, so every id used
        // here must exist in the activity layout.
        view = Utils.findRequiredView(source, R.id.sex_nv, "field 'sex_nv' and method 'onClick'");
        target.sex_nv = Utils.castView(view, R.id.sex_nv, "field 'sex_nv'", LinearLayout.class);
        view2131296882 = view;
        // DebouncingOnClickListener ignores repeat clicks in quick succession and then calls
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sex_nan, "field 'sex_nan' and method 'onClick'");
        target.sex_nan = Utils.castView(view, R.id.sex_nan, "field 'sex_nan'", LinearLayout.class);
        view2131296880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.book_title = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'book_title'", TextView.class);
        target.zuixin_text = Utils.findRequiredViewAsType(source, R.id.zuixin_text, "field 'zuixin_text'", TextView.class);
        target.zuire_text = Utils.findRequiredViewAsType(source, R.id.zuire_text, "field 'zuire_text'", TextView.class);
        // The activity layout's ratingbar id fills mRatingbar; the dialog's bar is found
        // separately by the activity.
        target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingbar'", RatingBar.class);
        target.mCommentGrid = Utils.findRequiredViewAsType(source, R.id.detalis_infoEvaluate, "field 'mCommentGrid'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.book_back_img, "method 'onClick'");
        view2131296410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BookCircleActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields set in the constructor are cleared; views the activity finds itself are left
        // as they are.
        target.sex_nv = null;
        target.sex_nan = null;
        target.book_title = null;
        target.zuixin_text = null;
        target.zuire_text = null;
        target.mRatingbar = null;
        target.mCommentGrid = null;

        view2131296882.setOnClickListener(null);
        view2131296882 = null;
        view2131296880.setOnClickListener(null);
        view2131296880 = null;
        view2131296410.setOnClickListener(null);
        view2131296410 = null;
    }
}
