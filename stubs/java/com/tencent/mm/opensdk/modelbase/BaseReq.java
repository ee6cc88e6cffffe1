// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, wechat-sdk-android, not served on Maven Central).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
