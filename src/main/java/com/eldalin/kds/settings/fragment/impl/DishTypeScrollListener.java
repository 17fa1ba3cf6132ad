/*
 * Scroll callback for the dish type list: after every scroll it has the fragment recompute the
 * enabled state of the dish type previous and next buttons.
 */
package com.eldalin.kds.settings.fragment.impl;

import androidx.recyclerview.widget.RecyclerView;

class DishTypeScrollListener extends RecyclerView.OnScrollListener {

    final OutStoreSettingsFragment fragment;

    DishTypeScrollListener(OutStoreSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.updateDishTypeButtons();
    }
}
