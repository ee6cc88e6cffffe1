/*
 * Keeps the logged-in user's LoginBean in a static field and mirrors it as JSON in the default
 * MMKV store under one key. Reads go through getLoginInfo, which parses the stored JSON the first
 * time it is needed. putLoginInfo replaces both the field and the stored JSON, so later reads
 * return the new bean without parsing.
 */
package com.dalbelia.basemodule.sp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LogUtils;

public class LoginInfoSp{

    private static final String LOGIN_INFO_KEY = "LoginInfoBean";

    private static LoginBean sData;

    /**
     * 获取登录后用户信息
     */
    public static LoginBean getLoginInfo() {
        // While no bean is cached, each call reads MMKV again; a missing key or bad JSON leaves
        // sData null, so the read repeats on the next call.
        if (sData == null) {
            String str = MMKV.defaultMMKV().decodeString(LOGIN_INFO_KEY, null);
            sData = getResult(str);
        }
        return sData;
    }


    /**
     * 获取未登录信息
     */
    @NonNull
    public static LoginBean getNotLogInfo() {
        LoginBean bean = getLoginInfo();
        if(bean == null){
            bean = new LoginBean();
        }
        return bean;
    }


    private static LoginBean getResult(String loginInfoStr) {
        LoginBean bean = null;
        try {
            // Gson returns null for a null string, so a missing key gives null here rather than an
            // exception.
            bean = new Gson().fromJson(loginInfoStr, LoginBean.class);
        } catch (Exception e) {
            LogUtils.e("登录信息转换失败");
        }
        return bean;
    }

    /**
     * @return 用户ID
     */
    public static long getUserId() {
        LoginBean bean = getLoginInfo();
        // 0 is returned whenever no bean could be loaded.
        return bean != null ? bean.getUserId() : 0;
    }

    public static boolean putLoginInfo(@Nullable LoginBean bean) {
        sData = bean;
        final String json = GsonUtils.toJson(bean);
        return MMKV.defaultMMKV().encode(LOGIN_INFO_KEY, json);
    }

}
