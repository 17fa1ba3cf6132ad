package com.eldalin.kds.pass.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Confirm-button handler that delegates to the dialog's onClick. Debouncing makes a fast double
 * tap submit only once, and it also blocks other buttons briefly.
 */
class SurePassClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(3646176591565749384L, "com/eldalin/kds/pass/widget/PartPassCountSelectDlg_ViewBinding$1", 2);
            $jacocoData = zArr;
        }
        return zArr;
    }

    /**
     * Keeps the dialog alive as long as the button holds this listener.
     */
    final PartPassCountSelectDlg val$target;

    SurePassClickListener(PartPassCountSelectDlg_ViewBinding this$0, PartPassCountSelectDlg partPassCountSelectDlg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.val$target = partPassCountSelectDlg;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        this.val$target.onClick(p0);
        $jacocoInit[1] = true;
    }
}
