package com.eldalin.kds.pass.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks on its view to the dialog's onClick. ButterKnife's debouncing drops further
 * clicks until its shared flag resets, and that flag covers the other buttons too.
 */
class ClickListener9 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(3502468581249788756L, "com/eldalin/kds/pass/widget/PartPassCountSelectDlg_ViewBinding$10", 2);
            $jacocoData = zArr;
        }
        return zArr;
    }

    /**
     * Strong reference to the dialog. It lasts until unbind() removes this listener.
     */
    final PartPassCountSelectDlg val$target;

    ClickListener9(PartPassCountSelectDlg_ViewBinding this$0, PartPassCountSelectDlg partPassCountSelectDlg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.val$target = partPassCountSelectDlg;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        this.val$target.onClick(p0);
        $jacocoInit[1] = true;
    }
}
