/*
 * Implements ButterKnife's ViewBinder for ProdKDSListAdapter.EquipmentHolder. Each bind request is
 * handed to a new ProdKDSEquipmentHolderBinding built from the target, finder and source, and its
 * Unbinder goes back to the caller. The class keeps no state of its own beyond JaCoCo probes.
 */
package com.eldalin.kds.settings.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class ProdKDSListAdapter$EquipmentHolder_ViewBinder implements ViewBinder<ProdKDSListAdapter.EquipmentHolder> {

    private static transient boolean[] $jacocoData;

    public ProdKDSListAdapter$EquipmentHolder_ViewBinder() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Forwards straight to bindHolder and returns that Unbinder unchanged.
     */
    public Unbinder bind(Finder finder, ProdKDSListAdapter.EquipmentHolder target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        Unbinder bindHolder = bindHolder(finder, target, source);
        $jacocoInit[2] = true;
        return bindHolder;
    }

    public Unbinder bindHolder(Finder finder, ProdKDSListAdapter.EquipmentHolder target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // A fresh binding per call, so each holder gets its own Unbinder.
        Unbinder prodKDSEquipmentHolderBinding = new ProdKDSEquipmentHolderBinding<>(target, finder, source);
        $jacocoInit[1] = true;
        return prodKDSEquipmentHolderBinding;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Three probe slots: constructor, bindHolder and bind.
        boolean[] probes = Offline.getProbes(-3455659199015927487L, "com/eldalin/kds/settings/adapter/ProdKDSListAdapter$EquipmentHolder_ViewBinder", 3);
        $jacocoData = probes;
        return probes;
    }
}
