package com.kb.cebfiledata_module.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.InputStream;

/**
 * Uri 转文件路径 / 文件流
 */
public class UriUtil {

    /**
     * 获取 uri 对应的真实文件路径，无法获取时返回null
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        try {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if (docId.startsWith("raw:")) { // 下载目录的文件
                    return docId.substring("raw:".length());
                }
                if ("com.android.externalstorage.documents".equals(uri.getAuthority()) && docId.startsWith("primary:")) {
                    return new File(Environment.getExternalStorageDirectory(), docId.substring("primary:".length())).getAbsolutePath();
                }
            }
            return getDataColumn(context, uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getDataColumn(Context context, Uri uri) {
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 打开 uri 的文件流；无权限时抛出 SecurityException（Permission Denial）
     */
    public static InputStream getInputStream(Context context, Uri uri) throws Exception {
        return context.getContentResolver().openInputStream(uri);
    }
}
