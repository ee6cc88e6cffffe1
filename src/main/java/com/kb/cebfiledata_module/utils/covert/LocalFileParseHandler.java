/*
 * Runs the convert-and-open flow for one local .ceb file picked in a FragmentActivity. start
 * checks the storage permission, and getFile checks that the file exists, ends in .ceb and is
 * within the size cap. checkVip then either goes straight to handleByRecord or routes the user
 * through VIP dialogs and the VIP center. handleByRecord branches on the stored FileInfo state: no
 * record or 0 asks for a format and uploads, 31 downloads, 3 shows download progress, 32 reports
 * the file as too large, 2 previews, and any other value queries the conversion state. Upload,
 * query and download events all come back through the same progress-dialog refresh and ICallback
 * notification.
 */
package com.kb.cebfiledata_module.utils.covert;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;
import com.kb.cebfiledata_module.CebConstants;
import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.ui.activity.BigFileHintActivity;
import com.kb.cebfiledata_module.ui.activity.PreviewFileActivity;
import com.kb.cebfiledata_module.ui.dialog.CovertProgressDialog;
import com.kb.cebfiledata_module.ui.dialog.SelectCovertFormatDialog;
import com.kb.cebfiledata_module.ui.dialog.VipHintDialog;
import com.kb.cebfiledata_module.utils.FileInfoManager;
import com.kb.cebfiledata_module.utils.FileInfoUtils;
import com.kb.cebfiledata_module.utils.api.SftpHelp;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupStatus;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintTitleDialog;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.selvelio.baselibrary2.base_model.utils.AppFilePathUtils;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;
import com.dalbelia.basemodule.mode.FileBean;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.FileUtils;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.PermissionUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Pattern;

/**
 * 本地文件转换处理类
 */
public class LocalFileParseHandler implements ICommonReleaseData, Observer {
    /**
     * Receives every state change for the caller. It is null until setCallback and again after
     * onRelease, and each notification is skipped while it is null.
     */
    private ICallback callback;

    /**
     * Held weakly so this handler does not keep the activity alive. Every dialog and activity
     * start reads it, and isFinishActivity guards the delayed callbacks that use it.
     */
    private final WeakReference<FragmentActivity> reference;
    private FileUploadHandler fileUploadHandler;
    private FileStateQueryHandler fileStateQueryHandler;
    /**
     * Shared instance from FileDownloadHandler.getInstance. This handler registers as its observer
     * in the constructor and must be removed again in onRelease.
     */
    private FileDownloadHandler fileDownloadHandler;

    /**
     * Dialogs are created on first use and then reused. hintDialog serves both the deleted-file
     * prompt and the conversion-error prompt, so each show resets its text, buttons and callback.
     */
    private CommonHintTitleDialog hintDialog; //提示
    private VipHintDialog vipHintDialog;
    private SelectCovertFormatDialog selectCovertFormatDialog;
    /**
     * Only one progress dialog exists. refreshCoverProgressDialogProgress updates it only when its
     * stored file path equals the path of the event.
     */
    private CovertProgressDialog covertProgressDialog; //文件转换进度框

    /**
     * 初始化
     *
     * @param activity Activity
     */
    public LocalFileParseHandler(FragmentActivity activity) {
        this.reference = new WeakReference<>(activity);

        // The upload handler receives the activity resolved at construction time. Its callback
        // forwards each upload state to the progress dialog and to ICallback.
        fileUploadHandler = new FileUploadHandler(reference.get());
        fileUploadHandler.setCallback((data, success) -> {
            refreshCoverProgressDialogProgress(data.getFileLocalPath(), data.getState());
            sendFileStateChange(data.getFileLocalPath(), data.getState());
        });

        fileDownloadHandler = FileDownloadHandler.getInstance();
        // Download progress is delivered to update() through this registration.
        fileDownloadHandler.addObserver(this);

        fileStateQueryHandler = new FileStateQueryHandler();
        fileStateQueryHandler.setEnableToast(true);
        fileStateQueryHandler.setCallback(data -> {
            refreshCoverProgressDialogProgress(data.getFileLocalPath(), data.getState());
            sendFileStateChange(data.getFileLocalPath(), data.getState());
            if (data.getState() == 31) { //查询出文件转换完成，则开启下载文件功能
                // fileDownloadHandler becomes null after onRelease, hence the check before
                // starting the download.
                if (fileDownloadHandler != null) {
                    fileDownloadHandler.checkDownloadFile(data);
                }
            }
        });
    }

