/*
 * Binds the production-cell edit screen's views into a ProdKDSCellEditFragment and later clears
 * them. The constructor resolves every view through the Butter Knife Finder in a fixed order and
 * writes most of them into fragment fields. It attaches seven click listeners, all calling the
 * fragment's single onClick: back, save, the auto-pass dish image and four layouts bound for
 * clicks only. It remembers those seven views so unbind can detach the listeners. unbind nulls the
 * fragment fields, detaches the listeners, drops the target and throws if called again.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.settings.view.ContainerScrollView;
import com.eldalin.kds.settings.view.PageListView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * T allows a fragment subclass. Because the fields are assigned directly, renaming a fragment
 * field or making it private breaks this class at compile time.
 */
public class ProdKDSCellEditFragmentViewBinding<T extends ProdKDSCellEditFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;
    /**
     * These are the seven views that carry listeners. extraClickView1 to extraClickView4 hold
     * visible_dish_type_layout, equipment_layout, service_area_layout and choose_printer_layout.
     * Those four have no fragment field, so these fields are the only way to reach them for
     * detaching.
     */
    private View backButtonView, saveButtonView, autoPassDishView, extraClickView1, extraClickView2,
            extraClickView3, extraClickView4;

    /**
     * Every lookup is required: a missing id or a view of another type throws
     * IllegalStateException, whose message names the quoted field or method. Fields are written as
     * they are found, so a failure part-way leaves the earlier fields and listeners already set on
     * the fragment.
     */
    public ProdKDSCellEditFragmentViewBinding(final T target, Finder finder, Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // The first six lookups cover the scroll root and the section containers; none of them
        // gets a listener.
        target.mRootScrollview = finder.findRequiredViewAsType(
                obj, R.id.scrollview_root, "field 'mRootScrollview'", ContainerScrollView.class);
        $jacocoInit[1] = true;
        target.mCellNameLayout = finder.findRequiredViewAsType(
                obj, R.id.ly_cell_name, "field 'mCellNameLayout'", LinearLayout.class);
        $jacocoInit[2] = true;
        target.mProduceStatusLayout = finder.findRequiredViewAsType(
                obj, R.id.ly_produce_status, "field 'mProduceStatusLayout'", LinearLayout.class);
        $jacocoInit[3] = true;
        target.mDishTypeLayout = finder.findRequiredViewAsType(
                obj, R.id.ly_dish_type, "field 'mDishTypeLayout'", LinearLayout.class);
        $jacocoInit[4] = true;
        target.mKdsDeviceLayout = finder.findRequiredViewAsType(
                obj, R.id.ly_kds_device, "field 'mKdsDeviceLayout'", LinearLayout.class);
        $jacocoInit[5] = true;
        target.mOtherSettingTxt = finder.findRequiredViewAsType(
                obj, R.id.txt_other_setting, "field 'mOtherSettingTxt'", TextView.class);
        $jacocoInit[6] = true;
        // This uses findRequiredView then castView because the untyped view is also needed to
        // attach the listener and, later, to detach it.
        View findRequiredView = finder.findRequiredView(obj, R.id.btn_back, "field 'mBackBtn' and method 'onClick'");
        $jacocoInit[7] = true;
        target.mBackBtn = finder.castView(findRequiredView, R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
        backButtonView = findRequiredView;
        $jacocoInit[8] = true;
        findRequiredView.setOnClickListener(new ProdKDSCellEditBackClickListener(this, target));
        $jacocoInit[9] = true;
        // txt_bar_title is bound for display only, with no listener.
        target.mTitleTxt = finder.findRequiredViewAsType(obj, R.id.txt_bar_title, "field 'mTitleTxt'", TextView.class);
        $jacocoInit[10] = true;
        // btn_bar_right_btn becomes mSaveBtn. Its clicks reach the same onClick as the back
        // button, and the clicked view is the only thing that call receives.
        View findRequiredView2 = finder.findRequiredView(obj, R.id.btn_bar_right_btn, "field 'mSaveBtn' and method 'onClick'");
        $jacocoInit[11] = true;
        target.mSaveBtn = finder.castView(findRequiredView2, R.id.btn_bar_right_btn, "field 'mSaveBtn'", Button.class);
        saveButtonView = findRequiredView2;
        $jacocoInit[12] = true;
        findRequiredView2.setOnClickListener(new ProdKDSCellEditSaveClickListener(this, target));
        $jacocoInit[13] = true;
        target.mCellNameEdit = finder.findRequiredViewAsType(obj, R.id.edit_sell_name, "field 'mCellNameEdit'", EditText.class);
        $jacocoInit[14] = true;
        // Five status check boxes, each bound to its own field; this class sets no listener on
        // them.
        target.mWaitingCheckBox = finder.findRequiredViewAsType(obj, R.id.checkBox_waiting, "field 'mWaitingCheckBox'", CheckBox.class);
        $jacocoInit[15] = true;
        target.mPrePareCheckBox = finder.findRequiredViewAsType(obj, R.id.checkBox_prepare, "field 'mPrePareCheckBox'", CheckBox.class);
        $jacocoInit[16] = true;
        target.mProduceCheckBox = finder.findRequiredViewAsType(obj, R.id.checkBox_produce, "field 'mProduceCheckBox'", CheckBox.class);
        $jacocoInit[17] = true;
        target.mDoneCheckBox = finder.findRequiredViewAsType(obj, R.id.checkBox_done, "field 'mDoneCheckBox'", CheckBox.class);
        $jacocoInit[18] = true;
        target.mInvalidCheckBox = finder.findRequiredViewAsType(obj, R.id.checkBox_invalid, "field 'mInvalidCheckBox'", CheckBox.class);
        $jacocoInit[19] = true;
        target.mVisibleDishTypeIndex = finder.findRequiredViewAsType(obj, R.id.txt_visible_dish_type_index, "field 'mVisibleDishTypeIndex'", TextView.class);
        $jacocoInit[20] = true;
        // Service-area controls: a switch check box, a toggle button, the recycle_room
        // RecyclerView with previous and next page buttons, the table page list and two container
        // layouts. The page buttons are only bound here; this class attaches no listener to them.
        target.mAreaSwitch = finder.findRequiredViewAsType(obj, R.id.checkbox_service_area_switch, "field 'mAreaSwitch'", CheckBox.class);
        $jacocoInit[21] = true;
        target.mAreaSwitchToggleBtn = finder.findRequiredViewAsType(obj, R.id.tb_service_area_open, "field 'mAreaSwitchToggleBtn'", ToggleButton.class);
        $jacocoInit[22] = true;
        target.mAreaRoomRecycler = finder.findRequiredViewAsType(obj, R.id.recycle_room, "field 'mAreaRoomRecycler'", RecyclerView.class);
        $jacocoInit[23] = true;
        target.mAreaRoomPrePagBtn = finder.findRequiredViewAsType(obj, R.id.btn_room_pre_page, "field 'mAreaRoomPrePagBtn'", Button.class);
        $jacocoInit[24] = true;
        target.mAreaRoomNextPagBtn = finder.findRequiredViewAsType(obj, R.id.btn_room_next_page, "field 'mAreaRoomNextPagBtn'", Button.class);
        $jacocoInit[25] = true;
        target.mAreaTablePageList = finder.findRequiredViewAsType(obj, R.id.pagelistview_area_table, "field 'mAreaTablePageList'", PageListView.class);
        $jacocoInit[26] = true;
        target.mServiceAreaRecyclerLayout = finder.findRequiredViewAsType(obj, R.id.ly_service_area_recycler, "field 'mServiceAreaRecyclerLayout'", LinearLayout.class);
        $jacocoInit[27] = true;
        target.mServiceAreaOpenLayout = finder.findRequiredViewAsType(obj, R.id.ly_service_area_open, "field 'mServiceAreaOpenLayout'", RelativeLayout.class);
        $jacocoInit[28] = true;
        // Equipment section: an index text, a switch check box and a device page list, again
        // without listeners from this class.
        target.mEquipmentIndex = finder.findRequiredViewAsType(obj, R.id.txt_equipment_index, "field 'mEquipmentIndex'", TextView.class);
        $jacocoInit[29] = true;
        target.mKDSDeviceSwitch = finder.findRequiredViewAsType(obj, R.id.checkbox_equipment_switch, "field 'mKDSDeviceSwitch'", CheckBox.class);
        $jacocoInit[30] = true;
        target.mKDSDevicePageListView = finder.findRequiredViewAsType(obj, R.id.pagelistview_equipment, "field 'mKDSDevicePageListView'", PageListView.class);
        $jacocoInit[31] = true;
        target.textChoosePrinter = finder.findRequiredViewAsType(obj, R.id.textView_choose_printer, "field 'textChoosePrinter'", TextView.class);
        $jacocoInit[32] = true;
        // iv_auto_dish is both stored as mIvAutoPassDish and wired to onClick, so it is the third
        // kept view.
        View findRequiredView3 = finder.findRequiredView(obj, R.id.iv_auto_dish, "field 'mIvAutoPassDish' and method 'onClick'");
        $jacocoInit[33] = true;
        target.mIvAutoPassDish = finder.castView(findRequiredView3, R.id.iv_auto_dish, "field 'mIvAutoPassDish'", ImageView.class);
        autoPassDishView = findRequiredView3;
        $jacocoInit[34] = true;
        findRequiredView3.setOnClickListener(new ProdKDSCellEditAutoPassClickListener(this, target));
        $jacocoInit[35] = true;
        // The four layouts from here on use findRequiredView with only a method description. They
        // get no fragment field and are kept only in extraClickView1 to extraClickView4.
        View findRequiredView4 = finder.findRequiredView(obj, R.id.visible_dish_type_layout, "method 'onClick'");
        this.extraClickView1 = findRequiredView4;
        $jacocoInit[36] = true;
        findRequiredView4.setOnClickListener(new ProdKDSCellEditVisibleDishTypeClickListener(this, target));
        $jacocoInit[37] = true;
        View findRequiredView5 = finder.findRequiredView(obj, R.id.equipment_layout, "method 'onClick'");
        this.extraClickView2 = findRequiredView5;
        $jacocoInit[38] = true;
        findRequiredView5.setOnClickListener(new ProdKDSCellEditEquipmentClickListener(this, target));
        $jacocoInit[39] = true;
        View findRequiredView6 = finder.findRequiredView(obj, R.id.service_area_layout, "method 'onClick'");
        this.extraClickView3 = findRequiredView6;
        $jacocoInit[40] = true;
        findRequiredView6.setOnClickListener(new ProdKDSCellEditServiceAreaClickListener(this, target));
        $jacocoInit[41] = true;
        View findRequiredView7 = finder.findRequiredView(obj, R.id.choose_printer_layout, "method 'onClick'");
        this.extraClickView4 = findRequiredView7;
        $jacocoInit[42] = true;
        findRequiredView7.setOnClickListener(new ProdKDSCellEditChoosePrinterClickListener(this, target));
        $jacocoInit[43] = true;
    }

    /**
     * Fragment fields are cleared first. Then each kept view has its listener removed and its
     * reference dropped. target goes last, so a repeat call is caught by the null check.
     */
    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[44] = true;
        // A null target means unbind has already run; throwing stops a second call from hitting
        // the already nulled view fields.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[45] = true;
            throw illegalStateException;
        }
        t.mRootScrollview = null;
        t.mCellNameLayout = null;
        t.mProduceStatusLayout = null;
        t.mDishTypeLayout = null;
        t.mKdsDeviceLayout = null;
        t.mOtherSettingTxt = null;
        t.mBackBtn = null;
        t.mTitleTxt = null;
        t.mSaveBtn = null;
        t.mCellNameEdit = null;
        t.mWaitingCheckBox = null;
        t.mPrePareCheckBox = null;
        t.mProduceCheckBox = null;
        t.mDoneCheckBox = null;
        t.mInvalidCheckBox = null;
        t.mVisibleDishTypeIndex = null;
        t.mAreaSwitch = null;
        t.mAreaSwitchToggleBtn = null;
        t.mAreaRoomRecycler = null;
        t.mAreaRoomPrePagBtn = null;
        t.mAreaRoomNextPagBtn = null;
        t.mAreaTablePageList = null;
        t.mServiceAreaRecyclerLayout = null;
        t.mServiceAreaOpenLayout = null;
        t.mEquipmentIndex = null;
        t.mKDSDeviceSwitch = null;
        t.mKDSDevicePageListView = null;
        t.textChoosePrinter = null;
        t.mIvAutoPassDish = null;
        $jacocoInit[46] = true;
        // Removing each listener ends the view's reference to it and, through the listener's
        // target field, to the fragment.
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        $jacocoInit[47] = true;
        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;
        $jacocoInit[48] = true;
        this.autoPassDishView.setOnClickListener(null);
        this.autoPassDishView = null;
        $jacocoInit[49] = true;
        this.extraClickView1.setOnClickListener(null);
        this.extraClickView1 = null;
        $jacocoInit[50] = true;
        this.extraClickView2.setOnClickListener(null);
        this.extraClickView2 = null;
        $jacocoInit[51] = true;
        this.extraClickView3.setOnClickListener(null);
        this.extraClickView3 = null;
        $jacocoInit[52] = true;
        this.extraClickView4.setOnClickListener(null);
        this.extraClickView4 = null;
        this.target = null;
        $jacocoInit[53] = true;
    }

    /**
     * Lazily fetches and caches the 54-slot JaCoCo probe array. Slots 0 to 43 are set in the
     * constructor and 44 to 53 in unbind. Using a probe index of 54 or more without raising the
     * count would throw ArrayIndexOutOfBoundsException.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-7837250933409992823L, "com/eldalin/kds/settings/fragment/impl/ProdKDSCellEditFragment_ViewBinding", 54);
        $jacocoData = probes;
        return probes;
    }
}
