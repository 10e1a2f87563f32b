// Stand-in for SuperSLiM's LayoutManager (SuperSLiM is not served): a grid of COLUMNS columns in which an
// item whose GridSLM.LayoutParams ask for n columns takes COLUMNS / n of them, so one-column headers span
// the full width. Span sizes are needed before items are bound, so each position is bound once into a
// spare holder to read the params its adapter gives it.
package com.tonicartos.superslim;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.ViewGroup;

public class LayoutManager extends GridLayoutManager {
    private static final int COLUMNS = 3;

    private final SparseIntArray spans = new SparseIntArray();
    private RecyclerView recyclerView;

    public LayoutManager(Context context) {
        super(context, COLUMNS);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int span = spans.get(position);
                if (span == 0) {
                    span = measureSpan(position);
                    spans.put(position, span);
                }
                return span;
            }
        });
    }

    @SuppressWarnings("unchecked")
    private int measureSpan(int position) {
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter == null) {
            return 1;
        }
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
        // The extra create and bind per position run the adapter's binding code more often than
        // SuperSLiM would, so any side effects of binding repeat after every cache clear.
        adapter.bindViewHolder(holder, position);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        int columns = lp instanceof GridSLM.LayoutParams ? ((GridSLM.LayoutParams) lp).numColumns : COLUMNS;
        // An item asking for 2 columns gets span 3 / 2 = 1, a third of the width, where SuperSLiM
        // would split its section in halves. A value of 0 or less gives span 3, and more than 3
        // gives span 1.
        return Math.max(1, COLUMNS / Math.max(1, Math.min(COLUMNS, columns)));
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        spans.clear();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        spans.clear();
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        spans.clear();
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsAdded(recyclerView, positionStart, itemCount);
        spans.clear();
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
        spans.clear();
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount);
        spans.clear();
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        super.onItemsMoved(recyclerView, from, to, itemCount);
        spans.clear();
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof GridSLM.LayoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new GridSLM.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return GridSLM.LayoutParams.from(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, android.util.AttributeSet attrs) {
        return new GridSLM.LayoutParams(c, attrs);
    }
}
