/*
 * Sends HTTP requests asynchronously through one shared OkHttp client and reports each outcome
 * through HttpRequestCallback. baseGet and basePost send to the given url and pass the raw body to
 * success. get and post prepend BASE_URL and also unwrap a JSON envelope, calling success only
 * when its code is 0. The methods taking an Activity store it in one static WeakReference that
 * every such call overwrites, and their callbacks use it to switch to the main thread. The
 * basePost overload without an Activity calls back on OkHttp's own thread.
 */
package com.pay.wx.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class WxHttpUtil {

    private static final String BASE_URL = "";
    private static final String TAG = "HttpUtil";
    /**
     * Created on the first getInstant() call and reused by every request, so the timeouts and
     * logging set there apply to all of them.
     */
    private static OkHttpClient okHttpClient;
    /**
     * Shared by all calls, so an in-flight callback reads whichever Activity the most recent call
     * stored, not necessarily the one passed with its own request.
     */
    private static WeakReference<Activity> weakReference;

    /**
     * A null or empty url returns at once without calling any callback method, not even complete.
     */
    public static void baseGet(Activity context, final String url, final HttpRequestCallback httpRequestCallback){
        if (TextUtils.isEmpty(url)) {
            return;
        }
        weakReference = new WeakReference<>(context);
        Request request = new Request.Builder().url(url).get().build();
        getInstant().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                // When the Activity has been collected, the failure is dropped and neither fail
                // nor complete runs.
                if (weakReference.get() == null) {
                    return;
                }
                // runOnUiThread moves the callbacks onto the main thread, where fail always comes
                // before complete.
                weakReference.get().runOnUiThread(() -> {
                    httpRequestCallback.fail(e.getMessage());
                    httpRequestCallback.complete();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // With a null body no callback method runs. The HTTP status is not checked, so any
                // non-empty body, even from a 404 or 500 reply, goes to success.
                if (response.body() != null) {
                    // string() reads the whole body here on OkHttp's thread, before the switch to
                    // the main thread, and the lambda captures the final text.
                    final String responseText = response.body().string();
                    if (weakReference.get() == null) {
                        return;
                    }
                    weakReference.get().runOnUiThread(() -> {
                        // Empty text is reported through fail with a fixed message rather than
                        // through success.
                        if (TextUtils.isEmpty(responseText)) {
                            httpRequestCallback.fail("暂无内容");
                            httpRequestCallback.complete();
                        } else {
                            httpRequestCallback.success(responseText);
                            httpRequestCallback.complete();
                        }
                    });
                }
            }
        });
    }

    public static void basePost(Activity context, final String url, RequestBody optBody, final HttpRequestCallback httpRequestCallback) {
        weakReference = new WeakReference<>(context);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        if (optBody == null) {
            optBody = new FormBody.Builder().build();
        }
        builder.post(optBody);
        Request request = builder.build();
        getInstant().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                // Unlike baseGet, a failure is still reported when the Activity is gone, but then
                // on OkHttp's callback thread rather than the main thread.
                if (weakReference.get() == null) {
                    httpRequestCallback.fail(e.getMessage());
                    httpRequestCallback.complete();
                    return;
                }
                weakReference.get().runOnUiThread(() -> {
                    httpRequestCallback.fail(e.getMessage());
                    httpRequestCallback.complete();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.body() != null) {
                    final String responseText = response.body().string();
                    // A reply, by contrast, is dropped silently when the Activity is gone.
                    if (weakReference.get() == null) {
                        return;
                    }
                    weakReference.get().runOnUiThread(() -> {
                        if (TextUtils.isEmpty(responseText)) {
                            httpRequestCallback.fail("暂无内容");
                            httpRequestCallback.complete();
                        } else {
                            httpRequestCallback.success(responseText);
                            httpRequestCallback.complete();
                        }
                    });
                }
            }
        });
    }

    /**
     * Unlike baseGet, the url is not checked for emptiness, and BASE_URL is joined in front of it
     * by plain concatenation.
     */
    public static void get(Activity context, final String url, final HttpRequestCallback httpRequestCallback) {
        weakReference = new WeakReference<>(context);
        String api = BASE_URL + url;
        Request request = new Request.Builder().url(api).get().build();
        getInstant().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (weakReference.get() == null) {
                    return;
                }
                weakReference.get().runOnUiThread(() -> {
                    httpRequestCallback.fail(e.getMessage());
                    httpRequestCallback.complete();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    final String responseText = response.body().string();
                    if (weakReference.get() == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(responseText)) {
                        weakReference.get().runOnUiThread(() -> {
                            httpRequestCallback.fail("暂无内容");
                            httpRequestCallback.complete();
                        });
                        // Returning here keeps an empty body away from the JSON parser.
                        return;
                    }
                    try {
                        // The reply must be a JSON object with an int code and a String message.
                        // If it isn't, or if either key is missing, JSONException leads to the
                        // fixed-message fail below. For example, {"code":0,"message":"ok"} calls
                        // success with the whole raw text, while {"code":3,"message":"bad sign"}
                        // calls fail("bad sign").
                        JSONObject jsonObject = new JSONObject(responseText);
                        final int code = jsonObject.getInt("code");
                        final String msg = jsonObject.getString("message");
                        weakReference.get().runOnUiThread(() -> {
                            if (code == 0) {
                                httpRequestCallback.success(responseText);
                            } else {
                                httpRequestCallback.fail(msg);
                            }
                            httpRequestCallback.complete();
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        weakReference.get().runOnUiThread(() -> {
                            httpRequestCallback.fail("数据异常");
                            httpRequestCallback.complete();
                        });
                    }
                }
            }
        });
    }

    /**
     * Connect and read timeouts are 30000 ms, that is 30 s each. Logging at BODY level through
     * WxHttpLogInterceptor sees full request and response bodies, and as a network interceptor it
     * sees each request actually sent over the network, redirects included.
     */
    public static OkHttpClient getInstant() {
        if (okHttpClient == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new WxHttpLogInterceptor());
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .addNetworkInterceptor(interceptor)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * Combines basePost's failure handling, which reports even without a live Activity, with get's
     * JSON envelope handling of replies.
     */
    public static void post(Activity context, final String url, RequestBody optBody, final HttpRequestCallback httpRequestCallback){
        weakReference = new WeakReference<>(context);
        String api = BASE_URL + url;
        Request.Builder builder = new Request.Builder();
        builder.url(api);
        // As in basePost, an empty form body is substituted for a null optBody.
        if (optBody == null) {
            optBody = new FormBody.Builder().build();
        }
        builder.post(optBody);
        Request request = builder.build();
        getInstant().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                if (weakReference.get() == null) {
                    httpRequestCallback.fail(e.getMessage());
                    httpRequestCallback.complete();
                    return;
                }
                weakReference.get().runOnUiThread(() -> {
                    httpRequestCallback.fail(e.getMessage());
                    httpRequestCallback.complete();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.body() != null) {
                    final String responseText = response.body().string();
                    // As in get, a reply is dropped silently once the Activity has been collected.
                    if (weakReference.get() == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(responseText)) {
                        weakReference.get().runOnUiThread(() -> {
                            httpRequestCallback.fail("暂无内容");
                            httpRequestCallback.complete();
                        });
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(responseText);
                        final int code = jsonObject.getInt("code");
                        final String msg = jsonObject.getString("message");
                        weakReference.get().runOnUiThread(() -> {
                            if (code == 0) {
                                httpRequestCallback.success(responseText);
                            } else {
                                httpRequestCallback.fail(msg);
                            }
                            httpRequestCallback.complete();
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        weakReference.get().runOnUiThread(() -> {
                            httpRequestCallback.fail("数据异常");
                            httpRequestCallback.complete();
                        });
                    }
                }
            }
        });
    }

    /**
     * Returns the shared reference itself, raw-typed. It is null until a method taking an Activity
     * has run, and afterwards it refers to the most recent such Activity, which may already be
     * collected.
     */
    public static WeakReference getWeakReference() {
        return weakReference;
    }

    /**
     * Leaves weakReference untouched and never switches threads, so success, fail and complete all
     * run on OkHttp's callback thread. A caller that updates views must move to the main thread
     * itself.
     */
    public static void basePost(final String url, RequestBody optBody, final HttpRequestCallback httpRequestCallback) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        if (optBody == null) {
            optBody = new FormBody.Builder().build();
        }
        builder.post(optBody);
        Request request = builder.build();
        getInstant().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                httpRequestCallback.fail(e.getMessage());
                httpRequestCallback.complete();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // As in the other variants, a null body produces no callback at all.
                if (response.body() != null) {
                    final String responseText = response.body().string();
                    if (TextUtils.isEmpty(responseText)) {
                        httpRequestCallback.fail("暂无内容");
                        httpRequestCallback.complete();
                    } else {
                        httpRequestCallback.success(responseText);
                        httpRequestCallback.complete();
                    }
                }
            }
        });
    }

    /**
     * Wherever success or fail is called, complete follows it immediately, while the paths that
     * drop an outcome call neither.
     */
    public interface HttpRequestCallback {
        void success(String response);
        void fail(String error);
        void complete();
    }

}
