/*
 * Forwards back-button taps in the cell-edit screen to ProdKDSCellEditFragment.onClick. The same
 * handler also receives save and layout taps, and the clicked view is the only argument it gets.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ProdKDSCellEditBackClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ProdKDSCellEditFragment target;

    ProdKDSCellEditBackClickListener(ProdKDSCellEditFragmentViewBinding prodKDSCellEditFragmentViewBinding, ProdKDSCellEditFragment prodKDSCellEditFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = prodKDSCellEditFragment;
        $jacocoInit[0] = true;
    }

    /**
     * The base class skips this call while its shared enabled flag is still cleared by an earlier
     * tap on any debounced view.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-1457667727554105397L, "com/eldalin/kds/settings/fragment/impl/ProdKDSCellEditFragment_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
