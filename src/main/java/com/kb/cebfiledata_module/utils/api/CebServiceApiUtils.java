/*
 * Asks the conversion service for one local file's status by sending its name in a one-key request
 * map through the shared Retrofit API; the observer gets the result on the Android main thread.
 */
package com.kb.cebfiledata_module.utils.api;

import com.kb.cebfiledata_module.api.CebServiceApi;
import com.kb.cebfiledata_module.entity.FileTransitionResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class CebServiceApiUtils {

    /**
     * 查询某个文件的状态
     *
     * @param fileName 文件名（本地文件名）
     */
    public static void qryFileResult(String fileName, BaseObserver<FileTransitionResult> observer) {
        // Pattern.matches must match the whole name and is case-sensitive, so "a.ceb" passes while
        // "a.CEB" or "a.ceb.bak" are rejected before any request is made.
        if (!Pattern.matches("(.*)(\\.ceb)$", fileName)) {
            observer.onError((new Exception("fileName 参数错误")));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("fileName", fileName);
        HttpRetrofit.getInstance()
                .getApi(CebServiceApi.class)
                .qryFileResult(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
