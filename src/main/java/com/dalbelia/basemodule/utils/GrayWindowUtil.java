package com.dalbelia.basemodule.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

/**
 * 全局灰色模式（如哀悼日），isGray 打开时生效
 */
public class GrayWindowUtil {
    public static boolean isGray = false;

    public static void setGrayWindow(Window window) {
        if (!isGray || window == null) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
