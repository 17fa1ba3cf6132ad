/*
 * Debounced listener that the unbinder attaches to R.id.image_show_type_order_des, which is also
 * stored in the fragment's mImageShowTypeOrderDes field. It forwards each accepted click, with the
 * clicked view, to the fragment's shared onClick.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ImageShowTypeOrderDesClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final AllKDSEditFragment target;

    ImageShowTypeOrderDesClickListener(AllKDSEditFragmentUnbinder binding, AllKDSEditFragment allKDSEditFragment) {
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
            probes = Offline.getProbes(-4430833830421501589L,
                    "com/eldalin/kds/settings/fragment/impl/AllKDSEditFragment_ViewBinding$3", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
