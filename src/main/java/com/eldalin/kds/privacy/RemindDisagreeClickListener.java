package com.eldalin.kds.privacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards a click on btn_disagree to the dialog's onViewClicked. As a Butter Knife
 * DebouncingOnClickListener, it drops a tap that arrives while an earlier debounced tap is still
 * pending.
 */
class RemindDisagreeClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PrivacyRemindDialog target;

    /**
     * Instantiates a new Remind disagree click listener.
     *
     * @param binding the privacy remind dialog binding
     * @param target  the privacy remind dialog
     */
    RemindDisagreeClickListener(PrivacyRemindDialogBinding binding, PrivacyRemindDialog target) {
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
        boolean[] probes = Offline.getProbes(-6353783774311410313L, "com/eldalin/kds/privacy/PrivacyRemindDialog_ViewBinding$2", 2);
        $jacocoData = probes;
        return probes;
    }
}
