/*
 * Binds the views of an AllKDSListAdapter.SettingRightHolder row and wires its three buttons. The
 * constructor looks up eight display views and an edit layout. For each of the edit, clean and
 * config buttons it finds the view, stores it in the holder as a Button, keeps the raw view here,
 * and attaches a debounced listener that calls the holder's onClick. unbind clears every holder
 * field, detaches the three listeners through the kept views and nulls the target, so it can
 * succeed only once.
 */
package com.eldalin.kds.settings.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SettingRightHolderBinding<T extends AllKDSListAdapter.SettingRightHolder> implements Unbinder {

    private static transient boolean[] $jacocoData;

    /**
     * Holder being bound; null after unbind, which a repeat call checks.
     */
    protected T target;

    /**
     * Raw button views kept only so unbind can remove their listeners after the holder's fields
     * are nulled.
     */
    private View configButton;

    private View editButton;

    private View cleanButton;

    public SettingRightHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.mRootLayout = finder.findRequiredViewAsType(source, R.id.ly_settings_right_item, "field 'mRootLayout'", LinearLayout.class);
        $jacocoInit[1] = true;
        target.mEquipNameTxt = finder.findRequiredViewAsType(source, R.id.txt_equip_name, "field 'mEquipNameTxt'", TextView.class);
        $jacocoInit[2] = true;
        // Stored as plain View, so no type is checked.
        target.mStatusLy = finder.findRequiredView(source, R.id.ly_status_bg, "field 'mStatusLy'");
        $jacocoInit[3] = true;
        target.mStatusTxt = finder.findRequiredViewAsType(source, R.id.txt_status, "field 'mStatusTxt'", TextView.class);
        $jacocoInit[4] = true;
        target.mTypeTxt = finder.findRequiredViewAsType(source, R.id.txt_equip_type, "field 'mTypeTxt'", TextView.class);
        $jacocoInit[5] = true;
        target.mMacAddressTxt = finder.findRequiredViewAsType(source, R.id.txt_mac_address, "field 'mMacAddressTxt'", TextView.class);
        $jacocoInit[6] = true;
        target.mIPAddressTxt = finder.findRequiredViewAsType(source, R.id.txt_ip_address, "field 'mIPAddressTxt'", TextView.class);
        $jacocoInit[7] = true;
        target.mEquipNoTxt = finder.findRequiredViewAsType(source, R.id.txt_equip_no, "field 'mEquipNoTxt'", TextView.class);
        $jacocoInit[8] = true;
        // Lookup and cast are separate steps, so one View both fills mEditBtn and gets the
        // listener.
        View view = finder.findRequiredView(source, R.id.btn_edit, "field 'mEditBtn' and method 'onClick'");
        $jacocoInit[9] = true;
        // Fails if btn_edit is not a Button.
        target.mEditBtn = finder.castView(view, R.id.btn_edit, "field 'mEditBtn'", Button.class);
        this.editButton = view;
        $jacocoInit[10] = true;
        // The listener keeps only the target; this binding is passed but not stored.
        view.setOnClickListener(new SettingRightEditClickListener(this, target));
        $jacocoInit[11] = true;
        // view is reused for the next button; editButton already holds the previous one.
        view = finder.findRequiredView(source, R.id.btn_clean, "field 'mCleanBtn' and method 'onClick'");
        $jacocoInit[12] = true;
        target.mCleanBtn = finder.castView(view, R.id.btn_clean, "field 'mCleanBtn'", Button.class);
        this.cleanButton = view;
        $jacocoInit[13] = true;
        view.setOnClickListener(new SettingRightCleanClickListener(this, target));
        $jacocoInit[14] = true;
        view = finder.findRequiredView(source, R.id.btn_setting_right_config, "field 'mConfigBtn' and method 'onClick'");
        $jacocoInit[15] = true;
        target.mConfigBtn = finder.castView(view, R.id.btn_setting_right_config, "field 'mConfigBtn'", Button.class);
        this.configButton = view;
        $jacocoInit[16] = true;
        view.setOnClickListener(new SettingRightConfigClickListener(this, target));
        $jacocoInit[17] = true;
        target.mEditLy = finder.findRequiredViewAsType(source, R.id.ly_edit, "field 'mEditLy'", LinearLayout.class);
        $jacocoInit[18] = true;
    }

    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[19] = true;
        // A second unbind throws instead of nulling fields of a holder that may have been bound
        // again.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[20] = true;
            throw illegalStateException;
        }
        // Holder fields go first; the listeners are then removed through the views kept here,
        // since the holder no longer has them.
        target.mRootLayout = null;
        target.mEquipNameTxt = null;
        target.mStatusLy = null;
        target.mStatusTxt = null;
        target.mTypeTxt = null;
        target.mMacAddressTxt = null;
        target.mIPAddressTxt = null;
        target.mEquipNoTxt = null;
        target.mEditBtn = null;
        target.mCleanBtn = null;
        target.mConfigBtn = null;
        target.mEditLy = null;
        $jacocoInit[21] = true;
        // Removing each listener drops its reference to the holder.
        this.editButton.setOnClickListener(null);
        this.editButton = null;
        $jacocoInit[22] = true;
        this.cleanButton.setOnClickListener(null);
        this.cleanButton = null;
        $jacocoInit[23] = true;
        this.configButton.setOnClickListener(null);
        this.configButton = null;
        // Nulled last, marking the binding as spent for the check above.
        this.target = null;
        $jacocoInit[24] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // 25 probe slots, indices 0 to 24, fetched on first use.
        boolean[] probes = Offline.getProbes(7395382037788363647L, "com/eldalin/kds/settings/adapter/AllKDSListAdapter$SettingRightHolder_ViewBinding", 25);
        $jacocoData = probes;
        return probes;
    }
}
