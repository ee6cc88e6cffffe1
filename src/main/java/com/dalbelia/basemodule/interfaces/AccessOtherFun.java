package com.dalbelia.basemodule.interfaces;

import android.content.Context;

import com.dalbelia.basemodule.request.ResultCallback;

/**
 * 由 Application 实现，供其他模块调用（重新获取配置信息）
 */
public interface AccessOtherFun {
    void onOpenPicture(Context context, ResultCallback callback);
}
