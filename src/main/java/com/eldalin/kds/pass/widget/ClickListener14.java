package com.eldalin.kds.pass.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Relays clicks to the dialog's onClick. It is attached to a view earlier than ClickListener9.
 * Shared debouncing drops rapid taps on any button.
 */
class ClickListener14 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-3751467209369804984L, "com/eldalin/kds/pass/widget/PartPassCountSelectDlg_ViewBinding$9", 2);
            $jacocoData = zArr;
        }
        return zArr;
    }

    /**
     * Dialog reference, released when unbind() detaches this listener.
     */
    final PartPassCountSelectDlg val$target;

    ClickListener14(PartPassCountSelectDlg_ViewBinding this$0, PartPassCountSelectDlg partPassCountSelectDlg) {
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
