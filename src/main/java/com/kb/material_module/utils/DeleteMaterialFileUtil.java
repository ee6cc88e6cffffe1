/*
 * Confirms and then deletes a user's selection of local material files. showDeleteHintDialog
 * builds the confirmation popup once and shows it; its right button runs deleteSelectFile. That
 * method deletes each file path on the io scheduler and reports back on the main thread through
 * the optional ICallback, showing a loading dialog before the work and dismissing it afterwards.
 * The activity is held weakly, and the subscription is disposed at its ON_DESTROY. onRelease drops
 * the activity, the dialog and the callback.
 */
package com.kb.material_module.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.kb.material_module.entity.MaterialLocalFileBean;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintTitleDialog;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.selvelio.baselibrary2.base_model.interfaces.ILoadDialog;
import com.dalbelia.basemodule.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 删除文档
 */
public class DeleteMaterialFileUtil implements ICommonReleaseData {

    /**
     * Weak, so a retained utility does not keep the activity alive; each use calls get() at that
     * moment.
     */
    private final WeakReference<FragmentActivity> reference;
    private CommonHintTitleDialog deleteHintTitleDialog;

    private ICallback callback;

    public DeleteMaterialFileUtil(FragmentActivity activity) {
        this.reference = new WeakReference<>(activity);
    }

    private void deleteSelectFile(List<MaterialLocalFileBean> selectList) {
        // Shown before subscribing, so both observer paths below dismiss it.
        if (callback != null) callback.onShowLoadDialog("正在删除");
        Observable.<Boolean>create(emitter -> {
            for (MaterialLocalFileBean bean : selectList) {
                // Beans without a path are skipped rather than failing the batch; the stream emits
                // true after the loop, and the value does not reflect how each deletion went.
                if (bean.getFilePath() != null) {
                    FileUtils.delFile(new File(bean.getFilePath()));
                }
            }

            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(reference.get(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error only dismisses the loading dialog; onResult is not called, so
                        // the caller learns nothing beyond the dialog closing.
                        super.onError(e);
                        if (callback != null) callback.onDismissLoadDialog();
                    }

                    @Override
                    public void onNext(@NonNull Boolean result) {
                        super.onNext(result);
                        if (callback != null) callback.onDismissLoadDialog();

                        if (callback != null) callback.onResult(result);
                    }
                });
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * 显示删除提示框
     */
    public void showDeleteHintDialog(List<MaterialLocalFileBean> selectList) {
        // The dialog is created once and reused; its callback is replaced on every call so that
        // confirming deletes the latest selection.
        if (deleteHintTitleDialog == null) {
            deleteHintTitleDialog = new CommonHintTitleDialog(reference.get());
        }
        deleteHintTitleDialog.setContent("是否删除当前文档？");
        deleteHintTitleDialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
            @Override
            public void onClickLeft(CommonHintTitleDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(CommonHintTitleDialog dialog) {
                dialog.dismiss();

                //删除此文件
                deleteSelectFile(selectList);
            }
        });

        new XPopup.Builder(reference.get())
                .asCustom(deleteHintTitleDialog)
                .show();
    }

    @Override
    public void onRelease() {
        reference.clear();
        deleteHintTitleDialog = null;
        callback = null;
    }

    public interface ICallback extends ILoadDialog {
        void onResult(Boolean result);
    }

}
