package com.kb.cebfiledata_module.utils.covert;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.ui.activity.PreviewFileActivity;
import com.kb.cebfiledata_module.ui.dialog.SelectCovertFormatDialog;
import com.kb.cebfiledata_module.utils.FileInfoManager;
import com.kb.cebfiledata_module.utils.FileInfoUtils;
import com.lxj.xpopup.XPopup;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintTitleDialog;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.dalbelia.basemodule.utils.FileUtils;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 历史文件解析
 */
public class HistoryFileParseHandler implements ICommonReleaseData {
    /**
     * Weak reference so dialogs and callbacks held here do not keep the activity alive.
     */
    private final WeakReference<FragmentActivity> reference;
    private SelectCovertFormatDialog selectCovertFormatDialog;
    private CommonHintTitleDialog hintDialog;
    private ICallback callback;

    public HistoryFileParseHandler(FragmentActivity activity) {
        reference = new WeakReference<>(activity);
    }

    @Override
    public void onRelease() {
        reference.clear();
        callback = null;
        selectCovertFormatDialog = null;
        hintDialog = null;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * With exactly one converted file it opens directly if that file is PDF or Word, and does
     * nothing for any other type; with several, the user picks a format.
     */
    public void showSelectPreviewFormatDialog(FileInfo fileInfo, List<String> convertFilePathList) {
        String pdfFilePath = getPdfFile(convertFilePathList);
        String wordFilePath = getWordFile(convertFilePathList);
        int size = convertFilePathList.size();
        if (size == 1) {
            if (pdfFilePath != null) {
                previewFile(fileInfo, pdfFilePath);
            } else if (wordFilePath != null) {
                previewFile(fileInfo, wordFilePath);
            }
        } else {
            // The dialog is reused across calls, but its flags and callback are reset each time so
            // a choice previews this call's file.
            if (selectCovertFormatDialog == null) {
                selectCovertFormatDialog = new SelectCovertFormatDialog(reference.get());
            }
            selectCovertFormatDialog.setHasPdf(pdfFilePath != null);
            selectCovertFormatDialog.setHasWord(wordFilePath != null);
            selectCovertFormatDialog.setPreviewFile();
            selectCovertFormatDialog.setCallback(new SelectCovertFormatDialog.ICallback() {
                @Override
                public void onSelectWordFormat() {
                    previewFile(fileInfo, wordFilePath);
                }

                @Override
                public void onSelectPdfFormat() {
                    previewFile(fileInfo, pdfFilePath);
                }
            });
            new XPopup.Builder(reference.get())
                    .navigationBarColor(Color.WHITE)
                    .asCustom(selectCovertFormatDialog).show();
        }
    }

    /**
     * First match wins, and the suffix test is case-sensitive, so a name ending in ".PDF" is not
     * found.
     */
    private String getPdfFile(List<String> convertFilePathList) {
        for (String filePath : convertFilePathList) {
            if (filePath.endsWith(".pdf") || filePath.endsWith(".pdfx")) {
                return filePath;
            }
        }
        return null;
    }

    private String getWordFile(List<String> convertFilePathList) {
        for (String filePath : convertFilePathList) {
            if (filePath.endsWith(".doc") || filePath.endsWith(".docx") || filePath.endsWith(("docxx"))) {
                return filePath;
            }
        }
        return null;
    }

    /**
     * Stamps the open time and saves it after launching the preview.
     */
    private void previewFile(FileInfo fileInfo, String previewFilePath) {
        String fileName = KbFileUtils.getFileName(fileInfo.getFileLocalPath(), false);
        PreviewFileActivity.start(reference.get(), fileName, previewFilePath);
        fileInfo.setOpenTime(System.currentTimeMillis());
        FileInfoManager.update(fileInfo);
    }

    /**
     * Converted files on disk lead to preview. A source file still present with conversion URLs
     * recorded is marked expired. Anything else asks whether to delete the record.
     */
    public void start(FileInfo data){
        List<String> convertFilePathList = FileInfoUtils.getTransformFilePathList(data.getTransformSaveDir());
        if (ListUtils.isNotNull(convertFilePathList)) {
            showSelectPreviewFormatDialog(data, convertFilePathList);
        } else {
            if (KbFileUtils.isFile(data.getFileLocalPath())
                    && ListUtils.isNotNull(GsonUtils.fromJsonList(data.getTransformUrls(), String.class))) {
                // State is set and saved before the callback, so the listener sees the updated
                // record.
                data.setState(31);
                FileInfoManager.update(data);
                ToastUtil.showToast("转换文件已被删除");
                if (callback != null) {
                    callback.onExpiredData(data);
                }
            } else {
                showDeleteHintDialog(data);
            }
        }
    }

    private void showDeleteHintDialog(FileInfo data) {
        if (hintDialog == null) {
            hintDialog = new CommonHintTitleDialog(reference.get());
        }
        hintDialog.setContent("检测到您的文件已被删除，是否立即删除记录？");
        hintDialog.setRightBtnTxt("删除");
        hintDialog.setLeftBtnTxt("取消");
        // The callback is rebound on every call so that Delete acts on this call's record; Cancel
        // only dismisses.
        hintDialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
            @Override
            public void onClickLeft(CommonHintTitleDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(CommonHintTitleDialog dialog) {
                dialog.dismiss();
                // Deletion finishes before onExpiredData, so the listener sees the record already
                // removed.
                deleteFileInfo(data);
                if (callback != null) {
                    callback.onExpiredData(data);
                }
            }
        });
        new XPopup.Builder(reference.get()).asCustom(hintDialog).show();
    }

    private void deleteFileInfo(FileInfo data) {
        if (data != null) {
            FileInfoManager.deleteByIdOrPath(data);
            // The database row is removed regardless; only records with a conversion directory get
            // disk cleanup.
            if (data.getTransformSaveDir() != null) {
                FileUtils.delFile(FileUtils.newFile(data.getTransformSaveDir()));
            }
        }
    }

    /**
     * Fired both when a record is marked expired and when the user deletes it.
     */
    public interface ICallback {
        void onExpiredData(FileInfo data);
    }
}
