/*
 * Gson target for a conversion response: code carries the result code and downloads the links.
 * getDownloads replaces a missing list with an empty one and keeps it, so callers can iterate
 * without a null check.
 */
package com.kb.cebfiledata_module.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FileTransitionResult {

    @SerializedName("code")
    private int code;//返回结果

    @SerializedName("downloads")
    private List<String> downloads;//返回的下载地址，如果转换结果是2个或者2个以上文件的时候会传多个地址

    public int getCode() {
        return code;
    }

    public List<String> getDownloads() {
        if(downloads==null){
            downloads = new ArrayList<>();
        }
        return downloads;
    }

    @Override
    public String toString() {
        return "FileTransitionResult{" +
                "code=" + code +
                '}';
    }
}
