package com.pay.wx.utils;

import android.content.Context;

import com.dalbelia.basemodule.utils.LazyUtils;

public class WxLazyUtils {

    public static String getRandomString(int length) {
        return LazyUtils.getRandomString(length);
    }

    public static String getAppName(Context context) {
        return LazyUtils.getAppName(context);
    }
}
