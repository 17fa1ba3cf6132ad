package com.eldalin.kds.privacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards a click on btn_agree to the dialog's onViewClicked. As a Butter Knife
 * DebouncingOnClickListener, it drops a tap that arrives while an earlier debounced tap is still
 * pending.
 */
class RemindClickListener3 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final /* synthetic */ PrivacyRemindDialog val$target;

    /**
     * Instantiates a new Remind click listener 3.
     *
     * @param privacyRemindDialogBinding the privacy remind dialog binding
     * @param privacyRemindDialog        the privacy remind dialog
     */
    RemindClickListener3(PrivacyRemindDialogBinding privacyRemindDialogBinding, PrivacyRemindDialog privacyRemindDialog) {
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
        boolean[] probes = Offline.getProbes(2402478285145464449L, "com/eldalin/kds/privacy/PrivacyRemindDialog_ViewBinding$3", 2);
        $jacocoData = probes;
        return probes;
    }
}
