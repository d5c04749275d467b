// Small working replacement of the zhangxq QRefreshLayout: androidx SwipeRefreshLayout for pull-to-refresh, plus
// load-more: when the list inside (RecyclerView, ListView or GridView) is scrolled to its end, onLoad is called
// once until setLoading(false).
package com.zhangxq.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class QRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public interface OnLoadListener {
        void onLoad();
    }

    private OnLoadListener loadListener;
    private boolean loading;
    private View list;

    public QRefreshLayout(Context context) {
        this(context, null);
    }

    public QRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        loadListener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (list != null) {
            return;
        }
        list = findList(this);
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        loadAtEnd();
                    }
                }
            });
        } else if (list instanceof AbsListView) {
            ((AbsListView) list).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (view.canScrollVertically(-1)) {
                        loadAtEnd();
                    }
                }
            });
        }
        if (list != null) {
            // The list may sit inside a wrapper; pulling down refreshes only when the list is at its top.
            setOnChildScrollUpCallback((parent, child) -> list.canScrollVertically(-1));
        }
    }

    private void loadAtEnd() {
        if (loadListener != null && !loading && !isRefreshing() && !list.canScrollVertically(1)) {
            loading = true;
            loadListener.onLoad();
        }
    }

    private static View findList(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
