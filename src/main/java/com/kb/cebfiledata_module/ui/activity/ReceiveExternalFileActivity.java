/*
 * Receives a file shared or opened from another app, copies it once storage permission is held,
 * and hands the resulting path to the Application. init reads the Uri from the intent.
 * checkPermissions either copies right away or shows a popup that requests
 * MANAGE_EXTERNAL_STORAGE, and checkCopyFile runs FileInputUtil.inputFile while a loading view is
 * shown. Every copy result, success or failure, ends in openFile. openFile passes the path,
 * possibly null, to an Application implementing IOpenReceiveExternalFile and then finishes the
 * activity.
 */
package com.kb.cebfiledata_module.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kb.cebfiledata_module.R;
import com.kb.cebfiledata_module.interfaces.IOpenReceiveExternalFile;
import com.kb.cebfiledata_module.utils.FileInputUtil;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.entity.tuple.TwoTuple;
import com.selvelio.baselibrary2.base_model.popup.PermissionPopup;
import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class ReceiveExternalFileActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_receive_external_file;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        String action = intent.getAction();

        // ACTION_VIEW carries the file as the intent data, while ACTION_SEND carries it in
        // EXTRA_STREAM; for any other action nothing is started and the activity stays open.
        if (Intent.ACTION_VIEW.equals(action)) {
            checkPermissions(intent.getData());
        } else if (Intent.ACTION_SEND.equals(action)) {
            Uri imageUri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
            checkPermissions(imageUri);
        }
    }

    private void checkPermissions(Uri uri) {
        // With the permission already held, the popup is skipped and copying starts immediately.
        if (XXPermissions.isGranted(mActivity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            checkCopyFile(uri);
        } else {
            new PermissionPopup(mActivity) {
                @Override
                public void Confirm() {
                    XXPermissions.with(ReceiveExternalFileActivity.this.mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    // all is false when only part of the requested list was
                                    // granted; that case is treated like a denial, showing the
                                    // toast and finishing.
                                    if (all) {
                                        copyFileFromUri(ReceiveExternalFileActivity.this, uri);
                                    } else {
                                        ToastUtil.showToast("预览此文件需要授予存储权限，请打开存储权限");
                                        ReceiveExternalFileActivity.this.finish();
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    ToastUtil.showToast("预览此文件需要授予存储权限，请打开存储权限");
                                    ReceiveExternalFileActivity.this.finish();
                                }
                            });
                }

                @Override
                public void btnClose() {
                    // Closing the popup without confirming finishes the activity without copying
                    // anything.
                    ReceiveExternalFileActivity.this.finish();
                }
            }.showPopupWindow();
        }
    }

    private void checkCopyFile(Uri uri) {
        showLoadView();
        // The activity is passed through a WeakReference so the copy work does not hold it
        // strongly; both observer paths dismiss the loading view before forwarding the result.
        FileInputUtil.inputFile(new WeakReference<>(this), uri, new SimpleObserver<TwoTuple<File, String>>() {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                LogUtils.showLog("open() copy失败:" + e.getMessage());
                dismissLoadView();
                // A failed copy still goes through openFile, so the activity finishes and the
                // Application receives a null path.
                returnOpenedFile(ReceiveExternalFileActivity.this, null);
            }

            @Override
            public void onNext(@NonNull TwoTuple<File, String> twoTuple) {
                super.onNext(twoTuple);
                LogUtils.showLog("open() copy成功:" + twoTuple.mY);
                dismissLoadView();
                // The second tuple element is logged and shown as a toast, and it also decides
                // below whether the copied file counts as a failure.
                showToast(twoTuple.mY);
                // A null file or an error message gives a null path, not an exception.
                returnOpenedFile(ReceiveExternalFileActivity.this, null == twoTuple.mX || null != twoTuple.mY ? null : twoTuple.mX.getAbsolutePath());
            }
        });
    }

    private void openFile(String filePath) {
        Application application = this.getApplication();
        if (application instanceof IOpenReceiveExternalFile) {
            IOpenReceiveExternalFile openFile = (IOpenReceiveExternalFile) application;
            openFile.onOpenFile(this, filePath);
        }
        // finish runs whether or not the Application implements the interface, so when it does
        // not, the file is dropped without any message.
        finish();
    }

    /**
     * 获得存储权限后，复制uri指向的文件
     */
    public static void copyFileFromUri(ReceiveExternalFileActivity activity, Uri uri) {
        activity.checkCopyFile(uri);
    }

    /**
     * 将文件路径交给应用打开
     */
    public static void returnOpenedFile(ReceiveExternalFileActivity activity, String absolutePath) {
        activity.openFile(absolutePath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
