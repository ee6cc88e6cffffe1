package com.kb.agreement_module.api;

import com.kb.agreement_module.entity.AgreementUpdateBean;
import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * @description 访问隐私政策API
 */
public interface AgreementApi {
    /**
     * 获取隐私政策更新信息
     */
    @POST("api/getPrivacyAgreement/getPrivacyAgreement")
    Observable<HttpResult<AgreementUpdateBean>> checkPrivacyPolicyUpdate();
}