    //删除文件信息
    private void deleteFileInfo(FileInfo info) {
        // Removes the database record and the folder of converted output. A null info is ignored,
        // so callers can pass a failed lookup directly.
        if (info != null) {
            FileInfoManager.deleteByIdOrPath(info);
            if (info.getTransformSaveDir() != null) { //删除相关文件夹
                FileUtils.delFile(FileUtils.newFile(info.getTransformSaveDir()));
            }
        }
    }

    //获取文件
    private void getFile(FileBean data) {
        // Bails out early because every later step shows a dialog or starts an activity.
        if (isFinishActivity()) {
            return;
        }

        //验证有没有这个文件
        if (!KbFileUtils.isFile(data.getFilePath())) {
            // A missing source file is offered for record deletion instead of conversion.
            showDeleteHintDialog(data);
            return;
        }

        //非ceb文件
        if (!Pattern.matches("(.*)(\\.ceb)$", data.getFilePath())) {
            // The pattern is case-sensitive and anchored at the end: a.ceb passes, while a.CEB and
            // a.ceb.bak are rejected.
            ToastUtil.showToast("不支持的文件格式");
            return;
        }

        long fileSize = data.getFileSize();
        long maxSize = CebConstants.getVipMaxSizeMB();
        // A limit of zero or less disables this cap. Otherwise any file strictly larger than the
        // limit stops here, before the VIP check.
        if (maxSize > 0 && fileSize > maxSize) {
            ToastUtil.showToast("无法解析超大文件");
            return;
        }

        checkVip(data);
    }

    /**
     * Builds a per-upload name of the form userId_time_random. Each Calendar field is appended as
     * its plain decimal value with no padding or separator, and four random characters from
     * LazyUtils.getRandomString follow. No extension is included; parseFileInfo appends the source
     * suffix.
     */
    private static String getNameNoPoint() {
        // 获取当前时间
        Calendar c = Calendar.getInstance();
        String name = "";
        name += c.get(Calendar.YEAR);
        name += c.get(Calendar.MONTH);
        name += c.get(Calendar.DAY_OF_MONTH);
        name += c.get(Calendar.HOUR_OF_DAY);
        name += c.get(Calendar.MINUTE);
        name += c.get(Calendar.SECOND);
        name += c.get(Calendar.MILLISECOND);
        return LoginInfoSp.getUserId() + "_" + name + "_" + LazyUtils.getRandomString(4);//录入userId + 时间戳 + 随机数
    }

    /**
     * Returns the first path in list order that ends in .pdf or .pdfx, or null when none does.
     */
    private String getPdfFile(List<String> fileList) {
        //默认展示pdf文件
        String url = null;
        for (String regex : fileList) {
            if (regex.endsWith(".pdf") || regex.endsWith(".pdfx")) {
                url = regex;
                break;
            }
        }
        return url;
    }

    /**
     * Same first-match search as getPdfFile, using the Word suffixes tested below; returns null
     * when none matches.
     */
    private String getWordFile(List<String> fileList) {
        //默认展示word文件
        String url = null;
        for (String regex : fileList) {
            if (regex.endsWith(".doc") || regex.endsWith(".docx") || regex.endsWith("docxx")) {
                url = regex;
                break;
            }
        }
        return url;
    }

