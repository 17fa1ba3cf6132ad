/*
 * Forwards taps on the printer-device chooser's back button to
 * PrinterDeviceChooseFragment.onClick. It passes through Butter Knife's debounce check first and
 * records JaCoCo coverage probes along the way.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PrinterDeviceChooseBackClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PrinterDeviceChooseFragment target;

    PrinterDeviceChooseBackClickListener(PrinterDeviceChooseFragmentViewBinding printerDeviceChooseFragmentViewBinding, PrinterDeviceChooseFragment printerDeviceChooseFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = printerDeviceChooseFragment;
        $jacocoInit[0] = true;
    }

    /**
     * The base class onClick calls this only while its shared debounce flag is set. The clicked
     * view is handed on unchanged as the fragment handler's only argument.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Fetches the two-slot probe array from JaCoCo once and caches it in the static field. Slot 0
     * marks construction and slot 1 a forwarded click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-9217443548020370296L, "com/eldalin/kds/settings/fragment/impl/PrinterDeviceChooseFragment_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
