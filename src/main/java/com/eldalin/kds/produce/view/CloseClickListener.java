/*
 * Sends debounced clicks on the dialog's close image to PartMakeCountSelectDlg.onClick; the
 * binding creates it with the dialog and installs it on the close view.
 */
package com.eldalin.kds.produce.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class CloseClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * Dialog that receives the close clicks; set once when the binding builds the listener.
     */
    final PartMakeCountSelectDlg target;

    CloseClickListener(PartMakeCountSelectDlgBinding partMakeCountSelectDlgBinding, PartMakeCountSelectDlg target) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;

        $jacocoInit[0] = true;
    }

    /**
     * Reached only through the base class's onClick, which filters repeat taps first.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Fetches the two-slot probe array once and caches it statically.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrz = $jacocoData;
        if (arrz != null) {
            return arrz;
        }
        boolean[] arrz2 = Offline.getProbes(-715446344057901894L, "com/eldalin/kds/produce/view/PartMakeCountSelectDlg_ViewBinding$2", 2);
        $jacocoData = arrz2;
        return arrz2;
    }

}
