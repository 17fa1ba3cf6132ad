/*
 * Forwards taps on the chooser's right bar button to PrinterDeviceChooseFragment.onClick through
 * Butter Knife's debounce, recording JaCoCo coverage probes.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PrinterDeviceChooseRightClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PrinterDeviceChooseFragment target;

    PrinterDeviceChooseRightClickListener(PrinterDeviceChooseFragmentViewBinding printerDeviceChooseFragmentViewBinding, PrinterDeviceChooseFragment printerDeviceChooseFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = printerDeviceChooseFragment;
        $jacocoInit[0] = true;
    }

    /**
     * Runs from the base class onClick only when the debounce flag shared by all its listeners is
     * set. A second tap, on this or any other debounced view, is dropped until the re-enable
     * posted to the main thread has run.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Caches the two probes on first use.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(6856361295401330135L, "com/eldalin/kds/settings/fragment/impl/PrinterDeviceChooseFragment_ViewBinding$2", 2);
        $jacocoData = probes;
        return probes;
    }
}
