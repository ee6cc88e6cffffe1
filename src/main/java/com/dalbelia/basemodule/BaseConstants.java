package com.dalbelia.basemodule;

public class BaseConstants {
    //客服微信、电话
    public static String KF_WX = "";
    public static String KF_TELL = "";

    /**
     * 服务器地址（以 / 结尾），系统属性 reader.server 可改
     */
    public static final String SERVER_URL = System.getProperty("reader.server", "http://127.0.0.1:18765/");
}
