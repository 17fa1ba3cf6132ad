package com.eldalin.kds.pass.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on btn_next; a rapid repeat tap is dropped, then forwarded.
 */
class NextClickListener extends DebouncingOnClickListener {
    final PassMainActivity target;

    NextClickListener(PassMainActivityBinding binding, PassMainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onTypeBtnClick(view);
    }
}
