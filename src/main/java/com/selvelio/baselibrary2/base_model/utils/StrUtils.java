package com.selvelio.baselibrary2.base_model.utils;

import java.util.Objects;

public class StrUtils {

    /**
     * 两个字符串是否相等，null 与 null 相等
     */
    public static boolean isEqual(String a, String b) {
        return Objects.equals(a, b);
    }
}
