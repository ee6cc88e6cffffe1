/*
 * Adds plain identity headers (user id, package name, version code, a fixed market of "other", a
 * millisecond timestamp) and the stored token as token_id to every request, then forwards the
 * rebuilt request. Nothing is encrypted. The application context is fetched again on each call
 * instead of being held in a field.
 */
package com.dalbelia.basemodule.request.interceptor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor3 implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Context context = BaseApplication.getApp();
        String token = SharedPrefUtil.getString("token");
        // A missing or empty stored token becomes an empty string, so the token_id header is
        // always sent.
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("userId", "" + LoginInfoSp.getNotLogInfo().getUserId());
        builder.addHeader("appName", context.getPackageName());
        builder.addHeader("versionCode", "" + LazyUtils.getAppVersionCode(context));
        builder.addHeader("market", "other");
        builder.addHeader("time", System.currentTimeMillis() + "");
        builder.addHeader("token_id", token);
        return chain.proceed(builder.build());
    }
}
