/*
 * Holds FTP connection settings and per-format upload directories parsed by Gson. Every getter
 * replaces a missing value with a fixed fallback, so callers never receive null from them. The
 * host fallback comes from the server URL constant rather than a literal.
 */
package com.selvelio.baselibrary2.base_model.entity.appconfiginfo;

import com.dalbelia.basemodule.BaseConstants;
import com.google.gson.annotations.SerializedName;

/**
 * ftp服务器地址
 */
public class SftpInfoOtherFormat {
    @SerializedName("ftpUrlOtherFormat")
    private String ftpUrlOtherFormat;
    @SerializedName("remotePathCdr")
    private String remotePathCdr;
    @SerializedName("remotePathCeb")
    private String remotePathCeb;
    @SerializedName("remotePathCaj")
    private String remotePathCaj;
    @SerializedName("ftpPasswordOtherFormat")
    private String ftpPasswordOtherFormat;
    @SerializedName("ftpUserNameOtherFormat")
    private String ftpUserNameOtherFormat;
    /**
     * A boxed Integer lets a missing key stay null, so the getter can tell it apart from an
     * explicit 0.
     */
    @SerializedName("ftpPortOtherFormat")
    private Integer ftpPortOtherFormat;//端口

    public String getFtpPasswordOtherFormat() {
        return ftpPasswordOtherFormat == null ? "YOUR_FTP_PASSWORD" : ftpPasswordOtherFormat;
    }

    public Integer getFtpPortOtherFormat() {
        return ftpPortOtherFormat == null ? 20601 : ftpPortOtherFormat;
    }

    public String getFtpUrlOtherFormat() {
        // Without a configured host, the host of the server setting is used.
        return ftpUrlOtherFormat == null ? java.net.URI.create(BaseConstants.SERVER_URL).getHost() : ftpUrlOtherFormat;
    }

    public String getFtpUserNameOtherFormat() {
        return ftpUserNameOtherFormat == null ? "ftp_user" : ftpUserNameOtherFormat;
    }

    /**
     * Each document format has its own upload directory, used when the response gives none.
     */
    public String getRemotePathCaj() {
        return remotePathCaj == null ? "/caj/upload" : remotePathCaj;
    }

    public String getRemotePathCdr() {
        return remotePathCdr == null ? "/cdr/upload" : remotePathCdr;
    }

    public String getRemotePathCeb() {
        return remotePathCeb == null ? "/ceb/upload" : remotePathCeb;
    }
}
