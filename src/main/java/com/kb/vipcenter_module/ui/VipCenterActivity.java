/*
 * Runs the VIP purchase screen: it loads price options from the server into a horizontal list,
 * shows the stored user's avatar, name and VIP state, and starts payment for the selected option.
 * Payment is delegated to a PayVipHandler, created lazily on the first pay attempt, which reports
 * back through an ICallback to refresh user info, toggle the loading view and signal success. A
 * static PayVipCallback supplied by the caller receives login data when payment succeeds or the
 * user leaves. Static helpers expose private state and actions.
 */
package com.kb.vipcenter_module.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.kb.agreement_module.AgreementConstants;
import com.kb.agreement_module.ui.activity.AgreementActivity;
import com.kb.feedback_module.ui.activity.FeedbackActivity;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.PayVipCallback;
import com.kb.vipcenter_module.R;
import com.kb.vipcenter_module.databinding.ActivityVipCenterBinding;
import com.kb.vipcenter_module.entity.VipPriceBean;
import com.kb.vipcenter_module.popup.VipXfPopup;
import com.kb.vipcenter_module.popup.VipYjPopup;
import com.kb.vipcenter_module.ui.adapter.VipPriceAdapter;
import com.kb.vipcenter_module.utils.PayVipHandler;
import com.kb.vipcenter_module.utils.VipApiUtils;
import com.m7.imkfsdk.KfHelp;
import com.m7.imkfsdk.KfStartHelper;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;
import com.selvelio.baselibrary2.base_model.utils.decoration.HorizontalItemDecoration;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.HttpResultContainer;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.InternetCheckUtil;
import com.dalbelia.basemodule.utils.KfLinkUtil;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.StatusBarUtil;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.List;
import java.util.Locale;

public class VipCenterActivity extends BaseViewBindingActivity<ActivityVipCenterBinding> {
    private static final String KEY_isBackPrevActivity = "isBackPrevActivity";
    /**
     * Read from the launch intent in init; when true, a successful payment finishes this screen.
     */
    private boolean isBackPrevActivity;

    private PayVipHandler payVipHandler;
    /**
     * Static so that start can hand it over before the instance exists; it stays set until
     * onDestroy clears it, and a later start replaces it.
     */
    public static PayVipCallback sPayVipCallback;
    /**
     * Stores the callback first, then launches the screen with the back-after-pay flag as an
     * intent extra.
     */
    public static void start(Context context, boolean isBackPrevActivity, PayVipCallback callback) {
        sPayVipCallback = callback;
        Intent intent = new Intent(context, VipCenterActivity.class);
        intent.putExtra(KEY_isBackPrevActivity, isBackPrevActivity);
        context.startActivity(intent);
    }

    /**
     * Lazy and idempotent: the handler is made once per activity instance and reused for later pay
     * attempts; onDestroy releases it and resets the field.
     */
    private void initPayVipHandler() {
        if (payVipHandler != null) {
            return;
        }
        payVipHandler = new PayVipHandler(mActivity, new PayVipHandler.ICallback() {
            @Override
            public void onSetUserInfo(LoginBean loginBean) {
                setUserInfo(loginBean);
            }

            @Override
            public void onShowLoadDialog(String msg) {
                VipCenterActivity.this.showLoadView(msg);
            }

            @Override
            public void onDismissLoadDialog() {
                VipCenterActivity.this.hideLoadView();
            }


            // Passes the fresh login data to the caller's callback, if any, then closes the screen
            // only when the launch asked to go back to the previous activity.
            @Override
            public void onPayVipSuccess(LoginBean loginBean) {
                if (sPayVipCallback != null) {
                    sPayVipCallback.onPayResult(loginBean);
                }
                if (isBackPrev(VipCenterActivity.this)) {
                    finish();
                }
            }

            @Override
            public void onContactService() {
                // Opens customer service with the user id from LoginInfoSp.getNotLogInfo, passed
                // as a string in both id slots; its message entry opens FeedbackActivity.
                KfHelp.openKeFu(mContext,new KfStartHelper(mActivity), LoginInfoSp.getNotLogInfo().getUserId()+"" , LoginInfoSp.getNotLogInfo().getUserId()+"", new KfHelp.ICallback() {
                    @Override
                    public void openLiuYan() {
                        startActivity(new Intent(mContext, FeedbackActivity.class));
                    }
                });
            }
        });
    }

