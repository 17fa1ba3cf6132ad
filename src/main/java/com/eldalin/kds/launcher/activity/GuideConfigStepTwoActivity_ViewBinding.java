/*
 * Butter Knife binding for GuideConfigStepTwoActivity. The constructor fills five activity fields:
 * the two check views, the title TextView and two ImageViews. It then wires ll_order, ll_config
 * and btn_guild_config_step_two_ok to debouncing listeners that all call the activity's onClick.
 * unbind clears those five fields, detaches the three listeners and nulls target, so it may run
 * only once.
 */
package com.eldalin.kds.launcher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class GuideConfigStepTwoActivity_ViewBinding<T extends GuideConfigStepTwoActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;
    /**
     * These fields hold ll_order, ll_config and btn_guild_config_step_two_ok in that order, for
     * unbind to detach.
     */
    private View firstClickView;
    private View secondClickView;
    private View thirdClickView;


    public GuideConfigStepTwoActivity_ViewBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // findRequiredView returns a plain View and throws when the id is missing. viewDishCheck
        // and imageDish are filled from the config ids v_config_check and image_config.
        target.viewOrderCheck = finder.findRequiredView(source, R.id.v_order_check, "field 'viewOrderCheck'");
        probes[1] = true;
        target.viewDishCheck = finder.findRequiredView(source, R.id.v_config_check, "field 'viewDishCheck'");
        probes[2] = true;
        // The AsType lookups also cast, and they throw when the found view is not a TextView or
        // ImageView.
        target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        probes[3] = true;
        target.imageOrder = finder.findRequiredViewAsType(source, R.id.image_order, "field 'imageOrder'", ImageView.class);
        probes[4] = true;
        target.imageDish = finder.findRequiredViewAsType(source, R.id.image_config, "field 'imageDish'", ImageView.class);
        probes[5] = true;
        View view = finder.findRequiredView(source, R.id.ll_order, "method 'onClick'");
        this.firstClickView = view;
        probes[6] = true;
        view.setOnClickListener(new GuideConfigStepTwoFirstClickListener(this, target));
        probes[7] = true;
        View view2 = finder.findRequiredView(source, R.id.ll_config, "method 'onClick'");
        this.secondClickView = view2;
        probes[8] = true;
        view2.setOnClickListener(new GuideConfigStepTwoSecondClickListener(this, target));
        probes[9] = true;
        View view3 = finder.findRequiredView(source, R.id.btn_guild_config_step_two_ok, "method 'onClick'");
        this.thirdClickView = view3;
        probes[10] = true;
        view3.setOnClickListener(new GuideConfigStepTwoThirdClickListener(this, target));
        probes[11] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T target = this.target;
        probes[12] = true;
        // A null target means unbind already ran, because target is nulled at the very end.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[13] = true;
            throw illegalStateException;
        }
        // All five fields are nulled so the activity holds no views after unbind. Any use of them
        // afterwards sees null.
        target.viewOrderCheck = null;
        target.viewDishCheck = null;
        target.textTitle = null;
        target.imageOrder = null;
        target.imageDish = null;
        probes[14] = true;
        this.firstClickView.setOnClickListener(null);
        this.firstClickView = null;
        probes[15] = true;
        this.secondClickView.setOnClickListener(null);
        this.secondClickView = null;
        probes[16] = true;
        this.thirdClickView.setOnClickListener(null);
        this.thirdClickView = null;
        this.target = null;
        probes[17] = true;
    }

    /**
     * Loads and statically caches the probe array. The count 18 matches indices 0 to 17.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = GuideConfigStepTwoActivity_ViewBinding.$jacocoData;
        if (data != null) {
            return data;
        }
        data = Offline.getProbes(1686741419608080131L, "com/eldalin/kds/launcher/activity/GuideConfigStepTwoActivity_ViewBinding", 18);
        GuideConfigStepTwoActivity_ViewBinding.$jacocoData = data;
        return data;
    }
}
