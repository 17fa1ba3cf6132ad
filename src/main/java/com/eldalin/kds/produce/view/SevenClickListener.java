/*
 * Forwards the seven key's clicks: the binding creates this listener with the dialog, sets it on
 * the seven view, and each click the base accepts is passed on unchanged.
 */
package com.eldalin.kds.produce.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards debounced clicks on the dialog's seven key to PartMakeCountSelectDlg.onClick.
 * DebouncingOnClickListener suppresses extra clicks until it re-enables.
 */
class SevenClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * Dialog that receives forwarded clicks; set once in the constructor.
     */
    final PartMakeCountSelectDlg target;

    SevenClickListener(PartMakeCountSelectDlgBinding partMakeCountSelectDlgBinding, PartMakeCountSelectDlg target) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;

        $jacocoInit[0] = true;
    }

    /**
     * Run by the base class's onClick after its debounce check, not by the view directly.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Returns the two-slot probe array, fetched on the first call and cached after.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrz = $jacocoData;
        if (arrz != null) {
            return arrz;
        }
        boolean[] arrz2 = Offline.getProbes(3607149684861099881L, "com/eldalin/kds/produce/view/PartMakeCountSelectDlg_ViewBinding$9", 2);
        $jacocoData = arrz2;
        return arrz2;
    }

}
