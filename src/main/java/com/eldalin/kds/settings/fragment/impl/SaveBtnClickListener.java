/*
 * Debounced listener that the unbinder attaches to the bar's right button, R.id.btn_bar_right_btn,
 * which is also stored in mSaveBtn. It forwards each accepted click to the fragment's shared
 * onClick with the clicked view.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SaveBtnClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final AllKDSEditFragment target;

    SaveBtnClickListener(AllKDSEditFragmentUnbinder binding, AllKDSEditFragment allKDSEditFragment) {
        this.target = allKDSEditFragment;
        $jacocoInit()[0] = true;
    }

    /**
     * Called only for clicks that the Butter Knife debouncing base class lets through, so rapid
     * repeat taps do not reach the fragment.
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
            probes = Offline.getProbes(7654370491621170718L,
                    "com/eldalin/kds/settings/fragment/impl/AllKDSEditFragment_ViewBinding$2", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
