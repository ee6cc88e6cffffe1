package com.kb.cebfiledata_module.utils.covert;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.utils.FileInfoManager;
import com.kb.cebfiledata_module.utils.api.SftpHelp;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.utils.LogUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 文件上传操作
 */
public class FileUploadHandler implements ICommonReleaseData {
    /**
     * Weak reference so that a queued upload does not keep the activity alive after it closes.
     */
    private final WeakReference<Activity> reference;
    /**
     * Static single-thread executor: uploads from every handler instance run one at a time, in
     * submit order.
     */
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private ICallback callback;

    public FileUploadHandler(Activity activity) {
        reference = new WeakReference<>(activity);
    }

    public interface ICallback{
        void onUploadResult(FileInfo fileInfo, boolean isSuccess);
    }

    @Override
    public void onRelease() {
        reference.clear();
        callback = null;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public void uploadFile(FileInfo model, Uri uri, String sourceLocalFilePath, String remoteFilePath){
        // The body runs later on the executor thread, so the activity and callback are read at run
        // time, not at submit time.
        executorService.submit(() -> {
            LogUtils.showLog("开始上传：" + model.getFileLocalPath());
            InputStream inputStream = getInputStream(reference.get(), sourceLocalFilePath, uri);
            boolean isSuccess = SftpHelp.getInstance().uploadFile(inputStream, model.getTransformFileName(), remoteFilePath);
            if (isSuccess) {
                LogUtils.showLog("上传成功：" + model.getFileLocalPath());
            } else {
                // On failure the model gets state 0 and is written back.
                model.setState(0);
                FileInfoManager.addOrUpdateData(model);
                LogUtils.showLog("上传失败：" + model.getFileLocalPath());
            }

            // The result is delivered only while the activity is still alive; otherwise it is
            // dropped silently.
            if (callback != null && !isFinishActivity()) {
                reference.get().runOnUiThread(() -> {
                    // Checked again on the UI thread because onRelease may clear the callback
                    // between posting and running.
                    if (callback != null) {
                        callback.onUploadResult(model, isSuccess);
                    }
                });
            }
        });
    }

    /**
     * A content Uri takes precedence over the file path; returns null when neither can be opened.
     */
    private static InputStream getInputStream(Context context, String filePath, Uri uri) {
        InputStream inputStream = null;
        try {
            if (uri != null) {
                inputStream = context.getContentResolver().openInputStream(uri);
            } else {
                inputStream = new FileInputStream(filePath);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * True when the activity has been collected, is finishing, or is destroyed.
     */
    private boolean isFinishActivity() {
        return reference.get() == null || reference.get().isFinishing() || reference.get().isDestroyed();
    }
}
