/*
 * Forwards save-button clicks, through ButterKnife's debouncing listener, to the toolbar
 * fragment's onClickView, which dispatches by view id.
 */
package com.eldalin.kds.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
    final ToolBarBaseFragment target;

    SaveClickListener(ToolBarBaseFragment fragment) {
        this.target = fragment;
    }

    public void doClick(View view) {
        this.target.onClickView(view);
    }
}
