package com.kb.vipcenter_module.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.vipcenter_module.api.VipServiceApi;
import com.kb.vipcenter_module.entity.OrderStateResult;
import com.kb.vipcenter_module.entity.VipPriceBean;
import com.kb.vipcenter_module.entity.WxPayVipResultBean;
import com.kb.vipcenter_module.entity.ZfbPayVipResultBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.HttpResultContainer;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员接口请求：io 线程请求，主线程回调，页面销毁时取消
 */
public class VipApiUtils {

    private static VipServiceApi getApi() {
        return HttpRetrofit.getInstance().getApi(VipServiceApi.class);
    }

    private static <T> void request(LifecycleOwner owner, Observable<HttpResult<T>> observable, BaseObserver<T> observer) {
        // 页面已销毁时不再请求
        if (owner == null) {
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    private static Map<String, Object> orderParams(int priceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("vipPriceId", priceId);
        return params;
    }

    private static Map<String, Object> queryParams(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        return params;
    }

    //获取会员价格
    public static void queryVipPrices(LifecycleOwner owner, BaseObserver<HttpResultContainer<VipPriceBean>> observer) {
        request(owner, getApi().queryVipPrices(), observer);
    }

    //创建微信订单
    public static void createWxOrder(LifecycleOwner owner, int priceId, BaseObserver<WxPayVipResultBean> observer) {
        request(owner, getApi().createWxOrder(orderParams(priceId)), observer);
    }

    //创建支付宝订单
    public static void createZfbOrder(LifecycleOwner owner, int priceId, BaseObserver<ZfbPayVipResultBean> observer) {
        request(owner, getApi().createZfbOrder(orderParams(priceId)), observer);
    }

    //查询微信订单状态
    public static void queryWxPayVipInfo(LifecycleOwner owner, String orderId, BaseObserver<OrderStateResult> observer) {
        request(owner, getApi().queryWxOrderState(queryParams(orderId)), observer);
    }

    //查询支付宝订单状态
    public static void queryZfpPayVipInfo(LifecycleOwner owner, String orderId, BaseObserver<OrderStateResult> observer) {
        request(owner, getApi().queryZfbOrderState(queryParams(orderId)), observer);
    }
}
