/*
 * Sends debounced taps on the other arrow image to the fragment's changeWindowTye with that image
 * as the argument. The left-fragment binder creates it alongside the left-arrow listener.
 */
package com.eldalin.kds.produce.dish.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class WindowTypeRightClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ProduceLeftFragment target;
    private static transient /* synthetic */ boolean[] $jacocoData;

    /**
     * The binder argument is ignored; only the fragment is kept for later clicks.
     */
    WindowTypeRightClickListener(ProduceLeftFragmentViewBinder binder, ProduceLeftFragment fragment) {
        boolean[] $jacocoInit = WindowTypeRightClickListener.$jacocoInit();
        this.target = fragment;
        $jacocoInit[0] = true;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Shares changeWindowTye with the left-arrow listener, so the fragment has to use the view
        // argument to tell which direction was tapped.
        boolean[] $jacocoInit = WindowTypeRightClickListener.$jacocoInit();
        this.target.changeWindowTye(view);
        $jacocoInit[1] = true;
    }

    /**
     * Lazily fetches and caches the two-slot probe array: slot 0 records construction and slot 1
     * records each forwarded click.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-5706253937152582914L, "com/eldalin/kds/produce/dish/fragment/ProduceLeftFragment_ViewBinding$4", 2);
        $jacocoData = probes;
        return probes;
    }
}
