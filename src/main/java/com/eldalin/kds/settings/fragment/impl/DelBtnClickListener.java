/*
 * Passes a debounced click on the btn_del_sell button to ProdKDSCellListFragment.onClick, which
 * gets the clicked view and must tell the buttons apart itself.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class DelBtnClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ProdKDSCellListFragment target;

    DelBtnClickListener(ProdKDSCellListFragment prodKDSCellListFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = prodKDSCellListFragment;
        $jacocoInit[0] = true;
    }

    /**
     * Runs only for clicks that DebouncingOnClickListener lets through, so fast repeat taps reach
     * the fragment once.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Looks up the two JaCoCo coverage probes once and caches them; index 0 marks construction,
     * index 1 each forwarded click.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-1413644095805390515L, "com/eldalin/kds/settings/fragment/impl/ProdKDSCellListFragment_ViewBinding$5", 2);
        $jacocoData = probes;
        return probes;
    }
}
