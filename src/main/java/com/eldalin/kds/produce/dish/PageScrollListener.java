/*
 * Refreshes the activity's previous and next page buttons on every scroll, including the
 * zero-distance callback RecyclerView sends after a layout changes the visible range.
 */
package com.eldalin.kds.produce.dish;

import androidx.recyclerview.widget.RecyclerView;

class PageScrollListener extends RecyclerView.OnScrollListener {
    final ProduceDishMainActivity activity;

    PageScrollListener(ProduceDishMainActivity wrapActivity) {
        this.activity = wrapActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.updatePageButtons();
    }
}
