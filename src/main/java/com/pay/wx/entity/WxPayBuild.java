/*
 * Collects the fields of an app-type pay order and signs them. The constructor fills every field,
 * taking the app and merchant ids from WxHelp.getWxInfo() and making a fresh random nonce. sign()
 * hands the non-empty fields, sorted by key, to WxHelp.createSign and returns its result. The
 * client IP starts empty, so it is signed only if setSpbill_create_ip gives it a value before
 * sign() is called.
 */
package com.pay.wx.entity;

import android.content.Context;
import android.text.TextUtils;

import com.pay.wx.WxHelp;
import com.pay.wx.utils.WxLazyUtils;
import com.pay.wx.utils.WxLogUtils;

import java.util.TreeMap;

public class WxPayBuild {

    private String appid;
    private String mch_id;
    private String nonce_str;
    private String body;
    private String out_trade_no;
    private int total_fee;
    private String spbill_create_ip;
    private String notify_url;
    private String trade_type;

    /**
     * The nonce is 16 random characters made once per object, so calling sign() twice on one
     * object reuses it. body joins the app name and goodsDetail with a dash; for example, app name
     * Shop and goodsDetail VIP give Shop-VIP.
     */
    public WxPayBuild(Context context, String out_trade_no, String goodsDetail, int fee, String notify_url){
        this.nonce_str = WxLazyUtils.getRandomString(16);
        this.trade_type = "APP";
        this.spbill_create_ip = "";
        this.appid = WxHelp.getWxInfo().getAppId();
        this.mch_id = WxHelp.getWxInfo().getMchId();
        this.body = WxLazyUtils.getAppName(context) + "-" + goodsDetail;
        this.out_trade_no = out_trade_no;
        this.total_fee = fee;
        this.notify_url = notify_url;
    }

    public String getAppid() {
        return appid == null ? "" : appid;
    }

    public String getBody() {
        return body == null ? "" : body;
    }

    public String getMch_id() {
        return mch_id == null ? "" : mch_id;
    }

    public String getNonce_str() {
        return nonce_str == null ? "" : nonce_str;
    }

    public String getNotify_url() {
        return notify_url == null ? "" : notify_url;
    }

    public String getOut_trade_no() {
        return out_trade_no == null ? "" : out_trade_no;
    }

    public String getSpbill_create_ip() {
        return spbill_create_ip == null ? "" : spbill_create_ip;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public String getTrade_type() {
        return trade_type == null ? "" : trade_type;
    }

    public void setSpbill_create_ip(String spbill_create_ip) {
        this.spbill_create_ip = spbill_create_ip;
    }

    public String sign(){
        // TreeMap keeps its String keys in natural order, so the fields reach createSign
        // alphabetically whatever order they are put in. Null or empty strings are left out.
        TreeMap<Object, Object> treeMap = new TreeMap<>();
        if(!TextUtils.isEmpty(appid))
        treeMap.put("appid", appid);
        if(!TextUtils.isEmpty(body))
        treeMap.put("body", body);
        if(!TextUtils.isEmpty(mch_id))
        treeMap.put("mch_id", mch_id);
        if(!TextUtils.isEmpty(nonce_str))
        treeMap.put("nonce_str", nonce_str);
        if(!TextUtils.isEmpty(notify_url))
        treeMap.put("notify_url", notify_url);
        if(!TextUtils.isEmpty(out_trade_no))
        treeMap.put("out_trade_no", out_trade_no);
        if(!TextUtils.isEmpty(spbill_create_ip))
        treeMap.put("spbill_create_ip", spbill_create_ip);
        // total_fee is always added, even when it is 0, and it goes in as a boxed Integer rather
        // than as text.
        treeMap.put("total_fee", total_fee);
        if(!TextUtils.isEmpty(trade_type))
        treeMap.put("trade_type", trade_type);
        String sign = WxHelp.createSign(treeMap);
        WxLogUtils.showLog("sign --> " + sign);
        return sign;
    }
}
