package com.kb.cebfiledata_module.utils;

import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.dalbelia.basemodule.utils.DownloadUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

/**
 * 扫描微信、QQ、钉钉和下载目录中的ceb文件，复制到导入目录（FileInputUtil 按来源列出）
 */
public class ScanHandler implements ICommonReleaseData {

    /**
     * 相对外部存储根目录的扫描目录
     */
    private static final String[] SCAN_DIRS = {
            Environment.DIRECTORY_DOWNLOADS,
            "tencent/MicroMsg/Download",
            "Android/data/com.tencent.mm/MicroMsg/Download",
            "tencent/QQfile_recv",
            "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv",
            "DingTalk"
    };
    private static final int MAX_DEPTH = 4;

    private final WeakReference<FragmentActivity> reference;
    private Disposable disposable;

    public ScanHandler(FragmentActivity activity) {
        reference = new WeakReference<>(activity);
    }

    /**
     * 开始扫描；没有存储权限时不扫描（权限在导入、转换时申请）
     */
    public void startScan() {
        FragmentActivity activity = reference.get();
        if (activity == null || !XXPermissions.isGranted(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return;
        }
        File root = Environment.getExternalStorageDirectory();
        disposable = Observable.fromCallable(() -> {
            int count = 0;
            for (String dir : SCAN_DIRS) {
                count += scanDir(new File(root, dir), 0);
            }
            return count;
        }).subscribeOn(Schedulers.io())
                .subscribe(count -> LogUtils.showLog("扫描到新文件：" + count), Throwable::printStackTrace);
    }

    private int scanDir(File dir, int depth) {
        File[] files = KbFileUtils.isDir(dir) ? dir.listFiles() : null;
        if (files == null) {
            return 0;
        }
        int count = 0;
        for (File file : files) {
            if (disposable != null && disposable.isDisposed()) {
                break;
            }
            if (file.isDirectory()) {
                if (depth < MAX_DEPTH) {
                    count += scanDir(file, depth + 1);
                }
            } else if (Pattern.matches("(.*)(\\.ceb)$", file.getName()) && copyFile(file)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 同名同大小的文件已导入则跳过
     */
    private static boolean copyFile(File file) {
        String path = file.getAbsolutePath();
        File targetFile = FileInputUtil.createCopyFile(FileInputUtil.getFileType(path), file.getName(), file.length());
        if (targetFile == null || KbFileUtils.isFile(targetFile)) {
            return false;
        }
        return DownloadUtils.copyFile(path, targetFile.getAbsolutePath());
    }

    @Override
    public void onRelease() {
        reference.clear();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
