/*
 * Retrofit service of five POST calls, each returning an RxJava Observable of an HttpResult: a
 * price query, plus order creation and order-state lookup for each of the zfb and wx routes. No
 * request is sent until the returned Observable is subscribed.
 */
package com.kb.vipcenter_module.api;

import com.kb.vipcenter_module.entity.OrderStateResult;
import com.kb.vipcenter_module.entity.VipPriceBean;
import com.kb.vipcenter_module.entity.WxPayVipResultBean;
import com.kb.vipcenter_module.entity.ZfbPayVipResultBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.HttpResultContainer;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Description: java类作用描述 ：会员服务
 */
public interface VipServiceApi {

    //获取会员价格
    @POST("sketchUp/api/vipPrice/getVipPrice")
    Observable<HttpResult<HttpResultContainer<VipPriceBean>>> queryVipPrices();

    /**
     * The params map is sent as the request body, and the created order comes back as a
     * ZfbPayVipResultBean.
     */
    @POST("sketchUp/api/aLiPay/newOrder")
    Observable<HttpResult<ZfbPayVipResultBean>> createZfbOrder(@Body Map<String, Object> params);

    /**
     * Both state queries return OrderStateResult, so callers can handle zfb and wx results the
     * same way.
     */
    @POST("sketchUp/api/aLiPay/searchOrder")
    Observable<HttpResult<OrderStateResult>> queryZfbOrderState(@Body Map<String, Object> params);

    @POST("sketchUp/api/wxPay/newOrder")
    Observable<HttpResult<WxPayVipResultBean>> createWxOrder(@Body Map<String, Object> params);

    @POST("sketchUp/api/wxPay/searchOrder")
    Observable<HttpResult<OrderStateResult>> queryWxOrderState(@Body Map<String, Object> params);
}
