/*
 * Moves folders and files into a chosen target folder by rewriting their parent or folder id and
 * saving them through the database managers. The public moveFile runs the private boolean moveFile
 * on an IO thread and delivers the result on the main thread, where only a failure is reported
 * with a toast. The two helpers skip items already in the target and change the passed-in objects
 * in place, so the caller's lists carry the new ids even when saving fails.
 */
package com.torsalin.reader.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.kb.cebfiledata_module.database.DBUtils;
import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.entity.FolderBean;
import com.kb.cebfiledata_module.utils.FileInfoManager;
import com.kb.cebfiledata_module.utils.FolderManager;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MoveFileUtil {

    /**
     * 获取内部文件
     */
    private static List<FileInfo> getFileInfoList(long targetFolderId, List<FileInfo> fileInfos) {
        // Example: target 5 and files in folders 5 and 3 yield a list with only the second file,
        // whose folder id is now 5.
        List<FileInfo> list = new ArrayList<>();
        for (FileInfo info : fileInfos) {
            if (info.getFolderId() != targetFolderId) {
                info.setFolderId(targetFolderId);
                list.add(info);
            }
        }
        return list;
    }

    /**
     * 获取内部文件夹
     */
    private static List<FolderBean> getFolderList(long targetFolderId, List<FolderBean> folderBeanList) {
        // Same filtering as for files, but compared on the parent folder id.
        List<FolderBean> list = new ArrayList<>();
        for (FolderBean bean : folderBeanList) {
            if (bean.getParentFolderId() != targetFolderId) {
                bean.setParentFolderId(targetFolderId);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 移动文件
     */
    public static void moveFile(BaseActivity activity, FolderBean selectFolderBean, List<FolderBean> handleFolderList, List<FileInfo> handleFileInfoBeans) {
        // The cast selects the ObservableOnSubscribe overload for the lambda. With no target
        // folder, false is emitted, so the user sees the failure toast and the database is not
        // touched. AutoDispose ends the subscription at ON_DESTROY, so the callbacks do not run
        // after the activity is gone.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    boolean isOk = false;
                    if (selectFolderBean != null) {
                        isOk = moveFile(selectFolderBean, handleFolderList, handleFileInfoBeans);
                    }
                    emitter.onNext(isOk);
                    emitter.onComplete();
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Exceptions thrown while updating arrive here rather than in onNext and
                        // show the same message.
                        ToastUtil.showToast("移动失败");
                    }

                    @Override
                    public void onNext(@NonNull Boolean isOk) {
                        super.onNext(isOk);
                        // Success shows nothing; only a false result produces the toast.
                        if (!isOk) {
                            ToastUtil.showToast("移动失败");
                        }
                    }
                });
    }

    /**
     * 移动文件
     */
    private static boolean moveFile(FolderBean selectFolderBean, List<FolderBean> handleFolderList, List<FileInfo> handleFileInfoBeans) {
        boolean isOk;
        // 目标文件夹id
        long targetFolderId = selectFolderBean.getId();
        // 筛选出尚不在目标文件夹中的文件夹和文件
        List<FolderBean> folderBeanList = getFolderList(targetFolderId, handleFolderList);
        List<FileInfo> fileInfos = getFileInfoList(targetFolderId, handleFileInfoBeans);
        // An empty list counts as success, so moving nothing yields true.
        isOk = ListUtils.isNotNull(folderBeanList) ? FolderManager.updateFolderList(folderBeanList) : true;
        // The ternary is evaluated before &= applies, so the file update runs even when the folder
        // update failed. Example: folders false and files true give false overall, but the files
        // are still saved.
        isOk &= ListUtils.isNotNull(fileInfos) ? FileInfoManager.updates(fileInfos) : true;
        // Runs after both updates, whatever their results.
        DBUtils.clear();
        return isOk;
    }
}
