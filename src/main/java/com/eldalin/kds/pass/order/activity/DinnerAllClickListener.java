/*
 * Forwards clicks on one button of the pass screen to the activity's shared onTypeBtnClick
 * handler, through ButterKnife's debouncing base class that filters rapid repeat clicks.
 */
package com.eldalin.kds.pass.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DinnerAllClickListener extends DebouncingOnClickListener {
    final PassMainActivity target;

    DinnerAllClickListener(PassMainActivityBinding binding, PassMainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on, so the activity can tell which button fired even though
        // every listener calls the same method.
        this.target.onTypeBtnClick(view);
    }
}
