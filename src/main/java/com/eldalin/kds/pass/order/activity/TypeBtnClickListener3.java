package com.eldalin.kds.pass.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on btn_iron_plate; a rapid repeat tap is dropped, then forwarded.
 */
class TypeBtnClickListener3 extends DebouncingOnClickListener {
    final PassMainActivity target;

    TypeBtnClickListener3(PassMainActivityBinding binding, PassMainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        this.target.onTypeBtnClick(p0);
    }
}
