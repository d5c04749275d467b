/*
 * Keeps header views on the RecyclerView itself and wraps each adapter passed to setAdapter in
 * HeaderAdapter. The wrapper puts the headers first and shifts every inner position by the header
 * count. An observer, registered while the wrapper is attached, forwards the inner adapter's
 * change notices with the same offset. getAdapter therefore returns the wrapper, not the adapter
 * that was passed in.
 */
package com.jalravik.book.ui.view.recyclerLib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header views above the adapter's rows. The headers belong to the view, so
 * they survive every setAdapter; each adapter is wrapped and still sees its own positions.
 */
public class HeaderRecyclerView extends RecyclerView {
    /**
     * Header view types start here, one per header index: header 0 is MIN_VALUE and header 1 is
     * MIN_VALUE + 1.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private final List<View> mHeaderViews = new ArrayList<>();

    public HeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (getAdapter() != null) {
            // The new header is the last header, just before the first inner row, so only that one
            // position is inserted.
            getAdapter().notifyItemInserted(mHeaderViews.size() - 1);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new HeaderAdapter(adapter));
    }

    private class HeaderAdapter extends Adapter<ViewHolder> {
        private final Adapter mInner;
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Shifts positions by the header count: with 2 headers, an inner change at 0
                // covering 3 items becomes positions 2 to 4.
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full refresh rather than translated.
                notifyDataSetChanged();
            }
        };

        HeaderAdapter(Adapter inner) {
            mInner = inner;
        }

        @Override
        public int getItemViewType(int position) {
            int headers = mHeaderViews.size();
            return position < headers ? TYPE_HEADER + position : mInner.getItemViewType(position - headers);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each header has its own type, so a header's holder is only ever shown at that
            // header's position. The holder wraps the header view itself.
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderViews.size()) {
                return new ViewHolder(mHeaderViews.get(viewType - TYPE_HEADER)) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Headers need no binding; inner rows are bound at their position minus the header
            // count.
            if (position >= mHeaderViews.size()) {
                mInner.onBindViewHolder(holder, position - mHeaderViews.size());
            }
        }

        @Override
        public int getItemCount() {
            return mHeaderViews.size() + mInner.getItemCount();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // The observer is registered on attach and removed on detach, so the wrapper forwards
            // inner notices only while attached.
            mInner.registerAdapterDataObserver(mObserver);
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Replaces the grid's span lookup so that each header fills a whole row
                        // and every inner item takes one span.
                        return position < mHeaderViews.size() ? grid.getSpanCount() : 1;
                    }
                });
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            mInner.unregisterAdapterDataObserver(mObserver);
        }
    }
}
