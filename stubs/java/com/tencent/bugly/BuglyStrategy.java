// Stand-in for com.tencent.bugly.BuglyStrategy of Bugly crash reporting (com.tencent.bugly:crashreport; its library
// needs native code for Android devices and uploads to Bugly's servers, so it is not used here): the settings kept.
package com.tencent.bugly;

public class BuglyStrategy {
    private String appVersion;
    private String appChannel;
    private String appPackageName;

    public synchronized BuglyStrategy setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public synchronized BuglyStrategy setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    public synchronized BuglyStrategy setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
        return this;
    }
}
