package com.kb.course_video_module.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.course_video_module.api.VideoApi;
import com.kb.course_video_module.entity.TempRequestResult;
import com.kb.course_video_module.entity.VideoCollectionBean;
import com.kb.course_video_module.entity.VideoTypeBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程视频接口请求：io 线程请求，主线程回调，页面销毁时取消
 */
public class VideoApiUtils {

    private static VideoApi getApi() {
        return HttpRetrofit.getInstance().getApi(VideoApi.class);
    }

    private static <T> void request(LifecycleOwner owner, Observable<HttpResult<T>> observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 获取视频合集
     */
    public static void queryVideoCollectionList(LifecycleOwner owner, BaseObserver<TempRequestResult<VideoCollectionBean>> observer) {
        request(owner, getApi().getVideoCollection(), observer);
    }

    /**
     * 获取推荐类型
     */
    public static void queryRecommendVideoTypeList(LifecycleOwner owner, BaseObserver<TempRequestResult<VideoTypeBean>> observer) {
        request(owner, getApi().getRecommendVideoTypeList(), observer);
    }

    /**
     * 获取某个合集的视频类型
     */
    public static void queryVideoTypeList(LifecycleOwner owner, int collectionId, BaseObserver<TempRequestResult<VideoTypeBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("levelId", collectionId);
        request(owner, getApi().getVideoTypeList(params), observer);
    }

    /**
     * 获取某个类型的视频列表
     */
    public static void queryVideoDetail(LifecycleOwner owner, int videoTypeId, BaseObserver<VideoTypeBean> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", videoTypeId);
        request(owner, getApi().queryVideoDetail(params), observer);
    }
}
