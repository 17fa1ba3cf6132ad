/*
 * Binds a SystemManageFragment: the title view goes into mTitleTxt, and two buttons found by id
 * get debouncing listeners that call the fragment's onClick. Those buttons are held only by this
 * binding. unbind reverses this once and throws if called again.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.TextView;

import com.eldalin.kds.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SystemManageFragment_ViewBinding<T extends SystemManageFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;
    private View view2131165272;
    private View view2131165357;

    public SystemManageFragment_ViewBinding(final T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoInit();
        this.target = target;
        zArr[0] = true;
        target.mTitleTxt = finder.findRequiredViewAsType(source, R.id.lab_title, "field 'mTitleTxt'", TextView.class);
        zArr[1] = true;
        // This button has no fragment field, so the binding's own field is the only reference used
        // to detach its listener later.
        View findRequiredView = finder.findRequiredView(source, R.id.btn_upload_log, "method 'onClick'");
        this.view2131165357 = findRequiredView;
        zArr[2] = true;
        findRequiredView.setOnClickListener(new ForgetUpLoginClickListener(target));
        zArr[3] = true;
        findRequiredView = finder.findRequiredView(source, R.id.btn_clean, "method 'onClick'");
        this.view2131165272 = findRequiredView;
        zArr[4] = true;
        findRequiredView.setOnClickListener(new SwitchBtnClickListener(target));
        zArr[5] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = $jacocoInit();
        T t = this.target;
        zArr[6] = true;
        // After a completed unbind target is null, so a second call throws here before anything is
        // touched.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[7] = true;
            throw illegalStateException;
        }
        t.mTitleTxt = null;
        zArr[8] = true;
        this.view2131165357.setOnClickListener(null);
        this.view2131165357 = null;
        zArr[9] = true;
        // Listener removal precedes nulling the field, and target goes last so the check above
        // catches a repeat call.
        this.view2131165272.setOnClickListener(null);
        this.view2131165272 = null;
        this.target = null;
        zArr[10] = true;
    }

    /**
     * Eleven probes cover indexes 0 to 10 used above.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(3314245247248733217L, "com/eldalin/kds/settings/fragment/impl/SystemManageFragment_ViewBinding", 11);
        $jacocoData = probes;
        return probes;
    }
}
