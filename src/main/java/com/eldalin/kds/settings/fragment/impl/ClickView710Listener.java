/*
 * Debounced listener that the unbinder attaches to R.id.layout_show_type_dish_more_by_card, a
 * click-only view. It forwards each accepted click to the fragment's shared onClick with the
 * clicked view, so the fragment can tell the controls apart.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClickView710Listener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final AllKDSEditFragment target;

    ClickView710Listener(AllKDSEditFragmentUnbinder binding, AllKDSEditFragment allKDSEditFragment) {
        this.target = allKDSEditFragment;
        $jacocoInit()[0] = true;
    }

    /**
     * Called only for clicks that the Butter Knife debouncing base class lets through. Probe 1
     * records that a click was delivered.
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
            probes = Offline.getProbes(1026675163820663481L,
                    "com/eldalin/kds/settings/fragment/impl/AllKDSEditFragment_ViewBinding$10", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
