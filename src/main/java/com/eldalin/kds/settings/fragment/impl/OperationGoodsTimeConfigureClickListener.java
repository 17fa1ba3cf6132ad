/*
 * Relays a click on one OperationFragment row to the fragment's onClick and passes the clicked
 * view through unchanged. OperationFragmentViewBinding creates one of these per bound view.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks on the goods time configure row to the fragment's shared onClick. The base class
 * drops rapid repeats first.
 */
class OperationGoodsTimeConfigureClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * Held from construction on; the fragment stays reachable from the view until unbind sets the
     * view's listener to null.
     */
    final OperationFragment target;

    OperationGoodsTimeConfigureClickListener(OperationFragmentViewBinding viewBinding, OperationFragment fragment) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target = fragment;
        arrayOfBoolean[0] = true;
    }

    /**
     * The base class's onClick calls this only for clicks it lets through; probe 1 is set after
     * onClick returns, so an exception in the fragment leaves it unset.
     */
    @Override
    public void doClick(View view) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target.onClick(view);
        arrayOfBoolean[1] = true;
    }

    /**
     * Gets this class's two JaCoCo probe flags from the offline agent on first use and caches them
     * in the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(3159189949531758644L, "com/eldalin/kds/settings/fragment/impl/OperationFragment_ViewBinding$2", 2);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
