package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Hands clicks on the peopleNumZero key to the dialog's shared onClick. The base class ignores
 * clicks on every debounced view until its posted re-enable executes.
 */
class PeopleNumZeroClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final OutStoreCountSelectDlg target;

    PeopleNumZeroClickListener(OutStoreCountSelectDlgViewBinding outStoreCountSelectDlgViewBinding, OutStoreCountSelectDlg outStoreCountSelectDlg) {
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
     * Probes are fetched once and reused. Index 0 marks construction and index 1 marks a
     * dispatched click, so the count is 2.
     */
    private static boolean[] $jacocoInit() {
        boolean[] _jacocoData = $jacocoData;
        if (_jacocoData != null) {
            return _jacocoData;
        }
        boolean[] _jacocoData2 = Offline.getProbes(6424975289048813290L, "com/eldalin/kds/settings/view/OutStoreCountSelectDlg_ViewBinding$14", 2);
        $jacocoData = _jacocoData2;
        return _jacocoData2;
    }
}
