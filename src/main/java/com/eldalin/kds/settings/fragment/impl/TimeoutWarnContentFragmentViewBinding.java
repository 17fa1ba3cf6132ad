/*
 * Binds the timeout-warning settings views of a TimeoutWarnContentFragment on top of the toolbar
 * bindings made by ToolBarBaseFragmentViewBinding. The constructor lets the base class bind first.
 * It then fills six view fields on the fragment and attaches debounced listeners to four clickable
 * views: minus, plus, not-setting and the root layout. Each listener forwards to the fragment's
 * onClick. unbind runs the base unbind, then nulls those fields and removes the four listeners, so
 * it relies on the views the constructor stored.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.base.ToolBarBaseFragmentViewBinding;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TimeoutWarnContentFragmentViewBinding<T extends TimeoutWarnContentFragment> extends ToolBarBaseFragmentViewBinding<T> {
    private static transient boolean[] probeCache;
    /**
     * These four fields are kept only so unbind can detach the listeners set below.
     */
    private View minusView;
    private View plusView;
    private View notSettingView;
    private View rootView;

    public TimeoutWarnContentFragmentViewBinding(final T target, Finder finder, Object source) {
        // Java requires the super call to come first, so the shared toolbar views are bound before
        // this class's own views.
        super(target, finder, source);
        boolean[] probes = initProbes();
        probes[0] = true;
        // Each findRequiredViewAsType call throws if source lacks the id or if the view has
        // another type, so a layout missing one of these views fails during construction.
        target.mSelectGoodsTv = finder.findRequiredViewAsType(source, R.id.tv_select_goods, "field 'mSelectGoodsTv'", TextView.class);
        probes[1] = true;
        target.mUpdateTimeLL = finder.findRequiredViewAsType(source, R.id.ll_update_time, "field 'mUpdateTimeLL'", LinearLayout.class);
        probes[2] = true;
        View minusIv = finder.findRequiredView(source, R.id.iv_minus, "field 'mMinusIv' and method 'onClick'");
        probes[3] = true;
        target.mMinusIv = finder.castView(minusIv, R.id.iv_minus, "field 'mMinusIv'", ImageView.class);
        this.minusView = minusIv;
        probes[4] = true;
        minusIv.setOnClickListener(new TimeoutWarnMinusClickListener(this, target));
        probes[5] = true;
        View plusIv = finder.findRequiredView(source, R.id.iv_plus, "field 'mPlusIv' and method 'onClick'");
        probes[6] = true;
        target.mPlusIv = finder.castView(plusIv, R.id.iv_plus, "field 'mPlusIv'", ImageView.class);
        this.plusView = plusIv;
        probes[7] = true;
        plusIv.setOnClickListener(new TimeoutWarnPlusClickListener(this, target));
        probes[8] = true;
        target.mValueTv = finder.findRequiredViewAsType(source, R.id.tv_value, "field 'mValueTv'", TextView.class);
        probes[9] = true;
        View notSettingTv = finder.findRequiredView(source, R.id.tv_not_setting, "field 'mNotSettingTv' and method 'onClick'");
        probes[10] = true;
        target.mNotSettingTv = finder.castView(notSettingTv, R.id.tv_not_setting, "field 'mNotSettingTv'", TextView.class);
        this.notSettingView = notSettingTv;
        probes[11] = true;
        notSettingTv.setOnClickListener(new TimeoutWarnNotSettingClickListener(this, target));
        probes[12] = true;
        // root_layout is bound only for its click, and no fragment field receives it.
        View rootView = finder.findRequiredView(source, R.id.root_layout, "method 'onClick'");
        this.rootView = rootView;
        probes[13] = true;
        rootView.setOnClickListener(new TimeoutWarnRootClickListener(this, target));
        probes[14] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = initProbes();
        // target is read into a local before super.unbind(), so the field clearing below does not
        // depend on what the base class does to this.target.
        TimeoutWarnContentFragment target = (TimeoutWarnContentFragment) this.target;
        probes[15] = true;
        super.unbind();
        target.mSelectGoodsTv = null;
        target.mUpdateTimeLL = null;
        target.mMinusIv = null;
        target.mPlusIv = null;
        target.mValueTv = null;
        target.mNotSettingTv = null;
        probes[16] = true;
        // Removing the listeners stops the views from calling into the fragment after unbind. Each
        // stored view must still be non-null here, so unbind can run only once per construction.
        this.minusView.setOnClickListener(null);
        this.minusView = null;
        probes[17] = true;
        this.plusView.setOnClickListener(null);
        this.plusView = null;
        probes[18] = true;
        this.notSettingView.setOnClickListener(null);
        this.notSettingView = null;
        probes[19] = true;
        this.rootView.setOnClickListener(null);
        this.rootView = null;
        probes[20] = true;
    }

    // Lazily fetches and caches the coverage probes of this class.
    private static boolean[] initProbes() {
        boolean[] probes = probeCache;
        if (probes == null) {
            probes = Offline.getProbes(7688694951071089731L, "com/eldalin/kds/settings/fragment/impl/TimeoutWarnContentFragment_ViewBinding", 21);
            probeCache = probes;
        }
        return probes;
    }
}
