/*
 * Binds the fragment's views to its fields and wires click handling, then undoes both in unbind.
 * The constructor looks up each required view by id in source, casts it to the field's widget type
 * and stores it on the target. Eight clickable views also get their own debounced listener, each
 * forwarding to the target's onClick, and are kept in private fields. unbind may run only once
 * after construction: it nulls the fragment's fields, removes the listeners and drops the target.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * T allows a subclass of the fragment to be bound too; because fields are written directly on
 * target, every bound field must be visible from this package.
 */
public class TakeoutShowTimeSettingViewBinder<T extends TakeoutShowTimeSettingFragment> implements Unbinder {
    private static transient /* synthetic */ boolean[] $jacocoData;

    /**
     * Non-null from construction until unbind finishes; unbind reads it to reject a second call.
     */
    protected T target;
    /**
     * Private copies of the clickable views let unbind detach each listener from the exact view it
     * was set on, even after the matching fragment field has been nulled.
     */
    private View backBtnView;
    private View saveBtnView;
    private View imageSwitchView;
    private View layoutSelect1View;
    private View layoutSelect2View;
    private View layoutSelect3View;
    private View layoutSelect4View;
    private View layoutSelectDiyView;

    /**
     * Every lookup here is required: if an id is missing from source or its view is not of the
     * expected class, ButterKnife throws, and the exception message includes the quoted field
     * description; any fields after that point are left unset.
     */
    public TakeoutShowTimeSettingViewBinder(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Each clickable view is first found untyped so that the same View object can be cast into
        // the field, remembered for unbind and given its listener.
        View view = finder.findRequiredView(source, R.id.btn_back, "field 'mBackBtn' and method 'onClick'");
        $jacocoInit[1] = true;
        target.mBackBtn = finder.castView(view, R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
        this.backBtnView = view;
        $jacocoInit[2] = true;
        // Each view gets its own listener instance, but all of them call target.onClick with the
        // clicked view, so that argument is what identifies where a click came from.
        view.setOnClickListener(new BackClickListener(this, target));
        $jacocoInit[3] = true;
        // Non-clickable views use findRequiredViewAsType, which does the lookup and the cast in a
        // single step and keeps no private copy.
        target.mTitleTxt = finder.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTitleTxt'", TextView.class);
        $jacocoInit[4] = true;
        View view2 = finder.findRequiredView(source, R.id.btn_bar_right_btn, "field 'mSaveBtn' and method 'onClick'");
        $jacocoInit[5] = true;
        target.mSaveBtn = finder.castView(view2, R.id.btn_bar_right_btn, "field 'mSaveBtn'", Button.class);
        this.saveBtnView = view2;
        $jacocoInit[6] = true;
        view2.setOnClickListener(new SaveClickListener(this, target));
        $jacocoInit[7] = true;
        View view3 = finder.findRequiredView(source, R.id.image_take_out_show_time_switch, "field 'imageSwitch' and method 'onClick'");
        $jacocoInit[8] = true;
        target.imageSwitch = finder.castView(view3, R.id.image_take_out_show_time_switch, "field 'imageSwitch'", ImageView.class);
        this.imageSwitchView = view3;
        $jacocoInit[9] = true;
        view3.setOnClickListener(new ImageSwitchClickListener(this, target));
        $jacocoInit[10] = true;
        // This view is bound only as a field; it gets no click listener.
        target.layoutSelectTime = finder.findRequiredViewAsType(source, R.id.layout_take_out_show_time_select_time, "field 'layoutSelectTime'", LinearLayout.class);
        $jacocoInit[11] = true;
        View view4 = finder.findRequiredView(source, R.id.layout_take_out_show_time_select_1, "field 'layoutSelect1' and method 'onClick'");
        $jacocoInit[12] = true;
        target.layoutSelect1 = finder.castView(view4, R.id.layout_take_out_show_time_select_1, "field 'layoutSelect1'", LinearLayout.class);
        this.layoutSelect1View = view4;
        $jacocoInit[13] = true;
        view4.setOnClickListener(new LayoutSelect1ClickListener(this, target));
        $jacocoInit[14] = true;
        View view5 = finder.findRequiredView(source, R.id.layout_take_out_show_time_select_2, "field 'layoutSelect2' and method 'onClick'");
        $jacocoInit[15] = true;
        target.layoutSelect2 = finder.castView(view5, R.id.layout_take_out_show_time_select_2, "field 'layoutSelect2'", LinearLayout.class);
        this.layoutSelect2View = view5;
        $jacocoInit[16] = true;
        view5.setOnClickListener(new LayoutSelect2ClickListener(this, target));
        $jacocoInit[17] = true;
        View view6 = finder.findRequiredView(source, R.id.layout_take_out_show_time_select_3, "field 'layoutSelect3' and method 'onClick'");
        $jacocoInit[18] = true;
        target.layoutSelect3 = finder.castView(view6, R.id.layout_take_out_show_time_select_3, "field 'layoutSelect3'", LinearLayout.class);
        this.layoutSelect3View = view6;
        $jacocoInit[19] = true;
        view6.setOnClickListener(new LayoutSelect3ClickListener(this, target));
        $jacocoInit[20] = true;
        View view7 = finder.findRequiredView(source, R.id.layout_take_out_show_time_select_4, "field 'layoutSelect4' and method 'onClick'");
        $jacocoInit[21] = true;
        target.layoutSelect4 = finder.castView(view7, R.id.layout_take_out_show_time_select_4, "field 'layoutSelect4'", LinearLayout.class);
        this.layoutSelect4View = view7;
        $jacocoInit[22] = true;
        view7.setOnClickListener(new LayoutSelect4ClickListener(this, target));
        $jacocoInit[23] = true;
        View view8 = finder.findRequiredView(source, R.id.layout_take_out_show_time_select_diy, "field 'layoutSelectDiy' and method 'onClick'");
        $jacocoInit[24] = true;
        target.layoutSelectDiy = finder.castView(view8, R.id.layout_take_out_show_time_select_diy, "field 'layoutSelectDiy'", LinearLayout.class);
        this.layoutSelectDiyView = view8;
        $jacocoInit[25] = true;
        view8.setOnClickListener(new LayoutSelectDiyClickListener(this, target));
        $jacocoInit[26] = true;
        // The remaining seven lookups are text and input widgets that have no listeners, so unbind
        // only nulls their fields.
        target.textSelect1 = finder.findRequiredViewAsType(source, R.id.text_take_out_show_time_select_1, "field 'textSelect1'", TextView.class);
        $jacocoInit[27] = true;
        target.textSelect2 = finder.findRequiredViewAsType(source, R.id.text_take_out_show_time_select_2, "field 'textSelect2'", TextView.class);
        $jacocoInit[28] = true;
        target.textSelect3 = finder.findRequiredViewAsType(source, R.id.text_take_out_show_time_select_3, "field 'textSelect3'", TextView.class);
        $jacocoInit[29] = true;
        target.textSelect4 = finder.findRequiredViewAsType(source, R.id.text_take_out_show_time_select_4, "field 'textSelect4'", TextView.class);
        $jacocoInit[30] = true;
        target.textSelectDiy = finder.findRequiredViewAsType(source, R.id.text_take_out_show_time_select_diy, "field 'textSelectDiy'", TextView.class);
        $jacocoInit[31] = true;
        target.textValue = finder.findRequiredViewAsType(source, R.id.text_take_out_show_time_value, "field 'textValue'", TextView.class);
        $jacocoInit[32] = true;
        target.edtDiy = finder.findRequiredViewAsType(source, R.id.edit_take_out_show_time_select_diy, "field 'edtDiy'", EditText.class);
        $jacocoInit[33] = true;
    }

    /**
     * Clears every binding. A second call throws IllegalStateException, because the last step sets
     * this.target to null.
     */
    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[34] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[35] = true;
            throw illegalStateException;
        }
        // The seventeen fragment fields set in the constructor are nulled first; a field added
        // there must also be cleared here.
        target.mBackBtn = null;
        target.mTitleTxt = null;
        target.mSaveBtn = null;
        target.imageSwitch = null;
        target.layoutSelectTime = null;
        target.layoutSelect1 = null;
        target.layoutSelect2 = null;
        target.layoutSelect3 = null;
        target.layoutSelect4 = null;
        target.layoutSelectDiy = null;
        target.textSelect1 = null;
        target.textSelect2 = null;
        target.textSelect3 = null;
        target.textSelect4 = null;
        target.textSelectDiy = null;
        target.textValue = null;
        target.edtDiy = null;
        $jacocoInit[36] = true;
        // A null listener removes the view's reference to the listener and, through the listener's
        // target field, to the fragment.
        this.backBtnView.setOnClickListener(null);
        this.backBtnView = null;
        $jacocoInit[37] = true;
        this.saveBtnView.setOnClickListener(null);
        this.saveBtnView = null;
        $jacocoInit[38] = true;
        this.imageSwitchView.setOnClickListener(null);
        this.imageSwitchView = null;
        $jacocoInit[39] = true;
        this.layoutSelect1View.setOnClickListener(null);
        this.layoutSelect1View = null;
        $jacocoInit[40] = true;
        this.layoutSelect2View.setOnClickListener(null);
        this.layoutSelect2View = null;
        $jacocoInit[41] = true;
        this.layoutSelect3View.setOnClickListener(null);
        this.layoutSelect3View = null;
        $jacocoInit[42] = true;
        this.layoutSelect4View.setOnClickListener(null);
        this.layoutSelect4View = null;
        $jacocoInit[43] = true;
        this.layoutSelectDiyView.setOnClickListener(null);
        this.layoutSelectDiyView = null;
        // Cleared after everything else, so the null check at the top of unbind sees this binder
        // as spent.
        this.target = null;
        $jacocoInit[44] = true;
    }

    /**
     * Caches a 45-entry coverage probe array: indexes 0 to 33 trace the constructor and 34 to 44
     * trace unbind, with 35 marking the already-cleared throw. Adding steps means raising the
     * count passed to getProbes.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-6567854792677217012L, "com/eldalin/kds/settings/fragment/impl/TakeoutShowTimeSettingFragment_ViewBinding", 45);
        $jacocoData = probes;
        return probes;
    }
}
