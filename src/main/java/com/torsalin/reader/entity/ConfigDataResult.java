/*
 * Holds a configuration response parsed by Gson, where the top-level "info" object groups update,
 * transfer-server, WeChat and other settings behind getters. A getter returns null for any key
 * that is absent from the JSON.
 */
package com.torsalin.reader.entity;

import com.google.gson.annotations.SerializedName;
import com.pay.wx.entity.WxInfo;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.AppUpdateInfoBean;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.OtherInfo;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.SftpInfoOtherFormat;

public class ConfigDataResult {
    @SerializedName("info")
    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {
        /**
         * The key "info" appears again at this nested level, and here it maps to OtherInfo, not to
         * another Info.
         */
        @SerializedName("info")
        private OtherInfo otherInfo;

        @SerializedName("sftpInfoOtherFormat")
        private SftpInfoOtherFormat sftpInfoOtherFormat;

        @SerializedName("upInfo")
        private AppUpdateInfoBean upInfo;

        @SerializedName("wxInfo")
        private WxInfo wxInfo;

        public OtherInfo getOtherInfo() {
            return otherInfo;
        }

        public SftpInfoOtherFormat getSftpInfoOtherFormat() {
            return sftpInfoOtherFormat;
        }

        public AppUpdateInfoBean getUpInfo() {
            return upInfo;
        }

        public WxInfo getWxInfo() {
            return wxInfo;
        }
    }
}
