/*
 * Receives WeChat's callback intents and passes them to the SDK's handleIntent. It turns pay and
 * login responses into calls on static listeners, which WxHelp registers before sending each
 * request. Each listener is called at most once and then cleared, and the activity then finishes.
 * The app id comes from WxHelp's static WxInfo, so WxHelp.init must have run in this process.
 */
package com.pay.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pay.wx.utils.WxLogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 描述：带界面的支付、登录方法界面
 */
public class WxPayResultActivity extends Activity implements IWXAPIEventHandler
{
    /**
     * Per-instance handle, used only to parse the incoming intents.
     */
    private IWXAPI api;
    /**
     * Set by WxHelp.pay and cleared by exitPay after one result.
     */
    private static IPayResult iPayResult;
    /**
     * Set by WxHelp.wxLogin and cleared by exitLogin after one result.
     */
    private static ILoginResult iLoginResult;

    public interface ILoginResult
    {
        void loginResult(boolean success, String authCode);
    }

    public interface IPayResult
    {
        void payResult(boolean success, String errorTip);
    }

    public static void setIPayResult(IPayResult iPayResult)
    {
        WxPayResultActivity.iPayResult = iPayResult;
    }

    public static void setLoginResult(ILoginResult iLoginResult)
    {
        WxPayResultActivity.iLoginResult = iLoginResult;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // handleIntent dispatches the intent to onReq or onResp on this activity.
        api = WXAPIFactory.createWXAPI(this, WxHelp.getWxInfo().getAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // A reused instance receives later callbacks here, so they are dispatched as well.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq)
    {
        WxLogUtils.showLog("微信onReq：" + baseReq.getType());
    }

    @Override
    public void onResp(BaseResp baseResp)
    {
        String msg;
        WxLogUtils.showLog("微信回调：" + baseResp.getType() + " --> " + baseResp.errCode + " --> " + baseResp.errStr);
        // Only pay and auth responses are acted on; other response types are only logged.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
        {
            WxLogUtils.showLog("微信支付结果：" + baseResp.errCode + " --> " + baseResp.errStr);
            switch (baseResp.errCode)
            {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msg = getString(R.string.wx_pay_cancel);
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    exitPay(false, msg);
                    break;
                // ERR_COMM and unlisted codes get the same unknown-error text; every pay outcome
                // shows a toast and then ends through exitPay.
                case BaseResp.ErrCode.ERR_COMM:
                    msg = getString(R.string.wx_unknow_error);
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    exitPay(false, msg);
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    msg = getString(R.string.wx_pay_success);
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    exitPay(true, msg);
                    break;
                default:
                    msg = getString(R.string.wx_unknow_error);
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    exitPay(false, msg);
            }
        }
        else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH)
        {
            WxLogUtils.showLog("微信登录结果：" + baseResp.errCode + " --> " + baseResp.errStr);

            switch (baseResp.errCode)
            {
                case BaseResp.ErrCode.ERR_OK:
                    // On success the auth code is read from the SendAuth.Resp and passed as
                    // authCode.
                    exitLogin(true, ((SendAuth.Resp) baseResp).code);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // Failures pass a display message through the same authCode parameter.
                    exitLogin(false, getString(R.string.wx_login_tip_1));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    exitLogin(false, getString(R.string.wx_login_tip_2));
                    break;
                default:
                    exitLogin(false, getString(R.string.wx_login_tip_3));
                    break;
            }
        }
    }

    private void exitPay(boolean success, String errorTip)
    {
        if (iPayResult != null)
        {
            iPayResult.payResult(success, errorTip);
        }
        // Cleared so that a later response without a new registration reaches no listener.
        iPayResult = null;
        finish();
    }

    private void exitLogin(boolean success, String authCode)
    {
        if (iLoginResult != null)
        {
            iLoginResult.loginResult(success, authCode);
        }
        // Cleared for the same reason; wxLogin registers a fresh listener for each attempt.
        iLoginResult = null;
        finish();
    }
}
