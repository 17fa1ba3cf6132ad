package com.eldalin.kds.produce.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks on layout_produce_main_dish_setting to the fragment's shared onClick. The fragment must tell sources
 * apart by the view passed in. DebouncingOnClickListener drops rapid repeat clicks.
 */
class DishSettingClickListener extends DebouncingOnClickListener {

    private static transient boolean[] $jacocoData;

    final ProduceRightBaseFragment target;

    DishSettingClickListener(ProduceRightBaseFragment_ViewBinding binding, ProduceRightBaseFragment produceRightBaseFragment) {
        boolean[] probes = $jacocoInit();
        this.target = produceRightBaseFragment;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        this.target.onClick(view);
        probes[1] = true;
    }

    // Lazily loads the coverage probes for this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Two probes, indices 0 and 1. Resize this if probes are added.
        boolean[] probes = Offline.getProbes(-1927901373883284212L, "com/eldalin/kds/produce/fragment/ProduceRightBaseFragment_ViewBinding$6", 2);
        $jacocoData = probes;
        return probes;
    }
}
