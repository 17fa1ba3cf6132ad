package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks on the third bound button to the fragment's shared onClick. Repeat clicks in
 * quick succession are filtered by the base class.
 */
class OutStoreSettingsClickListener3 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final OutStoreSettingsFragment target;

    OutStoreSettingsClickListener3(OutStoreSettingsFragmentViewBinding viewBinding, OutStoreSettingsFragment paramHandOverFragment) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target = paramHandOverFragment;
        arrayOfBoolean[0] = true;
    }

    @Override
    public void doClick(View paramView) {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Only the passed view tells the fragment which button fired, since every listener calls
        // this method.
        this.target.onClick(paramView);
        arrayOfBoolean[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(-2025685290532203256L, "com/eldalin/kds/settings/fragment/impl/OutStoreSettingsFragment_ViewBinding$3", 2);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
