/*
 * Drives the purchase of a VIP plan through WeChat Pay or Alipay for a host activity. payVip
 * stores the price id and channel and makes sure the user is logged in through WeChat, opening the
 * login screen if needed; createOrder then asks the server for an order and hands it to the chosen
 * payment SDK. When the SDK reports success, the order id is posted to a Handler and the server is
 * queried for the order state three seconds later. A confirmed order saves the returned LoginBean
 * and reports it through ICallback, while a failed query shows a toast and a dialog offering to
 * contact support or retry the query.
 */
package com.kb.vipcenter_module.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.R;
import com.kb.vipcenter_module.entity.OrderStateResult;
import com.kb.vipcenter_module.entity.WxPayVipResultBean;
import com.kb.vipcenter_module.entity.ZfbPayResult;
import com.kb.vipcenter_module.entity.ZfbPayVipResultBean;
import com.lxj.xpopup.XPopup;
import com.news.alipaylibrary.AliPayUtils;
import com.pay.wx.WxHelp;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintTitleDialog;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.selvelio.baselibrary2.base_model.interfaces.ILoadDialog;
import com.selvelio.baselibrary2.base_model.utils.AppUtils;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;
import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayVipHandler implements ICommonReleaseData {
    private static final int WHAT_WX = 1;
    private static final int WHAT_ZFB = 2;
    /**
     * Held weakly so a pending query or SDK callback does not keep the activity alive; several
     * methods return early once it has been cleared.
     */
    private final WeakReference<BaseActivity> reference;
    private ICallback callback;
    /**
     * Runs the delayed status queries: what selects the channel (WHAT_WX or WHAT_ZFB) and obj
     * carries the order id. onRelease sets it to null, after which sendDelayQueryPayResult does
     * nothing.
     */
    private Handler payResultDelayQueryHandler;
    /**
     * priceId and isWxPay are set by payVip but read later by createOrder, which can run only
     * after the login screen or the VIP dialog returns.
     */
    private int priceId;
    private boolean isWxPay;

    public PayVipHandler(final BaseActivity activity, ICallback callback) {
        if (WxHelp.getWxInfo() != null) {
            WxHelp.init(activity, WxHelp.getWxInfo());
        }
        this.reference = new WeakReference<>(activity);
        this.callback = callback;
        // Bound to the Looper of the thread that constructs this object, so the delayed queries
        // run on that thread.
        payResultDelayQueryHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case WHAT_WX:
                        String orderIdWx = (String) msg.obj;
                        queryWxPayVipInfo(orderIdWx);
                        break;
                    case WHAT_ZFB:
                        String orderIdZfb = (String) msg.obj;
                        queryZfpPayVipInfo(orderIdZfb);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    //检查支付结果
    private void checkPayResult(Map<String, String> result) {
        // Only a resultStatus of "9000" goes on to the server query. "6001" gets the cancel
        // message, and any other status, including a missing one, gets the generic failure.
        String resultStatus = result.get("resultStatus");
        if ("9000".equals(resultStatus)) {
            String resultStr = result.get("result");
            ZfbPayResult zfbPayResult = GsonUtils.fromJson(resultStr, ZfbPayResult.class);
            if (zfbPayResult != null) {
                ZfbPayResult.Bean zfbPayResultBean = zfbPayResult.getAlipayTradeAppPayResponse();
                if (zfbPayResultBean != null) {
                    // The trade number from the SDK's result JSON becomes the order id for the
                    // delayed server query.
                    sendDelayQueryPayResult(WHAT_ZFB, zfbPayResultBean.getOutTradeNo());
                    return;
                }
            }
            // Reached when the result JSON yields no parsed result or no response object inside
            // it.
            payVipFail(getStr(R.string.vip_center_act_hint_pay_result_query_fail));
        } else if ("6001".equals(resultStatus)) {
            payVipFail(getStr(R.string.vip_center_act_hint_cancel_pay));
        } else {
            payVipFail(getStr(R.string.vip_center_act_hint_pay_fail));
        }
    }

    //联系客服
    private void contactService(String orderId) {
        // Copies the order id, formatted into the orderid string, to the clipboard. It then
        // dismisses the loading dialog and hands off to the host through onContactService.
        AppUtils.copyTxt(reference.get(), getStr(R.string.vip_center_act_orderid, orderId));
        ToastUtil.showToast(R.string.vip_center_act_hint_kf_orderid);
        if (callback != null) {
            callback.onDismissLoadDialog();
            callback.onContactService();
        }
    }

    //创建订单
    private void createOrder() {
        if (callback != null) {
            // This loading dialog stays up until payVipFail, a confirmed order or contactService
            // dismisses it.
            callback.onShowLoadDialog(getStr(R.string.vip_center_act_hint_create_order));
        }
        if (isWxPay) {
            createWxOrder();
        } else {
            createZfbOrder();
        }
    }

    //创建微信订单
    private void createWxOrder() {
        VipApiUtils.createWxOrder(reference.get(), priceId, new BaseObserver<WxPayVipResultBean>() {
            @Override
            public void onFailure(int code, @NonNull Throwable e) {
                payVipFail(e.getMessage());
            }

            @Override
            public void onSuccess(WxPayVipResultBean result) {
                if (WxPayVipResultBean.isSuccess(result)) {
                    weChatPay(result);
                } else {
                    payVipFail(httpResult.getMsg());
                }
            }
        });
    }

    //创建支付宝订单
    private void createZfbOrder() {
        VipApiUtils.createZfbOrder(reference.get(), priceId, new BaseObserver<ZfbPayVipResultBean>() {
            @Override
            public void onFailure(int code, @NonNull Throwable e) {
                payVipFail(e.getMessage());
            }

            @Override
            public void onSuccess(ZfbPayVipResultBean result) {
                if (ZfbPayVipResultBean.isSuccess(result)) {
                    // AliPayUtils reports through this lambda, and only its result map is used;
                    // checkPayResult reads the status from that map.
                    AliPayUtils.pay(reference.get(), result.getOrderUrl(), (aBoolean, msg, map) -> checkPayResult(map));
                } else {
                    payVipFail(httpResult.getMsg());
                }
            }
        });
    }

    private static String getStr(int resId) {
        return BaseApplication.getApp().getString(resId);
    }

    private static String getStr(int resId, Object... formatArgs) {
        return BaseApplication.getApp().getString(resId, formatArgs);
    }

    /**
     * Builds one observer for both query paths. orderId and isWxPay are captured so the failure
     * dialog can retry the same order on the same channel.
     */
    private BaseObserver<OrderStateResult> getVipInfoResult(String orderId, boolean isWxPay) {
        return new BaseObserver<OrderStateResult>() {
            @Override
            public void onFailure(int code, @NonNull Throwable e) {
                super.onFailure(code, e);
                // The toast and the failure dialog both appear, so the user can still reach
                // support or retry after a network error.
                payVipFail(e.getMessage());
                showQueryPayResultFailHintDialog(orderId, isWxPay);
            }

            @Override
            public void onSuccess(OrderStateResult result) {
                // Success needs both a true status and a non-null user. The returned user replaces
                // the stored login info before the host is notified.
                if (result != null && result.isStatus()) {
                    LoginBean loginBean = result.getUsers();
                    if (loginBean != null) {
                        ToastUtil.showToast(R.string.vip_center_act_hint_pay_success);
                        LoginInfoSp.putLoginInfo(loginBean);
                        if (callback != null) {
                            callback.onDismissLoadDialog();
                            callback.onSetUserInfo(loginBean);
                            callback.onPayVipSuccess(loginBean);
                        }
                        return;
                    }
                }
                // Reached when the status is false, the result is null or it carries no user.
                payVipFail(getStr(R.string.vip_center_act_hint_pay_result_query_fail));
                showQueryPayResultFailHintDialog(orderId, isWxPay);
            }
        };
    }

    //支付失败
    private void payVipFail(String error) {
        // Dismisses the loading dialog whenever a callback is set, but skips the toast once the
        // activity is gone.
        if (callback != null) {
            callback.onDismissLoadDialog();
        }
        if (reference.get() == null) {
            return;
        }
        ToastUtil.showToast(error);
    }

    //查询微信充值vip信息
    private void queryWxPayVipInfo(String orderId) {
        // Used both by the delayed handler message and by the retry button of the failure dialog.
        if (reference.get() == null) {
            return;
        }
        if (callback != null) {
            callback.onShowLoadDialog(getStr(R.string.vip_center_act_hint_pay_result_querying));
        }
        VipApiUtils.queryWxPayVipInfo(reference.get(), orderId, getVipInfoResult(orderId, true));
    }

    private void queryZfpPayVipInfo(String orderId) {
        if (reference.get() == null) {
            return;
        }
        if (callback != null) {
            callback.onShowLoadDialog(getStr(R.string.vip_center_act_hint_pay_result_querying));
        }
        VipApiUtils.queryZfpPayVipInfo(reference.get(), orderId, getVipInfoResult(orderId, false));
    }

    //发送延迟查询支付结果
    private void sendDelayQueryPayResult(int what, String orderId) {
        // Null after onRelease, so a payment result that arrives late is dropped here.
        if (payResultDelayQueryHandler == null) {
            return;
        }
        if (callback != null) {
            callback.onShowLoadDialog(getStr(R.string.vip_center_act_hint_pay_result_querying));
        }
        Message message = new Message();
        message.what = what;
        message.obj = orderId;
        // Clearing the queue first keeps at most one query pending. For example, if a WeChat
        // result at 0 s schedules a query for 3 s and an Alipay result arrives at 1 s, only the
        // Alipay query runs, at 4 s.
        payResultDelayQueryHandler.removeCallbacksAndMessages(null);
        // The first query runs 3000 ms after the SDK reports success.
        payResultDelayQueryHandler.sendMessageDelayed(message, 3000);
    }

    //显示支付失败提示弹窗
    private void showQueryPayResultFailHintDialog(final String orderId, final boolean isWxPay) {
        if (reference.get() == null) {
            return;
        }
        CommonHintTitleDialog hintDialog = new CommonHintTitleDialog(reference.get());
        hintDialog.setTitle(getStr(R.string.vip_center_act_pay_fail_dialog_title));
        hintDialog.setContent(getStr(R.string.vip_center_act_pay_fail_dialog_content));
        hintDialog.setLeftBtnTxt(getStr(R.string.vip_center_act_pay_fail_dialog_kf));
        hintDialog.setRightBtnTxt(getStr(R.string.vip_center_act_pay_fail_dialog_retry));
        hintDialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
            @Override
            public void onClickLeft(CommonHintTitleDialog dialog) {
                dialog.dismiss();
                contactService(orderId);
            }

            @Override
            public void onClickRight(CommonHintTitleDialog dialog) {
                dialog.dismiss();
                if (isWxPay) {
                    queryWxPayVipInfo(orderId);
                } else {
                    queryZfpPayVipInfo(orderId);
                }
            }
        });
        // A back press closes the dialog but a touch outside does not; closing it by back starts
        // neither a retry nor contact with support.
        new XPopup.Builder(reference.get())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(hintDialog)
                .show();
    }

    //显示vip用户提示弹窗
    private void showVipHintDialog(LoginBean loginBean) {
        CommonHintTitleDialog hintDialog = new CommonHintTitleDialog(reference.get());
        hintDialog.setTitle(getStr(R.string.vip_center_act_user_vip_info_dialog_title));
        // The content string is formatted with the user's VIP end date.
        hintDialog.setContent(getStr(R.string.vip_center_act_user_vip_info_dialog_content, loginBean.getVipEndDate()));
        hintDialog.setLeftBtnTxt(getStr(R.string.vip_center_act_user_vip_info_dialog_cancel));
        hintDialog.setRightBtnTxt(getStr(R.string.vip_center_act_user_vip_info_dialog_confirm));
        hintDialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
            @Override
            public void onClickLeft(CommonHintTitleDialog dialog) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onDismissLoadDialog();
                    // Declining to renew still ends the flow through onPayVipSuccess, passing
                    // LoginInfoSp.getNotLogInfo() instead of the logged-in bean.
                    callback.onPayVipSuccess(LoginInfoSp.getNotLogInfo());
                }
            }

            @Override
            public void onClickRight(CommonHintTitleDialog dialog) {
                dialog.dismiss();
                // Confirming renews with the priceId and isWxPay stored by payVip.
                createOrder();
            }
        });
        new XPopup.Builder(reference.get())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asCustom(hintDialog)
                .show();
    }

    //是否有待执行的延迟查询支付结果
    public boolean isDelayQueryPayResult() {
        // True only while a query message is still queued. Once handleMessage takes it, a network
        // query in progress no longer counts.
        return payResultDelayQueryHandler != null && (payResultDelayQueryHandler.hasMessages(WHAT_WX) || payResultDelayQueryHandler.hasMessages(WHAT_ZFB));
    }

    private void weChatPay(WxPayVipResultBean resultBean) {
        if (reference.get() == null) {
            return;
        }
        WxHelp.wxPay(reference.get(), resultBean.getOrderResult(), (isSuccess, message) -> {
            if (isSuccess) {
                // The query uses the order id from the server's order response, not anything
                // returned by the WeChat SDK.
                sendDelayQueryPayResult(WHAT_WX, resultBean.getOrderId());
            } else {
                payVipFail(message);
            }
        });
    }

    @Override
    public void onRelease() {
        // Clears the activity reference, drops the callback and cancels any queued query. Network
        // callbacks that are still outstanding then skip the host notifications and any steps
        // guarded by the activity check.
        reference.clear();
        this.callback = null;
        if (payResultDelayQueryHandler != null) {
            payResultDelayQueryHandler.removeCallbacksAndMessages(null);
            payResultDelayQueryHandler = null;
        }
    }

    /**
     * A user already logged in through WeChat goes straight to order creation. Otherwise the login
     * result decides the next step: a permanent VIP ends as success with a welcome toast, a dated
     * VIP sees the renewal dialog, any other WeChat login creates the order, and a result matching
     * none of these does nothing further.
     */
    public void payVip(int priceId, boolean isWxPay) {
        this.priceId = priceId;
        this.isWxPay = isWxPay;
        if (LoginBeanUtil.isWxLogin()) {
            createOrder();
        } else {
            WxLoginActivity.start(reference.get(), loginBean -> {
                if (callback != null) {
                    callback.onSetUserInfo(loginBean);
                }
                if (LoginBeanUtil.isPerpetualVip(loginBean)) {
                    if (callback != null) {
                        callback.onDismissLoadDialog();
                        callback.onPayVipSuccess(loginBean);
                    }
                    ToastUtil.showToast(R.string.vip_center_act_hint_welcome_permanent_vip);
                } else if (LoginBeanUtil.isDateVip(loginBean)) {
                    if (callback != null) {
                        callback.onDismissLoadDialog();
                    }
                    showVipHintDialog(loginBean);
                } else if (LoginBeanUtil.isWxLogin(loginBean)) {
                    createOrder();
                }
            });
        }
    }

    /**
     * The load-dialog calls made throughout, onShowLoadDialog and onDismissLoadDialog, come from
     * ILoadDialog; the three methods here carry the payment outcome to the host.
     */
    public interface ICallback extends ILoadDialog {
        void onSetUserInfo(LoginBean loginBean);

        void onPayVipSuccess(LoginBean loginBean);

        void onContactService();
    }
}
