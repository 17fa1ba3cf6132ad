/*
 * Binds the five views of a production cell left setting row onto its holder and releases them
 * through the ButterKnife Unbinder contract. The construction order is sell name, equipment names
 * and unusual status texts, then the check box, then the divider. unbind nulls those five fields
 * in the same order and then clears the target. A holder must be bound before its fields are read,
 * and the binding can be unbound only once.
 */
package com.eldalin.kds.settings.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * View binding for ProdCellListAdapter.SettingLeftHolder.
 */
public class ProdCellSettingLeftHolderBinding<T extends ProdCellListAdapter.SettingLeftHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;

	/**
	 * Holds the bound holder until unbind; the null check in unbind relies on this field being
	 * cleared.
	 */
	protected T target;

    /**
     * Every view comes from source through a required lookup, so a layout that lacks any of these
     * ids makes the constructor throw.
     */
    public ProdCellSettingLeftHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = ProdCellSettingLeftHolderBinding.$jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
		target.mSellNameTxt = finder.findRequiredViewAsType(source, R.id.txt_sell_name, "field 'mSellNameTxt'", TextView.class);
        $jacocoInit[1] = true;
		target.mEquipNamesTxt = finder.findRequiredViewAsType(source, R.id.txt_equip_names, "field 'mEquipNamesTxt'", TextView.class);
        $jacocoInit[2] = true;
		target.mSellUnusualStatusTxt = finder.findRequiredViewAsType(source, R.id.txt_sell_unusual_status, "field 'mSellUnusualStatusTxt'", TextView.class);
        $jacocoInit[3] = true;
		target.mCheckBox = finder.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", CheckBox.class);
        $jacocoInit[4] = true;
		// The gap line uses the untyped lookup because the holder field needs only a View.
		target.mGapLine = finder.findRequiredView(source, R.id.gap_line, "field 'mGapLine'");
        $jacocoInit[5] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = ProdCellSettingLeftHolderBinding.$jacocoInit();
        T target = this.target;
        $jacocoInit[6] = true;
        // Throws the stated exception when unbind is called after the target has already been
        // cleared.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[7] = true;
            throw illegalStateException;
        }
        target.mSellNameTxt = null;
        target.mEquipNamesTxt = null;
        target.mSellUnusualStatusTxt = null;
        target.mCheckBox = null;
        target.mGapLine = null;
        // Clearing the target after the fields means a repeat call fails at the check instead of
        // touching the holder again.
        this.target = null;
        $jacocoInit[8] = true;
    }

    /**
     * Returns the cached probe array, or fetches one with nine slots on the first call and stores
     * it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-1450858617280532117L, "com/eldalin/kds/settings/adapter/ProdCellListAdapter$SettingLeftHolder_ViewBinding", 9);
        $jacocoData = probes;
        return probes;
    }
}
