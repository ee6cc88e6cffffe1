package com.kb.cebfiledata_module.api;

import com.kb.cebfiledata_module.entity.FileTransitionResult;
import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * CEB文件转换服务
 */
public interface CebServiceApi {

    //查询文件转换结果，参数 fileName：上传时的文件名
    @POST("sketchUp/api/ceb/qryFileResult")
    Observable<HttpResult<FileTransitionResult>> qryFileResult(@Body Map<String, Object> params);
}
