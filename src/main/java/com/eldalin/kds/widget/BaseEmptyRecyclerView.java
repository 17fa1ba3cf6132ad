/*
 * Shows a separate empty view in place of the list when the adapter has no items. An
 * EmptyViewObserver registered on the current adapter calls updateEmptyState on data changes,
 * which asks applyEmptyState to swap the visibility of the list and the empty view. Nothing
 * happens until both an adapter and an empty view are set, in either order.
 */
package com.eldalin.kds.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

// 当数据的数量为0的时候，显示空的视图
public class BaseEmptyRecyclerView extends RecyclerView {
    private View emptyView;  // 空视图
    private final AdapterDataObserver dataObserver = new EmptyViewObserver(this);  // 观察数据的改变的对象

    public BaseEmptyRecyclerView(Context context) {
        super(context);
    }

    public BaseEmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public BaseEmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is moved off the old adapter so its later changes no longer toggle this
        // view's visibility.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

        updateEmptyState();
    }

    final void updateEmptyState() {
        if (emptyView == null || getAdapter() == null) {
            return;
        }

        final boolean emptyStatus = getAdapter().getItemCount() == 0;
        applyEmptyState(emptyStatus);
    }

    /**
     * Set empty UI
     * @param emptyStatus if true, recyclerView will gone, and show emptyView
     */
    public void applyEmptyState(boolean emptyStatus) {
        if (emptyView != null) {
            emptyView.setVisibility(emptyStatus ? VISIBLE : GONE);
            // The list hides itself while empty, so the empty view has to sit outside it in the
            // layout to be seen.
            setVisibility(emptyStatus ? GONE : VISIBLE);
        }
    }

    /**
     * Set emptyView to RecyclerView
     * @param emptyView emptyView
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }

}
