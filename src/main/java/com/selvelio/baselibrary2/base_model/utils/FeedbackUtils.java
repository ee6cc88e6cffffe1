package com.selvelio.baselibrary2.base_model.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.selvelio.baselibrary2.R;

/**
 * 联系客服
 */
public class FeedbackUtils {

    /**
     * 拨打客服电话（打开拨号界面）
     */
    public static void call(Context context) {
        if (context == null) return;
        if (TextUtils.isEmpty(BaseConstants.KF_TELL)) {
            ToastUtil.showToast(R.string.contact_kf_fun_hint_empty_phone);
            return;
        }
        LazyUtils.cell(context, BaseConstants.KF_TELL);
    }

    /**
     * 复制客服微信号并打开微信
     */
    public static void openWx(Context context) {
        if (context == null) return;
        if (TextUtils.isEmpty(BaseConstants.KF_WX)) {
            ToastUtil.showToast(R.string.contact_kf_fun_hint_empty_wx);
            return;
        }
        AppUtils.copyTxt(context, BaseConstants.KF_WX);
        ToastUtil.showToast(context.getString(R.string.contact_kf_fun_hint_copy_wx, BaseConstants.KF_WX));
        if (AppUtils.openApk(context, "com.tencent.mm") == -1) {
            ToastUtil.showToast(R.string.contact_kf_fun_hint_not_wx_app);
        }
    }
}
