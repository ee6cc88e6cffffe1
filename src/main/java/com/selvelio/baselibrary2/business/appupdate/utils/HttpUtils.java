/*
 * Sends GET requests through one lazily built, shared OkHttpClient and reports either the body
 * text or an error message through HttpRequestCallback. The client has 30 s connect and read
 * timeouts, bypasses any system proxy, and logs full request and response bodies through a network
 * interceptor. Callbacks run on OkHttp's worker thread, so callers must switch threads before
 * touching UI.
 */
package com.selvelio.baselibrary2.business.appupdate.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.http.HttpLogInterceptor;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 功能 网络请求服务类
 */
public class HttpUtils {

    private static OkHttpClient okHttpClient;

    /**
     * 基本GET请求.
     *
     * @param url     网址
     * @param callback 回调
     */
    public static void baseGet(String url,
                               @NonNull HttpRequestCallback callback){
        // An empty or null url returns without calling either callback.
        if(TextUtils.isEmpty(url)){
            return;
        }
        Request request = new Request.Builder()
                .url(url).get().build();
        getInstant().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call,@NonNull IOException e) {
                // The message comes from the IOException and may be null.
                callback.fail(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call,@NonNull Response response) throws IOException {
                if(response.isSuccessful()){
                    ResponseBody responseBody = response.body();
                    if(responseBody != null){
                        // string() reads the whole body into memory. An empty body is reported as
                        // a failure with the same fixed message used for a non-2xx status or a
                        // missing body.
                        String content = responseBody.string();
                        if(TextUtils.isEmpty(content)){
                            callback.fail("暂无内容");
                        }else {
                            callback.success(content);
                        }
                        return;
                    }
                }
                callback.fail("暂无内容");
            }
        });
    }

    /**
     * 获取OkHttpClient单例.
     *
     * @return {@link OkHttpClient}
     */
    public static OkHttpClient getInstant(){
        if(okHttpClient == null){
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogInterceptor());
            // BODY level logs the headers and full bodies of every request made through this
            // client.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .addNetworkInterceptor(httpLoggingInterceptor)
                    .proxy(Proxy.NO_PROXY)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * fail receives an exception message or fixed text; success receives only a non-empty body.
     */
    public interface HttpRequestCallback{
        void fail(String msg);
        void success(String data);
    }
}
