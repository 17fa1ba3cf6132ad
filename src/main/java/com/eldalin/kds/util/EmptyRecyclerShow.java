/*
 * Shows a placeholder image next to a RecyclerView and hides it while the adapter has items. The
 * constructor inserts an ImageView into the RecyclerView's parent directly after it. The instance
 * must then be registered as the adapter's data observer. After that, full changes, inserts and
 * removals recompute visibility from the adapter's item count.
 */
package com.eldalin.kds.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.R;

public class EmptyRecyclerShow extends RecyclerView.AdapterDataObserver {

    ImageView emptyView;
    ViewGroup parent;
    RecyclerView recyclerView;
    LinearLayout.LayoutParams layoutParams;

    public EmptyRecyclerShow(Context context, RecyclerView recyclerView){
        this.recyclerView = recyclerView;
        emptyView = new ImageView(context);
        // The RecyclerView must already be attached to a ViewGroup parent, since a null parent
        // makes the addView step below fail.
        parent = (ViewGroup)this.recyclerView.getParent();

        emptyView.setImageResource(R.drawable.empty_all);

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity= Gravity.RIGHT;
        emptyView.setLayoutParams(layoutParams);
        emptyView.setScaleType(ImageView.ScaleType.CENTER);
        emptyView.setPadding(10, 10, 10, 10);
        // Starts visible, so the placeholder shows until the first observer callback reports
        // items.
        emptyView.setVisibility(View.VISIBLE);
        // Index plus one places the image right after the RecyclerView among the parent's
        // children.
        parent.addView(emptyView, parent.indexOfChild(this.recyclerView) + 1);

    }

    public EmptyRecyclerShow(Context context, RecyclerView recyclerView,int resouseId){
        this(context,recyclerView);
        // Replaces the default drawable set by the delegated constructor.
        emptyView.setImageResource(resouseId);
    }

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

    private void updateEmptyView() {
        if (emptyView == null) return;
        // With no adapter there is no count to test, so visibility stays as it was.
        if (recyclerView.getAdapter() == null) return;
        final boolean emptyViewVisible = recyclerView.getAdapter().getItemCount() == 0;
        // Example: a count of 0 shows the image, and a count of 3 sets it GONE, which also frees
        // its layout space.
        emptyView.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
    }
}
