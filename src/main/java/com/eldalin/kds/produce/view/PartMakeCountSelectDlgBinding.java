/*
 * Wires a PartMakeCountSelectDlg to its layout: the constructor looks up each required view by id
 * in source, stores five of them into the dialog's fields, and attaches fourteen
 * DebouncingOnClickListener subclasses that all forward to the dialog's onClick. The binding keeps
 * its own references to those fourteen clickable views so unbind can detach their listeners, null
 * the dialog's fields and drop the target. Construction must precede unbind, and unbind works
 * once; a second call throws.
 */
package com.eldalin.kds.produce.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * T lets a subclass of the dialog be bound while target keeps that subclass type.
 */
public class PartMakeCountSelectDlgBinding<T extends PartMakeCountSelectDlg> implements Unbinder {
    /**
     * Probe array shared by every instance, filled lazily by $jacocoInit with 51 slots covering
     * the constructor and unbind.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Dialog being bound; becomes null after unbind, which is how a repeat unbind is detected.
     */
    protected T target;

    /**
     * Kept so unbind can remove the confirm listener; the dialog's btnSurePass is the same view
     * cast to Button.
     */
    private View btnSurePassView;

    /**
     * Kept so unbind can detach the close listener; the dialog's imgClose is the same view cast to
     * ImageView.
     */
    private View imgCloseView;

    /**
     * clickView1 to clickView10 hold keys one through nine then zero, clickView11 backspace and
     * clickView12 clear, in the order the constructor finds them.
     */
    private View clickView1;
    private View clickView2;
    private View clickView3;
    private View clickView4;
    private View clickView5;
    private View clickView6;
    private View clickView7;
    private View clickView8;
    private View clickView9;
    private View clickView10;
    private View clickView11;
    private View clickView12;
    /**
     * Each required lookup fails if the id is absent from source; the description string names the
     * field or method in that error.
     */
    public PartMakeCountSelectDlgBinding(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;

        $jacocoInit[0] = true;
        // findRequiredViewAsType both finds and casts, so a view of the wrong class fails here as
        // well.
        target.edPartCount = finder.findRequiredViewAsType(source, R.id.edit_part_count, "field 'edPartCount'", EditText.class);
        $jacocoInit[1] = true;
        target.tvSumCount = finder.findRequiredViewAsType(source, R.id.count_sum, "field 'tvSumCount'", TextView.class);
        $jacocoInit[2] = true;
        // Fetched untyped first because the view serves two roles: the typed field on the dialog
        // and the click target kept for unbind.
        View view = finder.findRequiredView(source, R.id.sure_pass, "field 'btnSurePass' and method 'onClick'");
        $jacocoInit[3] = true;
        target.btnSurePass = finder.castView(view, R.id.sure_pass, "field 'btnSurePass'", Button.class);
        btnSurePassView = view;
        $jacocoInit[4] = true;
        // From here a tap on the confirm button reaches the dialog's onClick through the
        // debouncing base.
        view.setOnClickListener(new SurePassClickListener(this, target));
        $jacocoInit[5] = true;
        view = finder.findRequiredView(source, R.id.close, "field 'imgClose' and method 'onClick'");
        $jacocoInit[6] = true;
        target.imgClose = finder.castView(view, R.id.close, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        $jacocoInit[7] = true;
        view.setOnClickListener(new CloseClickListener(this, target));
        $jacocoInit[8] = true;
        // textTitle gets no listener, so unbind only nulls it.
        target.textTitle = finder.findRequiredViewAsType(source, R.id.text_part_title, "field 'textTitle'", TextView.class);
        $jacocoInit[9] = true;
        // Keypad views have no dialog field; only the binding holds them.
        view = finder.findRequiredView(source, R.id.one, "method 'onClick'");
        clickView1 = view;
        $jacocoInit[10] = true;
        view.setOnClickListener(new OneClickListener(this, target));
        $jacocoInit[11] = true;
        view = finder.findRequiredView(source, R.id.two, "method 'onClick'");
        clickView2 = view;
        $jacocoInit[12] = true;
        view.setOnClickListener(new TwoClickListener(this, target));
        $jacocoInit[13] = true;
        view = finder.findRequiredView(source, R.id.three, "method 'onClick'");
        clickView3 = view;
        $jacocoInit[14] = true;
        view.setOnClickListener(new ThreeClickListener(this, target));
        $jacocoInit[15] = true;
        view = finder.findRequiredView(source, R.id.four, "method 'onClick'");
        clickView4 = view;
        $jacocoInit[16] = true;
        view.setOnClickListener(new FourClickListener(this, target));
        $jacocoInit[17] = true;
        view = finder.findRequiredView(source, R.id.five, "method 'onClick'");
        clickView5 = view;
        $jacocoInit[18] = true;
        view.setOnClickListener(new FiveClickListener(this, target));
        $jacocoInit[19] = true;
        view = finder.findRequiredView(source, R.id.six, "method 'onClick'");
        clickView6 = view;
        $jacocoInit[20] = true;
        view.setOnClickListener(new SixClickListener(this, target));
        $jacocoInit[21] = true;
        view = finder.findRequiredView(source, R.id.seven, "method 'onClick'");
        clickView7 = view;
        $jacocoInit[22] = true;
        view.setOnClickListener(new SevenClickListener(this, target));
        $jacocoInit[23] = true;
        view = finder.findRequiredView(source, R.id.eight, "method 'onClick'");
        clickView8 = view;
        $jacocoInit[24] = true;
        view.setOnClickListener(new EightClickListener(this, target));
        $jacocoInit[25] = true;
        view = finder.findRequiredView(source, R.id.nine, "method 'onClick'");
        clickView9 = view;
        $jacocoInit[26] = true;
        view.setOnClickListener(new NineClickListener(this, target));
        $jacocoInit[27] = true;
        // Zero goes into clickView10, after nine, not a slot matching its digit.
        view = finder.findRequiredView(source, R.id.zero, "method 'onClick'");
        clickView10 = view;
        $jacocoInit[28] = true;
        view.setOnClickListener(new ZeroClickListener(this, target));
        $jacocoInit[29] = true;
        view = finder.findRequiredView(source, R.id.backspace, "method 'onClick'");
        clickView11 = view;
        $jacocoInit[30] = true;
        view.setOnClickListener(new BackspaceClickListener(this, target));
        $jacocoInit[31] = true;
        view = finder.findRequiredView(source, R.id.clear, "method 'onClick'");
        clickView12 = view;
        $jacocoInit[32] = true;
        view.setOnClickListener(new ClearClickListener(this, target));
        $jacocoInit[33] = true;
    }

    /**
     * Reverses the constructor: nulls the dialog's five view fields, detaches all fourteen
     * listeners and nulls each stored view, then clears target last.
     */
    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[34] = true;
        // Without this check a repeat call would reach the view fields below, which were already
        // nulled.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[35] = true;
            throw illegalStateException;
        }

