/*
 * Single-method callback through which a pay result hands back a LoginBean.
 */
package com.kb.vipcenter_module;

import com.dalbelia.basemodule.mode.LoginBean;

/**
 * @Description: java类作用描述 ：支付会员结果回调
 */
public interface PayVipCallback {
    void onPayResult(LoginBean loginBean);
}
