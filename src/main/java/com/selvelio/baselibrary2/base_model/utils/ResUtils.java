/*
 * Static helpers for reading app resources: colors, drawables with bounds already set, and raw
 * text, plus an alpha scaler for packed ARGB ints.
 */
package com.selvelio.baselibrary2.base_model.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@SuppressLint("StaticFieldLeak")
public class ResUtils
{

    /**
     * Set only by init, which must run before the one-argument getColor, because that overload
     * resolves colors against this Application.
     */
    private static Application sApp;

    /** 初始化工具类
     * @param app 全局上下文实例
     */
    public static void init(Application app)
    {
        sApp = app;
    }

    /**
     * 改变透明度
     */
    public static int changeAlpha(int color, float percent) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Only alpha is scaled, and the cast truncates: alpha 255 with percent 0.5 gives 127.5,
        // which is stored as 127, while red, green and blue are kept as they are.
        int alpha = (int) (Color.alpha(color) * percent);
        return Color.argb(alpha, red, green, blue);
    }

    public static int getColor(@ColorRes int redId) {
        return ContextCompat.getColor(sApp, redId);
    }

    public static int getColor(Context context, @ColorRes int redId) {
        return ContextCompat.getColor(context, redId);
    }

    /**获取图片
     * @param context 上下文实例
     * @param resId 图片ID
     * @return 图片数据
     */
    public static Drawable getDrawable(Context context, @DrawableRes int resId)
    {
        Drawable drawable = ContextCompat.getDrawable(context,resId);
        if (drawable != null)
        {
            // Bounds are set to the drawable's minimum size, so callers that draw it or pass it to
            // APIs needing bounds get its natural size without setting it themselves.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        return drawable;
    }

    /**获取资源文件内容
     * @param resources 资源实例
     * @param rawId 资源id
     * @return 资源文件内容
     */
    public static String getRawJson(Resources resources, @RawRes int rawId)
    {
        InputStream inputStream = resources.openRawResource(rawId);
        // InputStreamReader is built without a charset, so the platform default charset decodes
        // the raw file.
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder builder = new StringBuilder();
        try
        {
            String line;
            while ((line = br.readLine()) != null)
            {
                // readLine drops line breaks and they are not added back, so a raw file holding
                // the lines "a" and "b" yields "ab".
                builder.append(line);
            }
        }
        catch (IOException e)
        {
            // A read error is only logged, and the method then returns whatever was read before
            // the failure, which may be an empty string.
            e.printStackTrace();
        }
        finally
        {
            try
            {
                br.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }
}
