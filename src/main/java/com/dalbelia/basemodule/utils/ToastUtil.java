/*
 * Shows short toasts through the application context and keeps only the latest one. Each call
 * cancels the previous toast before it makes a new one, so rapid calls replace each other rather
 * than queue.
 */
package com.dalbelia.basemodule.utils;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.dalbelia.basemodule.BaseApplication;

/**
 * @Description Toast提示工具，
 * 把之前的Toast.makeText(BaseApplication.getApp(),XXX,Toast.LENGTH_SHORT).show();
 * 改成ToastUtil.showToast({@link ToastUtil#showToast})
 * 无论传什么都会返回保存在单例中的Toast
 */
public class ToastUtil {

    private static Toast mToast;

    /**
     * 传入字符串的情况
     *
     * @param text 文本
     */
    public static void showToast(CharSequence text) {
        // Null or empty text is dropped quietly, and any toast already showing stays.
        if (text == null || text.length() == 0) return;

        BaseApplication instance = BaseApplication.getApp();
        //1.保存为了防止Toast覆盖
        if (mToast != null) {
            mToast.cancel();
        }
        //2.创建一个toast对象
        mToast = Toast.makeText(instance, text, Toast.LENGTH_SHORT);
        mToast.show();
    }


    /**
     * 传入字符串资源的情况
     *
     * @param strId 文本内容的资源id
     */
    public static void showToast(@StringRes int strId) {
        // The resource is resolved first, so an empty string resource is also caught by the check
        // above.
        showToast(BaseApplication.getApp().getString(strId));
    }
}
