/*
 * Writes messages to Android's log in chunks of at most 3000 characters, with one method per log
 * level plus showLog, which logs at debug level. Every method first checks LOG_ENABLE, a
 * compile-time false, so each call returns at once. When enabled, each chunk gets its own tag with
 * the chunk index appended, so a long message appears as a numbered series of entries.
 */
package com.dalbelia.basemodule.utils;

public class LogUtils {

    public final static String LOG_TAG = "LogUtils";

    // 控制所有日志信息的开关
    private final static boolean LOG_ENABLE = false;

    /**
     * Chunk size in characters; with the loop capped at 100 passes, at most 300000 characters of
     * one message are written and the rest is dropped.
     */
    private final static int LOG_MAX_LENGTH = 3000;


    /**
     * Example: a 7000-character message logs [0,3000) as LogUtils_0, [3000,6000) as LogUtils_1,
     * then the remaining 1000 as LogUtils_2 and stops. Exactly 3000 characters gives one chunk,
     * since the test is strictly greater. Once logging is enabled, msg must be non-null, as
     * msg.length() is called without a check.
     */
    public static void d(String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        // Each pass either writes a full chunk and advances both bounds, or writes the tail from
        // start to the end of the string and breaks; an empty message still writes one empty
        // entry.
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                android.util.Log.d(LOG_TAG + "_" + i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                android.util.Log.d(LOG_TAG + "_" + i, msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * The caller's tag gets the chunk index appended directly, with no underscore, so tag "Net"
     * yields Net0, Net1 and so on.
     */
    public static void d(String tag, String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                android.util.Log.d(tag + i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                android.util.Log.d(tag + i, msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Same chunking as d(String) at error level, tagged LogUtils_ plus the index.
     */
    public static void e(String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                android.util.Log.e(LOG_TAG + "_" + i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                android.util.Log.e(LOG_TAG + "_" + i, msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Same as d(String, String) at error level, with the index appended to the tag without a
     * separator.
     */
    public static void e(String tag, String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                android.util.Log.e(tag + i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                android.util.Log.e(tag + i, msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Same chunking as d(String) at info level, tagged LogUtils_ plus the index.
     */
    public static void i(String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                android.util.Log.i(LOG_TAG + "_" + i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                android.util.Log.i(LOG_TAG + "_" + i, msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Info-level twin of d(String, String), tag plus index without a separator.
     */
    public static void i(String tag, String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                android.util.Log.i(tag + i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                android.util.Log.i(tag + i, msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Same chunking as d(String) at verbose level, tagged LogUtils_ plus the index.
     */
    public static void v(String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                android.util.Log.v(LOG_TAG + "_" + i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                android.util.Log.v(LOG_TAG + "_" + i, msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Verbose-level twin of d(String, String), tag plus index without a separator.
     */
    public static void v(String tag, String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                android.util.Log.v(tag + i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                android.util.Log.v(tag + i, msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Same chunking as d(String) at warning level, tagged LogUtils_ plus the index.
     */
    public static void w(String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                android.util.Log.w(LOG_TAG + "_" + i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                android.util.Log.w(LOG_TAG + "_" + i, msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Warning-level twin of d(String, String), tag plus index without a separator.
     */
    public static void w(String tag, String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                android.util.Log.w(tag + i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                android.util.Log.w(tag + i, msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Logs at debug level exactly like d(String), under the same LogUtils_ tags.
     */
    public static void showLog(String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                android.util.Log.d(LOG_TAG + "_" + i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                android.util.Log.d(LOG_TAG + "_" + i, msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Unlike d(String, String) and its siblings, this two-argument form inserts an underscore, so
     * tag "Net" yields Net_0, Net_1.
     */
    public static void showLog(String tag, String msg) {
        if (!LOG_ENABLE) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                android.util.Log.d(tag + "_" + i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                android.util.Log.d(tag + "_" + i, msg.substring(start, strLength));
                break;
            }
        }
    }

}