    private VipYjPopup yjPopup;
    private VipXfPopup xfPopup;
    private VipPriceAdapter priceAdapter;

    /**
     * Order matters: the adapter must exist before the price request's success handler fills it.
     * Prices load only when the network check reports a connection; otherwise a toast is shown and
     * the list stays empty.
     */
    @Override
    public void init() {
        isBackPrevActivity = getIntent().getBooleanExtra(KEY_isBackPrevActivity, false);

        StatusBarUtil.setBarViewHeight(this, binding.statusbarutilTranslucentView);

        initPriceAdapter();

        setViewClickListener();

        InternetCheckUtil.checkInternet(isNetConnect -> {
            if (isNetConnect) {
                queryVipPrices();
            } else {
                ToastUtil.showToast("无网络，请检查网络");
            }
        });

        // Shows the stored user info at once, without waiting for the price request.
        setUserInfo(LoginInfoSp.getNotLogInfo());

        setPurchaseNotes();

    }

    /**
     * Back by key or gesture reports the current stored login info to the caller, whether or not
     * anything was bought.
     */
    @Override
    public void onBackPressed() {
        if (sPayVipCallback != null) {
            sPayVipCallback.onPayResult(LoginInfoSp.getLoginInfo());
        }

        super.onBackPressed();
    }

    /**
     * Clears the static callback and drops the adapter and handler, releasing the handler through
     * ICommonReleaseData first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        sPayVipCallback = null;
        priceAdapter = null;
        ICommonReleaseData.release(payVipHandler);
        payVipHandler = null;
    }

    @Override
    public void setStatusBar() {
        setTransparentStatusBar(false, Color.parseColor("#242424"));
    }

    /**
     * Pay button: a permanent VIP gets a notice popup and no payment, a dated VIP is asked to
     * renew and pays only on confirm, and anyone else pays directly. The checks run in that order,
     * so a user for whom both isPerpetualVip and isVip hold gets the notice.
     */
    @Override
    public void onMultiClickView(View v) {
        super.onMultiClickView(v);

        if (v == binding.tvPayBtn) {
            LoginBean userInfo = LoginInfoSp.getLoginInfo();
            if (userInfo != null && userInfo.isPerpetualVip()) {
                yjPopup = new VipYjPopup(mContext) {
                    @Override
                    public void vipDismiss() {

                    }
                };
                yjPopup.showPopupWindow();
                return;
            }
            if (userInfo != null && userInfo.isVip()) {
                xfPopup = new VipXfPopup(mContext) {
                    @Override
                    public void xf() {
                        payVip();
                    }

                    @Override
                    public void vipDismiss() {

                    }
                };
                xfPopup.showPopupWindow();
                return;
            }
            payVip();

        } else if (v == binding.titleBarView.getBackView()) {
            if (sPayVipCallback != null) {
                sPayVipCallback.onPayResult(LoginInfoSp.getLoginInfo());
            }
            finish();
        } else if (v == binding.tvUserNameBtn) {
            // After login, the new login data refreshes the header.
            WxLoginActivity.start(mContext, loginBean -> setUserInfo(loginBean));
        } else if (v == binding.tvHuiyuan){
            AgreementActivity.start(mContext,"会员服务协议", AgreementConstants.HuiYuan  );
        }
    }


