package com.pay.wx.utils;

import com.dalbelia.basemodule.utils.LogUtils;

/**
 * 微信模块日志
 */
public class WxLogUtils {

    public static void showLog(String msg) {
        LogUtils.showLog(msg);
    }
}
