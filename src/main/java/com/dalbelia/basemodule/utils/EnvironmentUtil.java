package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

/**
 * 运行环境检查：只记录可调试、模拟器等情况，不阻止运行
 */
public class EnvironmentUtil {

    public static void checkEnvironment(Context context) {
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        String hardware = String.valueOf(Build.HARDWARE);
        boolean emulator = hardware.contains("goldfish") || hardware.contains("ranchu");
        LogUtils.showLog("运行环境：debuggable=" + debuggable + ", emulator=" + emulator);
    }
}
