/*
 * Compares the update info's version code with the installed app's and, when it is higher, shows a
 * dialog offering to download and install the new APK. downloadUp reuses an APK already saved as
 * "<versionCode>.apk" when a SharedPrefUtil flag is set, the file exists and hasOwnSignature
 * accepts it; otherwise it downloads through DownloadUtils behind a non-cancelable progress view.
 * Installation through LazyUtils.openApk only happens after hasOwnSignature returns true. The
 * callback runs only when no update is needed or the user postpones it, not when the download
 * starts.
 */
package com.dalbelia.basemodule.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.widget.MessageDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 自动更新工具类
 */
public class AutoUpDataUtil{

    public static void checkUpData(final BaseActivity activity, UpDataInfo upDataInfo, final ICallback callback){
        PackageManager pm = activity.getPackageManager();
        try {
            int versionCode = pm.getPackageInfo(activity.getPackageName(), 0).versionCode;
            // An equal or lower code goes to the else branch, which reports an empty string to the
            // callback.
            if(upDataInfo.getVersionCode() > versionCode){
                final MessageDialog dialog = new MessageDialog(activity);
                dialog.setTitle(activity.getString(R.string.base_wxts))
                        .setMessage(activity.getResources().getString(R.string.base_checked_new_version) + upDataInfo.getVersionName() + "\n" + upDataInfo.getVersionMessage())
                        .setRightBtn(activity.getString(R.string.base_new_updata),view -> downloadUp(activity, upDataInfo));
                // When isBow is true no left button is added, so the dialog offers only the
                // update; the right button does not dismiss the dialog.
                if(!upDataInfo.isBow()){
                    final String after = activity.getString(R.string.base_after);
                    // The callback receives the text of the postpone button, which lets callers
                    // tell it apart from the empty "no update" result.
                    dialog.setLeftBtn(after, view -> {
                        dialog.dismiss();
                        if(callback != null){
                            callback.complete(after);
                        }
                    });
                }
                dialog.show();
            }else {
                if(callback != null){
                    callback.complete("");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static void downloadUp(final BaseActivity mActivity, final UpDataInfo upDataInfo) {
        // For versionCode 5 the file is "<download dir>/5.apk", so each version has its own file.
        final String path = DownloadUtils.getPath(mActivity) + File.separator + upDataInfo.getVersionCode() + ".apk";
        // The flag key is the bare version code, e.g. "5".
        String key = "" + upDataInfo.getVersionCode();
        final boolean downloaded = SharedPrefUtil.getBoolean(key);
        if(downloaded){
            File file = new File(path);
            // A missing file or a failed signature check falls through to a fresh download.
            if(file.exists() && hasOwnSignature(mActivity, file)){
                final MessageDialog dialog = new MessageDialog(mActivity);
                dialog.setTitle(mActivity.getString(R.string.base_wxts))
                        .setMessage(mActivity.getString(R.string.check_upapk_downloaded))
                        .setLeftBtn(mActivity.getString(R.string.re_download),v -> {
                            dialog.dismiss();
                            // Clearing the flag first makes the recursive call skip this reuse
                            // branch and download again.
                            SharedPrefUtil.saveBoolean(key,false);
                            downloadUp(mActivity,upDataInfo);
                        })
                        .setRightBtn(mActivity.getString(R.string.install),v -> {
                                    dialog.dismiss();
                                    LazyUtils.openApk(mActivity, file);
                                }).show();
                return;
            }
        }
        // The progress view cannot be dismissed by the user while the download runs.
        mActivity.showLoadView(mActivity.getResources().getString(R.string.base_download_upapk_ing));
        mActivity.getLoadView().setCancelable(false);
        DownloadUtils.downloadFile(new DownloadUtils.DownloadSet(upDataInfo.getDownloadPath(),path), new DownloadUtils.DownloadCallback() {
            @Override
            public void complete(final boolean success, final String errorStr, File file, DownloadUtils.DownloadSet downloadSet) {
                // UI work is posted with runOnUiThread because the download callbacks are not
                // assumed to arrive on the main thread.
                mActivity.runOnUiThread(() -> {
                    mActivity.hideLoadView();
                    // The flag is set whatever the outcome; on the next attempt the file-existence
                    // and signature checks decide whether the file is reused.
                    SharedPrefUtil.saveBoolean(key, true);
                    if (success && file != null && hasOwnSignature(mActivity, file)) {
                        LazyUtils.openApk(mActivity, file);
                    }else {
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.base_download_error));
                    }
                });
            }

            @Override
            public void progress(final int progress) {
                // Each progress report rewrites the loading text, e.g. "...45%".
                mActivity.runOnUiThread(() ->
                        mActivity.showLoadView(mActivity.getResources().getString(R.string.base_download_upapk_progress) + progress + "%")
                );
            }
        });
    }

    /**
     * Returns true only when the APK at file declares this app's package name and is signed by
     * exactly the same set of signatures as the installed app.
     */
    private static boolean hasOwnSignature(BaseActivity activity, File file) {
        PackageManager pm = activity.getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // An unreadable archive, an unsigned one or one for another package is rejected before
            // the installed app is queried.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !activity.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo self = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (self.signatures == null || self.signatures.length == 0) {
                return false;
            }
            // Comparing sets ignores signature order but demands an exact match: an app signed by
            // A against an APK signed by A and B gives false.
            Set<Signature> own = new HashSet<>(Arrays.asList(self.signatures));
            Set<Signature> downloaded = new HashSet<>(Arrays.asList(archive.signatures));
            return own.equals(downloaded);
        } catch (Exception e) {
            return false;
        }
    }

    public interface ICallback{

        void complete(String msg);
    }

    /**
     * Builds a sample UpDataInfo and prints its JSON, showing how the fields serialize.
     */
    public static void main(String[] args) {
        UpDataInfo updataInfo = new UpDataInfo();
        updataInfo.versionCode = 2;
        updataInfo.versionName = "v1.2";
        updataInfo.isBow = true;
        updataInfo.versionMessage = "修复一些bug";
        updataInfo.downloadPath = "";

        final String json = GsonUtils.toJson(updataInfo);
        System.out.println(json);
    }


    /**
     * The string getters return "" for null so the dialog text and download path never contain
     * "null".
     */
    public static class UpDataInfo {

        private int versionCode;
        private String versionName;
        private String versionMessage;
        private String downloadPath;
        private boolean isBow;//强制更新

        public String getDownloadPath() {
            return downloadPath == null ? "" : downloadPath;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionMessage() {
            return versionMessage == null ? "" : versionMessage;
        }

        public boolean isBow() {
            return isBow;
        }

        public String getVersionName() {
            return versionName == null ? "" : versionName;
        }
    }

}
