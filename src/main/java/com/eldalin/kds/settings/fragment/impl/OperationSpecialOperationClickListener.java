/*
 * Sends clicks on the special operation layout to OperationFragment.onClick with the clicked view.
 * OperationFragmentViewBinding builds this listener and removes it again in unbind.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks on the special operation layout to the fragment's shared onClick. The debouncing
 * base class filters repeats before this runs.
 */
class OperationSpecialOperationClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * Fixed at construction; the listener keeps the fragment alive for as long as the view keeps
     * this listener.
     */
    final OperationFragment target;

    OperationSpecialOperationClickListener(OperationFragmentViewBinding viewBinding, OperationFragment fragment) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target = fragment;
        arrayOfBoolean[0] = true;
    }

    /**
     * The debouncing base class calls this from its own onClick; probe 1 is set only once the
     * fragment's onClick has returned normally.
     */
    @Override
    public void doClick(View view) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target.onClick(view);
        arrayOfBoolean[1] = true;
    }

    /**
     * On first use, loads the two coverage flags from the JaCoCo offline agent into the static
     * field; later calls reuse that array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(-3979069568871760350L, "com/eldalin/kds/settings/fragment/impl/OperationFragment_ViewBinding$3", 2);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
