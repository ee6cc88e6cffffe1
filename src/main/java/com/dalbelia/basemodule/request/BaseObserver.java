package com.dalbelia.basemodule.request;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * code == SUCCESS_CODE 时回调 onSuccess(data)（data 可为 null），否则 onFailure(code, e)
 */
public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {
    public static final int SUCCESS_CODE = 200;

    protected HttpResult<T> httpResult;

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull HttpResult<T> result) {
        httpResult = result;
        if (result.getCode() == SUCCESS_CODE) {
            onSuccess(result.getData());
        } else {
            onFailure(result.getCode(), new Exception(result.getMsg() == null ? "请求失败" : result.getMsg()));
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        onFailure(e instanceof HttpException ? ((HttpException) e).code() : -1, e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T data);

    public void onFailure(int code, @NonNull Throwable e) {
        LogUtils.e("请求失败：" + code + " " + e.getMessage());
    }
}
