/*
 * Lets the user pick where to import documents from. The three app buttons open
 * ImportHelpCourseActivity with type codes 2, 3 and 1. The local-document button opens
 * LocalFileGroupActivity on its "all" tab (code 0). The download button shows a hint dialog;
 * confirming it checks storage permission and opens the system content picker through the
 * launcher. A picked Uri is parsed by FileInputUtil.inputFile, and a resulting File is opened in
 * LocalFileGroupActivity by its absolute path. The launcher is registered in init and unregistered
 * in onDestroy, so selection only works between those two calls.
 */
package com.torsalin.reader.ui.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.torsalin.reader.databinding.ActivityImportFileTypeGroupBinding;
import com.hjq.permissions.XXPermissions;
import com.kb.cebfiledata_module.utils.FileInputUtil;
import com.lxj.xpopup.XPopup;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintTitleDialog;
import com.selvelio.baselibrary2.base_model.entity.tuple.TwoTuple;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.PermissionUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImportFileTypeGroupActivity extends BaseViewBindingActivity<ActivityImportFileTypeGroupBinding> {

    /**
     * Created lazily on the first download-button click and reused after that; dropped in
     * onDestroy.
     */
    private CommonHintTitleDialog hintTitleDialog;
    /**
     * Set in init, because the Activity Result API only accepts registration before the activity
     * is started; null after onDestroy.
     */
    private ActivityResultLauncher<String> launcher;

    /**
     * Static bridge so the dialog's anonymous callback can reach the private startSelectFile.
     */
    public static void launchSelectFile(ImportFileTypeGroupActivity activity) {
        activity.startSelectFile();
    }

    private void selectFileResult(Uri uri) {
        LogUtils.showLog("选择的文件：" + uri);
        // GetContent delivers null when the user leaves the picker without choosing, so no loading
        // view is shown in that case.
        if (uri == null) return;

        showLoadView();
        //解析文件
        FileInputUtil.inputFile(new WeakReference<FragmentActivity>(this), uri, new SimpleObserver<TwoTuple<File, String>>() {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                dismissLoadView();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(@NonNull TwoTuple<File, String> fileStringTwoTuple) {
                super.onNext(fileStringTwoTuple);
                dismissLoadView();
                showToast(fileStringTwoTuple.mY);
                // The local file screen is opened only when mX is an existing file; otherwise the
                // user sees just the toast.
                if (KbFileUtils.isFile(fileStringTwoTuple.mX)) {
                    LocalFileGroupActivity.start(mContext, fileStringTwoTuple.mX.getAbsolutePath());
                }
            }
        });
    }

    /**
     * Every button shares one listener, so all clicks are dispatched by identity in
     * onMultiClickView.
     */
    private void setViewsClickListener() {
        binding.titleBarView.setBackClickListener(getOnClickListener());
        binding.wxFileBtn.setOnClickListener(getOnClickListener());
        binding.qqFileBtn.setOnClickListener(getOnClickListener());
        binding.ddFileBtn.setOnClickListener(getOnClickListener());
        binding.downloadFileBtn.setOnClickListener(getOnClickListener());
        binding.localDocumentBtn.setOnClickListener(getOnClickListener());
    }

    private void showInputFileHintDialog() {
        if (hintTitleDialog == null) {
            hintTitleDialog = new CommonHintTitleDialog(this);
            hintTitleDialog.setContent("可导入文件格式为：ceb");
            hintTitleDialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
                @Override
                public void onClickLeft(CommonHintTitleDialog view) {
                    view.dismiss();
                }

                @Override
                public void onClickRight(CommonHintTitleDialog view) {
                    view.dismiss();
                    ImportFileTypeGroupActivity.launchSelectFile(ImportFileTypeGroupActivity.this);
                }
            });
        }
        //展示导入文件提示对话框
        new XPopup.Builder(this)
                .asCustom(hintTitleDialog)
                .show();
    }

    /**
     * If WRITE_EXTERNAL_STORAGE is already granted, the picker opens at once. Otherwise the
     * permission is requested with an explanation tip: a grant opens the picker, and a denial only
     * shows a toast.
     */
    private void startSelectFile() {
        if (XXPermissions.isGranted(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            launcher.launch("*/*");
        } else {
            //申请存储读写权限
            List<PermissionUtils.PermissionTip> permission = new ArrayList<>();
            permission.add(new PermissionUtils.PermissionTip("android.permission.WRITE_EXTERNAL_STORAGE", "存储权限使用说明", LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取存储权限，用于存储文档，以及读取设备中的文档等相关功能"));
            PermissionUtils.requestPermission(mActivity, isGrant -> {
                if (isGrant) {
                    launcher.launch("*/*");
                } else {
                    ToastUtil.showToast("扫描下载文件需要授予存储权限，请打开存储权限");
                }
            }, permission);
        }
    }

    @Override
    public void init() {
        // Every picker result, including null, is routed to selectFileResult.
        launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            selectFileResult(uri);
        });
        setViewsClickListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (launcher != null) {
            launcher.unregister();
            launcher = null;
        }
        hintTitleDialog = null;
    }

    @Override
    public void onMultiClickView(View view) {
        super.onMultiClickView(view);
        if (view == binding.titleBarView.getBackView()) {
            finish();
        } else if (view == binding.wxFileBtn) {
            ImportHelpCourseActivity.start(this, 2);
        } else if (view == binding.qqFileBtn) {
            ImportHelpCourseActivity.start(this, 3);
        } else if (view == binding.ddFileBtn) {
            ImportHelpCourseActivity.start(this, 1);
        } else if (view == binding.downloadFileBtn) {
            showInputFileHintDialog();
        } else if (view == binding.localDocumentBtn) {
            // Type code 0 selects the "all" tab in LocalFileGroupActivity.
            LocalFileGroupActivity.start(this, 0);
        }
    }
}
