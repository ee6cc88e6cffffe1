/*
 * Resolves the directories the app writes into: a cache directory that prefers external storage
 * when it is mounted, an app-named folder under the public Downloads directory with an optional
 * subfolder, and a remembered cache subfolder that is looked up again whenever it is missing from
 * disk.
 */
package com.kb.material_module.utils;

import android.os.Environment;

import androidx.annotation.Nullable;

import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.R;

import java.io.File;

/**
 * 程序各个文件保存路径工具
 */
public class AppFilePathUtil {

    /**
     * 获取文档保存文件夹
     */
    private static File sLawDocumentSaveDir;

    /**
     * 获取缓存目录，存储当前程序缓存文件的目录
     */
    public static File getCacheDir(String path) {
        File file;
        // External cache is used only while the storage state is MEDIA_MOUNTED; otherwise internal
        // cache is used, and a null path returns that cache root itself.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = BaseApplication.getApp().getExternalCacheDir();
        } else {
            file = BaseApplication.getApp().getCacheDir();
        }

        if (path != null) file = new File(file, path);

        if (KbFileUtils.isDir(file)) {
            return file;
        } else {
            // The mkdirs result is not checked, so the caller gets the File either way and must
            // not assume the directory exists.
            file.mkdirs();
        }

        return file;
    }

    /**
     * 获取：Download/app名称/子文件夹
     */
    public static File getExternalStorageDirectory(@Nullable String child) {
        File downloadFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        String appName = BaseApplication.getApp().getString(R.string.app_name);

        File appFile = new File(downloadFile, appName);
        if (!KbFileUtils.isDir(appFile) && !appFile.mkdirs()) {  //不存在且创建失败
            return null;
        }

        if (child != null) {
            File folder = new File(appFile, child);
            if (folder.exists() && folder.isDirectory()) {
                return folder;
            }
            // If the subfolder cannot be created, the app folder itself is returned, so the result
            // alone does not show whether child was honored.
            if (folder.mkdirs()) return folder;
        }

        return appFile;
    }

    public static File getLawDocumentSaveDir() {
        // Looking it up again when the remembered directory no longer exists recreates it through
        // getCacheDir, e.g. after the cache has been cleared.
        if (sLawDocumentSaveDir == null || !sLawDocumentSaveDir.exists()) {
            sLawDocumentSaveDir = AppFilePathUtil.getCacheDir("lawDocument");
        }

        return sLawDocumentSaveDir;
    }

}
