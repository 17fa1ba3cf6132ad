/*
 * Keeps link navigation inside the reminder dialog's WebView. On each followed link it hides the
 * dialog's bottom layout and shows its back button, and the dialog's back handler reverses this
 * once no history is left.
 */
package com.eldalin.kds.privacy;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * @Description 隐私协议弹窗 WEBVIEW 加载页面
 */
class PrivacyRemindUrlClient extends WebViewClient {
    private static transient boolean[] $jacocoData;
    /**
     * Read on every link click, so the dialog's views must already be bound; the dialog loads its
     * page only after binding.
     */
    final PrivacyRemindDialog dialog;

    PrivacyRemindUrlClient(PrivacyRemindDialog dialog) {
        this.dialog = dialog;
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean[] $jacocoInit = $jacocoInit();
        // Because true is returned below, WebView does not load the URL itself, and this call is
        // the only load.
        view.loadUrl(url);
        $jacocoInit[1] = true;
        this.dialog.mBottomLayout.setVisibility(View.GONE);
        $jacocoInit[2] = true;
        this.dialog.mBtnPrePage.setVisibility(View.VISIBLE);
        $jacocoInit[3] = true;
        return true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Registers 4 probes; indices 0 to 3 are used.
        boolean[] newProbes = Offline.getProbes(1086900671414813637L, "com/eldalin/kds/privacy/PrivacyRemindDialog$1", 4);
        $jacocoData = newProbes;
        return newProbes;
    }
}
