package com.eldalin.kds.privacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards a click on cb_check2 to the dialog's onViewClicked. As a Butter Knife
 * DebouncingOnClickListener, it drops a tap that arrives while an earlier debounced tap is still
 * pending.
 */
class DetailCheck2ClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PrivacyDetailDialog target;

    /**
     * Instantiates a new Detail check 2 click listener.
     *
     * @param binding the privacy detail dialog binding
     * @param target  the privacy detail dialog
     */
    DetailCheck2ClickListener(PrivacyDetailDialogBinding binding, PrivacyDetailDialog target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onViewClicked(v);
        $jacocoInit[1] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Two probes: index 0 for the constructor, index 1 for doClick.
        boolean[] probes = Offline.getProbes(3730506865589416260L, "com/eldalin/kds/privacy/PrivacyDetailDialog_ViewBinding$2", 2);
        $jacocoData = probes;
        return probes;
    }
}
