/*
 * Forwards clicks on the pick-up drag button to the activity's shared onTypeBtnClick handler,
 * through ButterKnife's debouncing base class that filters rapid repeat clicks.
 */
package com.eldalin.kds.pass.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PickUpClickListener extends DebouncingOnClickListener {
    final PassMainActivity target;

    PickUpClickListener(PassMainActivityBinding binding, PassMainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on, so the activity can tell which control fired.
        this.target.onTypeBtnClick(view);
    }
}
