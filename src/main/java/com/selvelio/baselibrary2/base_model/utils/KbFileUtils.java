package com.selvelio.baselibrary2.base_model.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalbelia.basemodule.utils.DownloadUtils;

import java.io.File;
import java.io.InputStream;
import java.text.DecimalFormat;

/**
 * 文件工具
 */
public class KbFileUtils {

    public static boolean isFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    public static boolean isFile(String path) {
        return !TextUtils.isEmpty(path) && isFile(new File(path));
    }

    public static boolean isDir(File file) {
        return file != null && file.exists() && file.isDirectory();
    }

    /**
     * 文件夹已存在或创建成功返回true
     */
    public static boolean createDir(File file) {
        return isDir(file) || (file != null && file.mkdirs());
    }

    /**
     * 路径最后一段的名称；withSuffix为false时去掉后缀，如 /a/b.pdf → b
     */
    public static String getFileName(String path, boolean withSuffix) {
        if (path == null) return null;
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (withSuffix) return name;
        int index = name.lastIndexOf('.');
        return index > 0 ? name.substring(0, index) : name;
    }

    /**
     * 后缀名：withPoint为true时为 ".pdf"，否则为 "pdf"；没有后缀返回null
     */
    public static String getSuffix(String path, boolean withPoint) {
        if (path == null) return null;
        String name = path.substring(path.lastIndexOf('/') + 1);
        int index = name.lastIndexOf('.');
        if (index <= 0 || index == name.length() - 1) return null;
        return withPoint ? name.substring(index) : name.substring(index + 1);
    }

    /**
     * 链接中的文件名称（去掉 ?参数 和 #锚点）
     */
    public static String getUrlName(String url, boolean withSuffix) {
        if (url == null) return null;
        int index = url.indexOf('#');
        if (index >= 0) url = url.substring(0, index);
        index = url.indexOf('?');
        if (index >= 0) url = url.substring(0, index);
        return getFileName(url, withSuffix);
    }

    public static boolean copy(InputStream inputStream, File targetFile) {
        return inputStream != null && targetFile != null && DownloadUtils.copyFile(inputStream, targetFile.getAbsolutePath());
    }

    /**
     * 通知媒体库扫描文件
     */
    public static void refreshMedia(Context context, Uri uri) {
        if (context == null || uri == null) return;
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    /**
     * 文件大小格式化，如 1.2MB
     */
    public static String formatFileSize(long size) {
        if (size <= 0) return "0B";
        DecimalFormat df = new DecimalFormat("#.#");
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return df.format(size / 1024d) + "KB";
        if (size < 1024 * 1024 * 1024) return df.format(size / (1024d * 1024)) + "MB";
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }
}
