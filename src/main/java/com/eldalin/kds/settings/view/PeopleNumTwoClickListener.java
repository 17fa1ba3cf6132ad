/*
 * One of the per-key listeners the view binding creates; it holds only the dialog and forwards the
 * tapped view unchanged.
 */
package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Sends clicks on the peopleNumTwo key to the dialog's common onClick. Clicks on any debounced view
 * are dropped until the base's posted re-enable runs.
 */
class PeopleNumTwoClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * Set once in the constructor; the binding argument is not stored, so this listener keeps only
     * the dialog reachable.
     */
    final OutStoreCountSelectDlg target;

    PeopleNumTwoClickListener(OutStoreCountSelectDlgViewBinding outStoreCountSelectDlgViewBinding, OutStoreCountSelectDlg outStoreCountSelectDlg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = outStoreCountSelectDlg;
        $jacocoInit[0] = true;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Fetches the two-slot probe array on first use and caches it in the static field; slot 0
     * marks construction and slot 1 a forwarded click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] _jacocoData = $jacocoData;
        if (_jacocoData != null) {
            return _jacocoData;
        }
        boolean[] _jacocoData2 = Offline.getProbes(-5503551329703170358L, "com/eldalin/kds/settings/view/OutStoreCountSelectDlg_ViewBinding$4", 2);
        $jacocoData = _jacocoData2;
        return _jacocoData2;
    }
}
