/*
 * Sends clicks on the timeout-warning screen's minus image (R.id.iv_minus) to
 * TimeoutWarnContentFragment.onClick. ButterKnife's debouncing base class filters out rapid repeat
 * taps before doClick runs. TimeoutWarnContentFragmentViewBinding creates it and clears it in
 * unbind.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TimeoutWarnMinusClickListener extends DebouncingOnClickListener {
    private static transient boolean[] probeCache;
    final TimeoutWarnContentFragment target;

    TimeoutWarnMinusClickListener(TimeoutWarnContentFragmentViewBinding timeoutWarnContentFragmentViewBinding, TimeoutWarnContentFragment timeoutWarnContentFragment) {
        boolean[] probes = initProbes();
        this.target = timeoutWarnContentFragment;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] probes = initProbes();
        this.target.onClick(view);
        // This is set only after the fragment's onClick returns normally.
        probes[1] = true;
    }

    // Lazily fetches and caches the coverage probes of this class.
    private static boolean[] initProbes() {
        boolean[] probes = probeCache;
        if (probes == null) {
            // There are two probe slots: index 0 marks a finished constructor and index 1 a
            // finished doClick.
            probes = Offline.getProbes(6387302243479116492L, "com/eldalin/kds/settings/fragment/impl/TimeoutWarnContentFragment_ViewBinding$1", 2);
            probeCache = probes;
        }
        return probes;
    }
}
