/*
 * Debounced listener that the unbinder attaches to the back button, R.id.btn_back. It forwards
 * each accepted click to the fragment's shared onClick and passes the clicked view, so the
 * fragment can tell which control fired.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class BackBtnClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final AllKDSEditFragment target;

    BackBtnClickListener(AllKDSEditFragmentUnbinder binding, AllKDSEditFragment allKDSEditFragment) {
        this.target = allKDSEditFragment;
        $jacocoInit()[0] = true;
    }

    /**
     * Butter Knife's DebouncingOnClickListener calls this only for clicks it lets through, so
     * rapid repeat taps are filtered before they reach the fragment.
     */
    @Override
    public void doClick(View view) {
        boolean[] zArr = $jacocoInit();
        this.target.onClick(view);
        zArr[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4260769003014334804L,
                    "com/eldalin/kds/settings/fragment/impl/AllKDSEditFragment_ViewBinding$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
