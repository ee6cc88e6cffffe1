package com.dalbelia.basemodule.mode;

import android.content.Context;
import android.net.Uri;

import com.dalbelia.basemodule.interfaces.ISelector;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 本地文件（列表项）
 */
public class FileBean implements ISelector {
    private final String filePath;
    private final String fileName;
    private final long fileSize;
    private final long fileTimeLong;
    private int fileState;//99：未查询
    private String coverImgPath;
    private boolean isSelect;

    public FileBean(File file) {
        this(file, file.getAbsolutePath());
    }

    /**
     * A content:// path is kept as given, since File would fold its "//" and lose the Uri.
     */
    public FileBean(String path) {
        this(new File(path), path.startsWith("content://") ? path : new File(path).getAbsolutePath());
    }

    private FileBean(File file, String filePath) {
        this.filePath = filePath;
        this.fileName = file.getName();
        this.fileSize = file.length();
        this.fileTimeLong = file.lastModified();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getFileTimeLong() {
        return fileTimeLong;
    }

    /**
     * 仅 content:// 路径有 Uri，普通文件按路径读取
     */
    public Uri getFileUri() {
        return filePath.startsWith("content://") ? Uri.parse(filePath) : null;
    }

    public InputStream getInputStream(Context context) {
        try {
            Uri uri = getFileUri();
            return uri != null ? context.getContentResolver().openInputStream(uri) : new FileInputStream(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getFileState() {
        return fileState;
    }

    public void setFileState(int fileState) {
        this.fileState = fileState;
    }

    public String getCoverImgPath() {
        return coverImgPath;
    }

    public void setCoverImgPath(String coverImgPath) {
        this.coverImgPath = coverImgPath;
    }

    /**
     * 日期 + 大小，例如 "2024-01-02 1.5MB"
     */
    public String getTempFileInfo(SimpleDateFormat df) {
        return df.format(new Date(fileTimeLong)) + " " + formatSize(fileSize);
    }

    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.getDefault(), "%.1f%s", value, units[i]);
    }

    @Override
    public void onSetSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public boolean onIsSelect() {
        return isSelect;
    }
}
