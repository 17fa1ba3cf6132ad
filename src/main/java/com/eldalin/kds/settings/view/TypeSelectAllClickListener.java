/*
 * Forwards a click on the type select-all text view to the target's shared click method, passing
 * the view; debouncing drops a second tap that comes too soon.
 */
package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeSelectAllClickListener extends DebouncingOnClickListener {
    final DocumentTablesView target;

    TypeSelectAllClickListener(DocumentTablesViewBinding binding, DocumentTablesView documentTablesView) {
        this.target = documentTablesView;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.click(view);
    }
}
