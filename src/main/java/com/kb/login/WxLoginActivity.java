/*
 * Login screen that starts the handler's startWxLogin flow only after the user ticks the agreement
 * checkbox and the device has a network connection. The outcome goes to a static ICallback set
 * through start or setLoginCallback. A successful login passes the returned LoginBean, while back
 * press or the title bar's back button passes LoginInfoSp.getNotLogInfo(). Either path clears the
 * callback, so one start reports at most once. A login tap runs the checkbox check, the network
 * check, getConfigAll through the application, and then login, which lazily creates one
 * LoginHandler and reuses it until onDestroy releases it.
 */
package com.kb.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.kb.agreement_module.AgreementConstants;
import com.kb.agreement_module.ui.activity.AgreementActivity;
import com.kb.login.handler.LoginHandler;
import com.kb.login.interfaces.LoginCallback;
import com.kb.vipcenter_module.R;
import com.kb.vipcenter_module.databinding.ActivityWxLoginBinding;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.AppUtils;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.ResultCallback;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.ToastUtil;

public class WxLoginActivity extends BaseViewBindingActivity<ActivityWxLoginBinding> {

    /**
     * Static so the callback given to start outlives the Intent hop into the new activity
     * instance; it is nulled after each report to avoid a second delivery.
     */
    private static ICallback loginCallback;
    private LoginHandler loginHandler;

    public static void start(Context context, ICallback callback) {
        loginCallback = callback;
        context.startActivity(new Intent(context, WxLoginActivity.class));
    }

    public static void setLoginCallback(ICallback loginCallback) {
        WxLoginActivity.loginCallback = loginCallback;
    }

    /**
     * Forwards to onOpenPicture only when the application implements AccessOtherFun; otherwise
     * resultCallback is never invoked and the login tap goes no further.
     */
    public static void getConfigAll(Context mContext, @Nullable ResultCallback resultCallback) {
        BaseApplication baseApplication = BaseApplication.getApp();
        if (baseApplication instanceof AccessOtherFun) {
            ((AccessOtherFun)baseApplication).onOpenPicture(mContext, resultCallback);
        }
    }

    public static void invokeLogin(WxLoginActivity activity) {
        activity.login();
    }

    public static ICallback getLoginCallback() {
        return loginCallback;
    }

    @Override
    public View getContentBindingView() {
        binding = ActivityWxLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init() {
        initYszcAndYhxyView();
        setViewClickListener();
    }

    @Override
    public void onBackPressed() {
        // 用户取消登录时，回调未登录信息
        cancelLogin();
        super.onBackPressed();
    }

    /**
     * 取消登录请求
     */
    private void cancelLogin() {
        if (loginCallback != null) {
            // Reports a not-logged-in result, then clears the callback so a later success or
            // cancel cannot report again.
            loginCallback.onLoginResult(LoginInfoSp.getNotLogInfo());
            loginCallback = null;
        }
    }

    /**
     * 初始化用户协议和隐私政策View
     */
    private void initYszcAndYhxyView() {
        String title1 = getString(R.string.wxlogin_act_user_agreement);
        String title2 = getString(R.string.wxlogin_act_privacy_policy);
        String content = getString(R.string.wxlogin_act_agreement_hint, title1, title2);
        // Both titles are formatted into one hint string and then made clickable inside it, so the
        // hint format must contain each title's text for indexOf to find it.
        SpannableString spannableString = new SpannableString(content);
        // 用户协议
        setClick(spannableString, content, title1, "用户协议", AgreementConstants.getYhxy());
        // 隐私政策
        setClick(spannableString, content, title2, "隐私政策", AgreementConstants.getYszc());
        binding.tvAgreementBtn.setHighlightColor(Color.TRANSPARENT); //被点击后背景为透明色
        binding.tvAgreementBtn.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreementBtn.setText(spannableString);
    }

    private void setClick(SpannableString spannableString, String content, String title, String pageTitle, String url) {
        // The span covers the first occurrence of title; for a 4-character title found at index 6
        // the span is [6, 10).
        int start = content.indexOf(title);
        int end = start + title.length();
        // 设置可点击
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement page with the page title and URL captured from this setClick
                // call.
                AgreementActivity.start(mActivity, pageTitle, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        int textHighlight = ContextCompat.getColor(this, com.dalbelia.basemodule.R.color.common_text_highlight);
        // Colours the same range with the shared highlight colour, because the clickable span only
        // turns off the underline and sets no colour.
        spannableString.setSpan(new ForegroundColorSpan(textHighlight), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private void setViewClickListener() {
        binding.titleBarView.setBackClickListener(view -> {
            cancelLogin();
            finish();
        });
        binding.llWxLoginBtn.setOnClickListener(view -> {
            // Checks run in order: agreement checkbox, then connectivity, then the config request;
            // login starts only if that request reports success.
            if (binding.checkbox.isChecked()) {
                if (!AppUtils.isNetConnected(mActivity)) {
                    ToastUtil.showToast("无网络，请检查网络");
                    return;
                }
                getConfigAll(mContext, new ResultCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            invokeLogin(WxLoginActivity.this);
                        } else {
                            ToastUtil.showToast("请检查网络");
                        }
                    }
                });
            } else {
                showToast(R.string.wxlogin_act_hint_read_agreement);
            }
        });
    }

    /**
     * 登录
     */
    private void login() {
        // The handler and its callback are created on the first login only; repeated taps reuse
        // them and just call startWxLogin again.
        if (loginHandler == null) {
            loginHandler = new LoginHandler(this, this);
            loginHandler.setCallback(new LoginCallback<LoginBean>() {
                @Override
                public void onStartReqLogin() {
                    showLoadView(getString(R.string.wxlogin_act_hint_login));
                }

                @Override
                public void onLoginSuccess(@NonNull LoginBean bean) {
                    hideLoadView();
                    if (bean.isVip()) {
                        ToastUtil.showToast("尊贵的会员用户，欢迎回来");
                    }
                    if (getLoginCallback() != null) {
                        getLoginCallback().onLoginResult(bean);
                        // Cleared after delivering the bean so the result is reported only once.
                        loginCallback = null;
                    }
                    finish();
                }

                @Override
                public void onLoginFail(String msg) {
                    hideLoadView();
                    showToast(msg);
                }
            });
        }
        loginHandler.startWxLogin(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        // Releases the handler created by login and drops the reference.
        ICommonReleaseData.release(loginHandler);
        loginHandler = null;
    }

    public interface ICallback {
        /**
         * 登录回调
         * @param bean LoginBean
         */
        void onLoginResult(@NonNull LoginBean bean);
    }
}
