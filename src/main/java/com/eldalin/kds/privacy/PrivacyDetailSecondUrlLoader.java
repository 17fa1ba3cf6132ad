/*
 * Keeps link navigation inside the detail dialog's WebView by loading every followed link back
 * into the same view. Nothing is handed to another app.
 */
package com.eldalin.kds.privacy;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * @Description 隐私协议弹窗 WEBVIEW 加载页面
 */
class PrivacyDetailSecondUrlLoader extends WebViewClient {
    private static transient boolean[] $jacocoData;

    PrivacyDetailSecondUrlLoader(PrivacyDetailDialog dialog) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean[] $jacocoInit = $jacocoInit();
        // Returning true tells WebView that the URL was handled here, so this loadUrl is the only
        // load for the link.
        view.loadUrl(url);
        $jacocoInit[1] = true;
        return true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-5521215436808841072L, "com/eldalin/kds/privacy/PrivacyDetailDialog$3", 2);
        $jacocoData = newProbes;
        return newProbes;
    }
}