    /**
     * True when the activity was collected, is finishing or is destroyed. It is checked before UI
     * work that can run after the activity has gone.
     */
    private boolean isFinishActivity() {
        return reference.get() == null || reference.get().isFinishing() || reference.get().isDestroyed();
    }

    //文件转换进度提示
    private void showCovertProgressHintDialog(String filePath, int state) {
        // Built once and reused. Path and state are set before show, so later refresh calls can
        // match events on the path.
        if (covertProgressDialog == null) {
            covertProgressDialog = new CovertProgressDialog(reference.get());
        }
        covertProgressDialog.setFilePath(filePath);
        covertProgressDialog.setFileState(state);
        new XPopup.Builder(reference.get())
                .asCustom(covertProgressDialog)
                .show();
    }

    /**
     * 解析要上传的文件信息
     */
    private static FileInfo parseFileInfo(String filePath, long fileSize) {
        // The generated name is used twice: with the source suffix as the transform file name, and
        // alone as a folder under the transform save dir. This way the record's file and output
        // folder share one unique name.
        String suffix = KbFileUtils.getSuffix(filePath, true);
        String fileNewName = getNameNoPoint(); //改名

        //构造用于接受返回文件的路径
        String transformSaveDirPath = AppFilePathUtils.getTransformSaveDir().getAbsolutePath() + File.separator + fileNewName;

        FileInfo fileInfo = new FileInfo();
        // A new record starts in folder 0 with the size of the source. handleByRecord compares this
        // size later to spot a changed file.
        fileInfo.setFolderId(0L);
        fileInfo.setFileLocalPath(filePath);
        fileInfo.setTransformFileName(fileNewName + suffix);
        fileInfo.setTransformSaveDir(transformSaveDirPath);
        fileInfo.setFileSize(fileSize);
        // The record is not saved here; startCovertFile saves it after setting state 1.
        return fileInfo;
    }

    //预览文件
    private void previewFile(FileBean data, FileInfo fileInfoData) {
        //获取文件列表
        List<String> fileList = FileInfoUtils.getTransformFilePathList(fileInfoData.getTransformSaveDir());

        //数据存在
        if (ListUtils.isNotNull(fileList)) {
            // Converted files exist, so the dialog shows the record's state, the user picks a
            // format, and callers are told state 2.
            refreshCoverProgressDialogProgress(fileInfoData.getFileLocalPath(), fileInfoData.getState());
            showSelectPreviewFormatDialog(fileInfoData, fileList);
            sendFileStateChange(data.getFilePath(), 2);
        } else {//无有效文件
            //错误次数增加
            fileInfoData.setErrorNumber(fileInfoData.getErrorNumber() + 1);
            //状态
            if (fileInfoData.getErrorNumber() > CebConstants.ERROR_NUMBER_LIMIT) {//错误次数已超标，改变状态
                // Worked example with a limit of 3: failures 1 to 3 save state 31, so the next
                // open downloads again. The third failure already leaves errorNumber at 3, which
                // handleByRecord treats as a damaged file on the next open. A fourth failure here
                // would save -1.
                fileInfoData.setState(-1);
            } else {//错误次数没超标，刷新
                fileInfoData.setState(31);
            }
            //更新数据
            FileInfoManager.addOrUpdateData(fileInfoData);
            //提示框
            showErrorHintDialog(data, fileInfoData);
            // Callers see -1 here even when the saved state is 31.
            sendFileStateChange(data.getFilePath(), -1);
        }
    }

    //刷新文件转换弹窗进度
    private void refreshCoverProgressDialogProgress(String filePath, int progress) {

        //进度框数据一致时才刷新状态
        if (covertProgressDialog != null && Objects.equals(covertProgressDialog.getFilePath(), filePath)) {

            //进度框已显示才刷新进度
            if (covertProgressDialog.popupStatus == PopupStatus.Show) {
                // When the status is Show, only the progress bar moves. While the status is still
                // Showing, the value goes through setFileState instead. Any other status leaves
                // the dialog untouched.
                covertProgressDialog.setProgressBar(progress);
            } else if (covertProgressDialog.popupStatus == PopupStatus.Showing) {
                covertProgressDialog.setFileState(progress);
            }
        }
    }

