package com.jalravik.book.ui.activity.reader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalravik.book.ui.activity.reader.bean.CollBookBean;
import com.jalravik.book.ui.fragment.dao.BookCatalogueItemDao;

import java.util.List;

/**
 * Shows the loader's current page and turns pages on touch: a tap in the middle of the page asks
 * for the menu, a tap on the left or right half turns back or forward, and so does a swipe right
 * or left. The page changes at once, without an animation.
 */
public class PageView2 extends View {
    private final int mTouchSlop;
    private PageLoader2 mPageLoader;
    private TouchListener mTouchListener;
    private boolean isGuide;
    private boolean canTouch;
    private boolean isMove;
    private int mStartX;
    private int mStartY;

    public PageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PageLoader2 getPageLoader(CollBookBean collBook, String bookId, List<BookCatalogueItemDao> chapters) {
        mPageLoader = new PageLoader2(this, collBook, bookId, chapters);
        return mPageLoader;
    }

    /**
     * While isGuide is true (the first-use guide covers the page) the view takes no touches.
     */
    public void setTouchListener(TouchListener touchListener, boolean isGuide) {
        mTouchListener = touchListener;
        this.isGuide = isGuide;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPageLoader.prepareDisplay(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPageLoader.drawPage(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isGuide) return false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                isMove = false;
                // false: the touch only closed a menu, so the rest of the gesture does nothing.
                canTouch = mTouchListener.onTouch();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMove) {
                    isMove = Math.abs(x - mStartX) > mTouchSlop || Math.abs(y - mStartY) > mTouchSlop;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!canTouch) break;
                if (isMove) {
                    turnPage(x < mStartX);
                } else if (x > getWidth() / 3 && x < getWidth() * 2 / 3
                        && y > getHeight() / 3 && y < getHeight() * 2 / 3) {
                    mTouchListener.center();
                } else {
                    turnPage(x > getWidth() / 2);
                }
                break;
        }
        return true;
    }

    private void turnPage(boolean next) {
        boolean turned;
        if (next) {
            mTouchListener.nextPage();
            turned = mPageLoader.skipToNextPage();
        } else {
            mTouchListener.prePage();
            turned = mPageLoader.skipToPrePage();
        }
        if (!turned) {
            mTouchListener.cancel();
        }
    }

    public interface TouchListener {
        boolean onTouch();

        void center();

        void prePage();

        void nextPage();

        void cancel();
    }
}
