/*
 * Settings screen that wires each settings row to an action: update check, app sharing, agreement
 * pages, permission settings, account deletion, logout and cache clearing. init sets up click
 * handling, the logout row's visibility and the version label. Clicks are then told apart in
 * onMultiClickView by comparing the clicked view with the binding's rows. The update, sharing and
 * account-deletion helpers are created on first use, kept in fields for reuse, and released and
 * dropped in onDestroy. The logout row's visibility is shared state, changed by init, by a
 * successful account deletion and by the logout result.
 */
package com.torsalin.reader.ui.activity.other;

import android.content.Intent;
import android.view.View;

import com.torsalin.reader.R;
import com.torsalin.reader.databinding.ActivitySettingsBinding;
import com.kb.agreement_module.AgreementConstants;
import com.kb.agreement_module.ui.activity.AgreementActivity;
import com.kb.agreement_module.ui.activity.PermissionsSettingsActivity;
import com.kb.login.handler.DeleteAccountHandler;
import com.kb.login.handler.LogoutHandler;
import com.kb.login.interfaces.DeleteAccountCallback;
import com.selvelio.baselibrary2.base_model.BaseConstants2;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.AppUpdateInfoBean;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.interfaces.ILoadDialog;
import com.selvelio.baselibrary2.base_model.utils.AppFilePathUtils;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;
import com.selvelio.baselibrary2.base_model.utils.ShareAppUtil;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.selvelio.baselibrary2.business.appupdate.AppCheckUpdateHandler;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.FileUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.io.File;
import java.util.Locale;

/*设置界面*/
public class SettingsActivity extends BaseViewBindingActivity<ActivitySettingsBinding> {
    /**
     * Each helper below is null until its own method first builds it, is reused after that, and is
     * released and set back to null in onDestroy.
     */
    private AppCheckUpdateHandler checkUpdateHandler;
    private ShareAppUtil shareAppUtil;
    private DeleteAccountHandler deleteAccountHandler;

    /**
     * Builds the update handler only once and routes its messages to showToast, then checks
     * against the passed info on every call; onMultiClickView passes the shared
     * BaseConstants2.appUpdateInfoBean.
     */
    private void checkUpdateApp(AppUpdateInfoBean infoBean) {
        if (checkUpdateHandler == null) {
            checkUpdateHandler = new AppCheckUpdateHandler(this);
            checkUpdateHandler.setCallback(this::showToast);
        }
        checkUpdateHandler.checkUpData(infoBean);
    }

    /**
     * Only creates and wires the handler; the caller must still show the dialog, as
     * onMultiClickView does right after. The callback shows the loading view on start, and on
     * result hides it and toasts the message. A successful deletion also hides the logout row.
     */
    private void initDeleteAccountHandler() {
        if (deleteAccountHandler == null) {
            deleteAccountHandler = new DeleteAccountHandler(this, this);
            deleteAccountHandler.setCallback(new DeleteAccountCallback() {
                @Override
                public void onStart() {
                    showLoadView();
                }

                @Override
                public void onDeleteAccountResult(boolean success, String msg) {
                    hideLoadView();
                    showToast(msg);
                    //用户注销成功 刷新界面
                    if (success) setLogoutBtnVisible(false);
                }

                @Override
                public void onHint(String msg) {
                    showToast(msg);
                }
            });
        }
    }

    /**
     * Single place that toggles the logout row, used by init, by account deletion and by logout.
     */
    private void setLogoutBtnVisible(boolean visible) {
        ViewUtils.setVisible(binding.llLogout, visible);
    }

    /**
     * Apart from the title bar's back button, every row gets the listener from
     * getOnClickListener(). The branches in onMultiClickView compare against these same binding
     * views, so a new row needs both a listener here and a branch there.
     */
    private void setViewsClickListener() {
        binding.titleBarView.setBackClickListener(v -> finish());
        binding.funItemShareAppBtn.setOnClickListener(getOnClickListener());
        binding.funItemUpdateApp.setOnClickListener(getOnClickListener());
        binding.funItemClearChache.setOnClickListener(getOnClickListener());
        binding.funItemYhxyBtn.setOnClickListener(getOnClickListener());
        binding.funItemYszcBtn.setOnClickListener(getOnClickListener());
        binding.funItemAgreementManifestBtn.setOnClickListener(getOnClickListener());
        binding.funItemPermissionSetBtn.setOnClickListener(getOnClickListener());
        binding.funItemDeleteAccount.setOnClickListener(getOnClickListener());
        binding.funItemLogout.setOnClickListener(getOnClickListener());
        binding.funItemInformation.setOnClickListener(getOnClickListener());
    }

