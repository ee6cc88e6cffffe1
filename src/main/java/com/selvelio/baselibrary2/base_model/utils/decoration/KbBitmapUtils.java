/*
 * Scales a bitmap uniformly so that it fits inside a dstW x dstH box while keeping its aspect
 * ratio.
 */
package com.selvelio.baselibrary2.base_model.utils.decoration;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class KbBitmapUtils {
    /**
     * 使用Matrix按比例缩放图片
     *
     * @param bitmap 原图
     * @param dstW   输出宽度
     * @param dstH   输出高度
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int dstW, int dstH) {
        int width = bitmap.getWidth();//原图的宽度
        int height = bitmap.getHeight();//原图的高度

        float ratio = ((float) bitmap.getWidth()) / bitmap.getHeight();

        float scaleWidth = ((float) dstW) / bitmap.getWidth();
        float scaleHeight = ((float) dstH) / bitmap.getHeight();

        Matrix matrix = new Matrix();

        // A source narrower than the target box is scaled by height, otherwise by width: 100x200
        // into 300x300 has a ratio of 0.5, which is below 1, so both axes scale by 1.5 and the
        // result is 150x300.
        if (ratio < (((float) dstW) / dstH)) {
            matrix.postScale(scaleHeight, scaleHeight);//按高度等比缩放
        } else {
            matrix.postScale(scaleWidth, scaleWidth);//按宽度等比缩放
        }

        // The whole source area goes through the matrix, and filter=true smooths the scaled
        // pixels.
        Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);//创建缩放后的新图片
        return newbm;
    }

}
