/*
 * Copies a FileBean's content into the app's private copy directory so it can be used as a plain
 * File, reusing an earlier copy whose size matches. copyFile shows a LoadingDialog, runs copy on
 * an IO thread and hands the resulting File back on the main thread, or null on failure. copy asks
 * getCopyFileByFileBean for a reusable copy first and only streams the content when none
 * qualifies.
 */
package com.kb.cebfiledata_module.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.utils.AppFilePathUtils;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.dalbelia.basemodule.mode.FileBean;
import com.dalbelia.basemodule.utils.FileUtils;
import com.dalbelia.basemodule.widget.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * 拷贝私有目录下的文件
 */
public class CopyPrivateFileUtil {

    /**
     * 检测 私有文件夹 文件是否可读
     */
    public static boolean checkFileBeanRead(FileBean bean) {
        File file = FileUtils.newFile(bean.getFilePath());
        return file.canRead();
    }

    public interface ICallback {
        void onResult(File file);
    }

    /**
     * 检测文件是否是私有目录文件
     */
    public static boolean isPrivateCopyFile(String path) {
        if (path != null) {
            File file = new File(path);
            // A path counts as a private copy only if it is non-null, the file is writable and the
            // path string starts with the copy directory's absolute path; a null copy directory
            // gives false.
            if (file.canWrite()) {
                File copyDir = AppFilePathUtils.getOtherPrivateFileCopyDir();
                if (copyDir != null) {
                    return path.startsWith(copyDir.getAbsolutePath());
                }
            }
        }
        return false;
    }

    /**
     * 拷贝文件到 私有文件夹
     */
    public static void copyFile(FragmentActivity activity, FileBean bean, ICallback callback) {
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.showLoadView();
        // The copy runs on the IO scheduler and results are observed on the main thread;
        // AutoDispose ends the subscription at the activity's ON_DESTROY, after which neither
        // onNext nor onError runs.
        Observable.create((ObservableOnSubscribe<File>) emitter -> {
            emitter.onNext(copy(activity, bean));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SimpleObserver<File>() {
                    @Override
                    public void onError(@NotNull Throwable e) {
                        super.onError(e);
                        // Any exception from copy reaches the callback as null, so callers must
                        // treat null as failure; the loading dialog is dismissed in both branches.
                        callback.onResult(null);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(@NotNull File file) {
                        super.onNext(file);
                        callback.onResult(file);
                        loadingDialog.dismiss();
                    }
                });
    }

    private static File copy(Context context, FileBean bean) {
        File targetFile = getCopyFileByFileBean(bean);
        // A copy that passes the size check is returned without opening the source stream.
        if (targetFile != null) {
            return targetFile;
        }
        File copyDir = AppFilePathUtils.getOtherPrivateFileCopyDir();
        // The target is the bean's file name inside the copy directory, the same path
        // getCopyFileByFileBean checked.
        targetFile = new File(copyDir, bean.getFileName());
        KbFileUtils.copy(bean.getInputStream(context), targetFile);
        return targetFile;
    }

    public static File getCopyFileByFileBean(FileBean bean) {
        File copyDir = AppFilePathUtils.getOtherPrivateFileCopyDir();
        File targetFile = new File(copyDir, bean.getFileName());
        if (KbFileUtils.isFile(targetFile)) {
            long copyFileSize = targetFile.length();
            File originFile = FileUtils.newFile(bean.getFilePath());
            // A copy is reusable only when its length is positive and equals either the source
            // file's length or the bean's recorded size; e.g. a 2048-byte copy matches a bean of
            // size 2048 even when the source file reports length 0, while a 0-byte copy is always
            // rejected.
            if (copyFileSize > 0 && (copyFileSize == originFile.length() || copyFileSize == bean.getFileSize())) {
                return targetFile;
            }
        }
        return null;
    }

}
