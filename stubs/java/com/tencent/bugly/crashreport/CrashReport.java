// Stand-in for com.tencent.bugly.crashreport.CrashReport of Bugly crash reporting (com.tencent.bugly:crashreport
// 4.1.9.3 is served, but its init loads libBugly_Native, built for Android devices only, and reports to Bugly's
// servers): crash reporting is off here, so init keeps the settings and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;

public class CrashReport {
    private static boolean developmentDevice;
    private static UserStrategy userStrategy;

    public static class UserStrategy extends BuglyStrategy {
        private String deviceModel;

        public UserStrategy(Context context) {
        }

        public synchronized void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        userStrategy = strategy;
    }
}
