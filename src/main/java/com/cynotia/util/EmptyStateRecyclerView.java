/*
 * Toggles between this list and a separate empty view whenever the adapter's item count may have
 * changed. An observer on the current adapter reacts to full changes, inserts and removes, and
 * setAdapter and setEmptyView recheck too. Once an empty view is set, exactly one of the two is
 * visible; with none set, visibility is left alone.
 */
package com.cynotia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list that shows its empty view in its place while its adapter holds no items. */
public class EmptyStateRecyclerView extends RecyclerView {
    private View emptyView;
    /**
     * Only events that can change getItemCount are handled; range changes and moves keep the
     * count.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public EmptyStateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregisters from the old adapter first, so its later changes no longer toggle this list.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            // A null adapter counts as empty: setAdapter(null) shows the empty view and hides the
            // list.
            boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
