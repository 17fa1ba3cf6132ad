/*
 * Sends debounced clicks on the dialog's confirm button to PartMakeCountSelectDlg.onClick; the
 * binding builds it with the dialog and sets it on that button.
 */
package com.eldalin.kds.produce.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SurePassClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * Dialog that receives the confirm clicks; set once when the listener is built.
     */
    final PartMakeCountSelectDlg target;

    SurePassClickListener(PartMakeCountSelectDlgBinding partMakeCountSelectDlgBinding, PartMakeCountSelectDlg target) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;

        $jacocoInit[0] = true;
    }

    /**
     * Reached only through the base class's onClick, which drops repeat taps first.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Fetches the two-slot probe array once and keeps it in the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrz = $jacocoData;
        if (arrz != null) {
            return arrz;
        }
        boolean[] arrz2 = Offline.getProbes(-9116467139108388036L, "com/eldalin/kds/produce/view/PartMakeCountSelectDlg_ViewBinding$1", 2);
        $jacocoData = arrz2;
        return arrz2;
    }

}
