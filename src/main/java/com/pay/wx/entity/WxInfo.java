package com.pay.wx.entity;

/**
 * 微信固定参数（配置信息中的 wxInfo）
 */
public class WxInfo {

    private String appId;
    private String appSecret;
    private String mchId;
    private String key;

    public WxInfo() {
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getMchId() {
        return mchId;
    }

    public String getKey() {
        return key;
    }
}
