/*
 * Connects the eight views of a production KDS equipment row to its holder and later cuts them
 * loose, following the ButterKnife Unbinder contract. The constructor records the target and then
 * fills the tag, name, MAC, IP, type and status text views, the check box and the divider, in that
 * order. unbind nulls each of those fields, then the target reference. Views on the holder are
 * valid only from construction until the single permitted unbind, and a second unbind throws.
 */
package com.eldalin.kds.settings.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * View binding for ProdKDSListAdapter.EquipmentHolder.
 */
public class ProdKDSEquipmentHolderBinding<T extends ProdKDSListAdapter.EquipmentHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;

	/**
	 * Cleared by unbind; a null value here means the bindings are already released.
	 */
	protected T target;

    /**
     * The target is assigned first, so the binding references the holder even if a later lookup
     * throws partway through.
     */
    public ProdKDSEquipmentHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = ProdKDSEquipmentHolderBinding.$jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
		// Required typed lookup: if the id is absent, or the view is not a TextView, it throws
		// with the field named in the message.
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
		// The divider is fetched untyped, so any View type is accepted.
		target.mGapLine = finder.findRequiredView(source, R.id.gap_line, "field 'mGapLine'");
        $jacocoInit[8] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = ProdKDSEquipmentHolderBinding.$jacocoInit();
        T target = this.target;
        $jacocoInit[9] = true;
        // A repeat unbind reaches this branch because the first call left the target null.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[10] = true;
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
        // Dropping the target last turns any further unbind into an exception.
        this.target = null;
        $jacocoInit[11] = true;
    }

    /**
     * Fetches the twelve-slot probe array, for indices 0 to 11, on first use and returns the
     * cached array afterwards.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-8673892918036088792L, "com/eldalin/kds/settings/adapter/ProdKDSListAdapter$EquipmentHolder_ViewBinding", 12);
        $jacocoData = probes;
        return probes;
    }
}
