/*
 * Binds PassDishMenuPopupWindow's layout views to its fields. The constructor fills seven fields,
 * four SwitchView toggles and three plain views, through the butterknife Finder, and unbind nulls
 * them again. No listeners are attached, so unbind only clears fields; it may run once, and a
 * second call throws IllegalStateException.
 */
package com.eldalin.kds.pass.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.widget.SwitchView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PassDishMenuPopupWindow_ViewBinding<T extends PassDishMenuPopupWindow> implements Unbinder {
    private static transient boolean[] $jacocoData;

    /**
     * Fetches and caches the 11 coverage probes: indices 0–7 cover the constructor and 8–10 cover
     * unbind.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-2450961335744173001L, "com/eldalin/kds/pass/widget/PassDishMenuPopupWindow_ViewBinding", 11);
            $jacocoData = zArr;
        }
        return zArr;
    }

    protected T target;

    /**
     * Each lookup throws IllegalStateException if its view is absent, or if a SwitchView field's
     * view has another type, so a failure leaves every later field unset.
     */
    public PassDishMenuPopupWindow_ViewBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.dishPopPrintSwitch = finder.findRequiredViewAsType(source, R.id.dish_menu_pop_print_switch, "field 'dishPopPrintSwitch'", SwitchView.class);
        $jacocoInit[1] = true;
        target.switchViewVoiceNotice = finder.findRequiredViewAsType(source, R.id.dish_menu_pop_voice_notice_switch, "field 'switchViewVoiceNotice'", SwitchView.class);
        $jacocoInit[2] = true;
        // The three split views come from findRequiredView, which performs no cast, so no type
        // check is done for them.
        target.voiceSplitView = finder.findRequiredView(source, R.id.voice_split_view, "field 'voiceSplitView'");
        $jacocoInit[3] = true;
        target.voicePickUpSplitView = finder.findRequiredView(source, R.id.voice_pick_up_split_view, "field 'voicePickUpSplitView'");
        $jacocoInit[4] = true;
        target.printSplitView = finder.findRequiredView(source, R.id.print_split_view, "field 'printSplitView'");
        $jacocoInit[5] = true;
        target.switchViewVoicePickUp = finder.findRequiredViewAsType(source, R.id.dish_menu_pop_voice_pick_up_switch, "field 'switchViewVoicePickUp'", SwitchView.class);
        $jacocoInit[6] = true;
        target.switchViewPassCode = finder.findRequiredViewAsType(source, R.id.dish_menu_pop_pass_code_switch, "field 'switchViewPassCode'", SwitchView.class);
        $jacocoInit[7] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[8] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[9] = true;
            throw illegalStateException;
        }
        target.dishPopPrintSwitch = null;
        target.switchViewVoiceNotice = null;
        target.voiceSplitView = null;
        target.voicePickUpSplitView = null;
        target.printSplitView = null;
        target.switchViewVoicePickUp = null;
        target.switchViewPassCode = null;
        // Clearing target last makes any later unbind hit the null check and throw.
        this.target = null;
        $jacocoInit[10] = true;
    }
}
