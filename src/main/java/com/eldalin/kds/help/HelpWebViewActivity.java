/*
 * Shows the help center page inside a WebView, with a visible back button that closes the activity
 * and a fixed help title. onCreate uses the view fields right after the superclass call, then
 * configures the WebView settings and installs a client that keeps link navigation inside the
 * view. Only after that does it load the fixed help URL.
 */
package com.eldalin.kds.help;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;

public class HelpWebViewActivity extends BaseActivity {

    /*使用网络URL*/
    private static final String AppH5Url = "https://erp.example/page/helpCenterOtherUsing/helpCenterList.html?id=4&name=%0A%20%20%20%20%20%20%20%20%0A%20%20%20%20%20%20%20%20%0A%20%20%20%20%20%20%20%20KDS%0A%20%20%20%20";

    /**
     * Assigned by the generated binding class through an id lookup, so these fields cannot be
     * private.
     */
    @BindView(R.id.help_webview)
    WebView mWebView;

    @BindView(R.id.up_back_btn)
    ImageButton mBackBtn;

    @BindView(R.id.title_layout_text)
    TextView mTitle;

    @Override
    public int getLayoutId() {
        // The layout must contain all three view ids bound above, because the generated binding
        // requires each one and fails if any is absent.
        return R.layout.activity_help_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound fields are dereferenced on the next lines, so they must already be assigned
        // when this call returns, or a NullPointerException follows.
        super.onCreate(savedInstanceState);
        mBackBtn.setVisibility(View.VISIBLE);
        mBackBtn.setOnClickListener(v -> finish());
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.str_help);
        // Settings and the client are applied before loadUrl so that the very first page load
        // already uses them.
        initWebView();
        mWebView.loadUrl(AppH5Url);

    }

    private void initWebView() {
        configureWebSettings();
        mWebView.setWebViewClient(new WebViewClient() {
            //防止加载网页时调起系统浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps every followed link
                // inside this WebView instead of letting the system pick an app for it.
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void configureWebSettings() {
        WebSettings webSettings = mWebView.getSettings();
        //设置字符编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置自适应屏幕
        webSettings.setUseWideViewPort(true);
        // Combined with the wide viewport, this makes the page first appear zoomed out to fit the
        // screen width.
        webSettings.setLoadWithOverviewMode(true);
        //设置可以读取文件
        webSettings.setAllowFileAccess(true);
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Text autosizing is applied only from KitKat on; older versions keep the default layout
        // algorithm.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING); // 告诉WebView启用WebView Text Autosizing功能
        }
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        //支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //允许JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 关闭缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //5.0及以上允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//同时支持http+https
        }
    }
}
