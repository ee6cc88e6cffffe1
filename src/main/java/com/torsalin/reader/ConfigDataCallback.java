package com.torsalin.reader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalin.reader.entity.ConfigDataResult;
import com.pay.wx.WxHelp;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.ResultCallback;

/**
 * 配置信息请求结果：同步配置、初始化微信，再回调结果
 */
public class ConfigDataCallback extends BaseObserver<ConfigDataResult> {
    private final Context context;
    private final ResultCallback callback;

    public ConfigDataCallback(Context context, @Nullable ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ConfigDataResult data) {
        App.synchronousAppConfigInfo(data);
        if (data != null && data.getInfo() != null && data.getInfo().getWxInfo() != null) {
            WxHelp.init(context, data.getInfo().getWxInfo());
        }
        if (callback != null) callback.onResult(true);
    }

    @Override
    public void onFailure(int code, @NonNull Throwable e) {
        super.onFailure(code, e);
        if (callback != null) callback.onResult(false);
    }
}
