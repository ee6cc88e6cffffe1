package com.kb.login.api;

import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.LoginBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 描述：登录接口
 */
public interface LoginApiService {

    /**
     * 登录
     * @param params 参数
     * @return LoginBean
     */
    @POST("sketchUp/api/users/wxUserLogin")
    Observable<HttpResult<LoginBean>> wxLogin(@Body Map<String, String> params);

    /**
     * 默认登录
     * @return LoginBean
     */
    @POST("sketchUp/api/users/wxUserLogin")
    Observable<HttpResult<LoginBean>> defaultLogin();

    /**
     * 注销账号
     * @param params 参数
     * @return Object
     */
    @POST("sketchUp/api/users/userLogout")
    Observable<HttpResult<Object>> deleteAccount(@Body Map<String, Object> params);
}