    /**
     * Single exit point for state notifications. It is null-safe because onRelease clears
     * callback.
     */
    private void sendFileStateChange(String filePath, int state) {
        if (callback != null) {
            callback.onFileState(filePath, state);
        }
    }

    @Override
    public void onRelease() {
        // The activity reference is cleared first, so any later download update or activity result
        // fails isFinishActivity and returns early.
        reference.clear();
        ICommonReleaseData.release(fileStateQueryHandler);
        fileStateQueryHandler = null;
        callback = null;
        covertProgressDialog = null;

        ICommonReleaseData.release(fileUploadHandler);
        fileUploadHandler = null;
        if (fileDownloadHandler != null) {
            // The download handler is a shared instance from getInstance, so this observer has to
            // be removed explicitly.
            fileDownloadHandler.removeObserver(this);
        }
        fileDownloadHandler = null;

        selectCovertFormatDialog = null;
        vipHintDialog = null;
    }

    //提示文件被删除弹窗
    private void showDeleteHintDialog(FileBean data) {
        if (hintDialog == null) {
            hintDialog = new CommonHintTitleDialog(reference.get());
        }
        hintDialog.setContent("检测到您的文件已被删除，是否立即删除记录？");
        hintDialog.setRightBtnTxt("删除");
        hintDialog.setLeftBtnTxt("取消");
        hintDialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
            @Override
            public void onClickLeft(CommonHintTitleDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(CommonHintTitleDialog dialog) {
                dialog.dismiss();
                // The record is looked up again by path at click time. deleteFileInfo ignores a
                // null result, and the caller is told the source is gone either way.
                FileInfo info = FileInfoManager.queryDataByFilePath(data.getFilePath());
                deleteFileInfo(info);
                if (callback != null) {
                    callback.onOriFileNotExists(data.getFilePath());
                }
            }
        });
        new XPopup.Builder(reference.get())
                .asCustom(hintDialog)
                .show();
    }

    //选择转换文件格式弹窗
    private void showSelectCoverFormatDialog(FileBean data) {
        // The dialog is shared with the preview dialog, so its flags are reset here. Only PDF is
        // offered, and both format callbacks run the same startCovertFile, so the choice does not
        // change the upload.
        if (selectCovertFormatDialog == null) {
            selectCovertFormatDialog = new SelectCovertFormatDialog(reference.get());
        }
        selectCovertFormatDialog.setHasWord(false);
        selectCovertFormatDialog.setHasPdf(true);
        selectCovertFormatDialog.setCovertFile();
        selectCovertFormatDialog.setCallback(new SelectCovertFormatDialog.ICallback() {
            @Override
            public void onSelectWordFormat() {
                startCovertFile(data);
            }

            @Override
            public void onSelectPdfFormat() {
                startCovertFile(data);
            }
        });
        new XPopup.Builder(reference.get())
                .navigationBarColor(Color.WHITE)
                .asCustom(selectCovertFormatDialog)
                .show();
    }

    //选择预览文件格式弹窗
    private void showSelectPreviewFormatDialog(FileInfo fileInfo, List<String> fileList) {
        // With exactly one file it opens directly, preferring PDF; a single file that matches
        // neither suffix opens nothing. With more files, the dialog offers only the formats found.
        String pdfFile = getPdfFile(fileList);
        String wordFile = getWordFile(fileList);

        if (fileList.size() == 1) {
            if (pdfFile != null) {
                previewFile(fileInfo, pdfFile);
            } else if (wordFile != null) {
                previewFile(fileInfo, wordFile);
            }
            return;
        }

        if (selectCovertFormatDialog == null) {
            selectCovertFormatDialog = new SelectCovertFormatDialog(reference.get());
        }
        selectCovertFormatDialog.setHasPdf(pdfFile != null);
        selectCovertFormatDialog.setHasWord(wordFile != null);
        selectCovertFormatDialog.setPreviewFile();
        selectCovertFormatDialog.setCallback(new SelectCovertFormatDialog.ICallback() {
            @Override
            public void onSelectWordFormat() {
                previewFile(fileInfo, wordFile);
            }

            @Override
            public void onSelectPdfFormat() {
                previewFile(fileInfo, pdfFile);
            }
        });
        new XPopup.Builder(reference.get())
                .navigationBarColor(Color.WHITE)
                .asCustom(selectCovertFormatDialog)
                .show();
    }

    //开始，检测
    private void checkVip(FileBean data) {
        //不需要VIP
        if (!LoginBeanUtil.isNeedVip()) {
            // Without a VIP requirement, the stored record decides the next step directly.
            FileInfo localFileInfo = FileInfoManager.queryDataByFilePath(data.getFilePath());
            handleByRecord(data, localFileInfo);
            return;
        }

        //免费大小
        long freeMaxSize = CebConstants.getFreeMaxSizeMB();
        //文件大小
        long fileSize = data.getFileSize();

        //超出免费大小
        if (freeMaxSize > 0 && fileSize > freeMaxSize) {
            // Above the free size, the user goes through BigFileHintActivity and then the VIP
            // center. At or below it, the VIP prompt dialog is shown. A free limit of zero or less
            // always leads to the dialog.
            BigFileHintActivity.start(reference.get(), () -> {
                if (isFinishActivity()) {
                    return;
                }

                //去充值
                toVipCenterActivity(data);

            });
        } else {//vip提示

            showVipHintDialog(data);
        }
    }

    //开始,处理
    private void handleByRecord(FileBean data, FileInfo localFileInfo) {
        // Checks run in a fixed order: size change, then error count, then state.
        FileInfo fileInfoData = localFileInfo; //查询到的本地文件

        if (fileInfoData != null) {
            // A size mismatch discards the record and its output folder. The record then counts as
            // null and takes the format-dialog path below.
            if (data.getFileSize() != fileInfoData.getFileSize()) {
                // 如果跟记录的大小不等则说明文件内容已被改变，需要删除记录和缓存，重新处理
                LogUtils.showLog("文件被更改，删除记录和缓存，重新处理");
                deleteFileInfo(fileInfoData);
                fileInfoData = null;
            }
        }

        // The errorNumber > 0 test only matters when the limit is zero or less. With a limit of 3,
        // a record with 3 or more failed previews stops here and is saved as -1.
        if (fileInfoData != null && fileInfoData.getErrorNumber() > 0 && (fileInfoData.getErrorNumber() >= CebConstants.ERROR_NUMBER_LIMIT)) {
            ToastUtil.showToast("文件已损坏，请修复后重试");

            //更改状态
            fileInfoData.setState(-1);
            //更新信息
            FileInfoManager.update(fileInfoData);
            sendFileStateChange(fileInfoData.getFileLocalPath(), -1);
            return;
        }

        if (fileInfoData == null || fileInfoData.getState() == 0) { //记录为null，或者是文档未转换过
            showSelectCoverFormatDialog(data);
            return;
        }


        if (fileInfoData.getState() == 31) {//文件已转换，打开下载文件
            sendFileStateChange(data.getFilePath(), 3);
            //弹提示弹窗，正在下载
            showCovertProgressHintDialog(fileInfoData.getFileLocalPath(), fileInfoData.getState());
            //下载文件
            if (fileDownloadHandler != null) {
                fileDownloadHandler.checkDownloadFile(fileInfoData);
            }
            return;
        }

        if (fileInfoData.getState() == 3) {//文件下载中
            ToastUtil.showToast("正在下载中");
            sendFileStateChange(data.getFilePath(), 3);
            //弹提示弹窗，正在下载
            showCovertProgressHintDialog(fileInfoData.getFileLocalPath(), fileInfoData.getState());
            return;
        }

        if (fileInfoData.getState() == 32) {//文件过大导致无法转换成功
            ToastUtil.showToast("文件过大，请优化后再试");
            //文件state状态已是正确，无需处理
            sendFileStateChange(data.getFilePath(), 32);
            return;
        }

        if (fileInfoData.getState() == 2) { //文件已转换，预览文件

            previewFile(data, fileInfoData);
            return;
        }

        //其余状态只需查询状态
        //弹提示弹窗，正在转换中
        showCovertProgressHintDialog(data.getFilePath(), 1);
        // Reached for state 1 and any other value not handled above. The query result returns
        // through the callback set in the constructor, which starts the download on 31.
        if (fileStateQueryHandler != null) {
            fileStateQueryHandler.queryState(fileInfoData);
        }
    }

    /**
     * Stops when the SFTP config is missing. An existing record for the path is reused, so its
     * generated name and output folder are kept.
     */
    private void startCovertFile(FileBean data) {
        //服务配置未获取到时无法上传
        if (SftpHelp.getSftpInfo() == null) {
            ToastUtil.showToast("服务配置获取失败，请稍后重试");
            return;
        }
        //查找文件信息
        String remotePathCeb = SftpHelp.getSftpInfo().getRemotePathCeb();
        FileInfo fileInfoData = FileInfoManager.queryDataByFilePath(data.getFilePath());
        if (fileInfoData == null) {
            //解析文件信息
            fileInfoData = LocalFileParseHandler.parseFileInfo(data.getFilePath(), data.getFileSize());
        }
        // State 1 is saved before upload, so reopening mid-upload goes to the state query in
        // handleByRecord.
        fileInfoData.setState(1);
        //更新数据
        FileInfoManager.addOrUpdateData(fileInfoData);

        //发起转换
        if (fileUploadHandler != null) {
            // Upload progress returns through the callback set in the constructor.
            fileUploadHandler.uploadFile(fileInfoData, data.getFileUri(), data.getFilePath(), remotePathCeb);
        }

        sendFileStateChange(data.getFilePath(), 1);
    }

    //去vip中心
    private void toVipCenterActivity(FileBean fileBean) {
        // If the user is not logged in, login comes first. A logged-in result runs this method
        // again and reaches the VIP center; any other result ends the flow.
        if (!LoginInfoSp.getNotLogInfo().isLogin()) {
            WxLoginActivity.start(reference.get(), new WxLoginActivity.ICallback() {
                @Override
                public void onLoginResult(@NonNull LoginBean loginBean) {
                    if (loginBean.isLogin()) {
                        toVipCenterActivity(fileBean);
                    }
                }
            });
            return;
        }

        //Activity可能会被销毁，需要判断
        VipCenterActivity.start(reference.get(), true, loginBean -> {
            if (isFinishActivity()) {
                return;
            }

            // The record is fetched again after purchase, and handleByRecord runs directly, skipping
            // the VIP check in checkVip.
            if (LoginBeanUtil.isVip(loginBean)) {
                //查询一下
                FileInfo fileInfoData = FileInfoManager.queryDataByFilePath(fileBean.getFilePath());
                handleByRecord(fileBean, fileInfoData);
            }
        });
    }

    //设置文件状态回调
    public void setCallback(ICallback callback) {
        // Replaces any earlier callback; pass null to stop notifications.
        this.callback = callback;
    }

    //验证错误提示弹框
    public void showErrorHintDialog(FileBean fileBean, FileInfo fileInfoData) {
        if (hintDialog == null) {
            hintDialog = new CommonHintTitleDialog(reference.get());
        }
        hintDialog.setContent("文件太复杂，无法转换");
        hintDialog.setRightBtnTxt("重新转换");
        hintDialog.setLeftBtnTxt("取消");
        hintDialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
            @Override
            public void onClickLeft(CommonHintTitleDialog dialog) {
                // Retry runs handleByRecord with the same record, whose state was just saved as
                // 31 or -1.
                hintDialog.dismiss();
            }

            // Retries with the in-memory record. After state 31 this downloads again; after -1,
            // errorNumber is above the limit, so the damaged-file toast is shown.
            @Override
            public void onClickRight(CommonHintTitleDialog dialog) {
                hintDialog.dismiss();
                handleByRecord(fileBean, fileInfoData);
            }
        });
        new XPopup.Builder(reference.get())
                .asCustom(hintDialog)
                .show();
    }


    //vip弹窗
    public void showVipHintDialog(FileBean fileBean) {
        // Reused across calls. The callback is replaced each time, so the latest fileBean is the
        // one sent to the VIP center.
        if (vipHintDialog == null) {
            vipHintDialog = new VipHintDialog(reference.get());
        }

        vipHintDialog.setCallback(new IDialogClickCallback<VipHintDialog>() {
            @Override
            public void onClickLeft(VipHintDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(VipHintDialog dialog) {
                dialog.dismiss();

                //去充值
                toVipCenterActivity(fileBean);
            }
        });

        // The dialog cannot be dismissed by tapping outside, so the user must pick a button.
        new XPopup.Builder(reference.get())
                .dismissOnTouchOutside(false)
                .asCustom(vipHintDialog)
                .show();
    }

    //启动
    public void start(FileBean data) {
        // WRITE_EXTERNAL_STORAGE must be granted before getFile. Otherwise it is requested with an
        // explanation, and a denial ends the flow with a toast.
        if (XXPermissions.isGranted(reference.get(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            getFile(data);
        } else {
            List<PermissionUtils.PermissionTip> pList = new ArrayList<>();
            pList.add(new PermissionUtils.PermissionTip("android.permission.WRITE_EXTERNAL_STORAGE", "存储权限使用说明", LazyUtils.getAppName(reference.get()) + "申请向您获取存储权限，用于存储文档，以及读取设备中的文档等相关功能"));
            PermissionUtils.requestPermission(reference.get(), isGet -> {
                if (isGet) {
                    getFile(data);
                } else {
                    ToastUtil.showToast("扫描下载文件需要授予存储权限，请打开存储权限");
                }
            }, pList);
        }
    }

    /**
     * Called by the shared download handler. Arguments that are not FileInfo are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {//文件下载改变进度
        if (isFinishActivity()) {
            return;
        }

        if (arg instanceof FileInfo) {
            FileInfo data = (FileInfo) arg;
            // Posted with runOnUiThread, so the dialog and callback run on the main thread
            // whichever thread notifies.
            reference.get().runOnUiThread(() -> {
                refreshCoverProgressDialogProgress(data.getFileLocalPath(), data.getState());
                sendFileStateChange(data.getFileLocalPath(), data.getState());
            });
        }
    }

    //预览文件
    private void previewFile(FileInfo fileInfo, String previewFile) {
        //预览文件
        String fileName = KbFileUtils.getFileName(fileInfo.getFileLocalPath(), false);
        // Opens the chosen converted file, titled with the source file name, then stamps and saves
        // the open time on the record.
        PreviewFileActivity.start(reference.get(), fileName, previewFile);
        //修改打开文件时间
        fileInfo.setOpenTime(System.currentTimeMillis());
        //更新数据
        FileInfoManager.update(fileInfo);
    }

    /**
     * onOriFileNotExists is optional, with an empty default. onFileState receives the source path
     * and a state code, such as 1, 2, 3, 31, 32 or -1 as sent above, or whatever the upload, query
     * and download handlers report.
     */
    public interface ICallback {
        //文件源不存在
        default void onOriFileNotExists(String oriFile) {
        }

        //文件状态改变
        void onFileState(String oriFile, int state);
    }
}
