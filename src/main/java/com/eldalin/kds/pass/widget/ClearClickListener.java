/*
 * Forwards taps on the R.id.clear view to the dialog's onClick. PartPassCountSelectDlg_ViewBinding
 * attaches this listener and removes it in unbind, and butterknife's debouncing base class calls
 * doClick.
 */
package com.eldalin.kds.pass.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClearClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    /**
     * Fetches this class's two coverage probes from JaCoCo on the first call and caches them in
     * the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(2095030158190161984L, "com/eldalin/kds/pass/widget/PartPassCountSelectDlg_ViewBinding$14", 2);
            $jacocoData = zArr;
        }
        return zArr;
    }

    final PartPassCountSelectDlg target;

    ClearClickListener(PartPassCountSelectDlg_ViewBinding binding, PartPassCountSelectDlg target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
    }

    /**
     * The clicked view reaches the dialog unchanged; probe 1 is set only if onClick returns
     * normally.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }
}
