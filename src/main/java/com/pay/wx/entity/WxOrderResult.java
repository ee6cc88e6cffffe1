package com.pay.wx.entity;

/**
 * 预支付订单（字段名与微信统一下单返回的字段一致）
 */
public class WxOrderResult {

    public String return_code;
    public String return_msg;
    public String appid;
    public String mch_id;
    public String nonce_str;
    public String sign;
    public String result_code;
    public String prepay_id;
    public String trade_type;

    public WxOrderResult() {
    }
}
