package com.eldalin.kds.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Routes clicks on the peopleNumClear key to the dialog's single onClick. Further clicks on any
 * debounced view are ignored until the base's posted re-enable runs.
 */
class PeopleNumClearClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final OutStoreCountSelectDlg target;

    PeopleNumClearClickListener(OutStoreCountSelectDlgViewBinding outStoreCountSelectDlgViewBinding, OutStoreCountSelectDlg outStoreCountSelectDlg) {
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
     * Loads the two probes once and caches them. Slot 0 marks construction and slot 1 marks a
     * handled click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] _jacocoData = $jacocoData;
        if (_jacocoData != null) {
            return _jacocoData;
        }
        boolean[] _jacocoData2 = Offline.getProbes(-2660815917609293528L, "com/eldalin/kds/settings/view/OutStoreCountSelectDlg_ViewBinding$12", 2);
        $jacocoData = _jacocoData2;
        return _jacocoData2;
    }
}
