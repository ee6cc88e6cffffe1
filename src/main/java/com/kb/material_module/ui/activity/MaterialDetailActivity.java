/*
 * Shows a preview of the document whose path arrives in the launching intent and lets the user
 * save it through the download button. `start` packs a title and the path into the intent, and
 * `init` reads the path back, previews it and wires the back and download views. A download tap
 * first checks the write-storage permission. If it is granted, a lazily created `DownloadPdfUtil`
 * saves the document and reports back through a toast. Otherwise a permission request with an
 * explanatory tip runs first, and the same save path is taken only when every requested permission
 * is granted.
 */
package com.kb.material_module.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.kb.material_module.databinding.ActivityMaterialDetailBinding;
import com.kb.material_module.utils.DownloadPdfUtil;
import com.selvelio.baselibrary2.base_model.utils.AppFilePathUtils;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.FileUtils;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.PermissionUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MaterialDetailActivity extends BaseViewBindingActivity<ActivityMaterialDetailBinding> {

    private static final String KEY_TITLE = "title";
    /**
     * Extra keys shared by `start` and `init`; both sides must use the same constants or `init`
     * reads null.
     */
    private static final String KEY_documentPath = "documentPath";

    /**
     * Filled in `init` from the intent, then reused by every download tap; it is null if the extra
     * was not supplied.
     */
    private String documentPath;
    /**
     * Created on the first download tap by `initSavePdfUtils` and kept afterwards, so its callback
     * is registered only once.
     */
    private DownloadPdfUtil downloadPdfUtil;

    /**
     * Only `WRITE_EXTERNAL_STORAGE` is checked, matching the single permission requested in
     * `onMultiClickView`.
     */
    private boolean checkStoragePermission() {
        return XXPermissions.isGranted(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void downloadFile() {
        File file = new File(documentPath);
        if (KbFileUtils.isFile(file)) {
            File pathDir = AppFilePathUtils.getMaterialSaveDir();
            if (pathDir != null) {
                File pdfFile = new File(pathDir, file.getName());
                // 如果文件是从下载目录进入
                if (Objects.equals(file.getAbsolutePath(), pdfFile.getAbsolutePath())) {
                    showToast("已保存至：" + pdfFile.getAbsolutePath());
                    return;
                }
                // 复制文件
                if (FileUtils.copyFile(file, pdfFile)) {
                    showToast("已保存至：" + pdfFile.getAbsolutePath());
                    return;
                }
            }
        }
        showToast("下载失败");
    }

    private void initSavePdfUtils() {
        // The null guard keeps a single instance. In the callback, the second argument is the
        // saved path on success, and on failure that same argument is shown as the toast text.
        if (downloadPdfUtil == null) {
            downloadPdfUtil = new DownloadPdfUtil(this);
            downloadPdfUtil.setCallback((success, filePath) -> {
                if (success) {
                    showToast("已保存至：" + filePath);
                } else {
                    showToast(filePath);
                }
            });
        }
    }

    public static void start(Context context, String title, String documentPath) {
        Intent i = new Intent(context, MaterialDetailActivity.class);
        i.putExtra(KEY_TITLE, title);
        i.putExtra(KEY_documentPath, documentPath);
        context.startActivity(i);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        String title = intent.getStringExtra(KEY_TITLE);
        documentPath = intent.getStringExtra(KEY_documentPath);

        binding.officePreviewView.preview(documentPath);

        // Both views get the same base-class listener; `onMultiClickView` tells them apart by
        // comparing view identity.
        binding.titleBarView.setBackClickListener(getOnClickListener());
        binding.tvDownloadBtn.setOnClickListener(getOnClickListener());
    }

    @Override
    public void onMultiClickView(View v) {
        super.onMultiClickView(v);

        if (v == binding.titleBarView.getBackView()) {
            finish();
        } else if (v == binding.tvDownloadBtn) {
            if (checkStoragePermission()) {

                // Must run before the next line, because `downloadPdfUtil` is still null on the
                // first tap.
                initSavePdfUtils();
                downloadPdfUtil.checkPermissionAndDownloadPdf(documentPath);

            } else {    // 权限未授同意
                List<PermissionUtils.PermissionTip> list = new ArrayList<>();
                // Pairs the storage permission with a dialog title and an explanation that
                // includes the app name from `LazyUtils`.
                list.add(new PermissionUtils.PermissionTip(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限使用说明",
                        LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取存储权限，用于存储文档，以及读取设备中的文档等相关功能"));

                PermissionUtils.requestPermission(mActivity, isAllGranted -> {
                    // Granted: the same lazy-init-then-download sequence as the already-granted
                    // branch; refused: only a toast, and nothing is saved.
                    if (isAllGranted) {

                        initSavePdfUtils();
                        downloadPdfUtil.checkPermissionAndDownloadPdf(documentPath);

                    } else {
                        ToastUtil.showToast("下载文件需要授予存储权限，请打开存储权限");
                    }
                }, list);
            }
        }
    }
}
