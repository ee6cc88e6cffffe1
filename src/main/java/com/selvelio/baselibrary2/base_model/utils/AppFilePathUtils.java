package com.selvelio.baselibrary2.base_model.utils;

import android.os.Environment;

import androidx.annotation.Nullable;

import com.dalbelia.basemodule.BaseApplication;
import com.kb.material_module.utils.AppFilePathUtil;

import java.io.File;

/**
 * 程序各个文件保存路径工具
 * 缓存目录与公共下载目录沿用 AppFilePathUtil
 */
public class AppFilePathUtils {

    /**
     * 缓存目录，child为null时返回缓存根目录
     */
    public static File getCacheDir(@Nullable String child) {
        return AppFilePathUtil.getCacheDir(child);
    }

    /**
     * 资料保存目录：Download/app名称/资料
     */
    @Nullable
    public static File getMaterialSaveDir() {
        return AppFilePathUtil.getExternalStorageDirectory("资料");
    }

    /**
     * 资料下载缓存目录（文档和封面图）
     */
    public static File getMaterialCacheDir() {
        return getCacheDir("material");
    }

    /**
     * 其他应用私有目录文件的拷贝目录
     */
    @Nullable
    public static File getOtherPrivateFileCopyDir() {
        return getFilesDir("privateCopy");
    }

    /**
     * 外部应用分享进来的文件目录（按来源分子文件夹）
     */
    @Nullable
    public static File getReceiveExternalFileDir() {
        return getFilesDir("receive");
    }

    /**
     * 转换结果保存目录
     */
    public static File getTransformSaveDir() {
        return getFilesDir("transform");
    }

    /**
     * 样例文件目录
     */
    @Nullable
    public static File getExampleFileDir() {
        return getFilesDir("example");
    }

    /**
     * 应用文件目录：存储挂载时用外部应用目录，否则用内部目录；不随清理缓存删除
     */
    private static File getFilesDir(String child) {
        File file = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = BaseApplication.getApp().getExternalFilesDir(null);
        }
        if (file == null) {
            file = BaseApplication.getApp().getFilesDir();
        }
        file = new File(file, child);
        KbFileUtils.createDir(file);
        return file;
    }
}
