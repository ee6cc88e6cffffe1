/*
 * Shows the signed-in user's avatar, name, id and VIP status from stored login info, and sends
 * taps on its entries to login, VIP, record, customer-service, feedback, share, about, settings
 * and agreement screens. init registers the base fragment's click listener on each tappable view,
 * so taps arrive in onMultiClickView, and then fills the profile. onResume fills it again so login
 * or VIP changes made in other screens show on return. A stored "paySwitch" flag decides whether
 * VIP content and tapping the name to log in appear. The share helper is built on the first share
 * tap and released with the view.
 */
package com.torsalin.reader.ui.fragment.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.torsalin.reader.databinding.FragmentUserCenterBinding;
import com.torsalin.reader.ui.activity.CovertRecordActivity;
import com.torsalin.reader.ui.activity.other.AboutUsActivity;
import com.torsalin.reader.ui.activity.other.SettingsActivity;
import com.hjq.permissions.XXPermissions;
import com.kb.agreement_module.AgreementConstants;
import com.kb.agreement_module.ui.activity.AgreementActivity;
import com.kb.feedback_module.ui.activity.FeedbackActivity;
import com.kb.login.WxLoginActivity;
import com.kb.material_module.ui.activity.MaterialDownloadRecordActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.m7.imkfsdk.KfHelp;
import com.m7.imkfsdk.KfStartHelper;
import com.selvelio.baselibrary2.R;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.interfaces.ILoadDialog;
import com.selvelio.baselibrary2.base_model.popup.PermissionPopup;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;
import com.selvelio.baselibrary2.base_model.utils.ShareAppUtil;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.PermissionUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我页面
 */
public class UserCenterFragment extends BaseViewBindingFragment<FragmentUserCenterBinding> {

    private PermissionPopup popup;
    /**
     * Null until the first share tap and nulled again in onDestroyView, so a recreated view builds
     * a fresh helper.
     */
    private ShareAppUtil shareAppUtil;

    /**
     * 初始化分享工具类
     */
    private void initShareAppUtil() {
        // Repeated share taps reuse one helper and its dialog hookup instead of building a new one
        // each time.
        if (shareAppUtil != null) {
            return;
        }
        shareAppUtil = new ShareAppUtil(mActivity);
        // The helper's loading dialog is shown through this fragment's own load view.
        shareAppUtil.setLoadDialog(new ILoadDialog() {
            @Override
            public void onShowLoadDialog(String msg) {
                showLoadView(msg);
            }

            @Override
            public void onDismissLoadDialog() {
                hideLoadView();
            }
        });
    }

    /**
     * Listeners are set before setUserInfo on purpose: without paySwitch, setUserInfo removes the
     * name's listener, and reversing the order would put it back.
     */
    @Override
    public void init(View view) {
        // 是否显示VIP信息
        ViewUtils.setVisible(binding.clVipBannerBtn, SharedPrefUtil.getBoolean("paySwitch"));
        // 设置监听器
        setViewsClickListener();
        // 设置用户信息
        setUserInfo(LoginInfoSp.getNotLogInfo());
    }

