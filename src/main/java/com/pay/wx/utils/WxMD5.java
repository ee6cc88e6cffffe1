package com.pay.wx.utils;

import java.security.MessageDigest;

/**
 * MD5，返回小写的十六进制字符串
 */
public class WxMD5 {

    public static String MD5Encode(String text, String charsetName) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = charsetName == null || charsetName.isEmpty()
                    ? md.digest(text.getBytes()) : md.digest(text.getBytes(charsetName));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
