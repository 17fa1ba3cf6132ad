package com.eldalin.kds.pass.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on btn_previous; a rapid repeat tap is dropped, then forwarded.
 */
class PreviousClickListener extends DebouncingOnClickListener {
    final PassMainActivity target;

    PreviousClickListener(PassMainActivityBinding binding, PassMainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onTypeBtnClick(view);
    }
}
