/*
 * Binds a PrivacyRemindDialog to its layout through the Butter Knife Finder. Three views go onto
 * the dialog's fields, and three clickable views get debouncing listeners that all call the
 * dialog's onViewClicked. The clickable views are held here so that unbind can remove their
 * listeners. unbind nulls the dialog's fields and this binding's references, then clears target,
 * so only the first call succeeds.
 */
package com.eldalin.kds.privacy;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PrivacyRemindDialogBinding<T extends PrivacyRemindDialog> implements Unbinder {
    private static transient boolean[] $jacocoData;

    /**
     * The bound dialog.
     */
    protected T target;

    /**
     * The mBtnPrePage view, kept to clear its click listener.
     */
    private View btnPrePageView;

    /**
     * The "no" button, kept to clear its click listener.
     */
    private View view2;

    /**
     * The "agree" button, kept to clear its click listener.
     */
    private View view3;

    /**
     * Instantiates a new Privacy remind dialog binding.
     *
     * @param target the target
     * @param source the finder
     * @param view   the source
     */
    public PrivacyRemindDialogBinding(final T target, Finder source, Object view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Each required lookup fails, naming the quoted description, if the id is missing from the
        // view being bound.
        target.mWebView = source.findRequiredViewAsType(view, R.id.webView, "field 'mWebView'", WebView.class);
        $jacocoInit[1] = true;
        // btn_pre_page is both a field and a click source. It is found once, then cast to
        // ImageView for the dialog and kept untyped here for unbind.
        View view2 = source.findRequiredView(view, R.id.btn_pre_page, "field 'mBtnPrePage' and method 'onViewClicked'");
        $jacocoInit[2] = true;
        target.mBtnPrePage = source.castView(view2, R.id.btn_pre_page, "field 'mBtnPrePage'", ImageView.class);
        this.btnPrePageView = view2;
        $jacocoInit[3] = true;
        view2.setOnClickListener(new RemindPrePageClickListener(this, target));
        $jacocoInit[4] = true;
        // bottom_layout must be a LinearLayout. It gets no listener, so this binding keeps no
        // reference to it.
        target.mBottomLayout = source.findRequiredViewAsType(view, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        $jacocoInit[5] = true;
        // btn_disagree and btn_agree have click handlers only. All three listeners call the dialog's
        // onViewClicked with the clicked view.
        this.view2 = source.findRequiredView(view, R.id.btn_disagree, "method 'onViewClicked'");
        $jacocoInit[6] = true;
        this.view2.setOnClickListener(new RemindDisagreeClickListener(this, target));
        $jacocoInit[7] = true;
        this.view3 = source.findRequiredView(view, R.id.btn_agree, "method 'onViewClicked'");
        $jacocoInit[8] = true;
        this.view3.setOnClickListener(new RemindAgreeClickListener(this, target));
        $jacocoInit[9] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[10] = true;
        // A null target means unbind already ran. Throwing here gives a clear error instead of a
        // NullPointerException on the view fields that were nulled last time.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[11] = true;
            throw illegalStateException;
        }
        target.mWebView = null;
        target.mBtnPrePage = null;
        target.mBottomLayout = null;
        $jacocoInit[12] = true;
        this.btnPrePageView.setOnClickListener(null);
        this.btnPrePageView = null;
        $jacocoInit[13] = true;
        this.view2.setOnClickListener(null);
        this.view2 = null;
        $jacocoInit[14] = true;
        // Listeners are removed before references are dropped, so the views stop holding the
        // dialog through them.
        this.view3.setOnClickListener(null);
        this.view3 = null;
        this.target = null;
        $jacocoInit[15] = true;
    }

    /**
     * Caches the JaCoCo probe array after the first lookup.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-8974914216440560855L, "com/eldalin/kds/privacy/PrivacyRemindDialog_ViewBinding", 16);
        $jacocoData = probes;
        return probes;
    }
}
