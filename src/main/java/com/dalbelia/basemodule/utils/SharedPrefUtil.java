/*
 * Wraps the MMKV key-value store in static save and get helpers for booleans, ints, longs and
 * strings, and declares a few shared key names. Call init once before any other method, because
 * every helper fetches MMKV.defaultMMKV(), which needs that setup. Each save writes straight to
 * the default store and each get reads from it. The two-argument getters return the supplied
 * default when the key is absent.
 */
package com.dalbelia.basemodule.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;

/**
 * @Description 缓存
 */
public class SharedPrefUtil {

    /**
     * Shared key names. This class only declares them; callers pass them to the save and get
     * methods.
     */
    public static final String USER_KEY = "userKEY";
    public static final String KEY_TOKEN = "token";
    public static final String PAY_SWITCH = "paySwitch";


    /**
     * 初始化
     *
     * @param context
     */
    public static void init(Context context) {
        // MMKV.initialize prepares the store and returns its root directory, which is only logged
        // here.
        String rootDir = MMKV.initialize(context);
        LogUtils.showLog("SP缓存地址：" + rootDir);
    }

    /**
     * 保存Boolean
     *
     * @param key
     * @param value
     */
    public static void saveBoolean(String key, boolean value) {
        MMKV kv = MMKV.defaultMMKV();
        // encode replaces any earlier value stored under the same key.
        kv.encode(key, value);
    }

    /**
     * 获取Boolean
     *
     * @param key
     */
    public static Boolean getBoolean(String key) {
        MMKV kv = MMKV.defaultMMKV();
        // With no default given, a missing key yields MMKV's own fallback value, boxed here into a
        // Boolean.
        return kv.decodeBool(key);
    }

    /**
     * 获取Boolean
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public static Boolean getBoolean(String key, boolean defaultValue) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeBool(key, defaultValue);
    }


    /**
     * 保存Int
     *
     * @param key
     * @param value
     */
    public static void saveInt(String key, int value) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, value);
    }

    /**
     * 获取Int
     *
     * @param key
     */
    public static int getInt(String key) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeInt(key);
    }

    /**
     * 获取Int
     *
     * @param key
     */
    public static int getInt(String key, int defaultValue) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeInt(key, defaultValue);
    }

    /**
     * 保存long
     *
     * @param key
     * @param value
     */
    public static void saveLong(String key, long value) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, value);
    }

    /**
     * 获取long
     *
     * @param key
     */
    public static long getLong(String key) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeLong(key);
    }

    /**
     * 获取long
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public static long getLong(String key, long defaultValue) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeLong(key, defaultValue);
    }

    /**
     * 保存String
     *
     * @param key
     * @param value
     */
    public static void saveString(String key, String value) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, value);
    }

    /**
     * 获取String
     *
     * @param key
     */
    public static String getString(String key) {
        MMKV kv = MMKV.defaultMMKV();
        // Unlike the numeric getters, this can return null for a missing key, so callers that need
        // a value should use the two-argument overload.
        return kv.decodeString(key);
    }

    /**
     * 获取String
     *
     * @param key
     * @param defValue 默认值
     * @return
     */
    public static String getString(String key, String defValue) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeString(key, defValue);
    }

    /**
     * Prints the current time in milliseconds; no other member of this class calls it.
     */
    public static void main(String[] args) {
        Calendar calendar = Calendar.getInstance();
        System.out.println(calendar.getTimeInMillis());
    }
}
