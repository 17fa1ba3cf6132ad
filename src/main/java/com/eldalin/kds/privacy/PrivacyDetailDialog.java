/*
 * Shows a non-cancelable dialog with two expandable web pages of agreement text, each with an
 * arrow toggle and a checkbox image. ButterKnife binds the views in onCreateView, onViewCreated
 * then loads both pages, and clicks go through onViewClicked. Arrow and checkbox state is kept
 * only in each ImageView's tag, where null means collapsed or unchecked. Agree goes ahead only
 * when both boxes are checked and a DetailCallback is set; the callback is then notified before
 * the dialog dismisses. Reject only notifies the callback.
 */
package com.eldalin.kds.privacy;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalin.kds.R;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.widget.TermsWebView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PrivacyDetailDialog extends DialogFragment {
    private static transient boolean[] $jacocoData;
    // 滚动监听匿名类的覆盖率探针
    private static transient boolean[] $jacocoDataScrollListener;
    /**
     * These views stay null until ButterKnife.bind runs in onCreateView, so any method that
     * touches them must run after that.
     */
    @BindView(R.id.webView1)
    TermsWebView mWebView1;
    @BindView(R.id.webView2)
    WebView mWebView2;
    @BindView(R.id.iv_arrow_1)
    ImageView mIvArrow1;
    @BindView(R.id.iv_arrow_2)
    ImageView mIvArrow2;
    @BindView(R.id.cb_check1)
    ImageView mCbCheck1;
    @BindView(R.id.cb_check2)
    ImageView mCbCheck2;

    /**
     * Set through setCallback and may stay null; in that case agree and disagree clicks do nothing
     * beyond the checkbox check.
     */
    private DetailCallback callback;

    public PrivacyDetailDialog() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments back.
     */
    public static PrivacyDetailDialog newInstance() {
        boolean[] $jacocoInit = $jacocoInit();
        Bundle args = new Bundle();
        $jacocoInit[1] = true;
        PrivacyDetailDialog fragment = new PrivacyDetailDialog();
        $jacocoInit[2] = true;
        fragment.setArguments(args);
        $jacocoInit[3] = true;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        // requestWindowFeature must run before the dialog's content is set, which is why it comes
        // ahead of inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        $jacocoInit[4] = true;
        // A transparent window background means only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        $jacocoInit[5] = true;
        // Back presses and outside touches cannot close the dialog; it closes only through the
        // dismiss in onAgree.
        setCancelable(false);
        $jacocoInit[6] = true;
        View view = inflater.inflate(R.layout.dialog_privacy_detail, container);
        $jacocoInit[7] = true;
        // Fills the @BindView fields and wires the @OnClick handler; onViewCreated depends on this
        // having run.
        ButterKnife.bind(this, view);
        $jacocoInit[8] = true;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onViewCreated(view, savedInstanceState);
        $jacocoInit[9] = true;
        loadWebPages();
        $jacocoInit[10] = true;
    }

    /**
     * Starts loading both pages, then installs a scroll listener on the first one.
     */
    private void loadWebPages() {
        boolean[] $jacocoInit = $jacocoInit();
        loadPage(mWebView1, "https://s.vendor.example/protocols/intergratedMachineAuthAndService?lang=zh_cn");
        $jacocoInit[11] = true;
        loadPage(mWebView2, "https://s.vendor.example/protocols/privacy?lang=zh_cn");
        $jacocoInit[12] = true;
        mWebView1.setOnCustomScrollChangeListener(new TermsWebView.OnCustomScrollChangeListener() {
            {
                boolean[] $jacocoInit = $jacocoInitScrollListener();
                $jacocoInit[0] = true;
            }

            @Override
            public void onScrolled(int x, int y, int oldX, int oldY) {
                boolean[] $jacocoInit = $jacocoInitScrollListener();
                // canScrollVertically(1) turns false once the first page is scrolled to its
                // bottom. Only then do both arrows flip, which collapses the first page and
                // toggles the second; mIvArrow2 has no tag set in code, so the flip expands it.
                if (mWebView1.canScrollVertically(1)) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    toggleArrow(mIvArrow1, mWebView1);
                    $jacocoInit[3] = true;
                    toggleArrow(mIvArrow2, mWebView2);
                    $jacocoInit[4] = true;
                }
                $jacocoInit[5] = true;
            }
        });
        $jacocoInit[13] = true;
        // Tags the first arrow as expand so that toggleArrow treats the first section as open;
        // toggleArrow reads the tag, not the view's visibility.
        mIvArrow1.setTag("expand");
        $jacocoInit[14] = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onActivityCreated(savedInstanceState);
        $jacocoInit[15] = true;
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen in both
        // directions; the dialog's window exists by this point.
        getDialog().getWindow().setLayout(-1, -1);
        $jacocoInit[16] = true;
    }

    /**
     * Enables JavaScript, installs a client that keeps link navigation inside the given WebView,
     * and starts the load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadPage(WebView webView, String url) {
        boolean[] $jacocoInit = $jacocoInit();
        WebSettings wSet = webView.getSettings();
        $jacocoInit[17] = true;
        wSet.setJavaScriptEnabled(true);
        $jacocoInit[18] = true;
        webView.setWebViewClient(new PrivacyDetailUrlLoader(this));
        $jacocoInit[19] = true;
        // setWebViewClient holds one client, so this call replaces the PrivacyDetailUrlLoader set
        // just above; both load links in place the same way.
        webView.setWebViewClient(new PrivacyDetailSecondUrlLoader(this));
        $jacocoInit[20] = true;
        webView.loadUrl(url);
        $jacocoInit[21] = true;
    }

    @OnClick({R.id.cb_check1, R.id.cb_check2, R.id.rl_right_1, R.id.rl_right_2, R.id.btn_disagree, R.id.btn_agree})
    public void onViewClicked(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // Each bound id maps to one action; any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.cb_check1 /*R.id.cb_check1*/:
                toggleCheck(mCbCheck1);
                $jacocoInit[25] = true;
                break;
            case R.id.cb_check2 /*R.id.cb_check2*/:
                toggleCheck(mCbCheck2);
                $jacocoInit[26] = true;
                break;
            case R.id.rl_right_1 /*R.id.rl_right_1*/:
                // Tapping a right-hand row flips its section. For example, mIvArrow1 tagged expand
                // turns to arrow_down and webView1 becomes GONE.
                toggleArrow(mIvArrow1, mWebView1);
                $jacocoInit[23] = true;
                break;
            case R.id.rl_right_2 /*R.id.rl_right_2*/:
                toggleArrow(mIvArrow2, mWebView2);
                $jacocoInit[24] = true;
                break;
            case R.id.btn_agree /*R.id.btn_agree*/:
                checkAgreement();
                $jacocoInit[28] = true;
                break;
            case R.id.btn_disagree /*R.id.btn_disagree*/:
                onReject();
                $jacocoInit[27] = true;
                break;
            default:
                $jacocoInit[22] = true;
                break;
        }
        $jacocoInit[29] = true;
    }

    /**
     * Uses the tag as state. A null tag means collapsed, so the section expands with arrow_up, tag
     * expand and VISIBLE; any other tag collapses it with arrow_down, a null tag and GONE, which
     * removes the page from the layout.
     */
    private void toggleArrow(ImageView ivArrow, WebView webView) {
        boolean[] $jacocoInit = $jacocoInit();
        if (ivArrow.getTag() == null) {
            $jacocoInit[30] = true;
            ivArrow.setImageResource(R.drawable.arrow_up);
            $jacocoInit[31] = true;
            ivArrow.setTag("expand");
            $jacocoInit[32] = true;
            webView.setVisibility(View.VISIBLE);
            $jacocoInit[33] = true;
        } else {
            ivArrow.setImageResource(R.drawable.arrow_down);
            $jacocoInit[34] = true;
            ivArrow.setTag(null);
            $jacocoInit[35] = true;
            webView.setVisibility(View.GONE);
            $jacocoInit[36] = true;
        }
        $jacocoInit[37] = true;
    }

    /**
     * Same tag-as-state scheme for the checkboxes: a null tag flips to checked with tag check, and
     * any tag flips back to unchecked with null.
     */
    private void toggleCheck(ImageView ivCheck) {
        boolean[] $jacocoInit = $jacocoInit();
        if (ivCheck.getTag() == null) {
            $jacocoInit[38] = true;
            ivCheck.setImageResource(R.drawable.privacy_checked);
            $jacocoInit[39] = true;
            ivCheck.setTag("check");
            $jacocoInit[40] = true;
        } else {
            ivCheck.setImageResource(R.drawable.privacy_check);
            $jacocoInit[41] = true;
            ivCheck.setTag(null);
            $jacocoInit[42] = true;
        }
        $jacocoInit[43] = true;
    }

    /**
     * Both boxes must be checked. Box 1 checked and box 2 unchecked reaches the last branch and
     * only shows the tip toast; box 1 unchecked shows the same toast without looking at box 2.
     */
    private void checkAgreement() {
        boolean[] $jacocoInit = $jacocoInit();
        if (mCbCheck1.getTag() == null) {
            $jacocoInit[44] = true;
            ToastUtil.showLong(R.string.privacy_agree_check_tips);
            $jacocoInit[48] = true;
        } else if (mCbCheck2.getTag() != null) {
            $jacocoInit[46] = true;
            onAgree();
            $jacocoInit[47] = true;
        } else {
            $jacocoInit[45] = true;
            ToastUtil.showLong(R.string.privacy_agree_check_tips);
            $jacocoInit[48] = true;
        }
        $jacocoInit[49] = true;
    }

    /**
     * Only notifies the callback; the dialog stays open.
     */
    private void onReject() {
        boolean[] $jacocoInit = $jacocoInit();
        if (callback == null) {
            $jacocoInit[50] = true;
        } else {
            $jacocoInit[51] = true;
            callback.onReject();
            $jacocoInit[52] = true;
        }
        $jacocoInit[53] = true;
    }

    /**
     * dismiss runs only when a callback exists, so without one the agree button leaves this
     * non-cancelable dialog on screen.
     */
    private void onAgree() {
        boolean[] $jacocoInit = $jacocoInit();
        if (callback == null) {
            $jacocoInit[54] = true;
        } else {
            $jacocoInit[55] = true;
            callback.onAgree();
            $jacocoInit[56] = true;
            dismiss();
            $jacocoInit[57] = true;
        }
        $jacocoInit[58] = true;
    }

    /**
     * Clicks on agree or disagree have no effect until a non-null callback is set here.
     */
    public void setCallback(DetailCallback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        this.callback = callback;
        $jacocoInit[59] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Registers 61 probes for this class; the indices set above run from 0 to 59.
        boolean[] newProbes = Offline.getProbes(-5613681986457527086L, "com/eldalin/kds/privacy/PrivacyDetailDialog", 61);
        $jacocoData = newProbes;
        return newProbes;
    }

    /**
     * A separate array of 6 probes for the anonymous scroll listener, registered under its own
     * class name and filled lazily the same way.
     */
    private static boolean[] $jacocoInitScrollListener() {
        boolean[] probes = $jacocoDataScrollListener;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(3525025958447575444L, "com/eldalin/kds/privacy/PrivacyDetailDialog$1", 6);
        $jacocoDataScrollListener = newProbes;
        return newProbes;
    }

    /**
     * Receives the user's decision; onAgree is followed by dismiss and onReject is not.
     */
    public interface DetailCallback {
        void onAgree();

        void onReject();
    }
}
