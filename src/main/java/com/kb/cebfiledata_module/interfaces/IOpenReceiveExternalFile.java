package com.kb.cebfiledata_module.interfaces;

import android.content.Context;

/**
 * 接收外部文件
 */
public interface IOpenReceiveExternalFile {

    /**
     * 打开文件
     * @param filePath 文件路径
     */
    void onOpenFile(Context mContext, String filePath);
}
