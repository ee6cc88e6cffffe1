/*
 * Holds the web addresses of the agreement pages as mutable static strings. These cover account
 * deletion, privacy policy, user agreement, personal information list, third-party SDK list and
 * membership terms. Each is built once, when the class loads, by appending a fixed path to
 * BaseConstants.SERVER_URL. Callers read them through getters and may replace them at run time
 * through setters. personalInfoUrl and HuiYuan are public, so they can also be assigned directly.
 */
package com.kb.agreement_module;

import android.text.TextUtils;

import com.dalbelia.basemodule.BaseConstants;

/**
 * @描述: 更新隐私相关地址
 */
public class AgreementConstants {

    /**
     * This value is computed from whatever SERVER_URL holds at class initialization, and only the
     * setters below change it afterwards.
     */
    private static String deleteAccountAgreementUrl = BaseConstants.SERVER_URL + "AndroidInfo/CEB/com.torsalin.reader/zhuxiao.html";

    //隐私政策地址
    private static String YSZC = BaseConstants.SERVER_URL + "AndroidInfo/CEB/com.torsalin.reader/yszc.html";
    //用户协议地址
    private static String YHXY = BaseConstants.SERVER_URL + "AndroidInfo/CEB/com.torsalin.reader/yhxy.html";
    //个人信息收集清单
    public static String personalInfoUrl = BaseConstants.SERVER_URL + "AndroidInfo/CEB/com.torsalin.reader/grxxsjqd.html";
    //第三方SDK
    private static String tripartiteSdkPath = BaseConstants.SERVER_URL + "AndroidInfo/CEB/com.torsalin.reader/sdk.html";
    //会员服务协议
    public static String HuiYuan = BaseConstants.SERVER_URL + "AndroidInfo/CEB/com.torsalin.reader/hyfwxy.html";

    public static String getDeleteAccountAgreementUrl() {
        return deleteAccountAgreementUrl;
    }

    public static String getPersonalInfoUrl() {
        return personalInfoUrl;
    }

    public static String getTripartiteSdkPath() {
        return tripartiteSdkPath;
    }

    public static String getYszc() {
        return YSZC;
    }

    public static String getYhxy() {
        return YHXY;
    }

    /**
     * Unlike setYhxy and setYszc, there is no emptiness check here, so a null or empty argument
     * replaces the stored address as is.
     */
    public static void setDeleteAccountAgreementUrl(String agreementUrl) {
        deleteAccountAgreementUrl = agreementUrl;
    }

    public static void setPersonalInfoUrl(String infoUrl) {
        personalInfoUrl = infoUrl;
    }

    public static void setTripartiteSdkPath(String sdkPath) {
        tripartiteSdkPath = sdkPath;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so such input keeps the previous address
     * instead of clearing it.
     */
    public static void setYhxy(String path) {
        if (!TextUtils.isEmpty(path)) {
            YHXY = path;
        }
    }

    public static void setYszc(String path) {
        if (!TextUtils.isEmpty(path)) {
            YSZC = path;
        }
    }
}
