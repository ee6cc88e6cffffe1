package com.torsalin.reader.wxapi;

import com.pay.wx.WxPayResultActivity;

//微信支付回调
public class WXEntryActivity extends WxPayResultActivity {
}
