/*
 * Deletes selected local FileBean entries after confirmation, treating files that have a FileInfo
 * record differently from plain files on disk. showDeleteHintDialog shows a reused
 * CommonHintTitleDialog; confirming calls deleteSelectFile, which shows the loading dialog and, on
 * an IO thread, looks each path up through FileInfoManager. Files with a record go through
 * FileInfoUtils.deleteFileInfoList and then FileInfoManager.deletes, and the rest are removed with
 * FileUtils.delFile. The outcome is delivered on the main thread through ICallback, and onRelease
 * drops the activity, dialog and callback.
 */
package com.kb.cebfiledata_module.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.kb.cebfiledata_module.entity.FileInfo;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintTitleDialog;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.selvelio.baselibrary2.base_model.interfaces.ILoadDialog;
import com.dalbelia.basemodule.mode.FileBean;
import com.dalbelia.basemodule.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 删除本地数据
 */
public class DeleteLocalFileUtils implements ICommonReleaseData {

    private final WeakReference<FragmentActivity> reference;
    private CommonHintTitleDialog deleteHintTitleDialog;
    private ICallback callback;

    public DeleteLocalFileUtils(FragmentActivity activity) {
        reference = new WeakReference<>(activity);
    }

    public interface ICallback extends ILoadDialog {

        void onResult(Boolean deleteResult);
    }

    @Override
    public void onRelease() {
        reference.clear();
        deleteHintTitleDialog = null;
        callback = null;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * 显示删除提示对话框
     */
    public void showDeleteHintDialog(final List<FileBean> selectList) {
        if (deleteHintTitleDialog == null) {
            deleteHintTitleDialog = new CommonHintTitleDialog(reference.get());
        }
        // The same text is shown whatever the number of selected items.
        deleteHintTitleDialog.setContent("是否删除当前文档？");
        deleteHintTitleDialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
            @Override
            public void onClickLeft(CommonHintTitleDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(CommonHintTitleDialog dialog) {
                dialog.dismiss();
                // The callback holds the caller's list itself rather than a copy, so the deletion
                // sees whatever the list contains when it runs.
                deleteSelectFile(selectList);
            }
        });
        new XPopup.Builder(reference.get()).asCustom(deleteHintTitleDialog).show();
    }

    /**
     * 删除文件
     */
    private void deleteSelectFile(final List<FileBean> selectList) {
        // 显示弹窗
        if(callback != null) {
            callback.onShowLoadDialog("正在删除");
        }
        // 线程删除
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // 本地文件列表
            List<FileBean> localList = new ArrayList<>();
            List<FileInfo> shareFileInfoList = new ArrayList<>();
            for (FileBean bean : selectList) {
                // Files are sorted by exact path: a path with a FileInfo record takes the database
                // branch and any other is deleted directly; e.g. two selected files where only the
                // first has a record give one entry in each list.
                FileInfo fileInfo = FileInfoManager.queryDataByFilePath(bean.getFilePath());
                if (fileInfo != null) {
                    shareFileInfoList.add(fileInfo);
                } else {
                    localList.add(bean);
                }
            }
            // 删除数据库中有记录的文件
            FileInfoUtils.deleteFileInfoList(shareFileInfoList);
            FileInfoManager.deletes(shareFileInfoList);
            // 删除本地文件
            for (FileBean fileBean : localList) {
                File file = FileUtils.newFile(fileBean.getFilePath());
                FileUtils.delFile(file);
            }
            // The emitted value is fixed at true; the results of the individual deletes are not
            // examined, so onResult receives true whenever no exception is thrown.
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(reference.get(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // On an exception only the loading dialog is dismissed; onResult is not
                        // called.
                        if (callback != null) {
                            callback.onDismissLoadDialog();
                        }
                    }

                    @Override
                    public void onNext(@NonNull Boolean b) {
                        super.onNext(b);
                        if(callback != null) {
                            callback.onDismissLoadDialog();
                        }
                        if(callback != null) {
                            callback.onResult(b);
                        }
                    }
                });
    }

}
