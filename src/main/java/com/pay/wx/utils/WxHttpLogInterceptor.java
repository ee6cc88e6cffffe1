package com.pay.wx.utils;

import com.dalbelia.basemodule.http.HttpLogInterceptor;

/**
 * 微信请求的 OkHttp 日志
 */
public class WxHttpLogInterceptor extends HttpLogInterceptor {
}
