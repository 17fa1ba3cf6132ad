/*
 * Finds the order menu popup's views inside a source object by resource id and wires them into the
 * target popup's fields. These views are the order-count layout, the count text, three split
 * views, and five SwitchView toggles for printing, voice notice, voice pick-up, pass code and
 * table display. The constructor must run before unbind, which nulls every field and the target. A
 * second unbind throws. A static flag array, fetched once from the JaCoCo runtime, records which
 * steps executed.
 */
package com.eldalin.kds.pass.widget;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.widget.SwitchView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PassOrderMenuPopupWindowBinding<T extends PassOrderMenuPopupWindow> implements Unbinder {
    /**
     * Coverage flags shared by all instances; stays null until the first $jacocoInit call stores
     * them.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Non-null between construction and unbind; unbind relies on it to detect a repeated release.
     */
    protected T target;

    /**
     * Lookups run in the order written, and the quoted text identifies the field when a required
     * view is absent. A failure partway leaves the earlier fields already assigned on target.
     */
    public PassOrderMenuPopupWindowBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        int typedId = R.id.layout_order_menu_pop_order_count;
        $jacocoInit[0] = true;
        target.layout_order_count = finder.findRequiredViewAsType(source, typedId, "field 'layout_order_count'", LinearLayout.class);
        typedId = R.id.order_menu_pop_print_switch;
        $jacocoInit[1] = true;
        target.switchViewPrintSwitch = finder.findRequiredViewAsType(source, typedId, "field 'switchViewPrintSwitch'", SwitchView.class);
        typedId = R.id.order_menu_pop_voice_notice_switch;
        $jacocoInit[2] = true;
        target.switchViewVoiceNotice = finder.findRequiredViewAsType(source, typedId, "field 'switchViewVoiceNotice'", SwitchView.class);
        typedId = R.id.order_memu_pop_count;
        $jacocoInit[3] = true;
        target.orderShowCount = finder.findRequiredViewAsType(source, typedId, "field 'orderShowCount'", TextView.class);
        // The three split views are bound without a type check and kept as plain views, unlike the
        // typed layout, text and switch fields around them.
        int viewId = R.id.voice_split_view;
        $jacocoInit[4] = true;
        target.voiceSplitView = finder.findRequiredView(source, viewId, "field 'voiceSplitView'");
        viewId = R.id.voice_pick_up_split_view;
        $jacocoInit[5] = true;
        target.voicePickUpSplitView = finder.findRequiredView(source, viewId, "field 'voicePickUpSplitView'");
        viewId = R.id.print_split_view;
        $jacocoInit[6] = true;
        target.printSplitView = finder.findRequiredView(source, viewId, "field 'printSplitView'");
        viewId = R.id.order_menu_pop_voice_pick_up_switch;
        $jacocoInit[7] = true;
        target.switchViewVoicePickUp = finder.findRequiredViewAsType(source, viewId, "field 'switchViewVoicePickUp'", SwitchView.class);
        viewId = R.id.order_menu_pop_pass_code_switch;
        $jacocoInit[8] = true;
        target.switchViewPassCode = finder.findRequiredViewAsType(source, viewId, "field 'switchViewPassCode'", SwitchView.class);
        viewId = R.id.order_menu_pop_table_show_switch;
        $jacocoInit[9] = true;
        target.switchViewTableShow = finder.findRequiredViewAsType(source, viewId, "field 'switchViewTableShow'", SwitchView.class);
        $jacocoInit[10] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[11] = true;
        // A null target can only come from an earlier unbind, so the call is rejected rather than
        // repeated.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[12] = true;
            throw illegalStateException;
        }
        target.layout_order_count = null;
        target.switchViewPrintSwitch = null;
        target.switchViewVoiceNotice = null;
        target.orderShowCount = null;
        target.voiceSplitView = null;
        target.voicePickUpSplitView = null;
        target.printSplitView = null;
        target.switchViewVoicePickUp = null;
        target.switchViewPassCode = null;
        target.switchViewTableShow = null;
        // Dropping target after clearing its fields is what makes the next unbind hit the
        // exception above.
        this.target = null;
        $jacocoInit[13] = true;
    }

    /**
     * Lazily obtains 14 flags from Offline for this class on first use and caches them in
     * $jacocoData for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-6253426730144171295L, "com/eldalin/kds/pass/widget/PassOrderMenuPopupWindow_ViewBinding", 14);
        $jacocoData = probes;
        return probes;
    }
}
