package com.eldalin.kds.privacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards a click on cb_check_2 to the dialog's onViewClicked. As a Butter Knife
 * DebouncingOnClickListener, it drops a tap that arrives while an earlier debounced tap is still
 * pending.
 */
class CheckClickListener2 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final /* synthetic */ PrivacyDetailDialog val$target;

    /**
     * Instantiates a new Check click listener 2.
     *
     * @param privacyDetailDialogBinding the privacy detail dialog binding
     * @param privacyDetailDialog        the privacy detail dialog
     */
    CheckClickListener2(PrivacyDetailDialogBinding privacyDetailDialogBinding, PrivacyDetailDialog privacyDetailDialog) {
        boolean[] $jacocoInit = $jacocoInit();
        this.val$target = privacyDetailDialog;
        $jacocoInit[0] = true;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        this.val$target.onViewClicked(v);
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
