/*
 * Passes clicks on the time configure layout to OperationFragment.onClick together with the
 * clicked view. OperationFragmentViewBinding creates this listener first among its four and clears
 * it in unbind.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks on the time configure layout to the fragment's shared onClick. The debouncing
 * base class filters rapid repeat clicks before doClick runs.
 */
class OperationTimeConfigureClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * The fragment is set once in the constructor; the listener holds it until the view's listener
     * is set to null.
     */
    final OperationFragment target;

    OperationTimeConfigureClickListener(OperationFragmentViewBinding viewBinding, OperationFragment fragment) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target = fragment;
        arrayOfBoolean[0] = true;
    }

    /**
     * Runs when the base class lets a click through; probe 1 is set after the fragment handles the
     * click, so it stays unset if onClick throws.
     */
    @Override
    public void doClick(View view) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target.onClick(view);
        arrayOfBoolean[1] = true;
    }

    /**
     * Fetches this class's two JaCoCo probe flags on the first call and stores them in the static
     * field for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(4388157178407901561L, "com/eldalin/kds/settings/fragment/impl/OperationFragment_ViewBinding$1", 2);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
