/*
 * Downloads a material's document and cover image into a folder for that material under the
 * material cache, and hands the bean, with local paths filled in, to an ICallback. downloadFile
 * first builds the task list with createDownloadTaskList, which rejects names or URLs that would
 * resolve outside that folder. Next, checkMaterialExist short-circuits when the document is
 * already on disk. Otherwise DownloadUtils fetches every task inside an io-scheduled stream, and
 * the result arrives on the main thread. The subscription ends at the activity's ON_DESTROY, and
 * onRelease clears the activity and the callback.
 */
package com.kb.material_module.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.kb.material_module.entity.MaterialBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.interfaces.ILoadDialog;
import com.selvelio.baselibrary2.base_model.utils.AppFilePathUtils;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.dalbelia.basemodule.utils.DownloadUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 下载文件
 */
public class DownloadMaterialUtils implements ICommonReleaseData {

    private FragmentActivity activity;
    private ICallback callback;

    public DownloadMaterialUtils(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 检查材料文档是否存在
     */
    private boolean checkMaterialExist(MaterialBean bean, List<DownloadUtils.DownloadSet> downloadList) {
        // Returns true only when the document file exists. A cover image on disk sets its path as
        // a side effect but never decides the result: with the cover present and the document
        // missing, the result is false and both are downloaded again.
        boolean pdfExist = false;
        if (ListUtils.isNotNull(downloadList)) {
            for (DownloadUtils.DownloadSet set : downloadList) {
                // Tasks are matched back to the bean by URL; if the document and cover URLs are
                // equal, only the document branch runs.
                if (Objects.equals(set.getDownloadUrl(), bean.getDocumentUrl())) {  //文档
                    if (KbFileUtils.isFile(set.getSavePath())) {
                        //文档文件存在，则将其赋值给Material
                        bean.setDocumentPath(set.getSavePath());
                        pdfExist = true;
                    }
                } else if (Objects.equals(set.getDownloadUrl(), bean.getCoverImgUrl())) { //封面图
                    if (KbFileUtils.isFile(set.getSavePath())) {
                        //图片文件存在，则将其赋值
                        bean.setCoverImgPath(set.getSavePath());
                    }
                }
            }
        }

        return pdfExist;
    }

    /**
     * 构建下载队列
     */
    private static List<DownloadUtils.DownloadSet> createDownloadTaskList(MaterialBean bean) {
        String fileName = bean.getName();   //材料pdf名称
        // Every null return means the material cannot be downloaded; downloadFile shows a toast in
        // that case.
        if (TextUtils.isEmpty(fileName)) return null;

        // The saved document name is the material name followed by this suffix, so a null suffix
        // aborts the download.
        String suffix = KbFileUtils.getSuffix(bean.getDocumentUrl(), true); //材料文档的后缀名称：仅用于拼接pdf文件名称
        if (suffix == null) return null;

        File materialCacheDir = AppFilePathUtils.getMaterialCacheDir();
        File docParentFile = new File(materialCacheDir, fileName);    //文档存储路径
        // The material name becomes a path segment, so it must stay strictly inside the cache
        // folder: with cache /c/m, the name x gives /c/m/x and passes, while ../x resolves to /c/x
        // and is rejected.
        if (!isInsideDir(materialCacheDir, docParentFile)) return null;

        String docUrl = fileName + suffix;
        String docSavePath = docParentFile.getAbsolutePath() + File.separator + docUrl; //保存pdf文件的绝对路径
        // Checked again because the suffix comes from the URL and could itself change where the
        // path resolves.
        if (!isInsideDir(docParentFile, new File(docSavePath))) return null;

        // Created only after both checks pass, so a rejected name leaves no directory behind.
        if (!KbFileUtils.createDir(docParentFile)) return null;

        List<DownloadUtils.DownloadSet> list = new ArrayList<>();
        // The document task is always first. The cover task is optional and is dropped without
        // notice if its name is missing or resolves outside the folder.
        list.add(new DownloadUtils.DownloadSet(bean.getDocumentUrl(), docSavePath));

        String coverImgName = getUrlName(bean.getCoverImgUrl(), null);  //截取封面图片名称
        if (coverImgName != null) {
            String coverSavePath = docParentFile.getAbsolutePath() + File.separator + coverImgName;
            if (isInsideDir(docParentFile, new File(coverSavePath))) {
                list.add(new DownloadUtils.DownloadSet(bean.getCoverImgUrl(), coverSavePath));
            }
        }

        return list;
    }

    private static boolean isInsideDir(File baseDir, File file) {
        try {
            // A null base falls back to the working directory. Canonical paths resolve .. segments
            // and links before the comparison.
            String basePath = (baseDir == null ? new File("") : baseDir).getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The trailing separator stops a sibling such as /c/mx from matching the base /c/m,
            // and the length check rejects the base directory itself.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix) && filePath.length() > prefix.length();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static String getUrlName(String url, String defaultName) {
        if (url == null) return defaultName;
        try {
            // The decoded URL is tried first so that percent-encoded names become readable; if
            // decoding fails or yields no name, the raw URL is used, then defaultName.
            String decode = URLDecoder.decode(url, "utf-8");
            if (!TextUtils.isEmpty(decode)) {
                String name = KbFileUtils.getUrlName(decode, true);
                if (!TextUtils.isEmpty(name)) return name;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String name = KbFileUtils.getUrlName(url, true);
        return TextUtils.isEmpty(name) ? defaultName : name;
    }

    /**
     * 下载材料pdf
     */
    public void downloadFile(MaterialBean bean) {
        List<DownloadUtils.DownloadSet> taskList = createDownloadTaskList(bean);
        if (ListUtils.isNull(taskList)) {
            ToastUtil.showToast("此文件暂不支持下载");
            return;
        }

        // Skips the network and the loading dialog entirely; the callback receives the bean with
        // documentPath already set by the check.
        if (checkMaterialExist(bean, taskList)) {  //材料已存在，则直接返回结果
            if (callback != null) callback.onResult(bean);
            return;
        }

        if (callback != null) callback.onShowLoadDialog("正在加载");

        Observable.<MaterialBean>create(emitter -> {
            // The emitter finishes only from completeAll; per-task progress and completion are
            // ignored.
            DownloadUtils.downloadFileList(taskList, new DownloadUtils.DownloadListCallback() {
                @Override
                public void progress(int progress) {
                }

                @Override
                public void complete(boolean result, String msg, File saveFile, DownloadUtils.DownloadSet downloadSet) {
                }

                @Override
                public void completeAll(List<DownloadUtils.DownloadSet> successList, List<DownloadUtils.DownloadSet> failureList) {
                    //全部下载完成，所有任务都成功才算成功
                    if (ListUtils.isNotNull(successList) && successList.size() == taskList.size()) {
                        for (DownloadUtils.DownloadSet set : successList) {
                            if (Objects.equals(set.getDownloadUrl(), bean.getDocumentUrl())) {
                                bean.setDocumentPath(set.getSavePath());
                            } else if (Objects.equals(set.getDownloadUrl(), bean.getCoverImgUrl())) {
                                bean.setCoverImgPath(set.getSavePath());
                            }
                        }

                        emitter.onNext(bean);
                        emitter.onComplete();
                        return;
                    }

                    //下载失败，则提示
                    emitter.tryOnError(new Exception("加载失败"));
                }
            });

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SimpleObserver<MaterialBean>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        if (callback != null) callback.onDismissLoadDialog();
                        // The exception message becomes the toast text, e.g. the failure message
                        // created in completeAll.
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull MaterialBean bean) {
                        super.onNext(bean);
                        if (callback != null) {
                            callback.onDismissLoadDialog();
                            callback.onResult(bean);
                        }
                    }
                });
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRelease() {
        activity = null;
        callback = null;
    }

    public interface ICallback extends ILoadDialog {
        void onResult(MaterialBean materialBean);
    }

}
