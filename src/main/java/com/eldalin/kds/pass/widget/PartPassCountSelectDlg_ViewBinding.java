/*
 * Wires PartPassCountSelectDlg's layout to the dialog. The constructor looks up each required view
 * through the butterknife Finder and stores four of them in the dialog's fields. It also gives
 * fourteen views a debouncing listener, and each of those listeners calls the dialog's onClick.
 * Every view that gets a listener is also kept in a private field so that unbind can detach it
 * later. unbind must follow construction and run at most once: it nulls the dialog's view fields,
 * removes all fourteen listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.eldalin.kds.pass.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PartPassCountSelectDlg_ViewBinding<T extends PartPassCountSelectDlg> implements Unbinder {
    private static transient boolean[] $jacocoData;

    /**
     * Fetches this class's 50 coverage probes from JaCoCo once and caches them; indices 0–32 mark
     * steps in the constructor and 33–49 mark steps in unbind.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(6224975715088238414L, "com/eldalin/kds/pass/widget/PartPassCountSelectDlg_ViewBinding", 50);
            $jacocoData = zArr;
        }
        return zArr;
    }

    /**
     * The dialog being bound; it is set to null at the end of unbind, and that null is how a
     * repeated unbind is detected.
     */
    protected T target;
    /**
     * These fourteen fields each hold one view that received a listener; unbind dereferences all
     * of them, so the constructor must have assigned every one before unbind runs.
     */
    private View view2131165848;
    private View view2131166186;
    private View view2131166240;
    private View view2131165471;
    private View view2131165464;
    private View view2131166004;
    private View view2131165991;
    private View view2131165449;
    private View view2131165838;
    private View view2131166323;
    private View view2131165255;
    private View view2131165399;
    private View view2131165402;
    private View view2131166025;

    /**
     * Lookups run in a fixed order and stop at the first absent or wrongly typed view, because
     * findRequiredView and castView throw IllegalStateException; the description string names the
     * field or method in that message. Views bound before the failure keep their listeners.
     */
    public PartPassCountSelectDlg_ViewBinding(final T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // findRequiredViewAsType looks up and casts in one step; edPartCount and tvSumCount get no
        // listener, so they need no private field.
        target.edPartCount = finder.findRequiredViewAsType(source, R.id.edit_part_count, "field 'edPartCount'", EditText.class);
        $jacocoInit[1] = true;
        target.tvSumCount = finder.findRequiredViewAsType(source, R.id.count_sum, "field 'tvSumCount'", TextView.class);
        $jacocoInit[2] = true;
        // The sure_pass view is both stored in btnSurePass and given a listener, so it is fetched
        // with findRequiredView and cast separately; the same pattern follows for close.
        View view = finder.findRequiredView(source, R.id.sure_pass, "field 'btnSurePass' and method 'onClick'");
        $jacocoInit[3] = true;
        target.btnSurePass = finder.castView(view, R.id.sure_pass, "field 'btnSurePass'", Button.class);
        this.view2131166025 = view;
        $jacocoInit[4] = true;
        view.setOnClickListener(new SurePassClickListener(this, target));
        $jacocoInit[5] = true;
        View view2 = finder.findRequiredView(source, R.id.close, "field 'imgClose' and method 'onClick'");
        $jacocoInit[6] = true;
        target.imgClose = finder.castView(view2, R.id.close, "field 'imgClose'", ImageView.class);
        this.view2131165402 = view2;
        $jacocoInit[7] = true;
        view2.setOnClickListener(new CloseClickListener(this, target));
        $jacocoInit[8] = true;
        // From here on, the twelve views one through nine, zero, backspace and clear only get
        // listeners. The dialog holds no field for them, so the private fields here are this
        // class's only references to them.
        View view3 = finder.findRequiredView(source, R.id.one, "method 'onClick'");
        this.view2131165848 = view3;
        $jacocoInit[9] = true;
        // Each listener keeps the dialog itself, so one onClick receives every tap and can tell
        // the buttons apart only by the view it is given.
        view3.setOnClickListener(new OneClickListener(this, target));
        $jacocoInit[10] = true;
        View view4 = finder.findRequiredView(source, R.id.two, "method 'onClick'");
        this.view2131166240 = view4;
        $jacocoInit[11] = true;
        view4.setOnClickListener(new TwoClickListener(this, target));
        $jacocoInit[12] = true;
        View view5 = finder.findRequiredView(source, R.id.three, "method 'onClick'");
        this.view2131166186 = view5;
        $jacocoInit[13] = true;
        view5.setOnClickListener(new ThreeClickListener(this, target));
        $jacocoInit[14] = true;
        View view6 = finder.findRequiredView(source, R.id.four, "method 'onClick'");
        this.view2131165471 = view6;
        $jacocoInit[15] = true;
        view6.setOnClickListener(new FourClickListener(this, target));
        $jacocoInit[16] = true;
        View view7 = finder.findRequiredView(source, R.id.five, "method 'onClick'");
        this.view2131165464 = view7;
        $jacocoInit[17] = true;
        view7.setOnClickListener(new FiveClickListener(this, target));
        $jacocoInit[18] = true;
        View view8 = finder.findRequiredView(source, R.id.six, "method 'onClick'");
        this.view2131166004 = view8;
        $jacocoInit[19] = true;
        view8.setOnClickListener(new SixClickListener(this, target));
        $jacocoInit[20] = true;
        View view9 = finder.findRequiredView(source, R.id.seven, "method 'onClick'");
        this.view2131165991 = view9;
        $jacocoInit[21] = true;
        view9.setOnClickListener(new SevenClickListener(this, target));
        $jacocoInit[22] = true;
        View view10 = finder.findRequiredView(source, R.id.eight, "method 'onClick'");
        this.view2131165449 = view10;
        $jacocoInit[23] = true;
        view10.setOnClickListener(new EightClickListener(this, target));
        $jacocoInit[24] = true;
        View view11 = finder.findRequiredView(source, R.id.nine, "method 'onClick'");
        this.view2131165838 = view11;
        $jacocoInit[25] = true;
        view11.setOnClickListener(new NineClickListener(this, target));
        $jacocoInit[26] = true;
        View view12 = finder.findRequiredView(source, R.id.zero, "method 'onClick'");
        this.view2131166323 = view12;
        $jacocoInit[27] = true;
        view12.setOnClickListener(new ZeroClickListener(this, target));
        $jacocoInit[28] = true;
        View view13 = finder.findRequiredView(source, R.id.backspace, "method 'onClick'");
        this.view2131165255 = view13;
        $jacocoInit[29] = true;
        view13.setOnClickListener(new BackspaceClickListener(this, target));
        $jacocoInit[30] = true;
        View view14 = finder.findRequiredView(source, R.id.clear, "method 'onClick'");
        this.view2131165399 = view14;
        $jacocoInit[31] = true;
        view14.setOnClickListener(new ClearClickListener(this, target));
        $jacocoInit[32] = true;
    }

    /**
     * Example: the first call finds target non-null and clears everything; a second call sees
     * target == null and throws "Bindings already cleared." before it touches any field.
     */
    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[33] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[34] = true;
            throw illegalStateException;
        }
        target.edPartCount = null;
        target.tvSumCount = null;
        target.btnSurePass = null;
        target.imgClose = null;
        $jacocoInit[35] = true;
        // Passing null removes the debouncing listener, so once unbinding is done the view no
        // longer reaches the dialog through it.
        this.view2131166025.setOnClickListener(null);
        this.view2131166025 = null;
        $jacocoInit[36] = true;
        this.view2131165402.setOnClickListener(null);
        this.view2131165402 = null;
        $jacocoInit[37] = true;
        this.view2131165848.setOnClickListener(null);
        this.view2131165848 = null;
        $jacocoInit[38] = true;
        this.view2131166240.setOnClickListener(null);
        this.view2131166240 = null;
        $jacocoInit[39] = true;
        this.view2131166186.setOnClickListener(null);
        this.view2131166186 = null;
        $jacocoInit[40] = true;
        this.view2131165471.setOnClickListener(null);
        this.view2131165471 = null;
        $jacocoInit[41] = true;
        this.view2131165464.setOnClickListener(null);
        this.view2131165464 = null;
        $jacocoInit[42] = true;
        this.view2131166004.setOnClickListener(null);
        this.view2131166004 = null;
        $jacocoInit[43] = true;
        this.view2131165991.setOnClickListener(null);
        this.view2131165991 = null;
        $jacocoInit[44] = true;
        this.view2131165449.setOnClickListener(null);
        this.view2131165449 = null;
        $jacocoInit[45] = true;
        this.view2131165838.setOnClickListener(null);
        this.view2131165838 = null;
        $jacocoInit[46] = true;
        this.view2131166323.setOnClickListener(null);
        this.view2131166323 = null;
        $jacocoInit[47] = true;
        this.view2131165255.setOnClickListener(null);
        this.view2131165255 = null;
        $jacocoInit[48] = true;
        this.view2131165399.setOnClickListener(null);
        this.view2131165399 = null;
        // Nulled last; this is the value that the null check above reads on any later call.
        this.target = null;
        $jacocoInit[49] = true;
    }
}
