/*
 * Puts the five views of a pass-list left setting row onto its holder and releases them through
 * the ButterKnife Unbinder contract. The constructor finds three text views, a check box and a
 * divider view in source, one after another, and writes each straight into a holder field. unbind
 * nulls the same five fields and then the target reference. The holder's fields may only be read
 * after binding, and unbind may run only once.
 */
package com.eldalin.kds.settings.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * View binding for PassListAdapter.SettingLeftHolder.
 */
public class PassListSettingLeftHolderBinding<T extends PassListAdapter.SettingLeftHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;

	protected T target;

    /**
     * Each required lookup fails with an exception naming its field if the id is missing, so a bad
     * layout stops construction at the first missing view.
     */
    public PassListSettingLeftHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = PassListSettingLeftHolderBinding.$jacocoInit();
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
		// The divider uses the untyped lookup, so the field gets a plain View with no cast.
		target.mGapLine = finder.findRequiredView(source, R.id.gap_line, "field 'mGapLine'");
        $jacocoInit[5] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = PassListSettingLeftHolderBinding.$jacocoInit();
        T target = this.target;
        $jacocoInit[6] = true;
        // A null target means unbind has already run, so a second call throws instead of doing
        // nothing.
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
        // Clearing the reference last is what sends any later unbind into the check above.
        this.target = null;
        $jacocoInit[8] = true;
    }

    /**
     * Gets the probe array once and caches it; its nine slots cover indices 0 to 8 used above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-3006205981638490066L, "com/eldalin/kds/settings/adapter/PassListAdapter$SettingLeftHolder_ViewBinding", 9);
        $jacocoData = probes;
        return probes;
    }
}
