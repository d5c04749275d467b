/*
 * A focusable PopupWindow whose content is one vertical LinearLayout. addAction appends a text row
 * per ActionItem, and show drops the window below the given anchor view. The listener field is
 * read only when a row is tapped, so it may be set before or after items are added.
 */
package com.jalravik.book.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Drop-down menu listing its ActionItems in the order they were added. A pick closes the menu and
 * reports the item and its position.
 */
public class TitlePopup extends PopupWindow {
    private Context mContext;
    private LinearLayout mItemLayout;
    private OnItemOnClickListener mItemOnClickListener;

    public TitlePopup(Context context, int width, int height) {
        super(width, height);
        mContext = context;
        mItemLayout = new LinearLayout(context);
        mItemLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(mItemLayout);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void addAction(final ActionItem action) {
        // Zero-based: the first item added reports 0, unlike ActionSheetDialog, which counts from
        // 1.
        final int position = mItemLayout.getChildCount();
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        TextView textView = new TextView(mContext);
        textView.setText(action.mTitle);
        textView.setTextSize(15);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is 12 dp in pixels; at density 2 that is 24 px, giving left 36, top 24, right 48
        // and bottom 24.
        textView.setPadding(padding + padding / 2, padding, padding * 2, padding);
        textView.setCompoundDrawablePadding(padding);
        // The icon is drawn at its intrinsic size to the left of the title.
        textView.setCompoundDrawablesWithIntrinsicBounds(action.mDrawable, null, null, null);
        textView.setOnClickListener(v -> {
            dismiss();
            // With no listener set, a tap only closes the menu.
            if (mItemOnClickListener != null) {
                mItemOnClickListener.onItemClick(action, position);
            }
        });
        mItemLayout.addView(textView);
    }

    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        mItemOnClickListener = onItemOnClickListener;
    }

    public void show(View view) {
        showAsDropDown(view);
    }

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
