// Stand-in for com.news.alipaylibrary.AliPayUtils, the wrapper around Alipay's SDK (com.alipay.sdk, not served on
// Maven Central). Paying through Alipay is not rebuilt: every payment ends as the SDK reports a user cancel
// (resultStatus 6001), delivered on the main thread as the SDK's result is.
package com.news.alipaylibrary;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class AliPayUtils {
    private static final String RESULT_STATUS_CANCEL = "6001";

    public interface ICallback {
        void onResult(Boolean success, String msg, Map<String, String> result);
    }

    public static void pay(Activity activity, String orderInfo, ICallback callback) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_STATUS_CANCEL);
        result.put("result", "");
        result.put("memo", "用户取消");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onResult(false, result.get("memo"), result);
            }
        });
    }
}
