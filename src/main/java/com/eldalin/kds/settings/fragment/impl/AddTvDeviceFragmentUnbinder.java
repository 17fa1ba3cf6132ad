/*
 * Binds the add-TV-device screen's views into an AddTvDeviceFragment and later undoes that
 * binding. The constructor looks up each view by resource id through the ButterKnife Finder and
 * stores it in the fragment's fields. It also keeps the three clickable views and gives each one a
 * debounced listener that calls the fragment's onClick. unbind nulls those fields and removes the
 * listeners. The constructor must run before unbind, and unbind works only once because it clears
 * target and throws on a second call.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AddTvDeviceFragmentUnbinder<T extends AddTvDeviceFragment> implements Unbinder {
    private static transient boolean[] probeCache;
    /**
     * backView, saveView and rootView are kept so unbind can remove their listeners. rootView
     * holds the R.id.btn_test view.
     */
    private View backView;
    private View rootView;
    private View saveView;
    protected T target;

    public AddTvDeviceFragmentUnbinder(T target, final Finder finder, Object source) {
        boolean[] probes = initProbes();
        this.target = target;
        probes[0] = true;
        // findRequiredView throws if source has no view with this id, and its message includes the
        // description text. castView then checks that the view is an ImageButton.
        View backBtn = finder.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onClick'");
        probes[1] = true;
        target.mBackBtn = finder.castView(backBtn, R.id.back_btn, "field 'mBackBtn'", ImageButton.class);
        this.backView = backBtn;
        probes[2] = true;
        // The listener keeps a reference to target, and unbind removes it so the button stops
        // routing clicks to the fragment.
        this.backView.setOnClickListener(new AddTvBackClickListener(this, target));
        probes[3] = true;
        target.mTitleTxt = finder.findRequiredViewAsType(source, R.id.title_txt, "field 'mTitleTxt'", TextView.class);
        probes[4] = true;
        View saveBtn = finder.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onClick'");
        probes[5] = true;
        target.mSaveBtn = finder.castView(saveBtn, R.id.save_btn, "field 'mSaveBtn'", Button.class);
        this.saveView = saveBtn;
        probes[6] = true;
        this.saveView.setOnClickListener(new AddTvSaveClickListener(this, target));
        probes[7] = true;
        // The four edt_ip fields are bound by type only and get no click listener.
        target.edtIp1 = finder.findRequiredViewAsType(source, R.id.edt_ip_1, "field 'edtIp1'", EditText.class);
        probes[8] = true;
        target.edtIp2 = finder.findRequiredViewAsType(source, R.id.edt_ip_2, "field 'edtIp2'", EditText.class);
        probes[9] = true;
        target.edtIp3 = finder.findRequiredViewAsType(source, R.id.edt_ip_3, "field 'edtIp3'", EditText.class);
        probes[10] = true;
        target.edtIp4 = finder.findRequiredViewAsType(source, R.id.edt_ip_4, "field 'edtIp4'", EditText.class);
        probes[11] = true;
        // This view is not stored on target. It is kept here only so its click listener can be
        // removed later.
        View view = finder.findRequiredView(source, R.id.btn_test, "method 'onClick'");
        this.rootView = view;
        probes[12] = true;
        view.setOnClickListener(new AddTvRootClickListener(this, target));
        probes[13] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = initProbes();
        T target = this.target;
        probes[14] = true;
        // A null target means unbind already ran, so a second call throws here instead of
        // dereferencing the views that were already cleared.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[15] = true;
            throw illegalStateException;
        }
        target.mBackBtn = null;
        target.mTitleTxt = null;
        target.mSaveBtn = null;
        target.edtIp1 = null;
        target.edtIp2 = null;
        target.edtIp3 = null;
        target.edtIp4 = null;
        probes[16] = true;
        this.backView.setOnClickListener(null);
        this.backView = null;
        probes[17] = true;
        this.saveView.setOnClickListener(null);
        this.saveView = null;
        probes[18] = true;
        this.rootView.setOnClickListener(null);
        this.rootView = null;
        // target is cleared last, so the null check above rejects every later call.
        this.target = null;
        probes[19] = true;
    }

    // Lazily fetches and caches the coverage probes of this class.
    private static boolean[] initProbes() {
        boolean[] probes = probeCache;
        if (probes == null) {
            probes = Offline.getProbes(-534766846311134423L, "com/eldalin/kds/settings/fragment/impl/AddTvDeviceFragment_ViewBinding", 20);
            probeCache = probes;
        }
        return probes;
    }
}
