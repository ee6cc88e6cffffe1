/*
 * Wraps XXPermissions requests for MANAGE_EXTERNAL_STORAGE with XPopup confirmation dialogs shown
 * before the system request. The static checkPermissions stands alone: it builds a fresh dialog on
 * each call and reports only full grants to its callback. The instance path,
 * checkStoragePermission, holds the activity weakly, reuses two lazily built dialogs and reports
 * through the ICallback from setCallback. Its interceptor shows the prompt before
 * PermissionFragment launches and, on a permanent denial, offers the settings page through
 * toSettings. onRelease drops the activity, the dialog callbacks and the listener.
 */
package com.selvelio.baselibrary2.temp;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintTitleDialog;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StoragePermissionUtils implements ICommonReleaseData {
    /**
     * content
     */
    private String hintContent = "使用此功能需要授予存储权限，是否继续？";

    /**
     * Listener for the instance path, set through setCallback. It is checked for null at each use,
     * so leaving it unset is allowed.
     */
    private ICallback iCallback;

    /**
     * weak reference
     */
    private final WeakReference<AppCompatActivity> reference;

    /**
     * Both dialogs are created on first use and kept for reuse until onRelease nulls them.
     */
    private CommonHintTitleDialog requestPermissionHintDialog, denialPermissionHintDialog;

    /**
     * Only a weak reference is stored, so this helper does not keep a destroyed activity alive.
     * Every later reference.get() may return null once the activity is collected.
     */
    public StoragePermissionUtils(AppCompatActivity activity) {
        reference = new WeakReference<>(activity);
    }

    /**
     * On a full grant, callback gets onResult(true). A denial only shows a toast, and if
     * isCompulsory is set and the denial is permanent, it also opens the settings page; callback
     * is not called in either denial case.
     */
    public static void checkPermissions(WeakReference<FragmentActivity> reference,
                                        String hintContent, boolean isCompulsory, ICallback callback) {
        // Returns early when the activity is already gone, so no request is started.
        if (reference.get() == null) {
            return;
        }
        XXPermissions.with(reference.get())
                .unchecked()
                .interceptor(new IPermissionInterceptor() {
                    @Override
                    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
                        // Replaces the default launch with a confirmation dialog. The system
                        // request starts only if the user taps continue.
                        showRequestPermissionsHintDialog(reference, hintContent, allPermissions, this, callback);
                    }
                })
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // The activity may be collected while the request is pending, so results
                        // are dropped once it is gone.
                        if (reference.get() == null) {
                            return;
                        }
                        // Partial grants (all false) are not reported to callback.
                        if (all) {
                            callback.onResult(true);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (reference.get() == null) {
                            return;
                        }
                        ToastUtil.showToast("请授予存储权限");
                        // Opens the settings page only when all three hold: compulsory, never is
                        // true, and the permissions are permanently denied.
                        if (isCompulsory) {
                            if (never) {
                                if (XXPermissions.isPermanentDenied(reference.get(), permissions)) {
                                    XXPermissions.startPermissionActivity(reference.get(), permissions);
                                }
                            }
                        }
                    }
                });

    }

    /**
     * 显示引导授权弹窗
     *
     * @param callback 权限申请回调
     */
    private void showDenialPermissionsHintDialog(List<String> allPermissions,
                                                 List<String> deniedPermissions, boolean doNotAskAgain, OnPermissionCallback callback) {
        // Labels are set once at creation. The click callback is set on every call so it captures
        // the current lists and request callback.
        if (denialPermissionHintDialog == null) {
            denialPermissionHintDialog = new CommonHintTitleDialog(reference.get());
            denialPermissionHintDialog.setContent("获取存储权限失败，请手动授予存储权限");
            denialPermissionHintDialog.setLeftBtnTxt("取消");
            denialPermissionHintDialog.setRightBtnTxt("手动授予");
        }
        denialPermissionHintDialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
            @Override
            public void onClickLeft(CommonHintTitleDialog dialog) {
                // Cancel ends the flow as a denial, passing the same lists and flag on to the
                // request callback.
                dialog.dismiss();
                // 失败
                callback.onDenied(deniedPermissions, doNotAskAgain);
            }

            @Override
            public void onClickRight(CommonHintTitleDialog dialog) {
                // The dialog is dismissed before the settings page opens.
                dialog.dismiss();
                // 跳转到设置界面
                toSettings(allPermissions, deniedPermissions, doNotAskAgain, callback);
            }
        });
        // Tapping outside does not close the dialog, so it closes through a button that reports a
        // result.
        new XPopup.Builder(reference.get())
                .dismissOnTouchOutside(false)
                .asCustom(denialPermissionHintDialog)
                .show();
    }

    /**
     * 显示引导授权弹窗
     */
    private void showRequestPermissionsHintDialog(List<String> allPermissions, IPermissionInterceptor chain, OnPermissionCallback callback) {
        // The dialog is reused, but the content is set on each call so a later setHintContent
        // takes effect on the next prompt.
        if (requestPermissionHintDialog == null) {
            requestPermissionHintDialog = new CommonHintTitleDialog(reference.get());
        }
        requestPermissionHintDialog.setContent(hintContent);
        requestPermissionHintDialog.setLeftBtnTxt("取消");
        requestPermissionHintDialog.setRightBtnTxt("继续");
        requestPermissionHintDialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
            @Override
            public void onClickLeft(CommonHintTitleDialog dialog) {
                // Cancel only dismisses; no request is launched and callback is not called.
                dialog.dismiss();
            }

            @Override
            public void onClickRight(CommonHintTitleDialog dialog) {
                dialog.dismiss();
                // Hands a copy of the permission list, this interceptor and the callback to
                // PermissionFragment, which runs the system request.
                PermissionFragment.launch(reference.get(), new ArrayList<>(allPermissions), chain, callback);
            }
        });
        new XPopup.Builder(reference.get())
                .dismissOnTouchOutside(false)
                .asCustom(requestPermissionHintDialog)
                .show();
    }

    /**
     * 显示引导授权弹窗
     *
     * @param hintContent 弹窗内容
     * @param callback    权限申请回调
     */
    private static void showRequestPermissionsHintDialog(WeakReference<FragmentActivity> reference, String hintContent,
                                                         List<String> allPermissions, IPermissionInterceptor chain, OnPermissionCallback callback) {
        // The static path has no fields, so it builds a new dialog each time.
        // isDestroyOnDismiss(true) tells XPopup to destroy it once it closes.
        CommonHintTitleDialog dialog = new CommonHintTitleDialog(reference.get());
        dialog.setContent(hintContent);
        dialog.setLeftBtnTxt("取消");
        dialog.setRightBtnTxt("继续");
        dialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
            @Override
            public void onClickLeft(CommonHintTitleDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(CommonHintTitleDialog dialog) {
                dialog.dismiss();
                PermissionFragment.launch(reference.get(), new ArrayList<>(allPermissions), chain, callback);
            }
        });
        new XPopup.Builder(reference.get())
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * Opens the system permission page for the denied permissions. When the page returns, the
     * grant state is checked again instead of trusting the page's own result.
     */
    private void toSettings(List<String> allPermissions, List<String> deniedPermissions,
                            boolean doNotAskAgain, OnPermissionCallback callback) {
        // 跳转到系统设置权限页面
        XXPermissions.startPermissionActivity(reference.get(), deniedPermissions, new OnPermissionPageCallback() {
            @Override
            public void onGranted() {
                // Without a request callback there is no one to report to, so even iCallback is
                // skipped here.
                if (callback == null) {
                    return;
                }
                // 被拒绝的权限是否已全部授予
                if (XXPermissions.isGranted(reference.get(), deniedPermissions)) {
                    // 代表申请的所有权限都授予了
                    callback.onGranted(allPermissions, true);
                    // This is the only place in toSettings that notifies iCallback. A page return
                    // that still lacks permissions goes to callback.onDenied only.
                    if (iCallback != null) {
                        iCallback.onResult(true);
                    }
                } else {
                    // 代表仍有权限未授予
                    callback.onDenied(deniedPermissions, doNotAskAgain);
                }
            }

            @Override
            public void onDenied() {
                // Runs the interface's default handling before forwarding the denial with the
                // original lists.
                OnPermissionPageCallback.super.onDenied();
                if (callback != null) {
                    callback.onDenied(deniedPermissions, doNotAskAgain);
                }
            }
        });
    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE. The result reaches the caller through iCallback from
     * finishPermissionRequest, and again after a grant on the settings page, not through the
     * request callback.
     */
    public void checkStoragePermission() {
        //读写权限
        XXPermissions.with(reference.get())
                .unchecked()
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(new IPermissionInterceptor() {
                    // Shows the reusable instance dialog before the system request starts.
                    @Override
                    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
                        showRequestPermissionsHintDialog(allPermissions, this, callback);
                    }

                    @Override
                    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> deniedPermissions, boolean doNotAskAgain, @Nullable OnPermissionCallback callback) {
                        // With no request callback, a denial is dropped here without showing any
                        // dialog.
                        if (callback == null) {
                            return;
                        }
                        // doNotAskAgain marks a permanent denial, so the user is offered the
                        // settings page. Otherwise the denial passes straight to the callback.
                        if (doNotAskAgain) {
                            showDenialPermissionsHintDialog(allPermissions, deniedPermissions, doNotAskAgain, callback);
                        } else {
                            callback.onDenied(deniedPermissions, doNotAskAgain);
                        }
                    }

                    // Reports the outcome to iCallback whichever way the request ended.
                    @Override
                    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, boolean skipRequest, @Nullable OnPermissionCallback callback) {
                        // The default finishing step runs before the listener is told.
                        IPermissionInterceptor.super.finishPermissionRequest(activity, allPermissions, skipRequest, callback);

                        if (iCallback != null) {
                            // Queries the live grant state instead of reusing earlier results. For
                            // example, a denial yields onResult(false).
                            iCallback.onResult(XXPermissions.isGranted(reference.get(), Permission.MANAGE_EXTERNAL_STORAGE));
                        }
                    }
                })
                .request((permissions, allGranted) -> {
                });
    }

    /**
     * Clears the activity reference, so later reference.get() calls return null. Detaching the
     * dialog callbacks stops the dialogs from holding this helper through their anonymous
     * listeners.
     */
    @Override
    public void onRelease() {
        reference.clear();
        if (requestPermissionHintDialog != null) {
            requestPermissionHintDialog.setCallback(null);
            requestPermissionHintDialog = null;
        }
        if (denialPermissionHintDialog != null) {
            denialPermissionHintDialog.setCallback(null);
            denialPermissionHintDialog = null;
        }
        iCallback = null;
        hintContent = null;
    }

    /**
     * granted is true only when the storage permission was confirmed. The instance path can report
     * false, from finishPermissionRequest.
     */
    public interface ICallback {
        void onResult(boolean granted);
    }

    /**
     * Replaces any earlier listener; passing null stops all iCallback reports.
     */
    public void setCallback(ICallback iCallback) {
        this.iCallback = iCallback;
    }

    /**
     * Applied the next time the instance request dialog is shown. The static path takes its text
     * as a parameter instead.
     */
    public void setHintContent(String hintContent) {
        this.hintContent = hintContent;
    }
}
