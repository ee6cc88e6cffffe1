package com.selvelio.baselibrary2.base_model.utils;

import android.app.Application;
import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DisplayUtil {

    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static int dip2px(float dpValue) {
        return dip2px(sApp, dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
