/*
 * Binds the ten views of a pick-up TV device row to its holder and clears them again, following
 * the ButterKnife Unbinder contract. The constructor stores the target and then fills its fields
 * in a fixed order: a this-device tag, name, MAC, IP, type and status texts, a check box, a
 * divider, a type title and a check button. unbind checks that the target is still set, nulls all
 * ten fields, and forgets the target. As a result, the holder's views are usable only between
 * construction and the single allowed unbind.
 */
package com.eldalin.kds.settings.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * View binding for PickUpTvDeviceListAdapter.ViewHolder.
 */
public class PickUpTvDeviceViewHolderBinding<T extends PickUpTvDeviceListAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;

	protected T target;

    /**
     * The target is stored before any lookup, so if a required view is missing the binding already
     * points at a partly filled holder when the exception leaves the constructor.
     */
    public PickUpTvDeviceViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = PickUpTvDeviceViewHolderBinding.$jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
		// A required lookup throws, naming the field, when its id is missing from source; each id
		// below must exist in the row layout.
		target.mThisKDSTagTxt = finder.findRequiredViewAsType(source, R.id.txt_is_this_kds_tag, "field 'mThisKDSTagTxt'", TextView.class);
        $jacocoInit[1] = true;
		target.mEquipNameTxt = finder.findRequiredViewAsType(source, R.id.txt_equip_name, "field 'mEquipNameTxt'", TextView.class);
        $jacocoInit[2] = true;
		target.mMACAddrTxt = finder.findRequiredViewAsType(source, R.id.txt_mac_address, "field 'mMACAddrTxt'", TextView.class);
        $jacocoInit[3] = true;
		target.mIPAddrTxt = finder.findRequiredViewAsType(source, R.id.txt_ip_address, "field 'mIPAddrTxt'", TextView.class);
        $jacocoInit[4] = true;
		target.mEquipTypeText = finder.findRequiredViewAsType(source, R.id.txt_equip_type, "field 'mEquipTypeText'", TextView.class);
        $jacocoInit[5] = true;
		target.mStatusTxt = finder.findRequiredViewAsType(source, R.id.txt_status, "field 'mStatusTxt'", TextView.class);
        $jacocoInit[6] = true;
		target.mCheckBox = finder.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", CheckBox.class);
        $jacocoInit[7] = true;
		// The divider is looked up without a type, so it stays a plain View.
		target.mGapLine = finder.findRequiredView(source, R.id.gap_line, "field 'mGapLine'");
        $jacocoInit[8] = true;
		target.mEquipTypeTitleText = finder.findRequiredViewAsType(source, R.id.txt_equip_type_title, "field 'mEquipTypeTitleText'", TextView.class);
        $jacocoInit[9] = true;
		// The check button is bound last, after the type title; its probe index 10 closes the
		// constructor.
		target.btnCheck = finder.findRequiredViewAsType(source, R.id.btn_check, "field 'btnCheck'", Button.class);
        $jacocoInit[10] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = PickUpTvDeviceViewHolderBinding.$jacocoInit();
        T target = this.target;
        $jacocoInit[11] = true;
        // A second unbind finds the target already null and throws the stated exception.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[12] = true;
            throw illegalStateException;
        }
        target.mThisKDSTagTxt = null;
        target.mEquipNameTxt = null;
        target.mMACAddrTxt = null;
        target.mIPAddrTxt = null;
        target.mEquipTypeText = null;
        target.mStatusTxt = null;
        target.mCheckBox = null;
        target.mGapLine = null;
        target.mEquipTypeTitleText = null;
        target.btnCheck = null;
        // Dropping the reference after the fields are nulled is what makes the check above catch
        // repeat calls.
        this.target = null;
        $jacocoInit[13] = true;
    }

    /**
     * Returns the cached probe array, or fetches a 14-slot array on first use and keeps it for
     * later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(5350892013318314043L, "com/eldalin/kds/settings/adapter/PickUpTvDeviceListAdapter$ViewHolder_ViewBinding", 14);
        $jacocoData = probes;
        return probes;
    }
}
