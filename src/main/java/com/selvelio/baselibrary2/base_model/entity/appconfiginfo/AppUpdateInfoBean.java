/*
 * Holds app update details parsed by Gson. The message, name and download-path getters turn a
 * missing value into an empty string, but getSharePath can return null.
 */
package com.selvelio.baselibrary2.base_model.entity.appconfiginfo;

import com.google.gson.annotations.SerializedName;

public class AppUpdateInfoBean {
    @SerializedName("upType")
    private int upType = 0;
    @SerializedName("downloadPath")
    private String downloadPath;
    @SerializedName("versionCode")
    private int versionCode;
    @SerializedName("versionMessage")
    private String versionMessage;
    @SerializedName("versionName")
    private String versionName;
    @SerializedName("isBow")
    private boolean isBow;
    @SerializedName("sharePath")
    private String sharePath;

    public String getDownloadPath() {
        return downloadPath == null ? "" : downloadPath;
    }

    public String getSharePath() {
        return sharePath;
    }

    public int getUpType() {
        return upType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionMessage() {
        return versionMessage == null ? "" : versionMessage;
    }

    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public boolean isBow() {
        return isBow;
    }

    /**
     * upType starts at 0, so a response without that key reads as false here; only the value 1
     * gives true.
     */
    public boolean isToMarketUp() {
        return upType == 1;
    }
}
