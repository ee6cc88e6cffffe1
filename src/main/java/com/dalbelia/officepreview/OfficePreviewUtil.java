/*
 * Previews a local file in a WebView, choosing how by its lower-cased extension. Word and Excel
 * files are converted to an HTML file in the app's external cache, then loaded by file URL. Images
 * and text are wrapped in inline HTML. PowerPoint files, unknown types and any conversion
 * exception show a centred message instead.
 */
package com.dalbelia.officepreview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.utils.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class OfficePreviewUtil {

    public static void load(Context context, @NonNull String fileUrl, @NonNull WebView webView){
        WebSettings settings = webView.getSettings();
        // File access is enabled so the converted HTML can load its pictures from the sibling
        // folder written next to it.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        // Extension includes the dot, for example "/x/Report.DOCX" gives ".docx". A path with no
        // dot gives "", which falls through to the unsupported branch.
        String fileType = fileUrl.lastIndexOf(".") < 0 ? "" : fileUrl.substring(fileUrl.lastIndexOf(".")).toLowerCase(Locale.ROOT);
        // One cache file per extension, for example "preview_cache.doc.html", so a new preview of
        // the same type overwrites the previous one.
        String htmlPath = context.getExternalCacheDir() + File.separator + "preview_cache" + fileType + ".html";
        try {
            // endsWith(".doc") does not match ".docx", so this order keeps the two branches apart.
            if(fileType.endsWith(".doc")){
                Office2HtmlUtil.doc2Html(fileUrl, htmlPath);
                String filePath = "file://" + htmlPath;
                webView.loadUrl(filePath);
                LogUtils.showLog("doc 文件预览: " + filePath);
            }else if(fileType.endsWith(".docx")){
                LogUtils.showLog("docx 文件预览");
                Office2HtmlUtil.docx2Html(fileUrl, htmlPath);
                String filePath = "file://" + htmlPath;
                webView.loadUrl(filePath);
            }else if(fileType.endsWith(".xlsx") || fileType.endsWith(".xls")){
                Office2HtmlUtil.excel2Html(fileUrl, htmlPath);
                String filePath = "file://" + htmlPath;
                webView.loadUrl(filePath);
                LogUtils.showLog("excel 文件预览: " + filePath);
            }else if(fileType.endsWith(".ppt") || fileType.endsWith(".pptx")){
                LogUtils.showLog("ppt 文件预览");
                showErrInfo(webView, "暂不支持"+fileType+"文件预览");
            }else if(fileType.endsWith(".pdf")){
                LogUtils.showLog("pdf 文件预览: " + fileUrl);
            }else if(fileType.endsWith(".png") || fileType.endsWith(".jpg") || fileType.endsWith(".jpeg")){
                String filePath = "file://" + fileUrl;
                webView.loadDataWithBaseURL("", "<html><body><img src=\"" + filePath + "\"></body></html>", "text/html", "utf-8", "");
            }else if(fileType.endsWith(".txt")){
                StringBuilder stringBuilder = new StringBuilder();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(fileUrl)));
                String readLine = "";
                while ((readLine = bufferedReader.readLine()) != null) {
                    stringBuilder.append(readLine);
                    stringBuilder.append("\n");
                }
                // The text is HTML-encoded before embedding. The pre-wrap styles keep line breaks
                // and spacing from the file.
                webView.loadDataWithBaseURL("", "<html><body><text style=\"white-space: pre-wrap;\n" +
                        "    white-space: -moz-pre-wrap;\n" +
                        "    white-space: -pre-wrap;\n" +
                        "    white-space: -o-pre-wrap;\n" +
                        "    *word-wrap: break-word;\n" +
                        "    *white-space : normal;\">" + TextUtils.htmlEncode(stringBuilder.toString()) + "</text></body></html>", "text/html", "utf-8", "");
            }else{
                LogUtils.showLog("不支持的文件格式预览: " + fileUrl);
                showErrInfo(webView, "暂不支持"+fileType+"文件预览");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrInfo(webView, "暂不支持此编码的"+fileType+"文件预览");
        }
    }

    /**
     * Centres an HTML-encoded message in the page, replacing whatever the WebView was showing.
     */
    private static void showErrInfo(WebView webView, String tipInfo){
        webView.loadDataWithBaseURL("", "<html><body style=\"display: flex; justify-content: center; align-items: center; \">" +
                "<div>" + TextUtils.htmlEncode(tipInfo) + "</div>" +
                "</body></html>", "text/html", "utf-8", "");
    }

}
