package com.dalbelia.basemodule.utils;

import java.io.File;
import java.io.FileInputStream;

public class FileUtils {

    /**
     * path 为 null 时返回 new File("")（不存在的文件）
     */
    public static File newFile(String path) {
        return new File(path == null ? "" : path);
    }

    /**
     * 删除文件或整个文件夹
     */
    public static boolean delFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delFile(child);
            }
        }
        return file.delete();
    }

    public static boolean copyFile(File src, File dst) {
        try {
            return DownloadUtils.copyFile(new FileInputStream(src), dst.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
