package com.dalbelia.basemodule.request;

import com.dalbelia.endelib.EnDeApi;

/**
 * 请求加解密开关（系统属性 reader.encrypt / reader.sign，默认关闭）
 */
public class EnDeHelp {

    public static boolean isOpen() {
        return Boolean.parseBoolean(System.getProperty("reader.encrypt", "false"));
    }

    public static boolean isSignOpen() {
        return Boolean.parseBoolean(System.getProperty("reader.sign", "false"));
    }

    public static EnDeApi getHelp() {
        return EnDeApi.getInstance();
    }
}
