/*
 * Forwards a click on the dialog's back image to the dialog's onClick, going through ButterKnife's
 * debouncing base class so closely repeated clicks are dropped.
 */
package com.eldalin.kds.produce.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final CountSpliterDialog target;

    BackClickListener(CountSpliterDialogViewBinding countSpliterDialogViewBinding, final CountSpliterDialog target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }

}
