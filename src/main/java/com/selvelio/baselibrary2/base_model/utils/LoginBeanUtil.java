/*
 * Answers login and VIP questions about a LoginBean. Each no-argument overload reads the stored
 * login info from LoginInfoSp. The checks build on one another: isLogin needs a non-null user with
 * a positive id, isWxLogin adds a non-empty open id, and both VIP kinds require isWxLogin.
 * isNeedLogin and isNeedVip can only return true while the "paySwitch" preference is set.
 */
package com.selvelio.baselibrary2.base_model.utils;

import android.text.TextUtils;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

/**
 * vip相关
 * 登录相关
 */
public class LoginBeanUtil {
    //日期vip
    public static boolean isDateVip() {
        return isDateVip(LoginInfoSp.getLoginInfo());
    }

    public static boolean isDateVip(LoginBean user) {
        // isWxLogin is evaluated first, so user.isVip() is never reached for a null user.
        return isWxLogin(user) && user.isVip();
    }

    //是否登录
    public static boolean isLogin() {
        return isLogin(LoginInfoSp.getLoginInfo());
    }

    public static boolean isLogin(LoginBean user) {
        return user != null && user.getUserId() > 0;
    }

    //是否没有登录
    public static boolean isNotLogin() {
        return !isLogin(LoginInfoSp.getLoginInfo());
    }

    //是否没有微信登录
    public static boolean isNotWxLogin() {
        return isNotWxLogin(LoginInfoSp.getLoginInfo());
    }

    public static boolean isNotWxLogin(LoginBean user) {
        return !isWxLogin(user);
    }

    //永久vip
    public static boolean isPerpetualVip() {
        return isPerpetualVip(LoginInfoSp.getLoginInfo());
    }

    public static boolean isPerpetualVip(LoginBean user) {
        return isWxLogin(user) && user.isPerpetualVip();
    }

    //是否需要登录,只有开启支付才会判断权限
    public static boolean isNeedLogin() {
        if (SharedPrefUtil.getBoolean("paySwitch")) {
            // With the switch off, no login is ever demanded.
            return isNotWxLogin();
        }
        return false;
    }

    //是否需要开通vip,只有开启支付才会判断权限
    public static boolean isNeedVip() {
        if (SharedPrefUtil.getBoolean("paySwitch")) {
            return isNotVip();
        }
        return false;
    }

    //是否没有vip
    public static boolean isNotVip() {
        return !isVip();
    }

    //会员
    public static boolean isVip() {
        return isVip(LoginInfoSp.getLoginInfo());
    }

    public static boolean isVip(LoginBean user) {
        // Either the perpetual flag or the dated VIP flag is enough, and both first require
        // isWxLogin.
        return isPerpetualVip(user) || isDateVip(user);
    }

    //是否微信登录
    public static boolean isWxLogin() {
        return isWxLogin(LoginInfoSp.getLoginInfo());
    }

    public static boolean isWxLogin(LoginBean user) {
        return isLogin(user) && !TextUtils.isEmpty(user.getOpenId());
    }
}
