/*
 * Sends GET and POST requests through one lazily built OkHttpClient and reports each outcome
 * through HttpRequestCallback as fail or success, then complete. The variants that take an
 * AppCompatActivity register a lifecycle observer that cancels the call when the activity is
 * destroyed. They remove that observer once a result arrives and deliver the callbacks on the UI
 * thread. They also store the activity in the static weakReference, which each such call
 * overwrites and their callbacks read. The variants without an activity call the callback directly
 * on OkHttp's worker thread.
 */
package com.dalbelia.basemodule.http;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.dalbelia.basemodule.request.interceptor.HeaderInterceptor;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.Proxy;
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

@Deprecated
public class HttpUtil {

    /**
     * Created by the first getInstant call and shared by every request after it.
     */
    private static OkHttpClient okHttpClient;
    /**
     * One slot shared by all lifecycle-aware requests; their callbacks check it for null, and
     * basePost also checks isFinishing, before touching the UI.
     */
    private static WeakReference<Activity> weakReference;


    /**
     * On ON_DESTROY the pending call is cancelled. The observer is returned so the caller can
     * detach it once the request has been handled.
     */
    private static LifecycleEventObserver addLifecycle(AppCompatActivity appCompatActivity, Call call){
        LifecycleEventObserver lifecycleEventObserver =  (lifecycleOwner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
               call.cancel();
            }

        };
        appCompatActivity.getLifecycle().addObserver(lifecycleEventObserver);
        return lifecycleEventObserver;
    }

    private static void removeLifecycle(AppCompatActivity appCompatActivity,  LifecycleEventObserver lifecycleEventObserver){
        appCompatActivity.getLifecycle().removeObserver(lifecycleEventObserver);
    }

    /**
     * get请求
     */
    public static void baseGet(AppCompatActivity appCompatActivity,String url, HttpRequestCallback httpRequestCallback) {
        // An empty or null URL returns without calling any callback method, so complete is never
        // reached.
        if (TextUtils.isEmpty(url)){
            return;
        }
        weakReference = new WeakReference<>(appCompatActivity);
        Request request = new Request.Builder().url(url).get().build();
        Call  call  =  getInstant().newCall(request);
        LifecycleEventObserver lifecycleEventObserver =  addLifecycle(appCompatActivity,call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (weakReference.get() == null ) {
                    return;
                }
                // Observer removal is posted to the UI thread because androidx Lifecycle expects
                // observers to be added and removed on the main thread.
                weakReference.get().runOnUiThread(() -> {
                    removeLifecycle(appCompatActivity,lifecycleEventObserver);
                    httpRequestCallback.fail(e.getMessage());
                    httpRequestCallback.complete();
                });
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (weakReference.get() == null ) return;
                // The observer is removed before the body is checked, so a response without a body
                // still detaches it, but then no callback method runs.
                weakReference.get().runOnUiThread(() -> removeLifecycle(appCompatActivity,lifecycleEventObserver));
                if (response.body() != null) {
                    // string() reads the whole body on this OkHttp thread before switching to the
                    // UI thread. The status code is not checked here, so a non-empty body from an
                    // error response also reaches success.
                    String content = response.body().string();
                    weakReference.get().runOnUiThread(() -> {
                        if (TextUtils.isEmpty(content)){
                            httpRequestCallback.fail("暂无内容");
                        } else {
                            httpRequestCallback.success(content);
                        }
                        httpRequestCallback.complete();
                    });
                }
            }
        });
    }

    /**
     * @param url       网络接口
     * @param body      Request.Builder().post(RequestBody)
     * @param httpRequestCallback callback
     */
    public static void basePost(AppCompatActivity appCompatActivity, String url, RequestBody body, HttpRequestCallback httpRequestCallback) {
        // Overwrites the shared weakReference, so a callback of an earlier request checks
        // whichever activity was stored last.
        weakReference = new WeakReference<>(appCompatActivity);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // OkHttp's post needs a non-null body, so a missing body becomes an empty form body. The
        // URL is not checked first as in baseGet, and Request.Builder.url throws on a null or
        // malformed URL.
        if (body == null) {
            requestBuilder.post(new FormBody.Builder().build());
        } else {
            requestBuilder.post(body);
        }
        Call  call  =  getInstant().newCall(requestBuilder.build());
        LifecycleEventObserver lifecycleEventObserver =  addLifecycle(appCompatActivity,call);
       call.enqueue(new Callback() {
           @Override
           public void onFailure(@NonNull Call call, @NonNull IOException e) {
               // If the activity is gone or finishing, no callback method runs and the observer
               // stays registered until ON_DESTROY.
               if (weakReference.get() == null || weakReference.get().isFinishing()) {
                   return;
               }
               weakReference.get().runOnUiThread(() -> {
                   removeLifecycle(appCompatActivity,lifecycleEventObserver);
                   httpRequestCallback.fail(e.getMessage());
                   httpRequestCallback.complete();
               });
           }

           @Override
           public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
               if (weakReference.get() == null || weakReference.get().isFinishing()) {
                   return;
               }
               // Only status 200 with a body is read as content. Any other status, such as 201 or
               // 404, passes response.message(), the HTTP reason phrase, to fail.
               if (response.code() == 200 && response.body() != null) {
                   String content = response.body().string();
                   weakReference.get().runOnUiThread(() -> {
                       removeLifecycle(appCompatActivity,lifecycleEventObserver);
                       if (TextUtils.isEmpty(content)) {
                           httpRequestCallback.fail("暂无内容");
                       } else {
                           httpRequestCallback.success(content);
                       }
                       httpRequestCallback.complete();
                   });
               } else {
                   weakReference.get().runOnUiThread(() -> {
                       removeLifecycle(appCompatActivity,lifecycleEventObserver);
                       httpRequestCallback.fail(response.message());
                       httpRequestCallback.complete();
                   });
               }
           }
       });
    }

    public static OkHttpClient getInstant() {
        if (okHttpClient == null) {
            // Network interceptors run in the order they are added, so the BODY-level logger sees
            // the request before HeaderInterceptor does. It writes headers and bodies through
            // HttpLogInterceptor.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogInterceptor());
            //设置打印数据的级别
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);//打印全部数据
            // Connect and read each time out after 30 seconds, and Proxy.NO_PROXY makes requests
            // ignore any system proxy setting.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addNetworkInterceptor(loggingInterceptor)
                    .addNetworkInterceptor(new HeaderInterceptor())
                    .proxy(Proxy.NO_PROXY)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * get请求
     */
    @Deprecated
    public static void baseGet(String url, HttpRequestCallback httpRequestCallback) {
        if (TextUtils.isEmpty(url)){
            return;
        }
        Request request = new Request.Builder().url(url).get().build();
        // These callbacks run on OkHttp's background thread, so a caller that updates views must
        // post to the UI thread itself. The call is not cancelled with any activity.
        getInstant().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                httpRequestCallback.fail(e.getMessage());
                httpRequestCallback.complete();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A null body produces no callback at all, and an empty body string is reported
                // through fail with the fixed no-content message.
                if (response.body() != null) {
                    String content = response.body().string();
                    if (TextUtils.isEmpty(content)){
                        httpRequestCallback.fail("暂无内容");
                    } else {
                        httpRequestCallback.success(content);
                    }
                    httpRequestCallback.complete();
                }
            }
        });
    }

    /**
     * @param url       网络接口
     * @param body      Request.Builder().post(RequestBody)
     * @param httpRequestCallback callback
     */
    public static void basePost(String url, RequestBody body, HttpRequestCallback httpRequestCallback) {

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        if (body == null) {
            requestBuilder.post(new FormBody.Builder().build());
        } else {
            requestBuilder.post(body);
        }
        // Same flow as the activity variant: status 200 with a non-empty body goes to success,
        // anything else to fail, each followed by complete, but on OkHttp's worker thread.
        getInstant().newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                httpRequestCallback.fail(e.getMessage());
                httpRequestCallback.complete();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.code() == 200 && response.body() != null) {
                    String content = response.body().string();
                    if (TextUtils.isEmpty(content)) {
                        httpRequestCallback.fail("暂无内容");
                    } else {
                        httpRequestCallback.success(content);
                    }
                    httpRequestCallback.complete();
                } else {
                    httpRequestCallback.fail(response.message());
                    httpRequestCallback.complete();
                }
            }
        });
    }


    /**
     * For each delivered result, HttpUtil calls exactly one of success or fail and then complete.
     * success only ever receives non-empty raw body text.
     */
    public interface HttpRequestCallback {
        void success(String content);

        void fail(String errorMessage);

        void complete();
    }

    /**
     * Returns true only when the text parses as a JSON object, so a valid JSON array such as [1,2]
     * gives false. Parse errors are printed and swallowed.
     */
    public static boolean isJsonString(String jsonString){
        try{
            new JSONObject(jsonString);
            return  true;
        } catch (JSONException e) {
            e.printStackTrace();
            return  false;
        }
    }
}
