/*
 * Drives the create-folder and rename-folder flows: each shows a shared InputValueDialog,
 * validates the entered name against sibling folders through FolderManager, writes the change and
 * reports it through ICallback. The activity is held weakly and the dialog is created lazily and
 * reused, with its default value, hint and callback reset on every show. onRelease clears the
 * reference, callback and dialog, so the show methods should not be called after it.
 */
package com.kb.cebfiledata_module.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.kb.cebfiledata_module.entity.FolderBean;
import com.kb.cebfiledata_module.ui.dialog.InputValueDialog;
import com.lxj.xpopup.XPopup;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * 创建文件夹/重命名
 */
public class CreateRenameFolderUtils implements ICommonReleaseData {

    private ICallback callback;
    private InputValueDialog folderDialog;
    private final WeakReference<Activity> reference;

    public CreateRenameFolderUtils(Activity activity) {
        reference = new WeakReference<>(activity);
    }

    public interface ICallback {

        default void onCreateResult(FolderBean folderBean){}

        default void onRenameResult(FolderBean folderBean){}
    }

    @Override
    public void onRelease() {
        reference.clear();
        callback = null;
        folderDialog = null;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * 创建文件夹
     */
    public void showCreateFolderDialog(long parentFolderId) {
        if (folderDialog == null) {
            folderDialog = new InputValueDialog(reference.get());
        }
        // Clearing the default value keeps text from an earlier rename from prefilling the create
        // dialog.
        folderDialog.setDefaultValue(null);
        folderDialog.setDefaultHintContent("请输入文件夹名称");
        folderDialog.setCallback(folderName -> {
            if (checkNewName(parentFolderId, folderName)) {
                // The dialog closes only when the name passes validation; otherwise it stays open
                // after the toast so the user can correct the name.
                folderDialog.dismiss();
                createFolder(parentFolderId, folderName);
            }
        });
        new XPopup.Builder(reference.get()).asCustom(folderDialog).show();
    }

    /**
     * 重命名文件夹
     */
    public void showRenameFolderDialog(FolderBean folderBean) {
        if (folderDialog == null) {
            folderDialog = new InputValueDialog(reference.get());
        }
        // The old name is captured when the dialog opens; it decides whether anything changed and
        // is restored on the bean if the update fails.
        String oldFolderName = folderBean.getName();
        folderDialog.setDefaultValue(folderBean.getName());
        folderDialog.setDefaultHintContent("请输入文件夹名称");
        folderDialog.setCallback(newFolderName -> {
            // An unchanged name closes the dialog without a database write or callback.
            if (Objects.equals(oldFolderName, newFolderName)) {
                folderDialog.dismiss();
                return;
            }
            // 检测新名字是否存在
            if (checkNewName(folderBean.getParentFolderId(), newFolderName)) {
                folderDialog.dismiss();
                // 重命名文件夹
                renameFolder(folderBean, oldFolderName, newFolderName);
            }
        });
        new XPopup.Builder(reference.get()).asCustom(folderDialog).show();
    }

    /**
     * 检测文件夹名字
     */
    private boolean checkNewName(long parentFolderId, String newFolderName) {
        // Rejects an empty or null name and any name already used by a folder with the same parent
        // id, showing a toast in each case.
        if (TextUtils.isEmpty(newFolderName)) {
            ToastUtil.showToast("请输入文件夹名称");
            return false;
        }
        FolderBean folder = FolderManager.queryFolder(parentFolderId, newFolderName);
        if (folder != null) {
            ToastUtil.showToast("名称已存在");
            return false;
        }
        return true;
    }

    /**
     * 创建文件夹
     */
    private void createFolder(long parentFolderId, String folderName) {
        FolderBean createFolderBean = new FolderBean();
        createFolderBean.setParentFolderId(parentFolderId);
        createFolderBean.setCreateTimeMill(System.currentTimeMillis());
        createFolderBean.setName(folderName);
        long id = FolderManager.insertOrReplace(createFolderBean);
        // A row id of 0 or less from insertOrReplace counts as failure; on success the new bean
        // goes to onCreateResult.
        if (id > 0) {
            if(callback != null) callback.onCreateResult(createFolderBean);
        } else {
            ToastUtil.showToast("创建失败");
        }
    }

    /**
     * 重命名文件夹
     */
    private void renameFolder(FolderBean folder, String oldFolderName, String newFolderName) {
        folder.setName(newFolderName);
        boolean result = FolderManager.update(folder);
        if (result) {
            if(callback != null) callback.onRenameResult(folder);
        } else {
            // The bean was renamed in memory before the update, so on failure its name is put back
            // to match what the caller last saw.
            folder.setName(oldFolderName);
            ToastUtil.showToast("重命名失败");
        }
    }

}
