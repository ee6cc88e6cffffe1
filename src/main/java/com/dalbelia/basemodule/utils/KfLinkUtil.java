/*
 * Keeps the contact values BaseConstants.KF_WX and KF_TELL up to date from a JSON file on the
 * server. loadKfInfo fetches at most once per ten minutes, stores the raw response under "kf_info"
 * and the fetch time under "kf_info_time" in SharedPrefUtil, then parses it. getKfLinkBean reads
 * the stored copy, using "{}" when none exists. The static loading flag blocks overlapping
 * requests until complete() clears it.
 */
package com.dalbelia.basemodule.utils;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.http.HttpUtil;

import java.util.List;

public class KfLinkUtil {
    /**
     * Both are shared across all calls; lastTime at 0 means it has not yet been read from storage.
     */
    private static boolean loading = false;
    private static long lastTime = 0;

    private static String getKfLink() {
        return SharedPrefUtil.getString("kf_info", "{}");
    }

    public static KfLinkBean getKfLinkBean() {
        return GsonUtils.fromJson(getKfLink(), KfLinkBean.class);
    }

    public static void loadKfInfo() {
        if (lastTime == 0) {
            lastTime = SharedPrefUtil.getLong("kf_info_time");
        }
        // Example: a fetch stored five minutes ago gives about 300000 ms, under the 600000 ms
        // window, so nothing is requested.
        long timeMsg = System.currentTimeMillis() - lastTime;
        //10分钟获取一次
        if (timeMsg < (10 * 60 * 1000)) {
            return;
        }
        if (loading) {//避免重复请求
            return;
        }
        loading = true;
        // The current time as a query value makes every request URL distinct.
        String kfInfoUrl = BaseConstants.SERVER_URL + "AndroidInfo/kf_info.json?time=" + System.currentTimeMillis();
        HttpUtil.baseGet(kfInfoUrl, new HttpUtil.HttpRequestCallback() {
            // Leaves lastTime unchanged so the next call retries, and reapplies the stored copy if
            // there is one (nothing stored keeps the values the config response set).
            @Override
            public void fail(String error) {
                LogUtils.showLog("获取最新客服信息失败：" + error);
                parseKfInfo(SharedPrefUtil.getString("kf_info", ""));
            }

            @Override
            public void success(String response) {
                LogUtils.showLog("获取最新客服信息成功：" + response);
                lastTime = System.currentTimeMillis();
                SharedPrefUtil.saveLong("kf_info_time", lastTime);
                // The response is stored before parsing, so even text that is not valid JSON
                // replaces the cached copy.
                saveKfLink(response);
                parseKfInfo(response);
            }

            @Override
            public void complete() {
                loading = false;
            }
        });
    }

    private static void parseKfInfo(String kfInfo) {
        if (TextUtils.isEmpty(kfInfo)) {
            return;
        }
        // Invalid JSON yields a default bean from GsonUtils, so both constants are then set to
        // empty strings rather than left as they were.
        KfLinkBean kfLinkBean = GsonUtils.fromJson(kfInfo, KfLinkBean.class);
        BaseConstants.KF_WX = kfLinkBean.getKf_wx();
        BaseConstants.KF_TELL = kfLinkBean.getKf_tell();
    }

    private static void saveKfLink(String kfInfo) {
        SharedPrefUtil.saveString("kf_info", kfInfo);
    }

    public static class KfLinkBean {
        @SerializedName("kf_wx")
        String kf_wx;
        @SerializedName("kf_tell")
        String kf_tell;
        /**
         * Entries 0 and 1 form the start and entries 2 and 3 the end, each as hour then minute;
         * missing entries fall back to 9:00 and 22:00.
         */
        @SerializedName("kf_work_time")
        List<Integer> kf_work_time;

        public String getKf_wx() {
            return kf_wx == null ? "" : kf_wx;
        }

        public String getKf_tell() {
            return kf_tell == null ? "" : kf_tell;
        }

        public int[] getKf_work_time_start() {
            if (kf_work_time != null && kf_work_time.size() >= 2) {
                return new int[]{kf_work_time.get(0), kf_work_time.get(1)};
            }
            return new int[]{9, 0};
        }

        public int[] getKf_work_time_end() {
            if (kf_work_time != null && kf_work_time.size() >= 4) {
                return new int[]{kf_work_time.get(2), kf_work_time.get(3)};
            }
            return new int[]{22, 0};
        }

        /**
         * Hours are not padded and minutes are padded to two digits, so [9, 5, 22, 0] gives
         * "9:05-22:00"; fewer than four entries give an empty string.
         */
        public String getWorkTimeMsg() {
            if (kf_work_time == null || kf_work_time.size() < 4) {
                return "";
            }
            return kf_work_time.get(0) + ":" +
                    (kf_work_time.get(1) == 0 ? "00" : kf_work_time.get(1) < 10 ? "0" + kf_work_time.get(1) : kf_work_time.get(1)) +
                    "-" + kf_work_time.get(2) +
                    ":" + (kf_work_time.get(3) != 0 ? (kf_work_time.get(3) < 10 ? "0" + kf_work_time.get(3) : kf_work_time.get(3)) : "00");
        }
    }
}
