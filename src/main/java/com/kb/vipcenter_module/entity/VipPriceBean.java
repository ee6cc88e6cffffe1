/*
 * Describes one VIP price option parsed from JSON, with display texts, current and old price, and
 * an id used when paying. The static helpers format a price without a trailing .0 and pick which
 * option to preselect from a list.
 */
package com.kb.vipcenter_module.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;

import java.util.List;

public class VipPriceBean {
    @SerializedName("appName")
    private String appName;
    @SerializedName("version")
    private String version;
    @SerializedName("bottomMsg")
    private String bottomMsg;
    @SerializedName("timeMsg")
    private String timeMsg;
    @SerializedName("leftTopMsg")
    private String leftTopMsg;
    @SerializedName("validMonth")
    private String validMonth;
    @SerializedName("price")
    private float curPrice;
    @SerializedName("oldPrice")
    private float oldPrice;
    /**
     * Read from the server key vipPriceId; VipCenterActivity passes this id to the pay call.
     */
    @SerializedName("vipPriceId")
    private int id;

    private boolean isFirst;


    /**
     * Drops the fraction only for whole values: 30.0f gives "30", while 29.9f gives "29.9" through
     * Float's own string form.
     */
    public static String getPrice(float price) {
        if (price == (int) price) {
            return String.valueOf((int) price);
        }
        return String.valueOf(price);
    }

    /**
     * Returns the first option whose leftTopMsg is non-empty, else the list's first entry; returns
     * null when ListUtils.isNotNull rejects the list.
     */
    public static VipPriceBean getDefaultSelect(List<VipPriceBean> priceBeans) {
        if (ListUtils.isNotNull(priceBeans)) {
            for (VipPriceBean p : priceBeans) {
                if (p.isFirst()) {
                    return p;
                }
            }
            return priceBeans.get(0);
        }
        return null;
    }

    public String getBottomMsg() {
        return bottomMsg;
    }

    public float getCurPrice() {
        return curPrice;
    }



    public int getId() {
        return id;
    }

    public String getLeftTopMsg() {
        return leftTopMsg;
    }


    public float getOldPrice() {
        return oldPrice;
    }


    public String getTimeMsg() {
        return timeMsg;
    }

    public String getValidMonth() {
        return validMonth;
    }

    /**
     * Derived from leftTopMsg: an option counts as first whenever that text is non-null and
     * non-empty.
     */
    public boolean isFirst() {
        return !TextUtils.isEmpty(leftTopMsg);
    }

  public void setBottomMsg(String bottomMsg) {
        this.bottomMsg = bottomMsg;
    }



    public void setCurPrice(float curPrice) {
        this.curPrice = curPrice;
    }



    public void setLeftTopMsg(String leftTopMsg) {
        this.leftTopMsg = leftTopMsg;
    }



    public void setOldPrice(float oldPrice) {
        this.oldPrice = oldPrice;
    }




    public void setTimeMsg(String timeMsg) {
        this.timeMsg = timeMsg;
    }


    public void setValidMonth(String validMonth) {
        this.validMonth = validMonth;
    }
}
