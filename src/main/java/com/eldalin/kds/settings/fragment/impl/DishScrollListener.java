/*
 * Scroll callback for the dish grid: after any scroll, including programmatic ones, it asks the
 * fragment to recompute which dish paging buttons are enabled.
 */
package com.eldalin.kds.settings.fragment.impl;

import androidx.recyclerview.widget.RecyclerView;

class DishScrollListener extends RecyclerView.OnScrollListener {

    final OutStoreSettingsFragment fragment;

    DishScrollListener(OutStoreSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.updateDishButtons();
    }
}
