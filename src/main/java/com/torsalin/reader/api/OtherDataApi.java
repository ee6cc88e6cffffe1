/*
 * Retrofit interface with one POST call that yields the config data wrapped in an HttpResult, as
 * an RxJava Observable.
 */
package com.torsalin.reader.api;

import com.torsalin.reader.entity.ConfigDataResult;
import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface OtherDataApi {
    /**
     * 获取配置信息
     */
    @POST("sketchUp/api/configAll/getConfigAll")
    Observable<HttpResult<ConfigDataResult>> queryConfigData();

}
