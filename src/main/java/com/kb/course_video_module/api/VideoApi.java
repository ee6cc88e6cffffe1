/*
 * Declares the Retrofit endpoints for video course data, each a POST whose reply arrives as an
 * RxJava Observable wrapped in HttpResult. The type-list and detail calls send a key-value map as
 * the request body, while the collection and recommended-list calls send no body at all.
 */
package com.kb.course_video_module.api;

import com.kb.course_video_module.entity.TempRequestResult;
import com.kb.course_video_module.entity.VideoCollectionBean;
import com.kb.course_video_module.entity.VideoTypeBean;
import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime; the paths are relative, so the base URL set on
 * the Retrofit instance decides the host.
 */
public interface VideoApi {
    /**
     * 获取视频类型 列表
     */

    @POST("sketchUp/api/videoCourseLevel/getVideoCourseList")
    Observable<HttpResult<TempRequestResult<VideoTypeBean>>> getVideoTypeList(@Body Map<String, Object> params);

    /**
     * 获取视频合集
     */
    @POST("sketchUp/api/videoCourseLevel/getLevelList")
    Observable<HttpResult<TempRequestResult<VideoCollectionBean>>> getVideoCollection();

    /**
     * 获取视频播放详情
     */
    @POST("sketchUp/api/videoCourseLevel/getVideoCourseDetails")
    Observable<HttpResult<VideoTypeBean>> queryVideoDetail(@Body Map<String, Object> params);

    /**
     * 获取推荐类型 列表
     */

    @POST("sketchUp/api/videoCourseLevel/getSiftVideoCourseList")
    Observable<HttpResult<TempRequestResult<VideoTypeBean>>> getRecommendVideoTypeList();
}
