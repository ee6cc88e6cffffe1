/*
 * Shows one file inside a FrameLayout that holds a WebView and a PDFView, each filling it, and
 * picks the viewer from the path's lower-cased extension. The constructors build both children
 * once. preview then makes one of them visible and hands it the file. HTML files are read into a
 * string for the WebView, and local PDFs go to the PDFView. https PDFs are passed as the query of
 * a bundled asset page in the WebView, and all other files go to OfficePreviewUtil.load with the
 * WebView. The two views and the WebView's file-access settings are the only shared state, and
 * preview resets one of those settings on every call.
 */
package com.dalbelia.officepreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.dalbelia.basemodule.utils.DownloadUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * 根据不同的文件，使用不同的预览方式
 */
public class OfficePreviewView extends FrameLayout {

    /**
     * Both children live as long as this view; preview switches their visibility rather than
     * adding or removing them.
     */
    private WebView webView;
    private PDFView pdfView;

    public OfficePreviewView(@NonNull Context context) {
        this(context, null);
    }

    public OfficePreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfficePreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The WebView is added before the PDFView, so the PDFView is drawn on top until a preview
        // call hides one of them.
        initWebView(context);
        initPdfView(context);
    }


    private void demo() {
        try {
            String srcDir = "/storage/emulated/0/Android/data/com.face.testkotlin/cache/";

            String targetFilename = srcDir + "t2html.html";
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(targetFilename)));
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ( (line = in.readLine()) != null) {
                sb.append(line).append("\n");
            }
            String html = sb.toString();
            html = html.replaceAll("/storage/emulated/0", "file:///storage/emulated/0");
            LogUtils.showLog("资源目录：" + "file://");
            LogUtils.showLog("加载网页：" + html.substring(1800, 2200));
            webView.loadDataWithBaseURL("file://", html, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void demo2() {
        String srcDir = "/storage/emulated/0/Android/data/com.face.testkotlin/cache/original/word/media/";
        String srcFilename = "image1.png";
        if (new File(srcDir + srcFilename).exists()) {
            LogUtils.showLog("图片存在：" + srcDir + srcFilename);
        }
        // The base URL points at the media directory, so the relative src "image1.png" resolves to
        // the file that was checked just above.
        String baseUrl = "file://" + srcDir;
        String html = "<html><body><img src=\"" + srcFilename + "\"><body><html>";
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", "");
        LogUtils.showLog("加载本地Html, 资源目录：" + baseUrl + "" + ", html：" + html);
    }

    private void initPdfView(Context context) {
        pdfView = new PDFView(context, null);
        pdfView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ));
        addView(pdfView);
    }

    private void initWebView(Context context) {
        webView = new WebView(context);
        webView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ));
        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);
        WebSettings settings = webView.getSettings();
        // Pages loaded from file URLs may read local files and other file URLs, but cross-origin
        // access stays off unless preview turns it on.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        addView(webView);
    }


    private void previewPdf(String filePath) {
        pdfView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        pdfView.fromFile(new File(filePath))
                .enableSwipe(true)
                .spacing(5)
                .autoSpacing(false)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .load();
        pdfView.setBackgroundColor(ContextCompat.getColor(getContext(), com.dalbelia.basemodule.R.color.common_bg));
    }

    private void previewWeb(Context context, String filePath) {
        pdfView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        OfficePreviewUtil.load(context, filePath, webView);
    }

    public void preview(String path) {
        LogUtils.showLog("预览文件：" + path);
        if ("demo".equals(path)) {
            demo();
            return;
        }
        // Reset on every call so that the flag enabled by an earlier https PDF preview does not
        // carry over to the next file.
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // The lower-cased copy is used only for matching and the original path is still used for
        // opening, so REPORT.PDF matches ".pdf" but opens under its own name.
        String filePath = path.toLowerCase(Locale.ROOT);
        if (filePath.endsWith(".html")) {
            pdfView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            try {
                InputStream inputStream = new FileInputStream(path);
                String html = DownloadUtils.inputStream2String(inputStream);
                webView.loadDataWithBaseURL("file://", html, "text/html", "utf-8", null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (filePath.endsWith(".pdf")) {
            if (filePath.startsWith("https://")) {
                pdfView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
                String url = "file:///android_asset/index.html?" + path;
                webView.loadUrl(url);
            } else {
                previewPdf(path);
            }
        } else {
            // Every path that does not end in .html or .pdf is handed to OfficePreviewUtil.load
            // with the WebView shown.
            previewWeb(getContext(), path);
        }
    }
}
