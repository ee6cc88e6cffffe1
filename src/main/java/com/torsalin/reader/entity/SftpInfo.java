/*
 * Connection settings for an SFTP or FTP server, filled by Gson from JSON keys that match the
 * field names. Field initializers hold the values used when a key is absent. Each getter
 * substitutes its own fallback when its field is null, and several of those fallbacks differ from
 * the initializers.
 */
package com.torsalin.reader.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Description: sftp|ftp 连接配置
 */
public class SftpInfo {

    @SerializedName("ftpUrl")
    public String ftpUrl = "203.0.113.10";

    @SerializedName("ftpUserName")
    public String ftpUserName = "test";

    @SerializedName("ftpPassword")
    public String ftpPassword = "YOUR_FTP_PASSWORD";

    @SerializedName("ftpPort")
    public Integer ftpPort = 16022;

    @SerializedName("remotePathPreview")
    public String remotePathPreview = "1_upload";

    @SerializedName("remotePathFree")
    public String remotePathFree = "2_upload";

    @SerializedName("remotePathVip")
    public String remotePathVip = "3_upload";

    public String getFtpPassword() {
        return ftpPassword == null ? "YOUR_DEFAULT_FTP_PASSWORD" : ftpPassword;
    }

    /**
     * Unboxes ftpPort, falling back to 20600 when it is null, which differs from the 16022
     * initializer.
     */
    public int getFtpPort() {
        return ftpPort == null ? 20600 : ftpPort;
    }

    public String getFtpUrl() {
        return null == ftpUrl ? "203.0.113.20" : ftpUrl;
    }

    public String getFtpUserName() {
        return ftpUserName == null ? "ftpuser" : ftpUserName;
    }

    /**
     * The remote-path getters fall back to the same values as their field initializers.
     */
    public String getRemotePathFree() {
        return remotePathFree == null ? "2_upload" : remotePathFree;
    }

    public String getRemotePathPreview() {
        return remotePathPreview == null ? "1_upload" : remotePathPreview;
    }

    public String getRemotePathVip() {
        return remotePathVip == null ? "3_upload" : remotePathVip;
    }
}
