/*
 * Requests Android runtime permissions through XXPermissions and explains them in dialogs.
 * PermissionTip maps a permission string to a title and description passed to PermissionTipDialog,
 * and the title doubles as a SharedPrefUtil key that onDenied sets once that permission is
 * refused. requestPermission drops granted permissions and reports true if none remain. It offers
 * the settings page when every remaining permission was refused before, and otherwise calls
 * requestPermissionNotTip. That method shows the tip dialog alongside the system prompt and
 * reports the outcome through PermissionCallback.
 */
package com.dalbelia.basemodule.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.widget.PermissionTipDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * Set in the interceptor just before the system prompt and dismissed by onGranted and
     * onDenied; this one field serves every request.
     */
    private static PermissionTipDialog permissionTipDialog;

    public static class PermissionTip {
        private String permission;
        private String name;
        private String des;

        /**
         * Only the seven permission strings listed get text, each description prefixed with the
         * app name from LazyUtils; any other string gets an empty name and description. per must
         * be non-null, since a switch on a null String throws NullPointerException.
         */
        public PermissionTip(String per) {
            this.permission = per;
            switch (per) {
                case "android.permission.CAMERA":
                    this.name = "相机权限使用说明";
                    this.des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取相机权限，用于拍摄照片、在线客服等相关功能";
                    break;
                case "android.permission.RECORD_AUDIO":
                    this.name = "麦克风权限使用说明";
                    this.des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取麦克风权限，用于通过语音方式联系在线客服，获取后，在线客服中的语音功能才能正常使用";
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                    this.name = "位置权限使用说明";
                    this.des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取位置权限，用于获取相机WiFi信息来显示可连接的相机WiFi名称";
                    break;
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    this.name = "存储权限使用说明";
                    this.des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取存储权限，用于存储文档，以及读取设备中的文档等相关功能";
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    this.name = "音频文件";
                    this.des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取存储权限，用于读取本机音频文件等相关功能";
                    break;
                case "android.permission.READ_MEDIA_VIDEO":
                    this.name = "视频文件";
                    this.des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取存储权限，用于读取本机视频文件等相关功能";
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                    this.name = "照片文件";
                    this.des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取存储权限，用于读取本机照片等相关功能";
                    break;
                default:
                    this.des = "";
                    this.name = "";
            }
        }

        public PermissionTip(String per, String name, String des) {
            this.permission = per;
            this.name = name;
            this.des = des;

        }

        public String getDes() {
            return des;
        }

        public String getName() {
            return name;
        }

        public String getPermission() {
            return permission;
        }

    }

    /**
     * @return 返回没有的权限
     */
    public static List<String> checkPermission(Activity activity, String... permission) {
        return XXPermissions.getDenied(activity, permission);
    }

    /**
     * Titles are joined with "、" in input order; for CAMERA then RECORD_AUDIO the result is
     * "相机权限使用说明、麦克风权限使用说明". Null or an empty list gives an empty string.
     */
    public static String getPermissionName(List<String> permission) {
        StringBuilder msg = new StringBuilder();
        if (permission != null && permission.size() > 0) {
            List<String> permissionName = new ArrayList<>();
            for (String pc : permission) {
                PermissionTip permissionTip = new PermissionTip(pc);
                permissionName.add(permissionTip.getName());
            }
            for (int i = 0; i < permissionName.size(); i++) {
                if (i > 0) {
                    msg.append("、");
                }
                msg.append(permissionName.get(i));
            }
        }
        return msg.toString();
    }


    public static void requestPermission(Activity activity, PermissionCallback callback, List<PermissionTip> permission) {
        // Only permissions XXPermissions reports as not granted count toward the decision below;
        // an all-granted list returns true without any dialog.
        List<PermissionTip> needRequest = new ArrayList<>();
        for (PermissionTip pc : permission) {
            if (!XXPermissions.isGranted(activity, pc.getPermission())) {
                needRequest.add(pc);
            }
        }
        if (needRequest.size() == 0) {
            LogUtils.showLog("已拥有权限全部权限");
            if (callback != null) {
                callback.callback(true);
            }
            return;
        }
        WeakReference<Activity> mActivity = new WeakReference<>(activity);
        // The request array holds every listed permission, granted or not, while only needRequest
        // goes on as the tips.
        String[] permissions = new String[permission.size()];
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permission.size(); i++) {
            permissions[i] = permission.get(i).permission;
            permissionList.add(permission.get(i).permission);
        }
        // count reaches needRequest.size() only when each missing permission's title was flagged
        // by an earlier denial, e.g. camera refused once before and now requested alone.
        int count = 0;
        for (int i = 0; i < needRequest.size(); i++) {
            if (SharedPrefUtil.getBoolean(needRequest.get(i).name)) {
                count++;
            }
        }
        if (count == needRequest.size()) {
            // Strips the "使用说明" suffix from each title, turning "相机权限使用说明" into "相机权限" for the
            // message.
            String permissionStr = getPermissionName(permissionList).replaceAll("使用说明","");
            // The dialog cannot be cancelled, so the callback hears false only through the cancel
            // button; the confirm button opens the system settings page for the permissions.
            AlertDialog mAlertDialog = new AlertDialog.Builder(activity).setCancelable(false).setTitle("提示:").setMessage("为了您的正常使用,是否前往设置页打开" + permissionStr).setPositiveButton("确定", (dialog, which) -> {
                        XXPermissions.startPermissionActivity(activity, permissions);
                    }
            ).setNegativeButton("取消", ((dialog, which) -> {
                dialog.dismiss();
                if (callback != null) {
                    callback.callback(false);
                }
            })).show();
            // Button colors are set after show() because AlertDialog creates its buttons only when
            // shown.
            mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#0081FF"));
            mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#0081FF"));
        } else {
            // The weak reference was just created from a strongly held activity, so get() returns
            // that same activity here.
            requestPermissionNotTip(mActivity.get(), callback, needRequest, permissions);
        }
    }


    public static void requestPermissionNotTip(Activity mActivity, PermissionCallback permissionCallback, List<PermissionTip> tips, String... permissions) {
        XXPermissions.with(mActivity)
                .permission(permissions)
                .interceptor(new IPermissionInterceptor() {

                    // Runs when XXPermissions is about to show the system prompt. It builds the
                    // tip dialog with the pending tips and shows it unless every tip's title is
                    // already flagged as refused. It then hands off to the default launch so the
                    // system request still happens.
                    @Override
                    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
                        permissionTipDialog = new PermissionTipDialog(mActivity, new PermissionTipDialog.PermissionListener() {
                            @Override
                            public void requestPermission(boolean agree) {

                            }
                        }, tips);
                        int fistPermission = 0;
                        for (int i = 0; i < tips.size(); i++) {
                            if (SharedPrefUtil.getBoolean(tips.get(i).name)) {
                                fistPermission++;
                            }
                        }
                        if (fistPermission != tips.size()) {
                            permissionTipDialog.show();
                        }
                        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
                    }
                })
                .request(new OnPermissionCallback() {
                    // allGranted is passed on as the result, so a partial grant reports false.
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (permissionCallback != null) {
                            permissionCallback.callback(allGranted);
                        }
                        permissionTipDialog.dismiss();
                    }

                    // Marks each denied permission's title as refused, which is what the counts in
                    // requestPermission and the interceptor later read.
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        String permissionStr = getPermissionName(permissions);
                        if (permissions != null && permissions.size() > 0) {
                            for (String permission : permissions) {
                                SharedPrefUtil.saveBoolean(new PermissionTip(permission).getName(), true);
                            }
                        }
                        // The settings offer appears only on a permanent denial; otherwise this
                        // method reports false at once.
                        if (doNotAskAgain) {
                            permissionStr = permissionStr.replaceAll("使用说明","");
                            AlertDialog mAlertDialog = new AlertDialog.Builder(mActivity).setCancelable(false).setTitle("提示:").setMessage("为了您的正常使用,是否前往设置页打开" + permissionStr).setPositiveButton("确定", (dialog, which) -> {
                                        XXPermissions.startPermissionActivity(mActivity, permissions);
                                    }
                            ).setNegativeButton("取消", ((dialog, which) -> {
                                dialog.dismiss();
                                if (permissionCallback != null) {
                                    permissionCallback.callback(false);
                                }
                            })).show();
                            mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#0081FF"));
                            mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#0081FF"));

                        } else if (permissionCallback != null) {
                            permissionCallback.callback(false);
                        }
                        // Dismissed on every denial path, including while the settings dialog
                        // stays open.
                        permissionTipDialog.dismiss();
                    }
                });
    }

    public interface PermissionCallback {
        void callback(boolean joinPermission);
    }
}
