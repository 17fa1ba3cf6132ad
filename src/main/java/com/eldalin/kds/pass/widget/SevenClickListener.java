/*
 * Attached to the R.id.seven view by PartPassCountSelectDlg_ViewBinding and removed in its unbind;
 * doClick hands the tapped view unchanged to the dialog's onClick.
 */
package com.eldalin.kds.pass.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Relays clicks to the dialog's onClick. Shared debouncing drops rapid taps on any button.
 */
class SevenClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    /**
     * Fetches this class's two coverage probes from JaCoCo on the first call and caches them in
     * the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-3751467209369804984L, "com/eldalin/kds/pass/widget/PartPassCountSelectDlg_ViewBinding$9", 2);
            $jacocoData = zArr;
        }
        return zArr;
    }

    final PartPassCountSelectDlg target;

    SevenClickListener(PartPassCountSelectDlg_ViewBinding binding, PartPassCountSelectDlg target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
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
