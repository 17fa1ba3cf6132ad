package com.eldalin.kds.pass.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on tv_first; a rapid repeat tap is dropped, then forwarded.
 */
class FirstClickListener extends DebouncingOnClickListener {
    final PassMainActivity target;

    FirstClickListener(PassMainActivityBinding binding, PassMainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onTypeBtnClick(view);
    }
}
