// Stand-in for com.umeng.commonsdk.UMConfigure (UMeng analytics, com.umeng.umsdk:common, not served on Maven Central):
// no analytics run here, so these calls record and send nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
