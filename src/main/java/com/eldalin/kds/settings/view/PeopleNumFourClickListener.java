package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks on the peopleNumFour key to the dialog's shared onClick. The base class drops
 * clicks on every debounced view until its posted re-enable runs.
 */
class PeopleNumFourClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final OutStoreCountSelectDlg target;

    PeopleNumFourClickListener(OutStoreCountSelectDlgViewBinding outStoreCountSelectDlgViewBinding, OutStoreCountSelectDlg outStoreCountSelectDlg) {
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
     * Fetches two probes on first use and caches them. Index 0 records construction and index 1
     * records a click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] _jacocoData = $jacocoData;
        if (_jacocoData != null) {
            return _jacocoData;
        }
        boolean[] _jacocoData2 = Offline.getProbes(-996579698721681166L, "com/eldalin/kds/settings/view/OutStoreCountSelectDlg_ViewBinding$6", 2);
        $jacocoData = _jacocoData2;
        return _jacocoData2;
    }
}
