/*
 * Holds the server's reply when creating a VIP order: an order id and a WxOrderResult payload.
 */
package com.kb.vipcenter_module.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.pay.wx.entity.WxOrderResult;

public class WxPayVipResultBean {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("orderResult")
    private WxOrderResult orderResult;

    public String getOrderId() {
        return orderId;
    }

    public WxOrderResult getOrderResult() {
        return orderResult;
    }

    /**
     * Counts as success only when the bean exists, its order id is non-empty and its order result
     * is present.
     */
    public static boolean isSuccess(WxPayVipResultBean v) {
        return v != null && !TextUtils.isEmpty(v.getOrderId()) && v.getOrderResult() != null;
    }
}
