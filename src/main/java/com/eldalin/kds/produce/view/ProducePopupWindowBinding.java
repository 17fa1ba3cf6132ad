/*
 * Binds four views from a ProducePopupWindow's layout into the window's fields and clears them
 * again on unbind. No click listeners are attached here, so teardown is only nulling fields and
 * dropping target. The Finder looks up each id in source and fails if it is missing, so every view
 * must exist before the window is usable.
 */
package com.eldalin.kds.produce.view;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.widget.SwitchView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProducePopupWindowBinding<T extends ProducePopupWindow> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public ProducePopupWindowBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;

        $jacocoInit[0] = true;
        // findRequiredViewAsType also casts, so this view must be a SwitchView or the lookup
        // fails.
        target.dishPopPrintSwitch = finder.findRequiredViewAsType(source, R.id.dish_menu_pop_print_switch, "field 'dishPopPrintSwitch'", SwitchView.class);
        $jacocoInit[1] = true;
        target.layout_sync = finder.findRequiredViewAsType(source, R.id.layout_produce_menu_pop_sync, "field 'layout_sync'", LinearLayout.class);
        $jacocoInit[2] = true;
        target.switchViewVoiceNotice = finder.findRequiredViewAsType(source, R.id.dish_menu_pop_voice_notice_switch, "field 'switchViewVoiceNotice'", SwitchView.class);
        $jacocoInit[3] = true;
        // No cast is requested, so any view type with this id is accepted.
        target.voice_split_view = finder.findRequiredView(source, R.id.voice_split_view, "field 'voice_split_view'");
        $jacocoInit[4] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[5] = true;
        // A null target shows unbind already ran; a second call throws instead of doing nothing.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[6] = true;
            throw illegalStateException;
        }

        target.dishPopPrintSwitch = null;
        target.layout_sync = null;
        target.switchViewVoiceNotice = null;
        target.voice_split_view = null;
        // Cleared last so the guard above rejects any later call.
        this.target = null;

        $jacocoInit[7] = true;
    }

    /**
     * Lazily fetches and caches the eight-slot probe array shared by all instances.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrz = $jacocoData;
        if (arrz != null) {
            return arrz;
        }
        boolean[] arrz2 = Offline.getProbes(-4527908628566955279L, "com/eldalin/kds/produce/view/ProducePopupWindow_ViewBinding", 8);
        $jacocoData = arrz2;
        return arrz2;
    }

}