        target.edPartCount = null;
        target.tvSumCount = null;
        target.btnSurePass = null;
        target.imgClose = null;
        target.textTitle = null;
        $jacocoInit[36] = true;

        // Removing the listener drops the view's reference to the listener, and with it to the
        // dialog.
        btnSurePassView.setOnClickListener(null);
        btnSurePassView = null;
        $jacocoInit[37] = true;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        $jacocoInit[38] = true;
        clickView1.setOnClickListener(null);
        clickView1 = null;
        $jacocoInit[39] = true;
        clickView2.setOnClickListener(null);
        clickView2 = null;
        $jacocoInit[40] = true;
        clickView3.setOnClickListener(null);
        clickView3 = null;
        $jacocoInit[41] = true;
        clickView4.setOnClickListener(null);
        clickView4 = null;
        $jacocoInit[42] = true;
        clickView5.setOnClickListener(null);
        clickView5 = null;
        $jacocoInit[43] = true;
        clickView6.setOnClickListener(null);
        clickView6 = null;
        $jacocoInit[44] = true;
        clickView7.setOnClickListener(null);
        clickView7 = null;
        $jacocoInit[45] = true;
        clickView8.setOnClickListener(null);
        clickView8 = null;
        $jacocoInit[46] = true;
        clickView9.setOnClickListener(null);
        clickView9 = null;
        $jacocoInit[47] = true;
        clickView10.setOnClickListener(null);
        clickView10 = null;
        $jacocoInit[48] = true;
        clickView11.setOnClickListener(null);
        clickView11 = null;
        $jacocoInit[49] = true;
        clickView12.setOnClickListener(null);
        clickView12 = null;
        // Cleared after every view so the guard above only trips once teardown has finished.
        this.target = null;
        $jacocoInit[50] = true;
    }

    /**
     * Fetches the 51-slot probe array from Offline.getProbes once; later calls return the cached
     * array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrz = $jacocoData;
        if (arrz != null) {
            return arrz;
        }
        boolean[] arrz2 = Offline.getProbes(3722907625563574770L, "com/eldalin/kds/produce/view/PartMakeCountSelectDlg_ViewBinding", 51);
        $jacocoData = arrz2;
        return arrz2;
    }

}
