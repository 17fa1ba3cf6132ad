package com.eldalin.kds.pass.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks to the dialog's onClick. Taps made before ButterKnife's shared debounce flag
 * resets are discarded, even on different views.
 */
class ClickListener3 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-5507348189023993972L, "com/eldalin/kds/pass/widget/PartPassCountSelectDlg_ViewBinding$3", 2);
            $jacocoData = zArr;
        }
        return zArr;
    }

    /**
     * The dialog reference stays until unbind() clears the listener.
     */
    final PartPassCountSelectDlg val$target;

    ClickListener3(PartPassCountSelectDlg_ViewBinding this$0, PartPassCountSelectDlg partPassCountSelectDlg) {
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