    /**
     * Creates the share helper once and bridges its load-dialog callbacks to this activity's
     * loading view, then shares under the app_name string on every call.
     */
    private void shareApp() {
        if (shareAppUtil == null) {
            shareAppUtil = new ShareAppUtil(this);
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
        shareAppUtil.shareApp(SettingsActivity.this, getString(R.string.app_name));
    }

    @Override
    public void init() {
        setViewsClickListener();
        // The logout row shows only when the stored "paySwitch" flag is true and
        // LoginBeanUtil.isWxLogin() also returns true. For example, with the flag false the row
        // stays hidden whatever the login state.
        boolean showLogoutBtn = SharedPrefUtil.getBoolean("paySwitch");
        setLogoutBtnVisible(showLogoutBtn && LoginBeanUtil.isWxLogin());
        binding.tvVersionName.setText(String.format(Locale.getDefault(), "当前版本:%s", "1.5"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the inherited listener, then releases each helper before nulling it; a helper
        // that was never used is still null at this point.
        onClickListener = null;
        ICommonReleaseData.release(deleteAccountHandler);
        deleteAccountHandler = null;
        ICommonReleaseData.release(checkUpdateHandler);
        checkUpdateHandler = null;
        ICommonReleaseData.release(shareAppUtil);
        shareAppUtil = null;
    }

    @Override
    public void onMultiClickView(View v) {
        super.onMultiClickView(v);
        // Each branch tests the clicked view by reference against one binding row, so at most one
        // action runs per click.
        if (v == binding.funItemUpdateApp) {//检测更新
            checkUpdateApp(BaseConstants2.appUpdateInfoBean);
        } else if (v == binding.funItemShareAppBtn) {//分享应用
            shareApp();
        } else if (v == binding.funItemYhxyBtn) {//用户协议
            AgreementActivity.start(this, "用户协议", AgreementConstants.getYhxy());
        } else if (v == binding.funItemYszcBtn) {//隐私政策
            AgreementActivity.start(this, "隐私政策", AgreementConstants.getYszc());
        } else if (v == binding.funItemAgreementManifestBtn) {//第三方SDK协议清单的
            AgreementActivity.start(this,
                    "第三方SDk协议清单", AgreementConstants.getTripartiteSdkPath());
        } else if (v == binding.funItemPermissionSetBtn) {//权限管理
            startActivity(new Intent(SettingsActivity.this, PermissionsSettingsActivity.class));
        } else if (v == binding.funItemDeleteAccount) {//注销账户
            // The handler must exist before its hint dialog can be shown, so this runs on every
            // click; only the first click creates it.
            initDeleteAccountHandler();
            deleteAccountHandler.showDeleteAccountHintDialog();
        } else if (v == binding.funItemLogout) {//退出登录
            // On success the logout row hides and on failure it stays visible; the message is
            // toasted in both cases.
            LogoutHandler.logout(mContext, (success, msg) -> {
                setLogoutBtnVisible(!success);
                showToast(msg);
            });
        } else if (v == binding.funItemClearChache) {//清理缓存
            // Showing the loading view, deleting and hiding it all happen in this one call. When
            // getCacheDir returns null nothing is deleted, but the same success toast still shows.
            showLoadView(com.selvelio.baselibrary2.R.string.toast_clear_cache_ing);
            File cacheDir = AppFilePathUtils.getCacheDir(null);
            if (cacheDir != null) {
                FileUtils.delFile(cacheDir);
            }
            hideLoadView();
            showToast(getString(com.selvelio.baselibrary2.R.string.toast_clear_cache_success));
        } else if (v == binding.funItemInformation) {//个人信息收集清单
            AgreementActivity.start(this,
                    "个人信息收集清单", AgreementConstants.getPersonalInfoUrl());
        }
    }
}
