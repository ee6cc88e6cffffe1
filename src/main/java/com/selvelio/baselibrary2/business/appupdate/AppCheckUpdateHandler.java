/*
 * Checks for an app update and carries it out. queryAppUpdateInfo fetches JSON over HTTP and
 * parses it into an AppUpdateInfoBean, then hands it to checkUpData, which compares version codes
 * and either reports the result through the callback or shows an update dialog. Confirming that
 * dialog either opens the app market or downloads the APK through DownloadUtils2, showing
 * percentage progress in a loading dialog, and then installs it. The Activity is held weakly, and
 * a cleared or collected reference counts as released, so the public entry points and the async
 * callbacks check isRelease before touching UI. Call release (or onRelease) when the host is
 * finished; after that the public entry points return early.
 */
package com.selvelio.baselibrary2.business.appupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.selvelio.baselibrary2.R;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintDialog;
import com.selvelio.baselibrary2.base_model.dialog.LoadDialogHandler;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.AppUpdateInfoBean;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.selvelio.baselibrary2.base_model.utils.AppUtils;
import com.selvelio.baselibrary2.base_model.utils.market.MarketManager;
import com.selvelio.baselibrary2.business.appupdate.utils.DownloadUtils2;
import com.selvelio.baselibrary2.business.appupdate.utils.HttpUtils;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.utils.GsonUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 应用更新工具类.
 */
public class AppCheckUpdateHandler implements ICommonReleaseData {

    /**
     * Suffix added to the version name to build the download file name, e.g. version "2.1.0" is
     * saved as "2.1.0.apk".
     */
    private static final String APK = ".apk";
    /**
     * Weak so this handler does not keep the Activity alive; a null get() is the released signal
     * read by isRelease.
     */
    private final WeakReference<Activity> reference;
    /**
     * Optional; every result path null-checks it. It gets an empty string when the user cancels
     * after a failed query, and a message on the other paths.
     */
    private OnCheckUpdateCallback callback;
    /**
     * One instance is reused for both the query and the download loading states; release sets it
     * to null.
     */
    private LoadDialogHandler mLoadDialogUtils;

