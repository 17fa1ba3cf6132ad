/*
 * Binds a PickUpTvSettingFragment's views to its fields. Clicks on the back button and on the view
 * with id R.id.button both go to the fragment's single onClick(View), which must distinguish them
 * by the View passed. The constructor fills fields and listeners in one pass. unbind reverses it
 * by nulling the fields, removing the two listeners and clearing target, and it throws if called
 * again. Probes from the JaCoCo offline runtime mark each reached statement.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.settings.view.PageListView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PickUpTvSettingFragmentBinding<T extends PickUpTvSettingFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Set from construction until unbind; null marks the binding as cleared.
     */
    protected T target;

    /**
     * Uncast views holding this binding's listeners, kept only so unbind can detach them.
     */
    private View backButtonView;
    private View buttonView;

    /**
     * Any missing id or wrong view class ends binding with an IllegalStateException carrying the
     * quoted description, with earlier fields already set.
     */
    public PickUpTvSettingFragmentBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        target.mDevicePageListView = finder.findRequiredViewAsType(source, R.id.kds_tv_list, "field 'mDevicePageListView'", PageListView.class);
        probes[1] = true;
        // btn_back needs both a field and a listener, so it is found uncast, then cast to
        // ImageButton while the plain View is kept in backButtonView.
        View view = finder.findRequiredView(source, R.id.btn_back, "field 'mBackBtn' and method 'onClick'");
        probes[2] = true;
        target.mBackBtn = finder.castView(view, R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
        this.backButtonView = view;
        probes[3] = true;
        view.setOnClickListener(new BackClickListener(this, target));
        probes[4] = true;
        target.mTitleTxt = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
        probes[5] = true;
        // mSaveBtn and tvSwitch are bound as fields only; their clicks and checked changes reach
        // the fragment only through listeners it sets itself.
        target.mSaveBtn = finder.findRequiredViewAsType(source, R.id.btn_save, "field 'mSaveBtn'", Button.class);
        probes[6] = true;
        target.tvSwitch = finder.findRequiredViewAsType(source, R.id.switch_kds_tv, "field 'tvSwitch'", CheckBox.class);
        probes[7] = true;
        target.layoutDeviceList = finder.findRequiredViewAsType(source, R.id.ly_tv_list, "field 'layoutDeviceList'", LinearLayout.class);
        probes[8] = true;
        // R.id.button is bound for its click alone, and no fragment field holds it.
        View view2 = finder.findRequiredView(source, R.id.button, "method 'onClick'");
        this.buttonView = view2;
        probes[9] = true;
        view2.setOnClickListener(new ButtonClickListener(this, target));
        probes[10] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T target = this.target;
        probes[11] = true;
        // The double-unbind check runs before any field is changed.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[12] = true;
            throw illegalStateException;
        }
        target.mDevicePageListView = null;
        target.mBackBtn = null;
        target.mTitleTxt = null;
        target.mSaveBtn = null;
        target.tvSwitch = null;
        target.layoutDeviceList = null;
        probes[13] = true;
        // Both listener views are dereferenced without a check, so unbind presumes the constructor
        // completed.
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        probes[14] = true;
        this.buttonView.setOnClickListener(null);
        this.buttonView = null;
        // Cleared last so any later unbind hits the guard.
        this.target = null;
        probes[15] = true;
    }

    /**
     * Forwards debounced back-button clicks to the fragment. A click arriving before the previous
     * accepted click's re-enable task has run is dropped.
     */
    static class BackClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final PickUpTvSettingFragment target;

        BackClickListener(PickUpTvSettingFragmentBinding pickUpTvSettingFragmentBinding, PickUpTvSettingFragment target) {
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
                probes = Offline.getProbes(-5632767664635575217L, "com/eldalin/kds/settings/fragment/impl/PickUpTvSettingFragment_ViewBinding$1", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Same forwarding for the view R.id.button. It shares debounce state with every other
     * DebouncingOnClickListener, including the back button's.
     */
    static class ButtonClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final PickUpTvSettingFragment target;

        ButtonClickListener(PickUpTvSettingFragmentBinding pickUpTvSettingFragmentBinding, PickUpTvSettingFragment target) {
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
                probes = Offline.getProbes(8539822939096738614L, "com/eldalin/kds/settings/fragment/impl/PickUpTvSettingFragment_ViewBinding$2", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Count 16 covers probes 0 to 10 in the constructor and 11 to 15 in unbind.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7795570612981875371L, "com/eldalin/kds/settings/fragment/impl/PickUpTvSettingFragment_ViewBinding", 16);
            $jacocoData = probes;
        }
        return probes;
    }
}
