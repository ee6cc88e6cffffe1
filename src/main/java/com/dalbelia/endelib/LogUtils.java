/*
 * Logging facade whose tagged methods and both showLog overloads have empty bodies, so every call
 * is a no-op; the untagged variants only forward to the tagged ones with LOG_TAG, and messages
 * callers build are computed and discarded.
 */
package com.dalbelia.endelib;

public class LogUtils {
    public final static String LOG_TAG = "LogUtils";
    private final static int LOG_MAX_LENGTH = 3000;

    public static void showLog(String tag, String content){
    }

    public static void showLog(String content) {
    }

    public static void i(String tag, String content) {
    }

    public static void v(String tag, String content) {
    }

    public static void e(String tag, String content) {
    }

    public static void w(String tag, String content) {
    }

    public static void d(String tag, String content) {
    }

    public static void i(String content) {
        i(LOG_TAG, content);

    }

    public static void v(String content) {
        v(LOG_TAG, content);
    }

    public static void e(String content) {
        e(LOG_TAG, content);
    }

    public static void w(String content) {
        w(LOG_TAG, content);

    }

    public static void d(String content) {
        d(LOG_TAG, content);
    }

}
