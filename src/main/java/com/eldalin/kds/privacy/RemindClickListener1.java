package com.eldalin.kds.privacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards a click on btn_pre_page to the dialog's onViewClicked. As a Butter Knife
 * DebouncingOnClickListener, it drops a tap that arrives while an earlier debounced tap is still
 * pending.
 */
class RemindClickListener1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final /* synthetic */ PrivacyRemindDialog val$target;

    /**
     * Instantiates a new Remind click listener 1.
     *
     * @param privacyRemindDialogBinding the privacy remind dialog binding
     * @param privacyRemindDialog        the privacy remind dialog
     */
    RemindClickListener1(PrivacyRemindDialogBinding privacyRemindDialogBinding, PrivacyRemindDialog privacyRemindDialog) {
        boolean[] $jacocoInit = $jacocoInit();
        this.val$target = privacyRemindDialog;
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
        boolean[] probes = Offline.getProbes(-3508728058153582397L, "com/eldalin/kds/privacy/PrivacyRemindDialog_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