    /**
     * Keeps the loading view while the handler is waiting for a delayed query of the pay result;
     * otherwise hides any leftover loading view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (payVipHandler == null || !payVipHandler.isDelayQueryPayResult()) {
            hideLoadView();
        }
    }

    /**
     * Pads the bottom of the root view by the navigation bar height when the device has one, so
     * the content is not covered; resets the padding to zero otherwise.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (StatusBarUtil.checkDeviceHasNavigationBar(this)) {
            int height = StatusBarUtil.getNavigationBarHeight(this);
            binding.getRoot().setPadding(0, 0, 0, height);
        } else {
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
    }


    private void initPriceAdapter() {
        priceAdapter = new VipPriceAdapter();
        // Taps go through refreshItem, which ignores a tap on the option that is already selected.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> refreshItem(priceAdapter.getItem(position)));

        binding.rvVipPrice.addItemDecoration(new HorizontalItemDecoration(mContext, 10, 0f));
        binding.rvVipPrice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVipPrice.setAdapter(priceAdapter);
    }

    private void setViewClickListener() {
        binding.titleBarView.setBackClickListener(getOnClickListener());
        binding.tvPayBtn.setOnClickListener(getOnClickListener());
        binding.tvUserNameBtn.setOnClickListener(getOnClickListener());
        binding.tvHuiyuan.setOnClickListener(getOnClickListener());
    }

    /**
     * Needs a non-null userInfo. The avatar falls back to a default head image. Users accepted by
     * isWxLogin see their name on a disabled button; others see the login prompt, which stays
     * clickable. The status line shows permanent VIP, the end date for a dated VIP, or a privilege
     * hint, and the pay button says renew for any VIP.
     */
    private void setUserInfo(LoginBean userInfo) {

        Glide.with(this).load(userInfo.getImg()).error(com.selvelio.baselibrary2.R.drawable.default_head2).placeholder(com.selvelio.baselibrary2.R.drawable.default_head2).into(binding.ivHead);

        if (LoginBeanUtil.isWxLogin(userInfo)) {
            binding.tvUserNameBtn.setText(userInfo.getUserName());
            binding.tvUserNameBtn.setClickable(false);
        } else {
            binding.tvUserNameBtn.setText(R.string.vip_center_act_loginRegister);
            binding.tvUserNameBtn.setClickable(true);
        }

        if (LoginBeanUtil.isPerpetualVip(userInfo)) {
            binding.tvUserInfo.setText(R.string.vip_center_act_user_info_permanent_vip);
        } else {
            if (LoginBeanUtil.isDateVip(userInfo)) {
                binding.tvUserInfo.setText(getString(R.string.vip_center_act_user_info_vip_end_time_, userInfo.getVipEndDate()));
            } else {
                binding.tvUserInfo.setText(R.string.vip_center_act_user_info_privilege_hint);
            }
        }

        boolean isVip = LoginBeanUtil.isVip(userInfo);
        binding.tvPayBtn.setText(isVip ? R.string.vip_center_act_paybtn_txt_continue_pay : R.string.vip_center_act_paybtn_txt_buy_now);
    }

    /**
     * These static accessors let code holding an activity reference, such as the price observer
     * below, reach private fields and methods.
     */
    public static boolean isBackPrev(VipCenterActivity activity) {
        return activity.isBackPrevActivity;
    }

    public static VipPriceAdapter getPriceAdapter(VipCenterActivity activity) {
        return activity.priceAdapter;
    }

    public static void updateUserInfo(VipCenterActivity activity, LoginBean loginBean) {
        activity.setUserInfo(loginBean);
    }

    public static void refreshSelectPriceInfo(VipCenterActivity activity, VipPriceBean priceBean) {
        activity.setSelectPriceInfo(priceBean);
    }


    public static void confirmPayVip(VipCenterActivity activity) {
        activity.payVip();
    }

    /**
     * Needs a selected option; a permanent VIP is stopped with a toast before the handler is
     * created. The pay mode is read from the selector view at click time, so the user can switch
     * it right up to paying.
     */
    private void payVip() {
        VipPriceBean selectItem = priceAdapter.getSelectItem();
        if (selectItem != null) {
            if (LoginBeanUtil.isPerpetualVip()) {
                showToast(getString(R.string.vip_center_act_hint_have_permanent_vip));
            } else {
                initPayVipHandler();
                payVipHandler.payVip(selectItem.getId(), binding.selectPayModelView.isWxPayModel());
            }
        } else {
            showToast(R.string.vip_center_act_hint_select_price);
        }
    }

