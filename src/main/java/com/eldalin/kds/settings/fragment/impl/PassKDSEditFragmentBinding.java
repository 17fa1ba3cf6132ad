/*
 * Wires a PassKDSEditFragment to its layout. The constructor looks up each required view by
 * resource id in the given source and stores it in the fragment's fields. It also attaches
 * listeners that call back into the fragment's onClick(View) or onChecked(boolean). The
 * constructor must complete before the fragment reads those fields, and unbind must run once
 * afterwards to null them and detach the listeners; a second unbind throws. A JaCoCo probe array,
 * one per class, records which statements ran.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.settings.view.ContainerScrollView;
import com.eldalin.kds.settings.view.PageListView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * The bound T lets the constructor assign the fragment's view fields directly, so each field named
 * below must be accessible from this package.
 */
public class PassKDSEditFragmentBinding<T extends PassKDSEditFragment> implements Unbinder {
    /**
     * Coverage probe array from the JaCoCo offline runtime, fetched lazily by $jacocoInit and
     * shared by all instances; each probes[k] = true marks the statement before it as reached.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    protected T target;

    /**
     * Uncast views that received a listener, kept only so unbind can remove those listeners again.
     */
    private View backButtonView;
    private View saveButtonView;
    private View areaSwitchView;
    private View visibleDishTypeView;
    /**
     * These three have no matching fragment field; they exist solely to detach the click listeners
     * set at the end of the constructor.
     */
    private View firstClickView;
    private View secondClickView;
    private View thirdClickView;

