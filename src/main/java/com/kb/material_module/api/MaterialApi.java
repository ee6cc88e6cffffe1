/*
 * Declares the Retrofit endpoints for the material feature. Each is a POST that returns an RxJava
 * Observable wrapping an HttpResult. The type, list and hot-word calls return container results.
 * Search returns a PageResult, so paged data comes only from that call.
 */
package com.kb.material_module.api;

import com.kb.material_module.entity.MaterialBean;
import com.kb.material_module.entity.MaterialTypeBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.HttpResultContainer;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getMaterialTypeList sends no body, so any filter or paging parameters can only go in the Map
 * bodies of the other three calls.
 */
public interface MaterialApi {
    //获取素材类型
    @POST("sketchUp/api/tutorial/getTutorialTypeList")
    Observable<HttpResult<HttpResultContainer<MaterialTypeBean>>> getMaterialTypeList();

    //获取素材列表
    @POST("sketchUp/api/tutorial/getTutorialList")
    Observable<HttpResult<HttpResultContainer<MaterialBean>>> getMaterialList(@Body Map<Object, Object> body);

    //获取素材热门搜索
    @POST("sketchUp/api/tutorial/getTutorialHotWords")
    Observable<HttpResult<HttpResultContainer<String>>> getMaterialHotSearch(@Body Map<Object, Object> body);

    //搜素
    @POST("sketchUp/api/tutorial/getSearchTutorialPage")
    Observable<HttpResult<PageResult<MaterialBean>>> searchMaterialList(@Body Map<Object, Object> body);
}
