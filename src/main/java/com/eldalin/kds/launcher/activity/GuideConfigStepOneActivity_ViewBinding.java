/*
 * Butter Knife binding for GuideConfigStepOneActivity. The constructor stores the two check views
 * in the activity. It then wires the ll_pass row, the ll_product row and btn_next_step to
 * debouncing listeners that all call the activity's single onClick. unbind clears both fields,
 * detaches all three listeners and nulls target, so it can succeed only once.
 */
package com.eldalin.kds.launcher.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class GuideConfigStepOneActivity_ViewBinding<T extends GuideConfigStepOneActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;
    /**
     * These fields hold ll_pass, ll_product and btn_next_step in that order, for unbind to detach.
     */
    private View firstClickView;
    private View secondClickView;
    private View thirdClickView;


    public GuideConfigStepOneActivity_ViewBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // findRequiredView throws when the id is absent from source. The description names the
        // target field in that error. viewProduceCheck is filled from v_product_check.
        target.viewPassCheck = finder.findRequiredView(source, R.id.v_pass_check, "field 'viewPassCheck'");
        probes[1] = true;
        target.viewProduceCheck = finder.findRequiredView(source, R.id.v_product_check, "field 'viewProduceCheck'");
        probes[2] = true;
        View view = finder.findRequiredView(source, R.id.ll_pass, "method 'onClick'");
        this.firstClickView = view;
        probes[3] = true;
        view.setOnClickListener(new GuideConfigStepOneFirstClickListener(this, target));
        probes[4] = true;
        View view2 = finder.findRequiredView(source, R.id.ll_product, "method 'onClick'");
        this.secondClickView = view2;
        probes[5] = true;
        view2.setOnClickListener(new GuideConfigStepOneSecondClickListener(this, target));
        probes[6] = true;
        View view3 = finder.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
        this.thirdClickView = view3;
        probes[7] = true;
        view3.setOnClickListener(new GuideConfigStepOneThirdClickListener(this, target));
        probes[8] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T target = this.target;
        probes[9] = true;
        // A second call reaches this branch because target was nulled at the end of the first.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[10] = true;
            throw illegalStateException;
        }
        // Nulling the activity's fields and each view's listener removes the references in both
        // directions. After unbind, the activity no longer holds the views and the views no longer
        // reach the activity.
        target.viewPassCheck = null;
        target.viewProduceCheck = null;
        probes[11] = true;
        this.firstClickView.setOnClickListener(null);
        this.firstClickView = null;
        probes[12] = true;
        this.secondClickView.setOnClickListener(null);
        this.secondClickView = null;
        probes[13] = true;
        this.thirdClickView.setOnClickListener(null);
        this.thirdClickView = null;
        this.target = null;
        probes[14] = true;
    }

    /**
     * Loads and statically caches the probe array. The count 15 matches indices 0 to 14 used by
     * the constructor and unbind.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = GuideConfigStepOneActivity_ViewBinding.$jacocoData;
        if (data != null) {
            return data;
        }
        data = Offline.getProbes(2993376568186175154L, "com/eldalin/kds/launcher/activity/GuideConfigStepOneActivity_ViewBinding", 15);
        GuideConfigStepOneActivity_ViewBinding.$jacocoData = data;
        return data;
    }
}
