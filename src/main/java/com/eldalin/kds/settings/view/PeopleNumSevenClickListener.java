/*
 * Forwards taps on the key looked up as R.id.peopleNumSvent to the dialog's shared onClick,
 * passing the tapped view unchanged.
 */
package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PeopleNumSevenClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final OutStoreCountSelectDlg target;

    PeopleNumSevenClickListener(OutStoreCountSelectDlgViewBinding outStoreCountSelectDlgViewBinding, OutStoreCountSelectDlg outStoreCountSelectDlg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = outStoreCountSelectDlg;
        $jacocoInit[0] = true;
    }

    /**
     * Called by the debouncing base only while its static enabled flag is set; the base clears
     * that flag and posts a re-enable first, so rapid taps across all debounced keys produce a
     * single call here.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] _jacocoData = $jacocoData;
        if (_jacocoData != null) {
            return _jacocoData;
        }
        boolean[] _jacocoData2 = Offline.getProbes(-4540801635120985958L, "com/eldalin/kds/settings/view/OutStoreCountSelectDlg_ViewBinding$9", 2);
        $jacocoData = _jacocoData2;
        return _jacocoData2;
    }
}
