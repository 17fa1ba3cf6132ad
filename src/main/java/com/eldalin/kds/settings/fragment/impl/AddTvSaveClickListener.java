/*
 * Sends clicks on the add-TV screen's save button (R.id.save_btn) to AddTvDeviceFragment.onClick.
 * The debouncing base class filters out rapid repeat taps first. AddTvDeviceFragmentUnbinder
 * creates this listener and detaches it in unbind.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class AddTvSaveClickListener extends DebouncingOnClickListener {
    private static transient boolean[] probeCache;
    final AddTvDeviceFragment target;

    AddTvSaveClickListener(AddTvDeviceFragmentUnbinder addTvDeviceFragmentUnbinder, AddTvDeviceFragment addTvDeviceFragment) {
        boolean[] probes = initProbes();
        this.target = addTvDeviceFragment;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] probes = initProbes();
        this.target.onClick(view);
        // This is reached only when the fragment's onClick returns without throwing.
        probes[1] = true;
    }

    // Lazily fetches and caches the coverage probes of this class.
    private static boolean[] initProbes() {
        boolean[] probes = probeCache;
        if (probes == null) {
            // There are two probe slots: index 0 marks a finished constructor and index 1 a
            // finished doClick.
            probes = Offline.getProbes(-5960105486122984576L, "com/eldalin/kds/settings/fragment/impl/AddTvDeviceFragment_ViewBinding$2", 2);
            probeCache = probes;
        }
        return probes;
    }
}
