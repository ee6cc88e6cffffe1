/*
 * Queries the conversion service for one FileInfo and turns the reply code into a stored state: 31
 * when converted files are ready to download, 32 when they are too large, 1 while processing, and
 * 0 on failure with the error count raised. Each handled reply is persisted through
 * FileInfoManager and then passed to the optional callback. onRelease drops the callback, so late
 * replies reach no listener.
 */
package com.kb.cebfiledata_module.utils.covert;

import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.entity.FileTransitionResult;
import com.kb.cebfiledata_module.utils.FileInfoManager;
import com.kb.cebfiledata_module.utils.api.CebServiceApiUtils;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.List;

public class FileStateQueryHandler implements ICommonReleaseData {

    private ICallback callback;//回调
    /**
     * Toasts are shown by default; setEnableToast(false) silences every toast in this class
     * without changing how states are handled.
     */
    private boolean isEnableToast = true;

    private void setResult(FileInfo fileInfo) {
        if (callback != null) {
            callback.onResult(fileInfo);
        }
    }

    /**
     * A converted reply with no download URLs is treated like a failure: state 0 and one more
     * error.
     */
    private void transitionSuccess(FileInfo fileInfo, FileTransitionResult fileTransitionResult) {
        List<String> list = fileTransitionResult.getDownloads();//赋值下载下来的文件地址
        LogUtils.showLog("转换结果 --> " + list);
        if (list.size() > 0) {
            fileInfo.setTransformUrls(GsonUtils.toJson(list));
            fileInfo.setState(31);
        } else {
            fileInfo.setState(0);
            fileInfo.setErrorNumber(fileInfo.getErrorNumber() + 1);
            if (isEnableToast) {
                ToastUtil.showToast("文件转换失败");
            }
        }
        FileInfoManager.addOrUpdateData(fileInfo);
        setResult(fileInfo);
    }

    @Override
    public void onRelease() {
        this.callback = null;
    }

    public void queryState(FileInfo fileInfo) {

        // The query uses the transform file name, so it must end in .ceb or CebServiceApiUtils
        // reports an error without making a request.
        CebServiceApiUtils.qryFileResult(fileInfo.getTransformFileName(), new BaseObserver<FileTransitionResult>() {
            @Override
            public void onFailure(int errorNo, Throwable e) {
                LogUtils.showLog("转换失败 --> " + e.getMessage());
            }

            @Override
            public void onSuccess(FileTransitionResult fileTransitionResult) {
                // A null reply is likewise ignored, with no callback.
                if (fileTransitionResult != null) {
                    LogUtils.showLog("转换结果 --> " + fileInfo.getTransformFileName() + ": --> " + fileTransitionResult);
                    switch (fileTransitionResult.getCode()) {
                        case 1://转换成功
                            transitionSuccess(fileInfo, fileTransitionResult);
                            break;
                        case 999://失败
                            LogUtils.showLog("转换过程出现问题：" + fileTransitionResult.getCode());
                            fileInfo.setState(0);
                            fileInfo.setErrorNumber(fileInfo.getErrorNumber() + 1);
                            FileInfoManager.addOrUpdateData(fileInfo);
                            if (isEnableToast) {
                                ToastUtil.showToast("文件转换失败");
                            }
                            setResult(fileInfo);
                            break;
                        case 40://文件过大
                            LogUtils.showLog("文件转换后过大，不下载：" + fileTransitionResult.getCode());
                            List<String> list = fileTransitionResult.getDownloads();//赋值下载下来的文件地址
                            // The URLs are still stored, and state 32 marks the result as too
                            // large to fetch.
                            fileInfo.setTransformUrls(GsonUtils.toJson(list));
                            fileInfo.setState(32);//过大，禁止下载
                            FileInfoManager.addOrUpdateData(fileInfo);
                            if (isEnableToast) {
                                ToastUtil.showToast("文件过于复杂，暂不支持预览");
                            }
                            setResult(fileInfo);
                            break;
                        default: //处理中
                            if (isEnableToast) {
                                ToastUtil.showToast("正在处理");
                            }
                            // Any unrecognized code counts as still processing. The record is
                            // written only when it was not already in state 1, which avoids a
                            // store on every poll, but the callback fires each time.
                            if (fileInfo.getState() != 1) {
                                fileInfo.setState(1);
                                FileInfoManager.addOrUpdateData(fileInfo);
                            }
                            setResult(fileInfo);
                            break;
                    }
                }
            }
        });
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public interface ICallback {
        void onResult(FileInfo fileInfo);
    }

    public void setEnableToast(boolean enableToast) {
        isEnableToast = enableToast;
    }
}
