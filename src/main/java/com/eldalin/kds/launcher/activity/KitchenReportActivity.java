package com.eldalin.kds.launcher.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.callback.ServerAddressUtil;

/**
 * The shop's kitchen report, a web page of the cloud shown in a WebView.
 */
public class KitchenReportActivity extends BaseActivity {

    WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kitchen_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(ServerAddressUtil.getKpiServer() + "kds/kitchenReport?shopId="
                + MainApplication.getInstance().getShopId());
    }
}
