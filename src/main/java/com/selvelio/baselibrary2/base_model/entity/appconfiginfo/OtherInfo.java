/*
 * Holds general app settings parsed by Gson: size limits, a retry count, a policy version, contact
 * details, payment and personalised-ad switches, and several document links. Getters return the
 * raw fields, so strings may be null, while missing numbers read as 0 and switches as false.
 * wxSwitch is the only field with a setter, so it is the one value callers can change after
 * parsing.
 */
package com.selvelio.baselibrary2.base_model.entity.appconfiginfo;

import com.google.gson.annotations.SerializedName;

public class OtherInfo {
    @SerializedName("tripartiteSdkPath")
    private String tripartiteSdkPath;
    @SerializedName("vipMaxSizeMb")
    private int vipMaxSizeMb;
    @SerializedName("freeMaxSizeMb")
    private int freeMaxSizeMb;
    @SerializedName("agreementPath")
    private String agreementPath;
    @SerializedName("sharePath")
    private String sharePath;
    @SerializedName("errorTryNum")
    private int errorTryNum;
    /**
     * The JSON key logoutNotice fills this field, so the getter is named after the field rather
     * than the key.
     */
    @SerializedName("logoutNotice")
    private String deleteAccountUrl; //注销账户通知
    @SerializedName("paySwitch")
    private boolean paySwitch;
    /**
     * The keys payZfbSwitch and payWxSwitch map to these shorter field names.
     */
    @SerializedName("payZfbSwitch")
    private boolean zfbSwitch;//支付宝操作
    @SerializedName("payWxSwitch")
    private boolean wxSwitch;//微信操作
    @SerializedName("tel")
    private String tel;//联系电话
    @SerializedName("weiXin")
    private String weiXin;//微信
    @SerializedName("policyVersion")
    private int policyVersion;//版本号
    @SerializedName("privacyPath")
    private String privacyPath;//隐私协议
    @SerializedName("personalizedAdSetSwitch")
    private boolean personalizedAdSetSwitch;//个性化广告设置开关

    public String getAgreementPath() {
        return agreementPath;
    }

    public String getDeleteAccountUrl() {
        return deleteAccountUrl;
    }

    public int getErrorTryNum() {
        return errorTryNum;
    }

    public int getFreeMaxSizeMb() {
        return freeMaxSizeMb;
    }

    public int getPolicyVersion() {
        return policyVersion;
    }

    public String getPrivacyPath() {
        return privacyPath;
    }

    public String getTel() {
        return tel;
    }

    public String getTripartiteSdkPath() {
        return tripartiteSdkPath;
    }

    public int getVipMaxSizeMb() {
        return vipMaxSizeMb;
    }

    public String getWeiXin() {
        return weiXin;
    }

    public boolean isPaySwitch() {
        return paySwitch;
    }

    public boolean isPersonalizedAdSetSwitch() {
        return personalizedAdSetSwitch;
    }

    public boolean isWxSwitch() {
        return wxSwitch;
    }

    public boolean isZfbSwitch() {
        return zfbSwitch;
    }

    /**
     * Callers can use this to override the parsed WeChat payment switch locally.
     */
    public void setWxSwitch(boolean wxSwitch) {
        this.wxSwitch = wxSwitch;
    }
}
