/*
 * Reports screen dimensions in pixels. getScreenSize computes a usable size once and caches it in
 * sSize: on Android 11 and later it subtracts navigation bar and cutout insets, and on older
 * versions it subtracts the status bar height. getScreenHeight instead reads the full window
 * height fresh on every call, so the two heights can differ.
 */
package com.selvelio.baselibrary2.base_model.utils;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.StatusBarUtil;

public class ScreenUtils {

    /**
     * Cached by the first getScreenSize call and never reset, so later calls ignore their context
     * and keep returning the first result, even after the window size changes, for example on
     * rotation.
     */
    private static Size sSize;

    /**
     * 获取屏幕的宽度（单位：px）
     *
     * @param context 上下文
     * @return 屏幕宽
     */
    public static int getScreeWidth(Context context) {
        return getScreenSize(context).getWidth();
    }

    /**
     * 获取屏幕的高度（单位：px）
     *
     * @param context 上下文
     * @return 屏幕高
     */
    public static int getScreenHeight(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //30  Android 11
            //该方法获取的高度包括虚拟键盘
            WindowMetrics metrics = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getCurrentWindowMetrics();
            Rect bounds = metrics.getBounds();

            return bounds.height();
        } else {
            return context.getResources().getDisplayMetrics().heightPixels;
        }
    }

    /**
     * 获取屏幕完整尺寸
     */
    public static Size getScreenSize(Context context) {
        if (sSize != null) {
            return sSize;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //30  Android 11
            //该方法获取的高度包括虚拟键盘
            WindowMetrics metrics = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getCurrentWindowMetrics();
            Rect bounds = metrics.getBounds();
            LogUtils.showLog(">>>>>>bounds：" + bounds.toString());
            WindowInsets windowInsets = metrics.getWindowInsets();
            // Insets are taken ignoring visibility, so a hidden navigation bar is still
            // subtracted. For example, bounds of 1080x2400 with a 100 px top cutout and a 50 px
            // bottom bar give 1080x2250.
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
            int insetsWidth = insets.right + insets.left;
            int insetsHeight = insets.top + insets.bottom;

            LogUtils.showLog(">>>>>>insets：" + insets.toString());
            int screenWidth = bounds.width() - insetsWidth;
            int screenHeight = bounds.height() - insetsHeight;
            sSize = new Size(screenWidth, screenHeight);
            return sSize;
        } else {
            //低版本
            DisplayMetrics dispalyMetrics = context.getResources().getDisplayMetrics();
            // Below Android 11, only the status bar height is removed from the display height, and
            // widthPixels is used as it is.
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
            sSize = new Size(dispalyMetrics.widthPixels, dispalyMetrics.heightPixels - statusBarHeight);
            return sSize;
        }
    }
}
