package com.kb.cebfiledata_module.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.ui.dialog.InputValueDialog;
import com.lxj.xpopup.XPopup;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * 重命名文件（源文件和记录一起改名）
 */
public class RenameFileUtil implements ICommonReleaseData {

    private ICallback callback;
    private InputValueDialog fileDialog;
    private final WeakReference<Activity> reference;

    public RenameFileUtil(Activity activity) {
        reference = new WeakReference<>(activity);
    }

    public interface ICallback {
        void onRenameResult(boolean isSuccess, FileInfo fileInfo);
    }

    @Override
    public void onRelease() {
        reference.clear();
        callback = null;
        fileDialog = null;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * 重命名文件
     */
    public void showRenameFileDialog(FileInfo fileInfo) {
        if (fileDialog == null) {
            fileDialog = new InputValueDialog(reference.get());
        }
        String oldFileName = KbFileUtils.getFileName(fileInfo.getFileLocalPath(), false);
        fileDialog.setDefaultValue(oldFileName);
        fileDialog.setDefaultHintContent("请输入文件名称");
        fileDialog.setCallback(newFileName -> {
            if (Objects.equals(oldFileName, newFileName)) {
                fileDialog.dismiss();
                return;
            }
            File newFile = checkNewName(fileInfo.getFileLocalPath(), newFileName);
            if (newFile != null) {
                fileDialog.dismiss();
                renameFile(fileInfo, newFile);
            }
        });
        new XPopup.Builder(reference.get()).asCustom(fileDialog).show();
    }

    /**
     * 检测文件名字，可用时返回新文件
     */
    private File checkNewName(String oldPath, String newFileName) {
        if (TextUtils.isEmpty(newFileName)) {
            ToastUtil.showToast("请输入文件名称");
            return null;
        }
        String suffix = KbFileUtils.getSuffix(oldPath, true);
        File newFile = new File(new File(oldPath).getParentFile(), newFileName + (suffix == null ? "" : suffix));
        if (newFile.exists()) {
            ToastUtil.showToast("名称已存在");
            return null;
        }
        return newFile;
    }

    private void renameFile(FileInfo fileInfo, File newFile) {
        String oldPath = fileInfo.getFileLocalPath();
        boolean result = new File(oldPath).renameTo(newFile);
        if (result) {
            FileInfoManager.updateByFilePath(oldPath, newFile.getAbsolutePath());
            fileInfo.setFileLocalPath(newFile.getAbsolutePath());
            fileInfo.setTempFileName(KbFileUtils.getFileName(newFile.getName(), false));
        }
        if (callback != null) callback.onRenameResult(result, fileInfo);
    }
}
