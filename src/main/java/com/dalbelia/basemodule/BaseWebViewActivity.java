/*
 * Activity that hosts a WebView whose id, progress bar id and start URL come from subclasses. init
 * finds the views, sets up the WebView settings, routes link clicks through a WebViewClient,
 * drives the progress bar from a WebChromeClient and loads the URL. The back key walks web history
 * first, and JavaScript is switched off in onStop and back on in onResume through the settings
 * kept in a field.
 */
package com.dalbelia.basemodule;

import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dalbelia.basemodule.utils.LogUtils;

public abstract class BaseWebViewActivity extends BaseActivity {

    private WebView webView;

    private ProgressBar progressBar;

    /**
     * Kept so the lifecycle methods can toggle JavaScript after init.
     */
    private WebSettings webSettings;

    public abstract int getWebViewId();

    public abstract String getUrl();

    public abstract int getProgressBarId();

    @Override
    public void init() {
        // The ids must resolve to a WebView and a ProgressBar in the content view already set.
        webView = findViewById(getWebViewId());
        progressBar = findViewById(getProgressBarId());
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 设置支持JavaScript
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 设置加载进来的页面自适应手机屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL); // 适应内容大小
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 设置支持缩放
        webSettings.setDisplayZoomControls(false); // 不显示webView缩放按钮
        // Every page load goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        webSettings.setDomStorageEnabled(true); // 打开本地DOM存储
        // Compatibility mode lets a secure page load some insecure content, following WebView's
        // own rules.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                handler.cancel(); //SSL证书验证失败时停止加载页面
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //退出地址关闭页面，http(s)链接在当前webView中加载
                LogUtils.showLog("加载页面：" + url);
                // Exact string match; returning true stops the WebView from navigating there
                // itself.
                if (url.equals("http://localhost/exit")){
                    finish();
                    return true;
                }
                // Links with other schemes are swallowed: the method returns true without loading
                // them, so nothing happens.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                }
                return true;
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, progress 45 shows the bar at 45, and 100 hides it.
                if (newProgress == 100) {
                    // 网页加载完成
                    progressBar.setVisibility(View.GONE);
                } else {
                    // 加载中
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        String url = getUrl();
        if (url.toLowerCase().startsWith("http")) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl("http://" + url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through web history first and falls to the normal activity behaviour only when
        // there is none.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            //按返回键操作并且能回退网页
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume before init has set webSettings.
        if (null != webSettings) {
            webSettings.setJavaScriptEnabled(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Re-enabled in onResume, so scripts stay paused only while the activity is stopped.
        webSettings.setJavaScriptEnabled(false);
    }
}
