/*
 * Holds process-wide mutable static settings: the parsed SFTP and app-update info, plus payment
 * and personalized-ad switches that all start off.
 */
package com.selvelio.baselibrary2.base_model;

import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.AppUpdateInfoBean;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.SftpInfoOtherFormat;

public class BaseConstants2 {

    /**
     * Null until assigned, so every reader must null-check it.
     */
    public static SftpInfoOtherFormat sftpInfoOtherFormat;

    public static AppUpdateInfoBean appUpdateInfoBean;

    //支付宝开关
    public static boolean zfbSwitch = false;

    //微信支付开关
    public static boolean mWxSwitch = false;

    //支付开关
    public static boolean paySwitch = false;

    public static boolean personalizedAdSetSwitch = false;
    
}
