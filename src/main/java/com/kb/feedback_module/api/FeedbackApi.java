/*
 * Declares the Retrofit POST endpoint for submitting feedback as a map body, sending the header
 * encryptEnable:false on each request.
 */
package com.kb.feedback_module.api;

import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FeedbackApi {
    @Headers("encryptEnable:false")
    @POST("sketchUp/api/feedback/feedback")
    Observable<HttpResult<Object>> submitFeedback(@Body Map<String, Object> params);
}
