/*
 * Forwards a click on the save button to the target's shared click method, passing the view;
 * debouncing drops a second tap that arrives too soon.
 */
package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveButtonClickListener extends DebouncingOnClickListener {
    final DocumentTablesView target;

    SaveButtonClickListener(DocumentTablesViewBinding binding, DocumentTablesView documentTablesView) {
        this.target = documentTablesView;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.click(view);
    }
}
