/*
 * Deletes a mixed selection of FileInfo records and FolderBean folders after the user confirms in
 * a CommonHintTitleDialog. showSelectFileDeleteHintDialog picks the warning text, and deleteFile
 * splits the selection by type and shows the loading dialog through ICallback.
 * deleteFolderAndFileInfo then, on an IO thread, expands each selected folder into its whole
 * subtree of folders and files before deleting through FileInfoManager and FolderManager. The
 * result reaches ICallback on the main thread; onRelease drops the activity, dialog and callback.
 */
package com.kb.cebfiledata_module.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.kb.cebfiledata_module.database.DBUtils;
import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.entity.FileInfoDao;
import com.kb.cebfiledata_module.entity.FolderBean;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintTitleDialog;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.selvelio.baselibrary2.base_model.interfaces.ILoadDialog;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 删除数据
 */
public class DeleteFileUtils implements ICommonReleaseData {

    private ICallback callback;
    private final WeakReference<FragmentActivity> reference;
    private CommonHintTitleDialog deleteHintDialog;

    public DeleteFileUtils(FragmentActivity activity) {
        reference = new WeakReference<>(activity);
    }

    public interface ICallback extends ILoadDialog {
        void onResult(boolean success);
    }

    @Override
    public void onRelease() {
        deleteHintDialog = null;
        reference.clear();
        callback = null;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * The confirmation dialog is created once and reused; its text and callback are replaced on
     * every call, and the callback captures selectList so the confirmed deletion uses the list
     * passed here.
     */
    public void showSelectFileDeleteHintDialog(final List<?> selectList) {
        if (deleteHintDialog == null) {
            deleteHintDialog = new CommonHintTitleDialog(reference.get());
        }
        // 是否包含文件夹
        if (isCFolder(selectList)) {
            // The stronger warning is used when at least one selected item is a FolderBean,
            // because its contents are deleted too.
            deleteHintDialog.setContent("确定删除选中文档？\n文件夹中包含的文档将全部删除，请谨慎操作！");
        } else {
            deleteHintDialog.setContent("确定删除选中文档？");
        }
        deleteHintDialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
            @Override
            public void onClickLeft(CommonHintTitleDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(CommonHintTitleDialog dialog) {
                dialog.dismiss();
                // 删除文件
                deleteFile(selectList);
            }
        });
        new XPopup.Builder(reference.get()).asCustom(deleteHintDialog).show();
    }

    /**
     * 删除文件
     */
    private void deleteFile(List<?> selectList) {
        // 显示弹窗
        if(callback != null) {
            callback.onShowLoadDialog("正在删除");
        }
        List<FolderBean> folderList = new ArrayList<>();
        List<FileInfo> fileInfoList = new ArrayList<>();
        // Items that are neither FileInfo nor FolderBean are ignored.
        for (Object bean : selectList) {
            if (bean instanceof FileInfo) {
                fileInfoList.add((FileInfo) bean);
            } else if (bean instanceof FolderBean) {
                folderList.add((FolderBean) bean);
            }
        }
        // 获取文件夹下包含的所有子文件对象
        deleteFolderAndFileInfo(folderList, fileInfoList);
    }

    /**
     * 删除文件夹和文件列表
     */
    private void deleteFolderAndFileInfo(final List<FolderBean> folderList, final List<FileInfo> fileInfoList) {
        // 删除
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // 获取文件夹和文件数据（遍历副本，递归会向 folderList 中追加子文件夹）
            for (FolderBean bean : new ArrayList<>(folderList)) {
                // Example: selecting folder A, whose child B holds child C, starts with [A]; A's
                // pass appends B, and the recursion on B appends C, giving [A, B, C] plus the
                // files of all three. If a folder and one of its subfolders are both selected, the
                // subfolder and its files appear in the lists twice.
                getChildFolderAndChildFile(bean, folderList, fileInfoList);
            }
            // Each flag stays true when its list is empty, so a selection of only files or only
            // folders can still report success.
            boolean deleteFileInfoResult = true;
            if (ListUtils.isNotNull(fileInfoList)) {
                deleteFileInfoResult = FileInfoManager.deletes(fileInfoList);
            }
            boolean deleteFolderResult = true;
            if (ListUtils.isNotNull(folderList)) {
                deleteFolderResult = FolderManager.deletes(folderList);
            }
            // FileInfoUtils.deleteFileInfoList runs only after the FileInfo rows were deleted,
            // whatever the folder result.
            if (deleteFileInfoResult) {
                FileInfoUtils.deleteFileInfoList(fileInfoList);
            }
            // Success needs both deletes to succeed; an exception anywhere in this block goes to
            // onError instead.
            emitter.onNext(deleteFileInfoResult && deleteFolderResult);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(reference.get(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        LogUtils.showLog("删除选中文件和文件夹失败：" + e.getMessage());
                        // Both outcomes dismiss the loading dialog before reporting, and an
                        // exception is reported as false.
                        if (callback != null) {
                            callback.onDismissLoadDialog();
                            callback.onResult(false);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Boolean b) {
                        super.onNext(b);
                        LogUtils.showLog("删除选中文件和文件夹结果：" + b);
                        if (callback != null) {
                            callback.onDismissLoadDialog();
                            callback.onResult(b);
                        }
                    }
                });
    }

    /**
     * 获取文件夹下的所有数据
     */
    private static void getChildFolderAndChildFile(FolderBean folderBean, List<FolderBean> cFolderList, List<FileInfo> fileInfoList) {
        // A folder without a positive id is skipped together with its whole subtree.
        if (folderBean.getId() != null && folderBean.getId() > 0) {
            // 将子文档添加至list（所有状态的记录）
            List<FileInfo> tempFileInfoList = DBUtils.queryWhere(FileInfo.class, FileInfoDao.Properties.FolderId.eq(folderBean.getId()));
            if (ListUtils.isNotNull(tempFileInfoList)) {
                fileInfoList.addAll(tempFileInfoList);
            }
            // 递归文件夹
            List<FolderBean> childList = FolderManager.queryChildFolderList(folderBean.getId());
            if (ListUtils.isNotNull(childList)) {
                // Children are appended to the shared folder list before recursing, so every level
                // of nesting ends up in the deletion.
                cFolderList.addAll(childList);
                for (FolderBean cFolder : childList) {
                    getChildFolderAndChildFile(cFolder, cFolderList, fileInfoList);
                }
            }
        }
    }

    /**
     * 是否包含文件夹
     */
    private boolean isCFolder(List<?> selectList) {
        for (Object object : selectList) {
            if (object instanceof FolderBean) {
                return true;
            }
        }
        return false;
    }

}