    public AppCheckUpdateHandler(Activity activity) {
        //noinspection ConstantConditions
        ToastUtils.init(activity.getApplication());
        this.reference = new WeakReference<>(activity);
        // The loading dialog cannot be closed by back press or by touching outside, so the user
        // cannot step around a running query or download.
        mLoadDialogUtils = LoadDialogHandler.newInstance(activity)
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false);
    }

    private void downloadApk(final AppUpdateInfoBean bean) {
        // The dialog starts at 0%; each progress callback calls show again with the new percentage
        // text.
        LoadDialogHandler.show(mLoadDialogUtils, getString(R.string.app_check_update_fun_hint_download_progress, 0));
        final String downloadUrl = bean.getDownloadPath();
        final String fileName = bean.getVersionName() + APK;
        // The APK goes to the app-specific external Downloads folder, with its name taken from the
        // version name.
        final String folderPath = reference.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        DownloadUtils2 downloadUtils = new DownloadUtils2(reference.get(), new DownloadUtils2.DownloadCallback() {
            @Override
            public void fail() {
                // Removes the partial file using the same folder and name pair that the download
                // wrote to.
                DownloadUtils2.delDownloadFailFile(folderPath, fileName);
                LoadDialogHandler.dismiss(mLoadDialogUtils);
                ToastUtils.show(R.string.app_check_update_fun_hint_download_fail);
            }

            @Override
            public void progress(int progress) {
                LoadDialogHandler.show(mLoadDialogUtils, getString(R.string.app_check_update_fun_hint_download_progress, progress));
            }

            @Override
            public void success(File outFile) {
                LoadDialogHandler.dismiss(mLoadDialogUtils);
                // Installs only while the Activity is still reachable; otherwise the downloaded
                // file stays on disk.
                if (!isRelease()) {
                    AppUtils.installApk(reference.get(), outFile);
                }
            }
        });
        downloadUtils.downloadFile(downloadUrl, folderPath, fileName);
    }

    /**
     * True once release has cleared the reference or the Activity has been collected.
     */
    private boolean isRelease() {
        return reference.get() == null;
    }

    /**
     * isBow selects the second button: exit for a forced update, cancel otherwise. Retry reruns
     * the query with the same url and flag.
     */
    private void showQueryFailDialog(final String url, final boolean isBow, String msg) {
        if (isRelease()) {
            return;
        }
        //查询更新失败提示框
        AlertDialog.Builder builder = new AlertDialog.Builder(reference.get());
        // Not cancelable, so the user has to choose retry or the exit/cancel button.
        builder.setCancelable(false);
        builder.setTitle(R.string.app_check_update_fail_dialog_title)
                .setMessage(getString(R.string.app_check_update_fail_dialog_content, msg))
                .setPositiveButton(R.string.app_check_update_fail_dialog_retry, (dialog, which) -> {
                    dialog.dismiss();
                    queryAppUpdateInfo(url, isBow);
                });
        // 如果是必须更新，展示退出，否则展示取消
        if (isBow) {
            builder.setNegativeButton(R.string.app_check_update_fail_dialog_exit, (dialog, which) -> {
                dialog.dismiss();
                // For a forced update, declining to retry ends the whole process.
                System.exit(0);
            });
        } else {
            builder.setNegativeButton(R.string.app_check_update_fail_dialog_cancel, (dialog, which) -> {
                dialog.dismiss();
                if (callback != null) {
                    // The caller receives an empty message here, unlike the other result paths,
                    // which carry text.
                    callback.onUpdateAppResult("");
                }
            });
        }
        builder.show();

    }

    private void showUpdateHintDialog(final AppUpdateInfoBean bean) {
        if (isRelease()) {
            return;
        }
        //显示更新提示框
        CommonHintDialog commonHintDialog = new CommonHintDialog(reference.get());
        commonHintDialog.setContent(getString(R.string.app_check_update_hint_dialog_content, bean.getVersionName(), bean.getVersionMessage()));
        commonHintDialog.setCancel(getString(R.string.app_check_update_hint_dialog_cancel));
        commonHintDialog.setConfirm(getString(R.string.app_check_update_hint_dialog_confirm));
        // A forced update hides the cancel button, so confirm is the only way out of the dialog.
        commonHintDialog.setShowCancelBtn(!bean.isBow());
        commonHintDialog.setCallback(new IDialogClickCallback<CommonHintDialog>() {
            @Override
            public void onClickLeft(CommonHintDialog dialog) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onUpdateAppResult(getString(R.string.app_check_update_fun_hint_not_update));
                }
            }

            @Override
            public void onClickRight(CommonHintDialog dialog) {
                //点击了更新
                if (bean.isToMarketUp()) {
                    MarketManager.openMarket(BaseApplication.getApp(), BaseApplication.getApp().getPackageName());
                } else {
                    downloadApk(bean);
                }
            }
        });
        new XPopup.Builder(reference.get()).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(commonHintDialog).show();
    }

    /**
     * A null bean, for example from JSON that did not parse, is treated as already up to date.
     * With an installed code of 12, a bean code of 13 shows the dialog, while 12 or lower reports
     * the latest-version message.
     */
    public void checkUpData(@Nullable AppUpdateInfoBean bean) {
        if (isRelease()) {
            return;
        }
        //判断版本
        int versionCode = AppUtils.getVersionCode(BaseApplication.getApp());
        if (bean != null && bean.getVersionCode() > versionCode) {
            showUpdateHintDialog(bean);
        } else {
            //不需要更新
            if (callback != null) {
                callback.onUpdateAppResult(getString(R.string.app_check_update_fun_hint_is_the_latest_version));
            }
        }
    }

    @Override
    public void onRelease() {
        release();
    }

    /**
     * The HTTP callbacks arrive on an OkHttp worker thread, so both branches switch to the UI
     * thread before they touch the dialogs.
     */
    public void queryAppUpdateInfo(final String url, final boolean isBow) {
        if (isRelease()) {
            return;
        }
        LoadDialogHandler.show(mLoadDialogUtils);
        HttpUtils.baseGet(url, new HttpUtils.HttpRequestCallback() {
            @Override
            public void fail(String msg) {
                if (!isRelease()) {
                    reference.get().runOnUiThread(() -> {
                        LoadDialogHandler.dismiss(mLoadDialogUtils);
                        showQueryFailDialog(url, isBow, msg);
                    });
                }
            }

            @Override
            public void success(String data) {
                if (!isRelease()) {
                    reference.get().runOnUiThread(() -> {
                        LoadDialogHandler.dismiss(mLoadDialogUtils);
                        // Parsing happens on the UI thread, and the result may be null;
                        // checkUpData handles that case.
                        final AppUpdateInfoBean bean = GsonUtils.fromJson(data, AppUpdateInfoBean.class);
                        AppCheckUpdateHandler.this.checkUpData(bean);
                    });
                }
            }
        });
    }

    /**
     * Clearing the reference makes isRelease true, so callbacks still pending afterwards do
     * nothing.
     */
    public void release(){
        LoadDialogHandler.release(mLoadDialogUtils);
        mLoadDialogUtils = null;
        reference.clear();
    }

    public void setCallback(OnCheckUpdateCallback callback) {
        this.callback = callback;
    }

    private String getString(int resId) {
        return BaseApplication.getApp().getString(resId);
    }

    /**
     * Formats the resource string with the given arguments, such as the version name or the
     * progress percentage.
     */
    private String getString(int resId, Object... formatArgs) {
        return BaseApplication.getApp().getString(resId, formatArgs);
    }

    public interface OnCheckUpdateCallback {
        /**
         * 检查更新结果.
         *
         * @param msg 消息
         */
        void onUpdateAppResult(String msg);
    }

}
