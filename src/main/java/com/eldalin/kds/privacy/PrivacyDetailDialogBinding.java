/*
 * Binds a PrivacyDetailDialog to its layout. The constructor looks up views through the Butter
 * Knife Finder, puts six of them on the dialog's fields, and gives six clickable views a
 * debouncing listener that forwards to the dialog's onViewClicked. The clickable views are kept in
 * private fields so that unbind can detach their listeners later. unbind nulls the dialog's view
 * fields, removes every listener and drops the target, so only the first call succeeds and a
 * second throws IllegalStateException.
 */
package com.eldalin.kds.privacy;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import com.eldalin.kds.widget.TermsWebView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PrivacyDetailDialogBinding<T extends PrivacyDetailDialog> implements Unbinder {
    private static transient boolean[] $jacocoData;

    /**
     * The bound dialog.
     */
    protected T target;

    /**
     * The mCbCheck1 view, kept to clear its click listener.
     */
    private View cbCheck1View;

    /**
     * The mCbCheck2 view, kept to clear its click listener.
     */
    private View cbCheck2View;

    /**
     * The first agreement view, kept to clear its click listener.
     */
    private View view3;

    /**
     * The second agreement view, kept to clear its click listener.
     */
    private View view4;

    /**
     * The "no" button, kept to clear its click listener.
     */
    private View view5;

    /**
     * The "agree" button, kept to clear its click listener.
     */
    private View view6;

    /**
     * Instantiates a new Privacy detail dialog binding.
     *
     * @param target the target
     * @param source the finder
     * @param view   the source
     */
    public PrivacyDetailDialogBinding(final T target, Finder source, Object view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // findRequiredView fails when the id is absent, and the quoted description only goes into
        // that failure message. This one view serves both as the mCbCheck1 field and as a click
        // source, so it is looked up once and kept untyped for unbind.
        View view2 = source.findRequiredView(view, R.id.cb_check1, "field 'mCbCheck1' and method 'onViewClicked'");
        $jacocoInit[1] = true;
        // castView checks that the view really is an ImageView before it is stored on the dialog.
        target.mCbCheck1 = source.castView(view2, R.id.cb_check1, "field 'mCbCheck1'", ImageView.class);
        this.cbCheck1View = view2;
        $jacocoInit[2] = true;
        view2.setOnClickListener(new DetailCheck1ClickListener(this, target));
        $jacocoInit[3] = true;
        // This local view3 shadows the field this.view3: the local holds cb_check2, while the
        // field later holds rl_right_1.
        View view3 = source.findRequiredView(view, R.id.cb_check2, "field 'mCbCheck2' and method 'onViewClicked'");
        $jacocoInit[4] = true;
        target.mCbCheck2 = source.castView(view3, R.id.cb_check2, "field 'mCbCheck2'", ImageView.class);
        this.cbCheck2View = view3;
        $jacocoInit[5] = true;
        view3.setOnClickListener(new DetailCheck2ClickListener(this, target));
        $jacocoInit[6] = true;
        // These four views are fields only, with no listener, so this binding keeps no reference
        // to them. webView1 must be a TermsWebView, while webView2 only needs to be a WebView.
        target.mWebView1 = source.findRequiredViewAsType(view, R.id.webView1, "field 'mWebView1'", TermsWebView.class);
        $jacocoInit[7] = true;
        target.mWebView2 = source.findRequiredViewAsType(view, R.id.webView2, "field 'mWebView2'", WebView.class);
        $jacocoInit[8] = true;
        target.mIvArrow1 = source.findRequiredViewAsType(view, R.id.iv_arrow_1, "field 'mIvArrow1'", ImageView.class);
        $jacocoInit[9] = true;
        target.mIvArrow2 = source.findRequiredViewAsType(view, R.id.iv_arrow_2, "field 'mIvArrow2'", ImageView.class);
        $jacocoInit[10] = true;
        // The last four views have click handlers only. They are stored in this binding alone,
        // never on the dialog.
        this.view3 = source.findRequiredView(view, R.id.rl_right_1, "method 'onViewClicked'");
        $jacocoInit[11] = true;
        this.view3.setOnClickListener(new DetailRight1ClickListener(this, target));
        $jacocoInit[12] = true;
        this.view4 = source.findRequiredView(view, R.id.rl_right_2, "method 'onViewClicked'");
        $jacocoInit[13] = true;
        this.view4.setOnClickListener(new DetailRight2ClickListener(this, target));
        $jacocoInit[14] = true;
        this.view5 = source.findRequiredView(view, R.id.btn_disagree, "method 'onViewClicked'");
        $jacocoInit[15] = true;
        this.view5.setOnClickListener(new DetailDisagreeClickListener(this, target));
        $jacocoInit[16] = true;
        this.view6 = source.findRequiredView(view, R.id.btn_agree, "method 'onViewClicked'");
        $jacocoInit[17] = true;
        this.view6.setOnClickListener(new DetailAgreeClickListener(this, target));
        $jacocoInit[18] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[19] = true;
        // target becomes null only at the end of a completed unbind, so a second call stops here
        // instead of failing on the already nulled view fields below.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[20] = true;
            throw illegalStateException;
        }
        target.mCbCheck1 = null;
        target.mCbCheck2 = null;
        target.mWebView1 = null;
        target.mWebView2 = null;
        target.mIvArrow1 = null;
        target.mIvArrow2 = null;
        $jacocoInit[21] = true;
        // Each listener is removed before its reference is dropped. The listeners hold the dialog,
        // so a listener left on a view would keep the dialog reachable from that view.
        this.cbCheck1View.setOnClickListener(null);
        this.cbCheck1View = null;
        $jacocoInit[22] = true;
        this.cbCheck2View.setOnClickListener(null);
        this.cbCheck2View = null;
        $jacocoInit[23] = true;
        this.view3.setOnClickListener(null);
        this.view3 = null;
        $jacocoInit[24] = true;
        this.view4.setOnClickListener(null);
        this.view4 = null;
        $jacocoInit[25] = true;
        this.view5.setOnClickListener(null);
        this.view5 = null;
        $jacocoInit[26] = true;
        this.view6.setOnClickListener(null);
        this.view6 = null;
        // target is cleared last, so any later call is caught by the guard above.
        this.target = null;
        $jacocoInit[27] = true;
    }

    /**
     * Caches the JaCoCo probe array in the static field after the first lookup.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(4575054539464978733L, "com/eldalin/kds/privacy/PrivacyDetailDialog_ViewBinding", 28);
        $jacocoData = probes;
        return probes;
    }
}
