/*
 * Copies an already loaded PDF from its cache location into the material save directory, after
 * asking for the storage write permission. checkPermissionAndDownloadPdf requests the permission
 * with an explanation text. downloadPdf checks the source and skips the copy when a file with the
 * same name already exists. copy streams the bytes on the io scheduler, then refreshes the media
 * library and reports through ICallback on the main thread. onRelease clears the activity and the
 * callback.
 */
package com.kb.material_module.utils;

import android.Manifest;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.AppFilePathUtils;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.PermissionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载pdf文档
 */
public class DownloadPdfUtil implements ICommonReleaseData {

    private FragmentActivity activity;
    private ICallback callback;

    public DownloadPdfUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Close failures are only logged, so cleanup never changes the copy's own outcome.
     */
    private static void closeIn(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void closeOs(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void copy(File sourceFile, File destFile) {
        Observable.<File>create(emitter -> {
            // The copy runs in 1 KB chunks until read returns -1 at the end of the stream.
            byte[] bytes = new byte[1024];
            OutputStream os = null;
            InputStream is = null;

            try {
                os = new FileOutputStream(destFile);
                is = new FileInputStream(sourceFile);

                int length;
                while ((length = is.read(bytes)) != -1) {
                    os.write(bytes, 0, length);
                }

                emitter.onNext(destFile);
                emitter.onComplete();
            } catch (IOException e) {
                e.printStackTrace();
                // The output is closed and set to null before the partial file is deleted, so the
                // finally block does not close it twice and no truncated copy stays at the
                // destination.
                closeOs(os);
                os = null;
                //noinspection ResultOfMethodCallIgnored
                destFile.delete();
                emitter.tryOnError(e);
            } finally {
                closeIn(is);
                closeOs(os);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new SimpleObserver<File>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The exception is not passed on; the caller always receives the same
                        // fixed failure message.
                        if (callback != null) callback.onResult(false, "保存失败");
                    }

                    @Override
                    public void onNext(@NonNull File file) {
                        //保存成功，刷新媒体库，以便于可以在文件夹中找到它
                        KbFileUtils.refreshMedia(activity, Uri.fromFile(file));

                        if (callback != null) callback.onResult(true, file.getAbsolutePath());
                    }
                });
    }

    /**
     * 下载pdf
     */
    private void downloadPdf(String sourcePdfPath) {
        if (sourcePdfPath == null) {
            if (callback != null) callback.onResult(false, "文件加载失败或不存在");
            return;
        }

        //当前文件是否存在
        File pdfSource = new File(sourcePdfPath);
        if (!KbFileUtils.isFile(pdfSource)) {
            if (callback != null) callback.onResult(false, "文件加载失败或不存在");
            return;
        }

        File pdfBaseDir = AppFilePathUtils.getMaterialSaveDir();  //pdf保存的路径
        // The destination keeps the source's file name, so two sources with the same name map to
        // one saved file.
        File destPdf = new File(pdfBaseDir, pdfSource.getName());   //pdf的路径
        // An existing file counts as success without comparing contents, so neither a copy nor a
        // media refresh happens.
        if (KbFileUtils.isFile(destPdf)) {  //如果文件存在，直接提示
            if (callback != null) callback.onResult(true, destPdf.getAbsolutePath());
        } else {    //文件不存在，需要将文件复制一份
            copy(pdfSource, destPdf);
        }
    }

    /**
     * 检查存储权限，并下载pdf
     *
     * @param pdfPath 当前pdf路径
     */
    public void checkPermissionAndDownloadPdf(String pdfPath) {
        List<PermissionUtils.PermissionTip> list = new ArrayList<>();
        list.add(new PermissionUtils.PermissionTip(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "存储权限使用说明", LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取存储权限，用于存储文档，以及读取设备中的文档等相关功能"));

        // If the permission is denied, the callback is never called.
        PermissionUtils.requestPermission(activity, result -> {
            //已经获取到存储权限，则下载pdf
            if (result) downloadPdf(pdfPath);
        }, list);
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRelease() {
        activity = null;
        callback = null;
    }

    public interface ICallback {
        void onResult(boolean result, String hintMsg);
    }

}
