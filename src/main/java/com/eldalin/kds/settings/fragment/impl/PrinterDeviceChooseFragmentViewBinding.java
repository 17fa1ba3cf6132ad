/*
 * Binds the printer-device chooser's views into a PrinterDeviceChooseFragment and clears them
 * again. The constructor looks each view up through the Butter Knife Finder, writes it into the
 * fragment's fields and attaches forwarding listeners to the back and right bar buttons. Both
 * listeners call the same fragment onClick. unbind reverses all of this and may run only once.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.widget.BaseEmptyRecyclerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * T allows a fragment subclass to be bound. The fields are assigned directly, so they must stay
 * visible to this package.
 */
public class PrinterDeviceChooseFragmentViewBinding<T extends PrinterDeviceChooseFragment>
        implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;
    /**
     * These views are kept only so unbind can remove their click listeners; the fragment reaches
     * the same views through its own fields.
     */
    private View backButtonView, rightButtonView;

    /**
     * obj is the root the Finder searches. Each lookup throws IllegalStateException, naming the
     * quoted description, if the id is absent or has the wrong type. A throw part-way leaves the
     * fields and listeners set before it in place on the fragment.
     */
    public PrinterDeviceChooseFragmentViewBinding(final T target, Finder finder, Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        View findRequiredView = finder.findRequiredView(obj, R.id.btn_back, "field 'mBackBtn' and method 'onClick'");
        $jacocoInit[1] = true;
        target.mBackBtn = finder.castView(findRequiredView,
                R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
        backButtonView = findRequiredView;
        $jacocoInit[2] = true;
        findRequiredView.setOnClickListener(new PrinterDeviceChooseBackClickListener(this, target));
        $jacocoInit[3] = true;
        target.mTitleTxt = finder.findRequiredViewAsType(obj, R.id.txt_bar_title,
                "field 'mTitleTxt'", TextView.class);
        $jacocoInit[4] = true;
        View findRequiredView2 = finder.findRequiredView(obj, R.id.btn_bar_right_btn, "field 'mRightBtn' and method 'onClick'");
        $jacocoInit[5] = true;
        target.mRightBtn = finder.castView(findRequiredView2, R.id.btn_bar_right_btn, "field 'mRightBtn'", Button.class);
        rightButtonView = findRequiredView2;
        $jacocoInit[6] = true;
        findRequiredView2.setOnClickListener(new PrinterDeviceChooseRightClickListener(this, target));
        $jacocoInit[7] = true;
        target.mRecyclerView = finder.findRequiredViewAsType(obj, R.id.recylcerview_choose_printer_device, "field 'mRecyclerView'", BaseEmptyRecyclerView.class);
        $jacocoInit[8] = true;
        target.text_select_printer = finder.findRequiredViewAsType(obj, R.id.select_printer, "field 'text_select_printer'", TextView.class);
        $jacocoInit[9] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[10] = true;
        // target is null only after an earlier unbind, so a second call fails here instead of
        // dereferencing the already cleared view fields.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[11] = true;
            throw illegalStateException;
        }
        t.mBackBtn = null;
        t.mTitleTxt = null;
        t.mRightBtn = null;
        t.mRecyclerView = null;
        t.text_select_printer = null;
        $jacocoInit[12] = true;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        $jacocoInit[13] = true;
        this.rightButtonView.setOnClickListener(null);
        this.rightButtonView = null;
        this.target = null;
        $jacocoInit[14] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-2697177996140142574L, "com/eldalin/kds/settings/fragment/impl/PrinterDeviceChooseFragment_ViewBinding", 15);
        $jacocoData = probes;
        return probes;
    }
}
