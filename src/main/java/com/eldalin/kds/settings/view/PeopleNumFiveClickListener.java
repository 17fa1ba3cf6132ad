package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Hands clicks on the peopleNumFive key to the dialog's shared onClick. The debouncing base ignores
 * clicks on any debounced view until its re-enable posted to the main thread runs.
 */
class PeopleNumFiveClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final OutStoreCountSelectDlg target;

    PeopleNumFiveClickListener(OutStoreCountSelectDlgViewBinding outStoreCountSelectDlgViewBinding, OutStoreCountSelectDlg outStoreCountSelectDlg) {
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
     * Loads the two probes once and keeps them. Slot 0 marks construction and slot 1 marks a
     * handled click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] _jacocoData = $jacocoData;
        if (_jacocoData != null) {
            return _jacocoData;
        }
        boolean[] _jacocoData2 = Offline.getProbes(7129588116950635848L, "com/eldalin/kds/settings/view/OutStoreCountSelectDlg_ViewBinding$7", 2);
        $jacocoData = _jacocoData2;
        return _jacocoData2;
    }
}
