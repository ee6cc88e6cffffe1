/*
 * Drives user login through two routes: a default login request, and a WeChat login in which
 * startWxLogin hands a listener to WxHelp and, for a valid WeChat user, reqWxLogin posts the
 * openId, name and avatar. Both requests run on an IO thread, deliver on the main thread, stay
 * bound to the owner until ON_DESTROY and share the observer built by getObserver. A response
 * passes through loginSuccess, which stores the LoginBean only if it counts as logged in; every
 * other outcome ends in loginFail. Results reach the caller through the volatile LoginCallback,
 * which onRelease nulls along with the weak references.
 */
package com.kb.login.handler;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.login.api.LoginApiService;
import com.kb.login.interfaces.LoginCallback;
import com.kb.vipcenter_module.R;
import com.pay.wx.WxHelp;
import com.pay.wx.entity.WxUserInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.sp.LoginInfoSp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Description：登录handler
 */
public class LoginHandler implements ICommonReleaseData {
    private final WeakReference<LifecycleOwner> ownerWeakReference;
    private final WeakReference<Context> contextWeakReference;
    /**
     * Volatile so a callback cleared by onRelease is seen by whichever thread reads it next; each
     * use still checks for null.
     */
    private volatile LoginCallback<LoginBean> callback;

    public LoginHandler(Context context, LifecycleOwner owner) {
        // WxHelp is initialised with its own stored info only when that info exists.
        if (WxHelp.getWxInfo() != null) {
            WxHelp.init(context, WxHelp.getWxInfo());
        }
        this.contextWeakReference = new WeakReference<>(context);
        this.ownerWeakReference = new WeakReference<>(owner);
    }

    public void setCallback(LoginCallback<LoginBean> callback) {
        this.callback = callback;
    }

    /**
     * 开始微信登录流程
     *
     * @param activity 当前页面
     */
    public void startWxLogin(Activity activity) {
        // The listener from getLoginListener routes WeChat's result into either reqWxLogin or
        // loginFail.
        WxHelp.wxLogin(activity, getLoginListener());
    }

    /**
     * 默认登录
     */
    public void reqDefaultLogin() {
        // With the owner gone there is no lifecycle to bind to, so the call returns silently with
        // neither onStartReqLogin nor any result.
        if (ownerWeakReference.get() == null) {
            return;
        }
        if (callback != null) {
            callback.onStartReqLogin();
        }
        // Default login sends no parameters; its response follows the same success and failure
        // path as WeChat login.
        HttpRetrofit.getInstance().getApi(LoginApiService.class).defaultLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ownerWeakReference.get(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(getObserver());
    }

    /**
     * 微信登录
     *
     * @param openId 微信的openId
     * @param imgUrl 头像
     * @param name   昵称
     */
    public void reqWxLogin(String openId, String imgUrl, String name) {
        if (ownerWeakReference.get() == null) {
            return;
        }
        if (callback != null) {
            callback.onStartReqLogin();
        }

        // The endpoint receives the keys openId, name and img, with imgUrl sent under img.
        Map<String, String> map = new HashMap<>();
        map.put("openId", openId);
        map.put("name", name);
        map.put("img", imgUrl);
        HttpRetrofit.getInstance()
                .getApi(LoginApiService.class)
                .wxLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ownerWeakReference.get(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(getObserver());
    }

    public void reqWxLogin(LoginBean mLoginBean) {
        // Re-sends a stored bean's fields, mapping getImg to the avatar and getUserName to the
        // name.
        reqWxLogin(mLoginBean.getOpenId(), mLoginBean.getImg(), mLoginBean.getUserName());
    }

    /**
     * 微信监听回调
     */
    private WxHelp.LoginListener getLoginListener() {
        return new WxHelp.LoginListener() {
            @Override
            public void loginResultFail(String errorMsg) {
                loginFail(errorMsg);
            }

            @Override
            public void loginResultSuccess(WxUserInfo wxUserInfo) {
                // A WeChat result that fails WxUserInfo.isLogin becomes a login failure with the
                // generic message and sends no request.
                if (WxUserInfo.isLogin(wxUserInfo)) {
                    reqWxLogin(wxUserInfo.getOpenid(), wxUserInfo.getHeadimgurl(),
                            wxUserInfo.getNickname());
                } else {
                    loginFail(BaseApplication.getApp().getString(R.string.login_hint_fail));
                }
            }
        };
    }

    private BaseObserver<LoginBean> getObserver() {
        return new BaseObserver<LoginBean>() {
            @Override
            public void onFailure(int code, @NonNull Throwable e) {
                // Any network or server failure is reported with the generic failure message; the
                // throwable's own text is not passed on.
                super.onFailure(code, e);
                loginFail(BaseApplication.getApp().getString(R.string.login_hint_fail));
            }

            @Override
            public void onSuccess(LoginBean data) {
                loginSuccess(data);
            }
        };
    }

    private void loginSuccess(LoginBean data) {
        // A null body or one that fails isLogin is also a failure, so only a bean passing the
        // check is stored and reported as success.
        if (data != null && com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil.isLogin(data)) {
            LoginInfoSp.putLoginInfo(data);
            if (callback != null) {
                callback.onLoginSuccess(data);
            }
        } else {
            loginFail(BaseApplication.getApp().getString(R.string.login_hint_fail));
        }
    }

    /**
     * Static entry that lets code holding a handler feed in a bean obtained elsewhere, under the
     * same store-or-fail rule.
     */
    public static void handleLoginSuccess(LoginHandler handler, LoginBean bean) {
        handler.loginSuccess(bean);
    }

    /**
     * Public so callers can report their own failures through the same callback; does nothing when
     * no callback is set.
     */
    public void loginFail(String message) {
        if (callback != null) {
            callback.onLoginFail(message);
        }
    }

    @Override
    public void onRelease() {
        ownerWeakReference.clear();
        contextWeakReference.clear();
        callback = null;
    }
}
