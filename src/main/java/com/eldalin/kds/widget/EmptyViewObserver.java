package com.eldalin.kds.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards the adapter's full-change, insert and remove notifications to its owning
 * BaseEmptyRecyclerView, so the empty view is recomputed after each one; range-change and move
 * notifications are not overridden.
 */
class EmptyViewObserver extends RecyclerView.AdapterDataObserver {
    final BaseEmptyRecyclerView owner;

    EmptyViewObserver(BaseEmptyRecyclerView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        owner.updateEmptyState();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        owner.updateEmptyState();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        owner.updateEmptyState();
    }
}
