/*
 * Wires the views of a ProdKDSCellListFragment: the constructor finds each required view in source
 * through Finder, stores it in a fragment field, and gives six buttons a debouncing listener that
 * calls the fragment's single onClick. The binding keeps its own reference to each of those six
 * buttons so unbind can detach the listeners later. unbind clears the fragment's fields, removes
 * the listeners and drops the target, so it works once per binding and a second call throws.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import com.eldalin.kds.R;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * T lets the binding serve ProdKDSCellListFragment or a subclass, since every field it sets is
 * reached through that type.
 */
public class ProdKDSCellListFragment_ViewBinding<T extends ProdKDSCellListFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;
    /**
     * Each of these six holds one button found in the constructor, kept only so unbind can remove
     * its listener; all stay non-null until unbind.
     */
    private View view2131165265;
    private View view2131165270;
    private View view2131165277;
    private View view2131165311;
    private View view2131165326;
    private View view2131165330;

    /**
     * A missing required view makes Finder throw partway through, leaving earlier fields already
     * set; the quoted description strings name the field or method in that error.
     */
    public ProdKDSCellListFragment_ViewBinding(final T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoInit();
        this.target = target;
        zArr[0] = true;
        target.mTitle = finder.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTitle'", TextView.class);
        zArr[1] = true;
        target.mLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'mLoading'", RelativeLayout.class);
        zArr[2] = true;
        target.mContent = finder.findRequiredViewAsType(source, R.id.ly_recyler_container, "field 'mContent'", LinearLayout.class);
        zArr[3] = true;
        target.mRecycler = finder.findRequiredViewAsType(source, R.id.recyler, "field 'mRecycler'", RecyclerView.class);
        zArr[4] = true;
        target.cellDataView = finder.findRequiredView(source, R.id.cell_data_layout, "field 'cellDataView'");
        zArr[5] = true;
        // The button is found as a plain View first so the same object can be cast into the
        // fragment field, remembered for unbind and given its listener; castView fails if it is
        // not a Button.
        View view = finder.findRequiredView(source, R.id.btn_edit, "field 'mEditBtn' and method 'onClick'");
        zArr[6] = true;
        target.mEditBtn = finder.castView(view, R.id.btn_edit, "field 'mEditBtn'", Button.class);
        this.view2131165311 = view;
        zArr[7] = true;
        // The listener holds the fragment, not this binding, so clicks keep reaching onClick until
        // unbind removes it.
        view.setOnClickListener(new EditBtnClickListener(target));
        zArr[8] = true;
        view = finder.findRequiredView(source, R.id.btn_add_sell, "field 'mAddSellBtn' and method 'onClick'");
        zArr[9] = true;
        target.mAddSellBtn = finder.castView(view, R.id.btn_add_sell, "field 'mAddSellBtn'", Button.class);
        this.view2131165265 = view;
        zArr[10] = true;
        view.setOnClickListener(new AddSellBtnClickListener(target));
        zArr[11] = true;
        target.unconfigView = finder.findRequiredView(source, R.id.cell_unconfig_textView, "field 'unconfigView'");
        zArr[12] = true;
        target.pageView = finder.findRequiredView(source, R.id.cell_page_layout, "field 'pageView'");
        zArr[13] = true;
        view = finder.findRequiredView(source, R.id.btn_pre_page, "field 'mPrePageBtn' and method 'onClick'");
        zArr[14] = true;
        target.mPrePageBtn = finder.castView(view, R.id.btn_pre_page, "field 'mPrePageBtn'", Button.class);
        this.view2131165330 = view;
        zArr[15] = true;
        view.setOnClickListener(new PrePageBtnClickListener(target));
        zArr[16] = true;
        view = finder.findRequiredView(source, R.id.btn_next_page, "field 'mNextPageBtn' and method 'onClick'");
        zArr[17] = true;
        target.mNextPageBtn = finder.castView(view, R.id.btn_next_page, "field 'mNextPageBtn'", Button.class);
        this.view2131165326 = view;
        zArr[18] = true;
        view.setOnClickListener(new NextPageBtnClickListener(target));
        zArr[19] = true;
        view = finder.findRequiredView(source, R.id.btn_del_sell, "field 'mDelBtn' and method 'onClick'");
        zArr[20] = true;
        target.mDelBtn = finder.castView(view, R.id.btn_del_sell, "field 'mDelBtn'", Button.class);
        this.view2131165277 = view;
        zArr[21] = true;
        view.setOnClickListener(new DelBtnClickListener(target));
        zArr[22] = true;
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mCancelBtn' and method 'onClick'");
        zArr[23] = true;
        target.mCancelBtn = finder.castView(view, R.id.btn_cancel, "field 'mCancelBtn'", Button.class);
        this.view2131165270 = view;
        zArr[24] = true;
        view.setOnClickListener(new CancelBtnClickListener(target));
        zArr[25] = true;
    }

    @Override
    public void unbind() {
        // Reading target first makes a repeat call fail fast: after a full unbind it is null and
        // the exception is thrown before any view is touched.
        boolean[] zArr = $jacocoInit();
        T t = this.target;
        zArr[26] = true;
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[27] = true;
            throw illegalStateException;
        }
        // Drops the fragment's references to every bound view, the six buttons included.
        t.mTitle = null;
        t.mLoading = null;
        t.mContent = null;
        t.mRecycler = null;
        t.cellDataView = null;
        t.mEditBtn = null;
        t.mAddSellBtn = null;
        t.unconfigView = null;
        t.pageView = null;
        t.mPrePageBtn = null;
        t.mNextPageBtn = null;
        t.mDelBtn = null;
        t.mCancelBtn = null;
        zArr[28] = true;
        // Each listener is cleared before its reference is dropped; swapping the two lines would
        // throw NullPointerException.
        this.view2131165311.setOnClickListener(null);
        this.view2131165311 = null;
        zArr[29] = true;
        this.view2131165265.setOnClickListener(null);
        this.view2131165265 = null;
        zArr[30] = true;
        this.view2131165330.setOnClickListener(null);
        this.view2131165330 = null;
        zArr[31] = true;
        this.view2131165326.setOnClickListener(null);
        this.view2131165326 = null;
        zArr[32] = true;
        this.view2131165277.setOnClickListener(null);
        this.view2131165277 = null;
        zArr[33] = true;
        this.view2131165270.setOnClickListener(null);
        this.view2131165270 = null;
        // Cleared last because it is what the null check above tests on the next call.
        this.target = null;
        zArr[34] = true;
    }

    /**
     * Probe array of 35 entries covers indexes 0 to 34 used above; a new step needs a larger count
     * or its index overflows.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-2302553962261665456L, "com/eldalin/kds/settings/fragment/impl/ProdKDSCellListFragment_ViewBinding", 35);
        $jacocoData = probes;
        return probes;
    }
}
