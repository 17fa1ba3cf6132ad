package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks on the peopleNumBack key to the dialog's shared onClick. The debouncing base
 * drops clicks anywhere until its re-enable, posted to the main thread, runs.
 */
class PeopleNumBackClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final OutStoreCountSelectDlg target;

    PeopleNumBackClickListener(OutStoreCountSelectDlgViewBinding outStoreCountSelectDlgViewBinding, OutStoreCountSelectDlg outStoreCountSelectDlg) {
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
     * Obtains the two probes on first use and caches them. Index 0 is set on construction and
     * index 1 on each click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] _jacocoData = $jacocoData;
        if (_jacocoData != null) {
            return _jacocoData;
        }
        boolean[] _jacocoData2 = Offline.getProbes(-2947007693827801426L, "com/eldalin/kds/settings/view/OutStoreCountSelectDlg_ViewBinding$13", 2);
        $jacocoData = _jacocoData2;
        return _jacocoData2;
    }
}
