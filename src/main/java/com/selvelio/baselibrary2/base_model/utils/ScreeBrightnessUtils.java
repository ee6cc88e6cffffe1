/*
 * Reads the device-wide brightness setting, and reads or overrides the brightness of a single
 * Activity window, converting between the 0–255 scale and the window's 0–1 float.
 */
package com.selvelio.baselibrary2.base_model.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

/**
 * 常用工具类
 */

public class ScreeBrightnessUtils {

    /**
     * 获取系统亮度
     */

    public static int getSystemScreenBrightness(Context context) {

        int value = 0;

        ContentResolver cr = context.getContentResolver();

        try {

            // If the setting cannot be found, the exception is logged and the initial 0 is
            // returned.
            value = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);

        } catch (Settings.SettingNotFoundException e) {

            e.printStackTrace();

        }

        return value;

    }

    /**
     * 获取当前window亮度
     */

    public static int getCurScreeBrightness(Activity activity) {

        int value = 0;

        Window mywindow = activity.getWindow();

        WindowManager.LayoutParams lp = mywindow.getAttributes();

        float tmpFloat = lp.screenBrightness;

        // Scales the window's 0–1 value back to 0–255, truncating. A window with no override holds
        // the platform default of -1, which comes out as -255.
        value = (int) (tmpFloat * 255.0f);

        return value;
    }

    /**
     * 修改当前window亮度
     */

    public static void setCurScreenBrightness(Activity activity,int brightness) {

        // Clamps to 0–255 first, so 300 becomes 255 and then 1.0f; only this window changes, not
        // the system setting.
        if (brightness <= 0) {

            brightness = 0;

        } else if (brightness >= 255) {

            brightness = 255;

        }

        Window mywindow = activity.getWindow();

        WindowManager.LayoutParams lp = mywindow.getAttributes();

        lp.screenBrightness = brightness / 255f;

        mywindow.setAttributes(lp);
    }

    private static void setSystemBrightness() {
    }
}
