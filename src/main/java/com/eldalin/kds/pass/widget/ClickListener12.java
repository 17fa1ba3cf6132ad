package com.eldalin.kds.pass.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Relays clicks to the dialog's onClick. Because ButterKnife debouncing is shared, a quick tap on
 * any other bound button is dropped as well.
 */
class ClickListener12 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(3259885029561401371L, "com/eldalin/kds/pass/widget/PartPassCountSelectDlg_ViewBinding$13", 2);
            $jacocoData = zArr;
        }
        return zArr;
    }

    /**
     * Holds the dialog until unbind() detaches this listener from the view.
     */
    final PartPassCountSelectDlg val$target;

    ClickListener12(PartPassCountSelectDlg_ViewBinding this$0, PartPassCountSelectDlg partPassCountSelectDlg) {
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
