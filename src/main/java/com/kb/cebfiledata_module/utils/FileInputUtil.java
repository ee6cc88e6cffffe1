/*
 * Imports a file shared by Uri into a per-source folder under the app's receive directory, and
 * lists what those folders hold. inputFile resolves a filesystem path, a display name and a size
 * for the Uri, and accepts only names ending in .ceb. It then picks a source folder from markers
 * in the path and copies the stream into the target chosen by createCopyFile, reusing an existing
 * file with the same name and size. Results are a pair of file and message, where a non-null
 * message reports a failure. The WeakReference overload runs the import on the io scheduler,
 * delivers the result on the main thread, and ties disposal to the activity's ON_DESTROY.
 */
package com.kb.cebfiledata_module.utils;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.entity.tuple.TwoTuple;
import com.selvelio.baselibrary2.base_model.utils.AppFilePathUtils;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.dalbelia.basemodule.mode.FileBean;
import com.dalbelia.basemodule.utils.DownloadUtils;
import com.dalbelia.basemodule.utils.FileSortUtil;
import com.dalbelia.basemodule.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * 文件导入接口
 */
public class FileInputUtil {

    /**
     * These are the names of the per-source subfolders; qryTypeFileList expands TYPE_ALL into the
     * four folder types.
     */
    public static final String TYPE_WX = "WX";

    public static final String TYPE_QQ = "QQ";

    public static final String TYPE_DD = "DD";
    public static final String TYPE_ALL = "ALL";
    public static final String TYPE_OTHER = "OTHER";

    private static void addTypeFileList(@TypeFile String type, List<FileBean> fileBeans, String formatSuffix) {
        File file = getTypeCacheDir(type);
        if (KbFileUtils.isDir(file)) {
            File[] files = file.listFiles();
            if (ListUtils.isNotNull(files)) {
                for (File file1 : files) {
                    // A null or empty suffix lists every entry. Otherwise the lowercased absolute
                    // path must end with formatSuffix, so the suffix has to be given in lower case
                    // to match.
                    if (formatSuffix == null || formatSuffix.length() <= 0) {
                        fileBeans.add(new FileBean(file1));
                    } else if (file1.getAbsolutePath().toLowerCase().endsWith(formatSuffix)) {
                        fileBeans.add(new FileBean(file1));
                    }
                }
            }
        }
    }

    /**
     * Returns the file to copy into. A same-name, same-size file already present is returned as
     * is, and inputFile then skips copying; so is an earlier numbered copy of the same size.
     * Otherwise the first free name is used: with "a.ceb" taken, the result is "a_2.ceb", then
     * "a_3.ceb". Returns null when the type folder cannot be created.
     */
    public static File createCopyFile(@TypeFile String fileType, String fileName, long fileSize) {
        File fileCacheDir = getTypeCacheDir(fileType);
        if (fileCacheDir == null) {
            return null;
        }
        // Only the last path component of fileName is used.
        fileName = new File(fileName).getName();
        File targetFile = new File(fileCacheDir, fileName);
        // A fileSize of zero or less never counts as a match. So when the size is unknown and the
        // plain name is taken, the loop below always produces a numbered name.
        if (KbFileUtils.isFile(targetFile) && Objects.equals(targetFile.getName(), fileName) && fileSize > 0 && targetFile.length() == fileSize) {
            /*同名同大小的文件已存在*/
            return targetFile;
        }
        int index = 1;
        // The base name and suffix are taken from the original fileName on each pass, so numbers
        // replace each other rather than stacking into names like a_2_3.
        while (KbFileUtils.isFile(targetFile)) {
            index++;
            String copyFileName = KbFileUtils.getFileName(fileName, false);
            String suffix = KbFileUtils.getSuffix(fileName, true);
            targetFile = new File(fileCacheDir, copyFileName + "_" + index + suffix);
            if (KbFileUtils.isFile(targetFile) && fileSize > 0 && targetFile.length() == fileSize) {
                return targetFile;
            }
        }
        return targetFile;
    }

