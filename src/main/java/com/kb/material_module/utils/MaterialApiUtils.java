package com.kb.material_module.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.material_module.api.MaterialApi;
import com.kb.material_module.entity.MaterialBean;
import com.kb.material_module.entity.MaterialTypeBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.HttpResultContainer;
import com.dalbelia.basemodule.mode.PageResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 资料接口请求：io 线程请求，主线程回调，页面销毁时取消
 */
public class MaterialApiUtils {

    private static MaterialApi getApi() {
        return HttpRetrofit.getInstance().getApi(MaterialApi.class);
    }

    private static <T> void request(LifecycleOwner owner, Observable<HttpResult<T>> observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 获取资料类型
     */
    public static void queryMaterialTypeList(LifecycleOwner owner, BaseObserver<HttpResultContainer<MaterialTypeBean>> observer) {
        request(owner, getApi().getMaterialTypeList(), observer);
    }

    /**
     * 获取某个类型的资料列表
     */
    public static void queryMaterialList(LifecycleOwner owner, int typeId, BaseObserver<HttpResultContainer<MaterialBean>> observer) {
        Map<Object, Object> body = new HashMap<>();
        body.put("typeId", typeId);
        request(owner, getApi().getMaterialList(body), observer);
    }

    /**
     * 获取热门搜索
     */
    public static void queryHotSearch(LifecycleOwner owner, BaseObserver<HttpResultContainer<String>> observer) {
        request(owner, getApi().getMaterialHotSearch(new HashMap<>()), observer);
    }

    /**
     * 搜索资料（分页）
     */
    public static void searchMaterialList(LifecycleOwner owner, String keyword, int pageSize, int pageNum, BaseObserver<PageResult<MaterialBean>> observer) {
        Map<Object, Object> body = new HashMap<>();
        body.put("keyword", keyword);
        body.put("pageSize", pageSize);
        body.put("pageNum", pageNum);
        request(owner, getApi().searchMaterialList(body), observer);
    }
}
