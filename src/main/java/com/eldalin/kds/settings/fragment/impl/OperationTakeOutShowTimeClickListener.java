/*
 * Forwards clicks on the take-out show time layout to OperationFragment.onClick, unchanged. One
 * instance is attached by OperationFragmentViewBinding and detached by its unbind.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks on the take-out show time layout to the fragment's shared onClick. Rapid repeat
 * clicks are filtered by the base class.
 */
class OperationTakeOutShowTimeClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * The same fragment instance the binding targets; it is never reassigned.
     */
    final OperationFragment target;

    OperationTakeOutShowTimeClickListener(OperationFragmentViewBinding viewBinding, OperationFragment fragment) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target = fragment;
        arrayOfBoolean[0] = true;
    }

    /**
     * The base class calls this only for clicks that pass its filter; probe 1 is set only if the
     * fragment's onClick returns without throwing.
     */
    @Override
    public void doClick(View view) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target.onClick(view);
        arrayOfBoolean[1] = true;
    }

    /**
     * Gets two probe flags for this class from the JaCoCo offline agent once and caches them, so
     * every later call returns the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(410791732483969710L, "com/eldalin/kds/settings/fragment/impl/OperationFragment_ViewBinding$4", 2);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
