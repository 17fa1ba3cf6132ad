/*
 * Shows a non-cancelable agreement reminder with one WebView, agree and disagree buttons, and a
 * back button. PrivacyRemindUrlClient hides the bottom layout and shows the back button whenever a
 * link is followed. The back branch of onViewClicked goes back one page and sets both views from
 * the remaining history. Agree and disagree forward to the RemindCallback, and only agree with a
 * callback set dismisses.
 */
package com.eldalin.kds.privacy;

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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PrivacyRemindDialog extends DialogFragment {
    private static transient boolean[] $jacocoData;
    /**
     * PrivacyRemindUrlClient reads mBottomLayout and mBtnPrePage directly, so they must stay
     * package-visible; all three are null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.btn_pre_page)
    ImageView mBtnPrePage;

    /**
     * May stay null, and then agree and disagree clicks have no effect.
     */
    private RemindCallback callback;

    public PrivacyRemindDialog() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public static PrivacyRemindDialog newInstance() {
        boolean[] $jacocoInit = $jacocoInit();
        Bundle args = new Bundle();
        $jacocoInit[1] = true;
        PrivacyRemindDialog fragment = new PrivacyRemindDialog();
        $jacocoInit[2] = true;
        fragment.setArguments(args);
        $jacocoInit[3] = true;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        // Title removal must be requested before content is set. After it come a transparent
        // background and a dialog that back presses and outside touches cannot close.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        $jacocoInit[4] = true;
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        $jacocoInit[5] = true;
        setCancelable(false);
        $jacocoInit[6] = true;
        View view = inflater.inflate(R.layout.dialog_privacy_remind, container);
        $jacocoInit[7] = true;
        ButterKnife.bind(this, view);
        $jacocoInit[8] = true;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onViewCreated(view, savedInstanceState);
        $jacocoInit[9] = true;
        loadPage();
        $jacocoInit[10] = true;
    }

    private void loadPage() {
        boolean[] $jacocoInit = $jacocoInit();
        // JavaScript is enabled and PrivacyRemindUrlClient is installed before loadUrl, so every
        // link followed from the first page already switches the bottom views.
        WebSettings wSet = mWebView.getSettings();
        $jacocoInit[11] = true;
        wSet.setJavaScriptEnabled(true);
        $jacocoInit[12] = true;
        mWebView.setWebViewClient(new PrivacyRemindUrlClient(this));
        $jacocoInit[13] = true;
        mWebView.loadUrl("https://s.vendor.example/protocols/asjhsau87?lang=zh_cn");
        $jacocoInit[14] = true;
    }

    @OnClick({R.id.btn_disagree, R.id.btn_agree, R.id.btn_pre_page})
    public void onViewClicked(View view) {
        int prePageVisibility;
        int bottomVisibility;
        boolean[] $jacocoInit = $jacocoInit();
        switch (view.getId()) {
            // Goes back one page when history allows, then sets both views from canGoBack (0 is
            // View.VISIBLE, 8 is View.GONE). With history left, the back button shows and the
            // bottom layout hides; with none, the back button hides and the bottom layout returns.
            case R.id.btn_pre_page /*R.id.btn_pre_page*/:
                if (!mWebView.canGoBack()) {
                    $jacocoInit[18] = true;
                } else {
                    $jacocoInit[19] = true;
                    mWebView.goBack();
                    $jacocoInit[20] = true;
                }
                ImageView imageView = mBtnPrePage;
                if (mWebView.canGoBack()) {
                    $jacocoInit[21] = true;
                    prePageVisibility = 0;
                } else {
                    $jacocoInit[22] = true;
                    prePageVisibility = 8;
                }
                imageView.setVisibility(prePageVisibility);
                $jacocoInit[23] = true;
                LinearLayout linearLayout = mBottomLayout;
                if (mWebView.canGoBack()) {
                    $jacocoInit[24] = true;
                    bottomVisibility = 8;
                } else {
                    $jacocoInit[25] = true;
                    bottomVisibility = 0;
                }
                linearLayout.setVisibility(bottomVisibility);
                $jacocoInit[26] = true;
                break;
            case R.id.btn_agree /*R.id.btn_agree*/:
                acceptRemind();
                $jacocoInit[17] = true;
                break;
            case R.id.btn_disagree /*R.id.btn_disagree*/:
                rejectRemind();
                $jacocoInit[16] = true;
                break;
            default:
                $jacocoInit[15] = true;
                break;
        }
        $jacocoInit[27] = true;
    }

    /**
     * Only notifies the callback; the dialog stays up.
     */
    private void rejectRemind() {
        boolean[] $jacocoInit = $jacocoInit();
        if (callback == null) {
            $jacocoInit[28] = true;
        } else {
            $jacocoInit[29] = true;
            callback.onReject();
            $jacocoInit[30] = true;
        }
        $jacocoInit[31] = true;
    }

    /**
     * Dismisses only after onAccept, and only when a callback is set.
     */
    private void acceptRemind() {
        boolean[] $jacocoInit = $jacocoInit();
        if (callback == null) {
            $jacocoInit[32] = true;
        } else {
            $jacocoInit[33] = true;
            callback.onAccept();
            $jacocoInit[34] = true;
            dismiss();
            $jacocoInit[35] = true;
        }
        $jacocoInit[36] = true;
    }

    /**
     * Clicks made before a non-null callback is set here do nothing.
     */
    public void setCallback(RemindCallback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        this.callback = callback;
        $jacocoInit[37] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Registers 38 probes; the indices set above run from 0 to 37.
        boolean[] newProbes = Offline.getProbes(9158469840754492421L, "com/eldalin/kds/privacy/PrivacyRemindDialog", 38);
        $jacocoData = newProbes;
        return newProbes;
    }

    /**
     * onAccept is followed by dismiss; onReject leaves the dialog open.
     */
    public interface RemindCallback {
        void onAccept();

        void onReject();
    }
}
