/*
 * Downloads the converted output files of FileInfo records, one record at a time, through a
 * process-wide singleton. checkDownloadFile either starts a record or queues it.
 * downloadTranslationFile marks the record as downloading and fetches all its URLs as one batch.
 * The batch callback stores the final state and calls downloadNext to take the head of the queue.
 * Registered observers receive the FileInfo at the start and end of each batch.
 */
package com.kb.cebfiledata_module.utils.covert;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kb.cebfiledata_module.CebConstants;
import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.utils.FileInfoManager;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.dalbelia.basemodule.utils.DownloadUtils;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

/**
 * 文件格式转换 - 下载管理
 */
public class FileDownloadHandler {

    private static final String TAG = "下载状态>>>>：";

    /**
     * Record whose batch is in flight; null when idle, which lets checkDownloadFile start work at
     * once.
     */
    private FileInfo curDownloadFileInfo;
    private final MyObservable observable = new MyObservable();
    /**
     * FIFO of records waiting behind curDownloadFileInfo, deduplicated by local path.
     */
    private final List<FileInfo> waitingDownloadList = new ArrayList<>();

    private FileDownloadHandler() {

    }

    public static FileDownloadHandler getInstance() {
        return FileDownloadHandlerInstance.getInstance();
    }

    private static class FileDownloadHandlerInstance {
        private static final FileDownloadHandler INSTANCE = new FileDownloadHandler();

        public static FileDownloadHandler getInstance() {
            return INSTANCE;
        }
    }

    public static class MyObservable extends Observable {

        /**
         * java.util.Observable notifies nobody unless setChanged was called first, so the two
         * calls are paired here.
         */
        public void postNotify(Object value) {
            setChanged();
            notifyObservers(value);
        }

    }

    public void addObserver(@NonNull Observer observer) {
        observable.addObserver(observer);
    }

    public void removeObserver(Observer observer) {
        observable.deleteObserver(observer);
    }

    public void checkDownloadFile(FileInfo fileInfo) {
        // Duplicates are dropped by local path, whether the record is the one downloading or
        // already queued.
        if (isEquals(curDownloadFileInfo, fileInfo)) {//当前下载的文件是之前的文件则不再重新下载
            return;
        }
        for (FileInfo waitingFileInfo : waitingDownloadList) {
            if (isEquals(waitingFileInfo, fileInfo)) {//该文件已经等待下载了
                return;
            }
        }
        if (curDownloadFileInfo != null) {//有文件正在下载，则进行排队。
            waitingDownloadList.add(fileInfo);
        } else if (waitingDownloadList.isEmpty()) {
            curDownloadFileInfo = fileInfo;//正在下载的文件为当前文件。
            List<String> downloadUrls = GsonUtils.fromJsonList(fileInfo.getTransformUrls(), String.class);
            downloadTranslationFile(fileInfo, downloadUrls);
        } else {
            waitingDownloadList.add(fileInfo);
        }
    }

    /**
     * Called from the batch callback; takes and removes the queue head, or clears
     * curDownloadFileInfo so the next checkDownloadFile starts at once.
     */
    private void downloadNext() {
        if (ListUtils.isNotNull(waitingDownloadList)) {
            curDownloadFileInfo = waitingDownloadList.get(0);
            waitingDownloadList.remove(0);
            List<String> downloadUrls = GsonUtils.fromJsonList(curDownloadFileInfo.getTransformUrls(), String.class);
            downloadTranslationFile(curDownloadFileInfo, downloadUrls);
        } else {
            curDownloadFileInfo = null;
        }
    }


