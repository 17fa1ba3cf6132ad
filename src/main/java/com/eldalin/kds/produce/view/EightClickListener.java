/*
 * Hands clicks on the eight key to the dialog: the binding creates this listener with the dialog
 * and sets it on that key's view, and each tap the base accepts is forwarded unchanged.
 */
package com.eldalin.kds.produce.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards debounced clicks on the dialog's eight key to PartMakeCountSelectDlg.onClick. The
 * DebouncingOnClickListener base drops repeat clicks that arrive before it re-enables.
 */
class EightClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * Dialog that all forwarded clicks go to; fixed when the binding constructs the listener.
     */
    final PartMakeCountSelectDlg target;

    EightClickListener(PartMakeCountSelectDlgBinding partMakeCountSelectDlgBinding, PartMakeCountSelectDlg target) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;

        $jacocoInit[0] = true;
    }

    /**
     * Called by the base class's onClick rather than by the view itself.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Supplies the class's coverage probe array, creating it on the first call and reusing it
     * after.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrz = $jacocoData;
        if (arrz != null) {
            return arrz;
        }
        boolean[] arrz2 = Offline.getProbes(-9024937848416406862L, "com/eldalin/kds/produce/view/PartMakeCountSelectDlg_ViewBinding$10", 2);
        $jacocoData = arrz2;
        return arrz2;
    }

}
