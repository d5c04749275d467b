/*
 * A horizontal drag scrolls the row's content left, clamped between zero and the button bar's
 * width, and on release the row snaps fully open or shut. onInterceptTouchEvent records the down
 * point and takes over the gesture only once it becomes a horizontal drag past the touch slop.
 * From then on, onTouchEvent scrolls the row with the finger. Snapping runs through a Scroller
 * that computeScroll steps each frame. The adapter sets mPosition and reads it back when it
 * reports a click, and OnSlideListener tells the adapter that a drag started, so it can close the
 * row that was open before.
 */
package com.jalravik.book.ui.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A row that slides left to show buttons. The first child is the row content and fills the view;
 * the last child is the button bar, laid out just past the right edge and revealed by the slide.
 */
public class SlideTouchView extends FrameLayout {
    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * mDownX and mDownY mark where the gesture began and decide when it becomes a drag; mLastX is
     * the previous x, used for the delta of each move.
     */
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;
    private OnSlideListener mOnSlideListener;
    /**
     * The row's adapter position, package-visible so that SlideRecyclerViewBaseAdapter can set it
     * and read it.
     */
    int mPosition;

    public SlideTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setOnSlideListener(OnSlideListener listener) {
        mOnSlideListener = listener;
    }

    /**
     * The width of the last child, or 0 when there is a single child, so a row without a button
     * bar cannot slide.
     */
    private int getMenuWidth() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(getChildCount() - 1);
            int width = right - left;
            // Places the bar just right of the visible width; for example, a 1080-wide row with a
            // 300-wide bar puts it at 1080 to 1380, fully shown at scrollX 300.
            menu.layout(width, menu.getTop(), width + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = mLastX = ev.getX();
            mDownY = ev.getY();
            mDragging = false;
            // A new touch stops any snap in progress, so the row stays where the finger caught it.
            mScroller.abortAnimation();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return startDrag(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Lets FrameLayout begin its press handling; returning true keeps the later events
                // of the gesture coming to this view.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startDrag(ev)) {
                    // A finger moving left raises scrollX: at scrollX 100 with the last x at 500
                    // and the new x at 460, the result is 140, which is then clamped to between 0
                    // and the bar width.
                    int x = getScrollX() + (int) (mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, getMenuWidth())), 0);
                    mLastX = ev.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Snaps open only when more than half the bar is showing: with a 300 bar,
                    // scrollX 160 opens fully, while 150 closes.
                    smoothScrollTo(getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0);
                    return true;
                }
                if (getScrollX() > 0) {
                    // A tap on an open row closes it instead of clicking it.
                    cancelPress(ev);
                    close();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        // Horizontal travel must beat both the slop and the vertical travel, so a mostly vertical
        // move is left to the list for scrolling.
        if (!mDragging && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
            mDragging = true;
            mLastX = ev.getX();
            // Stops the RecyclerView from taking the gesture back once the row is dragging.
            getParent().requestDisallowInterceptTouchEvent(true);
            // Clears the pressed state so that the drag does not end as a click.
            cancelPress(ev);
            if (mOnSlideListener != null) {
                mOnSlideListener.onSlide(this);
            }
        }
        return mDragging;
    }

    private void cancelPress(MotionEvent ev) {
        // A copy of the event is marked ACTION_CANCEL, passed to the FrameLayout handler, and then
        // recycled, because obtain took it from the event pool.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    private void smoothScrollTo(int x) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame moves the row to the Scroller's current x and asks for another frame until
        // the animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    public void close() {
        smoothScrollTo(0);
    }

    /**
     * Snaps shut without animation; bindSlidePosition uses it when a recycled row is bound to a
     * new position.
     */
    void reset() {
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }

    interface OnSlideListener {
        void onSlide(SlideTouchView view);
    }
}
