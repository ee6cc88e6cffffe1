package com.selvelio.baselibrary2.base_model.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalbelia.basemodule.utils.LazyUtils;

import java.io.File;

/**
 * 应用相关工具
 */
public class AppUtils {

    /**
     * 当前程序的版本号，获取失败返回0
     */
    public static int getVersionCode(Context context) {
        return LazyUtils.getAppVersionCode(context);
    }

    /**
     * 安装apk（与 LazyUtils.openApk 共用一份实现）
     */
    public static void installApk(Activity activity, File apkFile) {
        if (activity == null || !KbFileUtils.isFile(apkFile)) return;
        LazyUtils.openApk(activity, apkFile);
    }

    /**
     * 打开其他应用
     *
     * @return -1 未安装，0 打开失败，1 打开成功
     */
    public static int openApk(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return -1;
        try {
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyTxt(Context context, String txt) {
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, txt));
        }
    }

    /**
     * 网络是否可用
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
