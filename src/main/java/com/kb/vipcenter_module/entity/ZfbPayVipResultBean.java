/*
 * Holds a VIP order reply with an order id and an order URL.
 */
package com.kb.vipcenter_module.entity;

import com.google.gson.annotations.SerializedName;

public class ZfbPayVipResultBean {
    @SerializedName("orderId")
    private String orderId;


    @SerializedName("orderUrl")
    private String orderUrl;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    /**
     * Unlike the other result bean, empty strings pass here; only null fields fail.
     */
    public static boolean isSuccess(ZfbPayVipResultBean v) {
        return v != null && v.orderId != null && v.orderUrl != null;
    }
}