    /**
     * Prefers the DocumentFile name and length for the Uri, falling back to the name from path and
     * the length of a File at path. File.length gives 0 for a missing file, and any exception in
     * that fallback leaves the size at 0. Returns null only when no name can be found.
     */
    private static TwoTuple<String, Long> getFileInfo(Context context, Uri uri, String path) {
        DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);
        String reductionName = null;
        long fileSize = 0;
        if (documentFile != null) {
            reductionName = documentFile.getName();
            fileSize = documentFile.length();
        }
        if (reductionName == null) {
            reductionName = KbFileUtils.getFileName(path, true);
        }
        if (fileSize <= 0) {
            try {
                fileSize = new File(path).length();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (reductionName != null) {
            return TwoTuple.newInstance(reductionName, fileSize);
        }
        return null;
    }

    @TypeFile
    public static String getFileType(String path) {
        String fileType;
        // The source is taken from substrings of the path, checked in this order; the first match
        // wins and anything else becomes TYPE_OTHER.
        if (path.contains("/attachment/") || path.contains("WeiXin") || path.contains("WeChat") || path.contains("tencent/MicroMsg") || path.contains("com.tencent.mm")) {
            fileType = FileInputUtil.TYPE_WX;
        } else if (path.contains("QQfile_recv")) {
            fileType = FileInputUtil.TYPE_QQ;
        } else if (path.contains("DingTalk")) {
            fileType = FileInputUtil.TYPE_DD;
        } else {
            fileType = FileInputUtil.TYPE_OTHER;
        }
        return fileType;
    }

    public static File getTypeCacheDir(@TypeFile String type) {
        // Returns null when the receive directory is missing or the subfolder cannot be created;
        // createCopyFile and inputFile then report a failure.
        File parentFile = AppFilePathUtils.getReceiveExternalFileDir();
        if (KbFileUtils.isDir(parentFile)) {
            File subFile = new File(parentFile, type);
            if (KbFileUtils.createDir(subFile)) {
                return subFile;
            }
        }
        return null;
    }

    public static void inputFile(WeakReference<FragmentActivity> activityWeakReference, Uri uri, SimpleObserver<TwoTuple<File, String>> observer) {
        Observable.create((ObservableOnSubscribe<TwoTuple<File, String>>) emitter -> {
            emitter.onNext(inputFile(activityWeakReference.get(), uri));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activityWeakReference.get(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 查询指定类型文件数据
     *
     * @param type 文件类型
     */
    @NonNull
    public static List<FileBean> qryTypeFileList(@TypeFile String type, String formatSuffix) {
        LogUtils.showLog("查询指定类型文件："+type+", format="+formatSuffix);
        List<FileBean> fileBeans = new ArrayList<>();
        if (TYPE_ALL.equals(type)) {
            addTypeFileList(TYPE_WX, fileBeans, formatSuffix);
            addTypeFileList(TYPE_QQ, fileBeans, formatSuffix);
            addTypeFileList(TYPE_DD, fileBeans, formatSuffix);
            addTypeFileList(TYPE_OTHER, fileBeans, formatSuffix);
        } else {
            addTypeFileList(type, fileBeans, formatSuffix);
        }
        // The order follows the current value of FileSortUtil.mSortTypeCode rather than a
        // parameter.
        FileSortUtil.sort(FileSortUtil.mSortTypeCode, fileBeans);
        return fileBeans;
    }

    @StringDef(value = {
            TYPE_WX, TYPE_DD, TYPE_QQ, TYPE_ALL, TYPE_OTHER
    })
    public @interface TypeFile {

    }

    public static TwoTuple<File, String> inputFile(Context context, Uri uri) {
        if (uri == null) {
            LogUtils.showLog("uri 为空");
            return TwoTuple.newInstance(null, "导入失败");
        }
        String path;
        // When UriUtil.getPath cannot resolve a filesystem path, the Uri's own path is used, which
        // still feeds the name fallback and the source detection.
        path = UriUtil.getPath(context, uri);
        if (path == null) {
            path = uri.getPath();
        }
        TwoTuple<String, Long> fileReduction = getFileInfo(context, uri, path);
        if (fileReduction == null) {
            return TwoTuple.newInstance(null, "导入失败");
        }
        // Only the display name is checked, and the match is case-sensitive, so a name ending in
        // .CEB is rejected.
        if (!Pattern.matches("(.*)(\\.ceb)$", fileReduction.mX)) {
            return TwoTuple.newInstance(null, "不支持的文件");
        }

        /**
         * 文件类型
         */
        String fileType = getFileType(path);

        /*创建副本文件*/
        File targetFile = createCopyFile(fileType, fileReduction.mX, fileReduction.mY);
        if (targetFile == null) {
            return TwoTuple.newInstance(null, "文件导入失败");
        }
        // An existing target means a file with the same name and size was imported before, so it
        // is returned without copying. A target that does not exist yet goes on to the copy.
        if (KbFileUtils.isFile(targetFile)) {
            return TwoTuple.newInstance(targetFile, null);
        }

        /*通过uri获取文件流*/
        InputStream inputStream;
        try {
            inputStream = UriUtil.getInputStream(context, uri);
        } catch (Exception e) {
            e.printStackTrace();
            String message = "文件导入失败";
            // On a permission denial, the hint is chosen from path markers, checked in the same
            // order as getFileType. The pair still carries targetFile, even though nothing was
            // copied into it.
            if (e.getMessage() != null && e.getMessage().contains("Permission Denial")) {
                /*检测文件所属的App*/
                if (path.contains("com.tencent.mm")) {
                    message = "该文件为微信的内部文件，请查看微信文件导入说明";
                } else if (path.contains("QQfile_recv")) {
                    message = "该文件为QQ的内部文件，请查看QQ文件导入说明";
                } else if (path.contains("DingTalk")) {
                    message = "该文件为钉钉的内部文件，请查看钉钉文件导入说明";
                } else {
                    message = "该文件为目标App的内部文件，暂无权限获取，请前往对应App内发送该文件";
                }
            }
            return TwoTuple.newInstance(targetFile, message);
        }

        /*文件流写入副本文件*/
        if (DownloadUtils.copyFile(inputStream, targetFile.getAbsolutePath())) {
            return TwoTuple.newInstance(targetFile, null);
        }
        // A failed copy returns no file.
        return TwoTuple.newInstance(null, "文件导入失败");
    }
}
