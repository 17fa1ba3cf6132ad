package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Passes clicks on the peopleNumEight key to the dialog's shared onClick. The debouncing base
 * ignores clicks on any debounced view until its posted re-enable runs.
 */
class PeopleNumEightClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final OutStoreCountSelectDlg target;

    PeopleNumEightClickListener(OutStoreCountSelectDlgViewBinding outStoreCountSelectDlgViewBinding, OutStoreCountSelectDlg outStoreCountSelectDlg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = outStoreCountSelectDlg;
        $jacocoInit[0] = true;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Fetches two probes once and caches them. Index 0 marks construction and index 1 marks a
     * dispatched click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] _jacocoData = $jacocoData;
        if (_jacocoData != null) {
            return _jacocoData;
        }
        boolean[] _jacocoData2 = Offline.getProbes(3820543067476718697L, "com/eldalin/kds/settings/view/OutStoreCountSelectDlg_ViewBinding$10", 2);
        $jacocoData = _jacocoData2;
        return _jacocoData2;
    }
}
