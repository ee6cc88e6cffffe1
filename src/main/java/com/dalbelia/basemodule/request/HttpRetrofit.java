package com.dalbelia.basemodule.request;

import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.request.interceptor.HeaderInterceptor3;
import com.dalbelia.basemodule.request.interceptor.LoggerInterceptor;
import com.dalbelia.basemodule.request.interceptor.RequestInterceptor3;
import com.dalbelia.basemodule.utils.GsonUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例：头部 -> 加密/签名 -> 日志
 */
public class HttpRetrofit {
    private static volatile HttpRetrofit instance;
    private final Retrofit retrofit;

    private HttpRetrofit() {
        // RequestInterceptor3 会把已有的头部全部收进加密的 data 头，所以 HeaderInterceptor3 必须在它之前
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor3())
                .addInterceptor(new RequestInterceptor3())
                .addInterceptor(new LoggerInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseConstants.SERVER_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static HttpRetrofit getInstance() {
        if (instance == null) {
            synchronized (HttpRetrofit.class) {
                if (instance == null) {
                    instance = new HttpRetrofit();
                }
            }
        }
        return instance;
    }

    public <T> T getApi(Class<T> service) {
        return retrofit.create(service);
    }
}
