/*
 * Keeps short lists of recent search terms for each key, newest first, persisted as JSON in the
 * MMKV store named SearchHistory. DATA_MAP caches each list after its first load, so reads and
 * writes share one in-memory list, and each change writes the whole list back to MMKV.
 * getSearchHistory hands out copies, so callers cannot alter the cached lists.
 */
package com.selvelio.baselibrary2.base_model.utils;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.dalbelia.basemodule.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHistoryHelp {

    private static final int MAX_COUNT = 10;
    private static final String MMKV_NAME = "SearchHistory";

    private static final Map<String, List<String>> DATA_MAP = new HashMap<>();

    /**
     * 清空历史纪录
     */
    public static void clearSearchHistory(String key) {
        List<String> mSpData = DATA_MAP.get(getKey(key));
        if (mSpData != null) {
            mSpData.clear();
        }
        MMKV.mmkvWithID(MMKV_NAME).remove(getKey(key));
    }

    private static String getKey(String key) {
        return key == null ? "all" : key;
    }

    /**
     * 获取搜索历史纪录
     */
    public static List<String> getSearchHistory(String key) {
        return new ArrayList<>(getSpData(getKey(key)));
    }

    private static List<String> getSpData(String key) {
        List<String> mSpData = DATA_MAP.get(key);
        // On first access an empty list is cached before MMKV is read, so a key with no saved
        // value stays an empty list and is not looked up again.
        if (mSpData == null) {
            mSpData = new ArrayList<>();
            DATA_MAP.put(key, mSpData);
            String result = MMKV.mmkvWithID(MMKV_NAME).getString(key, null);
            if (result != null) {
                List<String> temps = GsonUtils.fromJsonList(result, String.class);
                mSpData.addAll(temps);
            }
        }
        return mSpData;
    }

    /**
     * 更改搜索历史记录
     */
    public static void modifySearchHistory(String key, @NonNull List<String> list) {
        // The caller's list object itself becomes the cached list, so later changes the caller
        // makes to it are seen by this class.
        DATA_MAP.put(key, list);
        String result = GsonUtils.toJson(list);
        MMKV.mmkvWithID(MMKV_NAME).putString(key, result);
    }

    /**
     * 保存搜索关键字
     */
    public static boolean putHistory(String key, String data) {
        List<String> mSpData = getSpData(getKey(key));
        int size = mSpData.size();
        for (int i = 0; i < size; i++) {
            String value = mSpData.get(i);
            // A term already present is moved to the front instead of being added again: with [a,
            // b, c], putting b gives [b, a, c]. If the term is already first, nothing changes and
            // false is returned.
            if (StrUtils.isEqual(value, data)) {
                if (i == 0)
                    return false;
                else {
                    mSpData.remove(value);
                    mSpData.add(0, data);
                    String result = GsonUtils.toJson(mSpData);
                    MMKV.mmkvWithID(MMKV_NAME).putString(getKey(key), result);
                    return true;
                }
            }
        }
        // New terms are capped at MAX_COUNT by dropping the oldest, last entry: with ten stored,
        // adding k removes the tenth entry before k is inserted at the front.
        if (mSpData.size() >= MAX_COUNT) {
            mSpData.remove(mSpData.size() - 1);
        }
        mSpData.add(0, data);
        String result = GsonUtils.toJson(mSpData);
        MMKV.mmkvWithID(MMKV_NAME).putString(getKey(key), result);
        return true;
    }

}
