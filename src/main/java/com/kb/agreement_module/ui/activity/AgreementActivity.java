/*
 * Shows a titled web page inside the app. start packs a title and url into the Intent extras, and
 * init reads them back to set the bar title and load the url into the WebView. The WebView client
 * shows the loading view when a page starts and hides it when the page finishes, and the WebView
 * is destroyed together with the activity.
 */
package com.kb.agreement_module.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kb.agreement_module.databinding.ActivityAgreementBinding;
import com.dalbelia.basemodule.BaseViewBindingActivity;

/**
 * 协议页面
 */
public class AgreementActivity extends BaseViewBindingActivity<ActivityAgreementBinding> {

    //页面参数常量
    private static final String KEY_title = "title";
    private static final String KEY_url = "url";

    /**
     * Configures binding.webView, so it must run after the binding exists; JavaScript is on and
     * the cache is bypassed, so every load fetches the page from the network.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {
        WebSettings settings = binding.webView.getSettings();
        settings.setSupportZoom(true);//设置可以支持缩放
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        settings.setJavaScriptEnabled(true);//设置启用js
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//Android 5.0默认webview是 不加载http与https混合内容的。
        settings.setDefaultTextEncodingName("utf-8");//设置编码

        // Every page start, including pages reached from links inside the loaded page, shows the
        // loading view again, and the matching finish hides it.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoadView();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadView();
            }
        });

        binding.webView.loadUrl(url);
    }

    /**
     * 打开页面
     */
    public static void start(Context context, String title, String url) {
        // These keys must stay the same as the ones init reads, or the title and url arrive as
        // null.
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra(KEY_title, title);
        intent.putExtra(KEY_url, url);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        //输入法弹出时的模式！ 等同于 动态配置的 android:windowSoftInputMode=
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE              //WebView使用
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN    //默认不弹出键盘
        );

        binding.barTitleView.setBackClickListener(v -> finish());

        String title = getIntent().getStringExtra(KEY_title);
        String url = getIntent().getStringExtra(KEY_url);

        binding.barTitleView.setTitle(title);
        initWebView(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a null binding before destroying the WebView so its resources are
        // released with the page.
        if (binding != null) {
            binding.webView.destroy();
        }
    }

    /**
     * Keeps the base status-bar setup and adds a white navigation bar.
     */
    @Override
    public void setStatusBar() {
        super.setStatusBar();
        getWindow().setNavigationBarColor(Color.WHITE);
    }
}
