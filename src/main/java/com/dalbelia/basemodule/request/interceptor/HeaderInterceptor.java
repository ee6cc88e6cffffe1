/*
 * Adds app identity headers (user id, package name, version code, market, a timestamp) and a token
 * header to outgoing OkHttp requests. The static addHead builds these headers in one of two forms.
 * When EnDeHelp reports encryption on and a helper exists, the fields go into a JSON object, which
 * is encoded by the helper, URL-encoded and sent as one data header. Otherwise each field becomes
 * its own plain header. intercept reads the stored token, calls addHead with market "other",
 * appends token_id and forwards the rebuilt request.
 */
package com.dalbelia.basemodule.request.interceptor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.request.EnDeHelp;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class HeaderInterceptor implements Interceptor {
    /**
     * Taken once, when the interceptor is constructed; if the application instance is null then,
     * the token lookup in intercept is skipped and token_id stays empty.
     */
    private final Context context = BaseApplication.getApp();

    /**
     * 功    能：设置请求头（开启加密时头部信息加密后放入 data）
     */
    public static void addHead(Context context, String market, Request.Builder builder) {
        // Both checks are needed because the encrypted form calls methods on the helper, so a
        // missing helper falls back to plain headers even when encryption is switched on.
        if (EnDeHelp.isOpen() && EnDeHelp.getHelp() != null) {
            try {
                JSONObject headJsonObject = new JSONObject();
                headJsonObject.put("userId", "" + LoginInfoSp.getNotLogInfo().getUserId());
                headJsonObject.put("appName", context.getPackageName());
                headJsonObject.put("versionCode", LazyUtils.getAppVersionCode(context));
                headJsonObject.put("market", market);
                // Milliseconds since the epoch, taken at build time, so each request carries its
                // own value as a decimal string.
                headJsonObject.put("time", System.currentTimeMillis() + "");
                String headJsonStr = headJsonObject.toString();
                LogUtils.showLog("Head明文：" + headJsonStr);
                String headParam = EnDeHelp.getHelp().enCode(context, headJsonStr);
                // The helper's output is URL-encoded as UTF-8 before it becomes a header value;
                // the log just below shows the text before this step.
                String headParamEn = URLEncoder.encode(headParam, "utf-8");
                LogUtils.showLog("Head密文：" + headParam);
                if (headParamEn != null && !TextUtils.isEmpty(headParamEn)) {
                    builder.addHeader("data", headParamEn);
                }
                // enType and appName stay in clear text beside the encoded data header; enType
                // carries the helper's version code.
                builder.addHeader("enType", String.valueOf(EnDeHelp.getHelp().getVersionCode()));
                builder.addHeader("appName", context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Plain mode sends the same fields as separate headers; enType is added only when a
            // helper exists, even though nothing is encrypted.
            builder.addHeader("userId", "" + LoginInfoSp.getNotLogInfo().getUserId());
            if (EnDeHelp.getHelp() != null) {
                builder.addHeader("enType", String.valueOf(EnDeHelp.getHelp().getVersionCode()));
            }
            builder.addHeader("appName", context.getPackageName());
            builder.addHeader("versionCode", "" + LazyUtils.getAppVersionCode(context));
            builder.addHeader("market", market);
            builder.addHeader("time", System.currentTimeMillis() + "");
        }
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Defaults to empty so that token_id is always sent with a non-null value, even when no
        // token is stored.
        String token = "";
        if (context != null) {
            token = SharedPrefUtil.getString("token");
            if (TextUtils.isEmpty(token)) {
                token = "";
            }
        }
        Request.Builder builder = chain.request().newBuilder();
        // addHead runs before token_id is added, so token_id is never part of the encoded data
        // header.
        addHead(context, "other", builder);
        builder.addHeader("token_id", token);
        return chain.proceed(builder.build());
    }
}
