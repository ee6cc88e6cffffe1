/*
 * Models a signed app-pay response parsed from JSON: a nested response body plus its signature and
 * signature type. Only the outer getters and the body's outTradeNo are exposed; Gson fills the
 * other body fields, but this class does not read them.
 */
package com.kb.vipcenter_module.entity;

import com.google.gson.annotations.SerializedName;

public class ZfbPayResult {
    @SerializedName("alipay_trade_app_pay_response")
    private Bean alipayTradeAppPayResponse;
    @SerializedName("sign")
    private String sign;
    @SerializedName("sign_type")
    private String signType;

    public Bean getAlipayTradeAppPayResponse() {
        return alipayTradeAppPayResponse;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    /**
     * Body of the response; SerializedName maps the snake_case JSON keys onto camelCase fields.
     */
    public static class Bean {
        @SerializedName("code")
        private String code;
        @SerializedName("msg")
        private String msg;
        @SerializedName("app_id")
        private String appId;
        @SerializedName("trade_no")
        private String tradeNo;
        @SerializedName("auth_app_id")
        private String authAppId;
        @SerializedName("out_trade_no")
        private String outTradeNo;
        @SerializedName("charset")
        private String charset;
        @SerializedName("total_amount")
        private String totalAmount;
        @SerializedName("seller_id")
        private String sellerId;
        @SerializedName("timestamp")
        private String timestamp;

        /**
         * The merchant-side order number, the only getter the body offers.
         */
        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}