    /**
     * Login or payment finished in another activity updates the stored info, so the profile is
     * rebuilt from it each time the fragment returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 设置用户信息
        setUserInfo(LoginInfoSp.getNotLogInfo());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // The share helper goes with the view it was created for; nulling the field makes the next
        // share tap build a new one.
        ICommonReleaseData.release(shareAppUtil);
        shareAppUtil = null;
    }

    /**
     * Views are matched by identity. The cover-record, download-record and customer-service
     * entries first require a WeChat login.
     */
    @Override
    public void onMultiClickView(View v) {
        super.onMultiClickView(v);
        if (v == binding.tvUserNameBtn) {
            WxLoginActivity.start(mContext, null);
        } else if (v == binding.clVipBannerBtn) {
            VipCenterActivity.start(mContext, false, null);
        } else if (v == binding.llCoverRecordBtn) {
            // When not logged in, the login screen opens with a callback. A successful WeChat
            // login replays this same tap through performClick, which re-enters this method and
            // now takes the logged-in branch. Any other result does nothing.
            if (!LoginBeanUtil.isWxLogin(LoginInfoSp.getLoginInfo())) {
                // 需要去登录
                WxLoginActivity.start(mActivity, new WxLoginActivity.ICallback() {
                    @Override
                    public void onLoginResult(@NonNull LoginBean userInfo) {
                        if (LoginBeanUtil.isWxLogin(userInfo)) {
                            binding.llCoverRecordBtn.performClick();
                        }
                    }
                });
            } else {
                startActivity(new Intent(mContext, CovertRecordActivity.class));
            }
        } else if (v == binding.llDownloadRecordBtn) {
            // Same login-then-replay pattern as above. Once logged in, storage permission is
            // checked before the download record opens.
            if (!LoginBeanUtil.isWxLogin(LoginInfoSp.getLoginInfo())) {
                // 需要去登录
                WxLoginActivity.start(mActivity, new WxLoginActivity.ICallback() {
                    @Override
                    public void onLoginResult(@NonNull LoginBean userInfo) {
                        if (LoginBeanUtil.isWxLogin(userInfo)) {
                            binding.llDownloadRecordBtn.performClick();
                        }
                    }
                });
            } else {
                // 判断权限
                if (XXPermissions.isGranted(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // 已经授权过
                    MaterialDownloadRecordActivity.start(mActivity);
                } else {
                    // 设置权限
                    List<PermissionUtils.PermissionTip> permissionTips = new ArrayList<>();
                    // Each tip pairs the permission name with a title and an explanation built
                    // from the app's runtime name, and is handed to PermissionUtils with the
                    // request.
                    permissionTips.add(new PermissionUtils.PermissionTip("android.permission.WRITE_EXTERNAL_STORAGE",
                            "存储权限使用说明", LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取存储权限，用于存储文档，以及读取设备中的文档等相关功能"));
                    // Granted opens the download record. Refused only shows a toast, and the user
                    // must tap again to retry.
                    PermissionUtils.requestPermission(mActivity, isGranted -> {
                        if (isGranted) {
                            MaterialDownloadRecordActivity.start(mActivity);
                        } else {
                            ToastUtil.showToast("扫描下载文件需要授予存储权限，请打开存储权限");
                        }
                    }, permissionTips);
                }

            }
        } else if (v == binding.llKfBtn) {
            if (!LoginBeanUtil.isWxLogin(LoginInfoSp.getLoginInfo())) {
                // 需要去登录
                WxLoginActivity.start(mActivity, new WxLoginActivity.ICallback() {
                    @Override
                    public void onLoginResult(@NonNull LoginBean userInfo) {
                        if (LoginBeanUtil.isWxLogin(userInfo)) {
                            binding.llKfBtn.performClick();
                        }
                    }
                });
            } else {
                // The user id from getNotLogInfo is turned into a string by concatenation and
                // passed in both id positions. The openLiuYan callback opens the feedback screen.
                KfHelp.openKeFu(mContext, new KfStartHelper(mActivity), LoginInfoSp.getNotLogInfo().getUserId() + "",
                        LoginInfoSp.getNotLogInfo().getUserId() + "", new KfHelp.ICallback() {
                            @Override
                            public void openLiuYan() {
                                startActivity(new Intent(mContext, FeedbackActivity.class));
                            }
                        });
            }
        } else if (v == binding.llFeedbackBtn) {
            startActivity(new Intent(mContext, FeedbackActivity.class));
        } else if (v == binding.funItemShareAppBtn) {
            initShareAppUtil();
            // initShareAppUtil must run first, because the field is null before the first share
            // and after the view is destroyed.
            shareAppUtil.shareApp(this, getString(com.torsalin.reader.R.string.app_name));
        } else if (v == binding.funItemAboutusBtn) {
            startActivity(new Intent(mContext, AboutUsActivity.class));
        } else if (v == binding.funItemSettingsBtn) {
            startActivity(new Intent(mContext, SettingsActivity.class));
        } else if (v == binding.funItemYhxyBtn) {
            // Both agreement entries open the same activity and differ only in the title and the
            // content from AgreementConstants.
            AgreementActivity.start(mContext, "用户协议", AgreementConstants.getYhxy());
        } else if (v == binding.funItemYszcBtn) {
            AgreementActivity.start(mContext, "隐私政策", AgreementConstants.getYszc());
        }
    }

    /**
     * 设置监听器
     */
    private void setViewsClickListener() {
        // Every tappable view gets the base fragment's listener, which leads into
        // onMultiClickView. A view missing here never reaches its branch there.
        binding.tvUserNameBtn.setOnClickListener(getOnClickListener());
        binding.clVipBannerBtn.setOnClickListener(getOnClickListener());
        binding.llCoverRecordBtn.setOnClickListener(getOnClickListener());
        binding.llDownloadRecordBtn.setOnClickListener(getOnClickListener());
        binding.llKfBtn.setOnClickListener(getOnClickListener());
        binding.llFeedbackBtn.setOnClickListener(getOnClickListener());
        binding.funItemShareAppBtn.setOnClickListener(getOnClickListener());
        binding.funItemAboutusBtn.setOnClickListener(getOnClickListener());
        binding.funItemYhxyBtn.setOnClickListener(getOnClickListener());
        binding.funItemYszcBtn.setOnClickListener(getOnClickListener());
        binding.funItemSettingsBtn.setOnClickListener(getOnClickListener());
    }

    /**
     * 设置用户信息
     */
    private void setUserInfo(LoginBean bean) {
        // default_head serves as both placeholder and error image, so an empty or failed avatar
        // URL still shows the default head.
        Glide.with(this).load(bean.getImg()).error(R.drawable.default_head).placeholder(R.drawable.default_head).into(binding.ivHead);
        // With paySwitch on, the name, id line, VIP info and banner title all depend on the login
        // and VIP state of bean.
        if (SharedPrefUtil.getBoolean("paySwitch")) {
            // 设置用户信息
            boolean isWxLogin = LoginBeanUtil.isWxLogin(bean);
            // Example: not logged in shows the login prompt and leaves the name clickable, so a
            // tap opens login. Logged in shows the user name and turns clicks off.
            String userName = isWxLogin ? bean.getUserName() : getString(com.torsalin.reader.R.string.me_fragment_login);
            binding.tvUserNameBtn.setClickable(!isWxLogin);
            binding.tvUserNameBtn.setText(userName);
            // The id line is shown, and filled with the user alias, only for a WeChat login.
            ViewUtils.setVisible(binding.tvUserId, isWxLogin);
            if (isWxLogin) {
                binding.tvUserId.setText(getString(com.torsalin.reader.R.string.me_fragment_userId, bean.getUserAlia()));
            }
            // Perpetual is checked before dated VIP, so a perpetual VIP never shows an end date. A
            // non-VIP gets the banner content text.
            if (LoginBeanUtil.isPerpetualVip(bean)) {
                binding.tvUserInfo.setText(com.torsalin.reader.R.string.me_fragment_userInfo_3);
            } else if (LoginBeanUtil.isDateVip(bean)) {
                binding.tvUserInfo.setText(getString(com.torsalin.reader.R.string.me_fragment_userInfo_2, bean.getVipEndDate()));
            } else {
                binding.tvUserInfo.setText(com.torsalin.reader.R.string.me_fragment_banner_content);
            }
            // The banner title is chosen by isVip alone, separately from the info text above.
            if (LoginBeanUtil.isVip(bean)) {
                binding.tvVipBannerTitle.setText(com.torsalin.reader.R.string.me_fragment_banner_title2);
            } else {
                binding.tvVipBannerTitle.setText(com.torsalin.reader.R.string.me_fragment_banner_title);
            }
        } else {
            // 设置用户信息
            String userName = TextUtils.isEmpty(bean.getUserName()) ? getString(com.torsalin.reader.R.string.app_name) : bean.getUserName();
            binding.tvUserNameBtn.setText(userName);
            // 不能点击
            binding.tvUserNameBtn.setOnClickListener(null);
            ViewUtils.setVisible(binding.tvUserId, false);
            // The VIP info line is hidden in this mode because no VIP content is offered.
            ViewUtils.setVisible(binding.tvUserInfo, false);
        }
    }
}
