/*
 * Forwards taps on the R.id.sure_pass view, which is also stored in the dialog's btnSurePass
 * field, to the dialog's onClick. PartPassCountSelectDlg_ViewBinding attaches this listener and
 * detaches it in unbind.
 */
package com.eldalin.kds.pass.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SurePassClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    /**
     * Fetches this class's two coverage probes from JaCoCo on the first call and caches them in
     * the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(3646176591565749384L, "com/eldalin/kds/pass/widget/PartPassCountSelectDlg_ViewBinding$1", 2);
            $jacocoData = zArr;
        }
        return zArr;
    }

    final PartPassCountSelectDlg target;

    SurePassClickListener(PartPassCountSelectDlg_ViewBinding binding, PartPassCountSelectDlg partPassCountSelectDlg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = partPassCountSelectDlg;
        $jacocoInit[0] = true;
    }

    /**
     * Probe 1 is set only after the dialog's onClick returns, so a throw from onClick leaves it
     * unset.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }
}