    private void queryVipPrices() {
        // On success, the default selection is set before the list, and the header hint is
        // refreshed only if an item ended up selected. A null response or list passes null as the
        // selection and leaves the hint unchanged. On failure, the error message is shown in a
        // toast.
        VipApiUtils.queryVipPrices(this, new BaseObserver<HttpResultContainer<VipPriceBean>>() {
            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                VipCenterActivity.this.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(HttpResultContainer<VipPriceBean> response) {
                List<VipPriceBean> list = response != null ? response.getList() : null;
                getPriceAdapter(VipCenterActivity.this).setSelectItem(VipPriceBean.getDefaultSelect(list));
                getPriceAdapter(VipCenterActivity.this).setList(list);
                if (getPriceAdapter(VipCenterActivity.this).getSelectItem() != null) {
                    refreshSelectPriceInfo(VipCenterActivity.this, getPriceAdapter(VipCenterActivity.this).getSelectItem());
                }
            }
        });

    }

    /**
     * Identity check: a tap on the current selection returns early; otherwise the header hint
     * updates first, then the adapter moves the highlight.
     */
    private void refreshItem(VipPriceBean priceBean) {
        if (priceBean == getPriceAdapter(VipCenterActivity.this).getSelectItem()) {
            return;
        }
        setSelectPriceInfo(priceBean);
        getPriceAdapter(VipCenterActivity.this).refreshItem(priceBean);
    }

    /**
     * Formats the price with getPrice, so 30.0 appears as 30 and 29.9 as 29.9 in the header hint.
     */
    private void setSelectPriceInfo(VipPriceBean priceBean) {
        String hint = String.format(Locale.getDefault(), "低至%s元，解锁VIP权益", VipPriceBean.getPrice(priceBean.getCurPrice()));
        binding.tvSelectPicture.setText(hint);
    }

    /**
     * Builds the purchase notes from the service phone and the work-time text, using the no-phone
     * template when the phone is null or empty. The phone is coloured and made tappable, calling
     * LazyUtils.cell with it; the work time is coloured when it is found.
     */
    private void setPurchaseNotes() {
        String kfWorkTime = KfLinkUtil.getKfLinkBean().getWorkTimeMsg();
        String kfPhone = BaseConstants.KF_TELL;
        if (kfPhone == null) {
            kfPhone = "";
        }

        String hint;
        if (TextUtils.isEmpty(kfPhone)) {
            hint = getString(R.string.vip_center_act_purchase_notes_content_no_kf_phone, kfWorkTime);
        } else {
            hint = getString(R.string.vip_center_act_purchase_notes_content, kfPhone, kfWorkTime);
        }

        SpannableString spannableString = new SpannableString(hint);
        // Finds the phone in the final text so the span covers exactly its characters; for
        // example, an 11-digit phone found at index 20 gives the span 20 to 31.
        int phoneIndex = hint.indexOf(kfPhone);
        int[] phoneArr = new int[]{phoneIndex, phoneIndex + kfPhone.length()};
        int keywordHighlightColor = Color.parseColor("#edcba8");
        if (phoneArr[0] >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(keywordHighlightColor), phoneArr[0], phoneArr[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            final String finalKfPhone = kfPhone;
            // The clickable span needs the LinkMovementMethod set below to receive taps;
            // updateDrawState removes the default underline so only the colour marks it.
            spannableString.setSpan(
                            new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    LazyUtils.cell(mContext, finalKfPhone);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    ds.setUnderlineText(false);
                                }
                            },
                            phoneArr[0],
                            phoneArr[1],
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // A null work time skips the highlight instead of failing in indexOf.
        int kfWorkTimeIndex = kfWorkTime != null ? hint.indexOf(kfWorkTime) : -1;
        if (kfWorkTimeIndex >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(keywordHighlightColor), kfWorkTimeIndex, kfWorkTimeIndex + kfWorkTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvPurchaseNotes.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPurchaseNotes.setText(spannableString);
    }
}
