package com.jalravik.book.ui.library;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter for rows that slide open to show buttons. At most one row stays open. A tap on a
 * row or on one of the getBindOnClickViewsIds() buttons goes to the OnSlideItemClickListener with
 * the row's position; the row itself is reported as its SlideTouchView.
 */
public abstract class SlideRecyclerViewBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SlideTouchView mOpenView;
    private OnSlideItemClickListener mOnSlideItemClickListener;

    public abstract int[] getBindOnClickViewsIds();

    public void setOnSlideItemClickListener(OnSlideItemClickListener listener) {
        mOnSlideItemClickListener = listener;
    }

    protected void bindSlideState(final SlideTouchView slideTouchView) {
        slideTouchView.setOnSlideListener(view -> {
            if (mOpenView != null && mOpenView != view) {
                mOpenView.close();
            }
            mOpenView = view;
        });
        View.OnClickListener listener = v -> {
            slideTouchView.close();
            if (mOnSlideItemClickListener != null) {
                mOnSlideItemClickListener.onSlideItemClick(v, slideTouchView.mPosition);
            }
        };
        slideTouchView.setOnClickListener(listener);
        for (int id : getBindOnClickViewsIds()) {
            slideTouchView.findViewById(id).setOnClickListener(listener);
        }
    }

    protected void bindSlidePosition(SlideTouchView slideTouchView, int position) {
        slideTouchView.mPosition = position;
        slideTouchView.reset();
    }

    public interface OnSlideItemClickListener {
        void onSlideItemClick(View v, int position);
    }
}