    /**
     * source is the root the Finder searches. Each findRequired call throws IllegalStateException,
     * quoting its description string, if the id is absent or the view has the wrong class. A
     * layout lacking any of these ids therefore stops binding part-way, with earlier fields
     * already set on the fragment.
     */
    public PassKDSEditFragmentBinding(T target, Finder finder, Object source) {
        // The constructor uses probes 0 to 36; unbind continues with 37 to 46, which is why the
        // outer array is requested with a count of 47.
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // findRequiredViewAsType does the lookup and the cast in one call, so a view of a
        // different class fails here rather than on later use.
        target.tv_hint_label = finder.findRequiredViewAsType(source, R.id.tv_hint_label, "field 'tv_hint_label'", TextView.class);
        probes[1] = true;
        target.tv_pass_label = finder.findRequiredViewAsType(source, R.id.tv_pass_label, "field 'tv_pass_label'", TextView.class);
        probes[2] = true;
        target.mRootScrollview = finder.findRequiredViewAsType(source, R.id.scrollview_root, "field 'mRootScrollview'", ContainerScrollView.class);
        probes[3] = true;
        target.mPassNameLayout = finder.findRequiredViewAsType(source, R.id.ly_pass_name, "field 'mPassNameLayout'", LinearLayout.class);
        probes[4] = true;
        target.mDishTypeLayout = finder.findRequiredViewAsType(source, R.id.ly_dish_type, "field 'mDishTypeLayout'", LinearLayout.class);
        probes[5] = true;
        target.mAreaLayout = finder.findRequiredViewAsType(source, R.id.ly_area, "field 'mAreaLayout'", LinearLayout.class);
        probes[6] = true;
        target.mKdsDeviceLayout = finder.findRequiredViewAsType(source, R.id.ly_kds_device, "field 'mKdsDeviceLayout'", LinearLayout.class);
        probes[7] = true;
        target.mOtherSettingTxt = finder.findRequiredViewAsType(source, R.id.txt_other_setting, "field 'mOtherSettingTxt'", TextView.class);
        probes[8] = true;
        // A view that needs both a field and a listener is found uncast first and then cast with
        // castView, so the plain View can be kept for unbind.
        View view = finder.findRequiredView(source, R.id.btn_back, "field 'mBackBtn' and method 'onClick'");
        probes[9] = true;
        target.mBackBtn = finder.castView(view, R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
        this.backButtonView = view;
        probes[10] = true;
        // BackClickListener extends DebouncingOnClickListener. It drops a click that arrives
        // before the re-enable task posted by the previous accepted click has run, and that state
        // is shared by all debouncing listeners.
        view.setOnClickListener(new BackClickListener(this, target));
        probes[11] = true;
        target.mTitleTxt = finder.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTitleTxt'", TextView.class);
        probes[12] = true;
        view = finder.findRequiredView(source, R.id.btn_bar_right_btn, "field 'mSaveBtn' and method 'onClick'");
        probes[13] = true;
        target.mSaveBtn = finder.castView(view, R.id.btn_bar_right_btn, "field 'mSaveBtn'", Button.class);
        this.saveButtonView = view;
        probes[14] = true;
        // Save goes to the same fragment onClick as the other buttons, so the fragment must tell
        // them apart from the View it receives, for example by its id R.id.btn_bar_right_btn.
        view.setOnClickListener(new SaveClickListener(this, target));
        probes[15] = true;
        target.mPassNameEdit = finder.findRequiredViewAsType(source, R.id.edit_pass_name, "field 'mPassNameEdit'", EditText.class);
        probes[16] = true;
        target.mVisibleDishTypeIndex = finder.findRequiredViewAsType(source, R.id.txt_visible_dish_type_index, "field 'mVisibleDishTypeIndex'", TextView.class);
        probes[17] = true;
        // This description names method 'onChecked', which is bound through a checked-change
        // listener rather than a click listener.
        view = finder.findRequiredView(source, R.id.checkbox_area_switch, "field 'mAreaSwitch' and method 'onChecked'");
        probes[18] = true;
        // The checkbox is cast to CheckBox for the field; the later cast to CompoundButton to
        // attach the listener holds because CheckBox extends CompoundButton.
        target.mAreaSwitch = finder.castView(view, R.id.checkbox_area_switch, "field 'mAreaSwitch'", CheckBox.class);
        this.areaSwitchView = view;
        probes[19] = true;
        ((CompoundButton) view).setOnCheckedChangeListener(new AreaSwitchCheckedListener(this, target));
        probes[20] = true;
        target.mVisibleTableIndex = finder.findRequiredViewAsType(source, R.id.txt_visible_table_index, "field 'mVisibleTableIndex'", TextView.class);
        probes[21] = true;
        // visibleDishTypeLayout is declared as ViewGroup, so any layout class at this id passes
        // castView.
        view = finder.findRequiredView(source, R.id.visible_dish_type_layout, "field 'visibleDishTypeLayout' and method 'onClick'");
        probes[22] = true;
        target.visibleDishTypeLayout = finder.castView(view, R.id.visible_dish_type_layout, "field 'visibleDishTypeLayout'", ViewGroup.class);
        this.visibleDishTypeView = view;
        probes[23] = true;
        view.setOnClickListener(new VisibleDishTypeClickListener(this, target));
        probes[24] = true;
        target.lyChoosePrinter = finder.findRequiredViewAsType(source, R.id.ly_choose_printer, "field 'lyChoosePrinter'", ViewGroup.class);
        probes[25] = true;
        target.lyAreaSwitch = finder.findRequiredViewAsType(source, R.id.ly_area_switch, "field 'lyAreaSwitch'", ViewGroup.class);
        probes[26] = true;
        target.mEquipmentIndex = finder.findRequiredViewAsType(source, R.id.txt_equipment_index, "field 'mEquipmentIndex'", TextView.class);
        probes[27] = true;
        // mKDSDeviceSwitch gets no listener here; its changes reach the fragment only through a
        // listener the fragment attaches itself.
        target.mKDSDeviceSwitch = finder.findRequiredViewAsType(source, R.id.checkbox_equipment_switch, "field 'mKDSDeviceSwitch'", CheckBox.class);
        probes[28] = true;
        target.mKDSDevicePageListView = finder.findRequiredViewAsType(source, R.id.pagelistview_device, "field 'mKDSDevicePageListView'", PageListView.class);
        probes[29] = true;
        target.textChoosePrinter = finder.findRequiredViewAsType(source, R.id.textView_choose_printer, "field 'textChoosePrinter'", TextView.class);
        probes[30] = true;
        // The last three views are bound for onClick only. They are stored solely in
        // firstClickView, secondClickView and thirdClickView so unbind can clear their listeners.
        view = finder.findRequiredView(source, R.id.equipment_layout, "method 'onClick'");
        this.firstClickView = view;
        probes[31] = true;
        view.setOnClickListener(new FirstClickListener(this, target));
        probes[32] = true;
        view = finder.findRequiredView(source, R.id.view_pass_table_select_area, "method 'onClick'");
        this.secondClickView = view;
        probes[33] = true;
        view.setOnClickListener(new SecondClickListener(this, target));
        probes[34] = true;
        View view1 = finder.findRequiredView(source, R.id.choose_printer_layout, "method 'onClick'");
        this.thirdClickView = view1;
        probes[35] = true;
        view1.setOnClickListener(new ThirdClickListener(this, target));
        probes[36] = true;
    }

    /**
     * Clears every fragment field set by the constructor, detaches each listener, and nulls target
     * last.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T target = this.target;
        probes[37] = true;
        // The double-unbind check runs before any field is touched, so a second call leaves
        // everything as it was and only throws.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[38] = true;
            throw illegalStateException;
        }
        // After this point, fragment code that reads these fields sees null, so it must not use
        // them between unbind and a new binding.
        target.tv_hint_label = null;
        target.tv_pass_label = null;
        target.mRootScrollview = null;
        target.mPassNameLayout = null;
        target.mDishTypeLayout = null;
        target.mAreaLayout = null;
        target.mKdsDeviceLayout = null;
        target.mOtherSettingTxt = null;
        target.mBackBtn = null;
        target.mTitleTxt = null;
        target.mSaveBtn = null;
        target.mPassNameEdit = null;
        target.mVisibleDishTypeIndex = null;
        target.mAreaSwitch = null;
        target.mVisibleTableIndex = null;
        target.visibleDishTypeLayout = null;
        target.lyChoosePrinter = null;
        target.lyAreaSwitch = null;
        target.mEquipmentIndex = null;
        target.mKDSDeviceSwitch = null;
        target.mKDSDevicePageListView = null;
        target.textChoosePrinter = null;
        probes[39] = true;
        // Each listener view is dereferenced without a check. All seven are set only by a
        // constructor that ran to the end, so unbind presumes construction finished.
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        probes[40] = true;
        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;
        probes[41] = true;
        ((CompoundButton) this.areaSwitchView).setOnCheckedChangeListener(null);
        this.areaSwitchView = null;
        probes[42] = true;
        this.visibleDishTypeView.setOnClickListener(null);
        this.visibleDishTypeView = null;
        probes[43] = true;
        this.firstClickView.setOnClickListener(null);
        this.firstClickView = null;
        probes[44] = true;
        this.secondClickView.setOnClickListener(null);
        this.secondClickView = null;
        probes[45] = true;
        this.thirdClickView.setOnClickListener(null);
        this.thirdClickView = null;
        // Cleared last, so any later unbind hits the guard above.
        this.target = null;
        probes[46] = true;
    }

    /**
     * Forwards a debounced click on btn_back to the fragment. It holds the fragment until unbind
     * removes it from the view.
     */
    static class BackClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        /**
         * Strong reference captured at construction; it keeps the fragment reachable while this
         * listener is attached to a view.
         */
        final PassKDSEditFragment target;

        BackClickListener(PassKDSEditFragmentBinding passKDSEditFragmentBinding, PassKDSEditFragment target) {
            super();
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.target.onClick(view);
            probes[1] = true;
        }

        /**
         * Lazily fetches this nested class's probe array. The count 2 covers probes[0] in the
         * constructor and probes[1] in doClick.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-6878660297205627928L, "com/eldalin/kds/settings/fragment/impl/PassKDSEditFragment_ViewBinding$1", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Same forwarding as BackClickListener, attached to btn_bar_right_btn.
     */
    static class SaveClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final PassKDSEditFragment target;

        SaveClickListener(PassKDSEditFragmentBinding passKDSEditFragmentBinding, PassKDSEditFragment target) {
            super();
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.target.onClick(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(7875067877898943377L, "com/eldalin/kds/settings/fragment/impl/PassKDSEditFragment_ViewBinding$2", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Not debounced: every change of checked state reaches onChecked with the new value, including
     * one caused by calling setChecked in code. The button argument is not passed on.
     */
    static class AreaSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
        private static transient boolean[] $jacocoData;
        final PassKDSEditFragment target;

        AreaSwitchCheckedListener(PassKDSEditFragmentBinding passKDSEditFragmentBinding, PassKDSEditFragment target) {
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            boolean[] probes = $jacocoInit();
            this.target.onChecked(isChecked);
            probes[1] = true;
        }

        /**
         * Same lazy probe lookup, two probes.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-3307978086586736860L, "com/eldalin/kds/settings/fragment/impl/PassKDSEditFragment_ViewBinding$3", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Forwards debounced clicks on visible_dish_type_layout to the shared onClick.
     */
    static class VisibleDishTypeClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final PassKDSEditFragment target;

        VisibleDishTypeClickListener(PassKDSEditFragmentBinding passKDSEditFragmentBinding, PassKDSEditFragment target) {
            super();
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.target.onClick(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-7939599700410024434L, "com/eldalin/kds/settings/fragment/impl/PassKDSEditFragment_ViewBinding$4", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Forwards debounced clicks on equipment_layout; this view has no fragment field.
     */
    static class FirstClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final PassKDSEditFragment target;

        FirstClickListener(PassKDSEditFragmentBinding passKDSEditFragmentBinding, PassKDSEditFragment target) {
            super();
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.target.onClick(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(6327837428227448782L, "com/eldalin/kds/settings/fragment/impl/PassKDSEditFragment_ViewBinding$5", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Forwards debounced clicks on view_pass_table_select_area; this view has no fragment field.
     */
    static class SecondClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final PassKDSEditFragment target;

        SecondClickListener(PassKDSEditFragmentBinding passKDSEditFragmentBinding, PassKDSEditFragment target) {
            super();
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.target.onClick(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(4860533575803163306L, "com/eldalin/kds/settings/fragment/impl/PassKDSEditFragment_ViewBinding$6", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Forwards debounced clicks on choose_printer_layout; this view has no fragment field.
     */
    static class ThirdClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final PassKDSEditFragment target;

        ThirdClickListener(PassKDSEditFragmentBinding passKDSEditFragmentBinding, PassKDSEditFragment target) {
            super();
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
        }

        @Override
        public void doClick(View view) {
            boolean[] probes = $jacocoInit();
            this.target.onClick(view);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(3537098748258135166L, "com/eldalin/kds/settings/fragment/impl/PassKDSEditFragment_ViewBinding$7", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Probe array for the outer class: 47 entries for the constructor (0 to 36) and unbind (37 to
     * 46). Each nested listener keeps a separate array of its own.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1111332075422151688L, "com/eldalin/kds/settings/fragment/impl/PassKDSEditFragment_ViewBinding", 47);
            $jacocoData = probes;
        }
        return probes;
    }
}
