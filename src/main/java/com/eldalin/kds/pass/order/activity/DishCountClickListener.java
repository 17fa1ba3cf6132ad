package com.eldalin.kds.pass.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on layout_pass_main_dish_count; a rapid repeat tap is dropped, then forwarded.
 */
class DishCountClickListener extends DebouncingOnClickListener {
    final PassMainActivity target;

    DishCountClickListener(PassMainActivityBinding binding, PassMainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onTypeBtnClick(view);
    }
}