    private void downloadTranslationFile(FileInfo fileInfo, List<String> downloadUrlList) {
        // State 3 is stored and broadcast before any download begins, so observers see the record
        // as in progress.
        fileInfo.setState(3);
        FileInfoManager.update(fileInfo);
        observable.postNotify(fileInfo);

        List<DownloadUtils.DownloadSet> downloadSetList = new ArrayList<>();
        String saveDir = fileInfo.getTransformSaveDir();
        for (String url : downloadUrlList) {
            String filePath = createSaveFilePath(saveDir, url);
            downloadSetList.add(new DownloadUtils.DownloadSet(url, filePath));
        }
        LogUtils.showLog(TAG, "开始下载:" + fileInfo.getFileLocalPath());
        DownloadUtils.downloadFileList(downloadSetList, new DownloadUtils.DownloadListCallback() {

            @Override
            public void progress(int progress) {

            }

            @Override
            public void complete(boolean result, String msg, File file, DownloadUtils.DownloadSet downloadSet) {
                LogUtils.showLog(TAG, fileInfo.getFileLocalPath() + "转换文件下载结果：" + result);
            }

            @Override
            public void completeAll(List<DownloadUtils.DownloadSet> successDownloadSetList, List<DownloadUtils.DownloadSet> failureDownloadSetList) {
                // Success needs at least one saved file and no failures; a mix of the two counts
                // as failure.
                if (ListUtils.isNotNull(successDownloadSetList) && ListUtils.isNull(failureDownloadSetList)) {
                    fileInfo.setState(2);
                    fileInfo.setTransformUrls(GsonUtils.toJson(downloadUrlList));
                    setCoverImg(fileInfo, successDownloadSetList);
                    LogUtils.showLog(TAG, "全部文件下载完成:" + fileInfo.getFileLocalPath());
                } else {
                    // Each failed batch adds one error. The record moves to -1 once the count
                    // exceeds ERROR_NUMBER_LIMIT, and otherwise back to 31; e.g. with a limit of
                    // 3, the fourth failure gives -1.
                    fileInfo.setErrorNumber(fileInfo.getErrorNumber() + 1);//累计错误次数
                    if (fileInfo.getErrorNumber() > CebConstants.ERROR_NUMBER_LIMIT) {
                        fileInfo.setState(-1);
                    } else {
                        fileInfo.setState(31);
                    }
                    LogUtils.showLog(TAG, "部分or全部文件未下载:" + fileInfo.getFileLocalPath());
                }
                FileInfoManager.addOrUpdateData(fileInfo);
                observable.postNotify(fileInfo);
                downloadNext();//开始下一个
            }
        });

    }

    private void setCoverImg(FileInfo fileInfo, List<DownloadUtils.DownloadSet> downloadSets) {
        // An existing cover is kept; otherwise the first saved .png, .jpg or .jpeg path in list
        // order becomes the cover, matched case-sensitively.
        if (TextUtils.isEmpty(fileInfo.getCoverImgPath())) {
            for (DownloadUtils.DownloadSet downloadSet : downloadSets) {
                String path = downloadSet.getSavePath();
                if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")) {
                    fileInfo.setCoverImgPath(path);
                    break;
                }
            }
        }
    }

    private static String createSaveFilePath(String saveDir, String downloadUrl) {
        // A URL ending in 'x' whose suffix is not docx loses that last character, e.g.
        // ".../p.pngx" becomes ".../p.png", while ".../a.docx" is kept; the file name taken from
        // the URL is then placed in saveDir.
        if (downloadUrl.charAt(downloadUrl.length() - 1) == 'x') { //兼容docx
            if (!Objects.equals(KbFileUtils.getSuffix(downloadUrl, false), "docx")) {
                downloadUrl = downloadUrl.substring(0, downloadUrl.length() - 1);
            }
        }
        return saveDir + File.separator + KbFileUtils.getUrlName(downloadUrl, true);
    }

    private static boolean isEquals(FileInfo fileInfo1, FileInfo fileInfo2) {
        // A null on either side never matches, so a null curDownloadFileInfo never blocks a new
        // record.
        if (fileInfo1 == null || fileInfo2 == null) {
            return false;
        }
        return Objects.equals(fileInfo1.getFileLocalPath(), fileInfo2.getFileLocalPath());
    }
}
