/*
 * Lists the documents saved in the material save directory and pairs each one with a cover image.
 * queryLocalFile runs the scan on the io scheduler and delivers the list to the given observer on
 * the main thread, disposing at the owner's ON_DESTROY. getDownloadRecord keeps only the document
 * files in the save directory. For each document, getMaterialImgPath looks for an image in the
 * cache subfolder named after it.
 */
package com.kb.material_module.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.material_module.entity.MaterialLocalFileBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.utils.AppFilePathUtils;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 查找本地的下载文档
 */
public class QueryLocalMaterialFileUtil {

    private static final Pattern documentPattern;
    static {
        // Matching is case-sensitive and needs only the ending letters: a.pdf and apdf match, but
        // a.PDF does not.
        documentPattern = Pattern.compile(".*(doc|docx|pdf|txt)$");
    }

    private static final Pattern imgPattern;
    static {
        imgPattern = Pattern.compile(".*(png|jpg|jpeg)$");
    }

    /**
     * 查询下载记录
     */
    private static List<MaterialLocalFileBean> getDownloadRecord() {
        List<MaterialLocalFileBean> list = new ArrayList<>();
        File downloadFile = AppFilePathUtils.getMaterialSaveDir();  //获取下载文档文件夹

        // An empty list is returned rather than null, so observers need no null check.
        if (downloadFile == null) return list;

        File[] listFiles = downloadFile.listFiles(pathname -> {
            if (KbFileUtils.isFile(pathname)) {
                String name = pathname.getName();
                return documentPattern.matcher(name).matches();
            }

            return false;
        });

        // listFiles yields null when the directory cannot be read, and that case also ends in an
        // empty list.
        if (ListUtils.isNotNull(listFiles)) {
            //查询资料路径
            File materialFile = AppFilePathUtils.getMaterialCacheDir();

            for (File file : listFiles) {
                MaterialLocalFileBean bean = new MaterialLocalFileBean();
                bean.setFilePath(file.getAbsolutePath());

                // A null image path is kept on the bean, so documents without a cover still appear
                // in the list.
                String imgPath = getMaterialImgPath(file, materialFile);
                bean.setCoverImgPath(imgPath);

                list.add(bean);
            }
        }

        return list;
    }

    /**
     * 查询图片文件
     */
    private static String getMaterialImgPath(File documentFile, File materialSavePath) {
        // The document's name as returned by getFileName selects the cache folder, matching the
        // layout in which a cover is saved into the folder named after its material.
        String fileName = KbFileUtils.getFileName(documentFile.getName(), false);
        if (fileName == null) return null;

        //资料文件信息
        File imgParentFile = new File(materialSavePath, fileName);
        if (!KbFileUtils.isDir(imgParentFile)) return null;

        String[] children = imgParentFile.list();
        if (ListUtils.isNotNull(children)) {
            // The first matching child is returned; File.list gives no ordering guarantee, so with
            // several images the choice is not fixed.
            for (String childFileName : children) {
                if (imgPattern.matcher(childFileName).matches()) {
                    return imgParentFile.getAbsolutePath() + File.separator + childFileName;
                }
            }
        }
        return null;
    }

    /**
     * 查找本地下载文件
     *
     * @param observer 监听
     */
    public static void queryLocalFile(LifecycleOwner lifecycleOwner, SimpleObserver<List<MaterialLocalFileBean>> observer) {
        Observable.<List<MaterialLocalFileBean>>create(emitter -> {
            List<MaterialLocalFileBean> list = getDownloadRecord();
            //本地下载文件完成
            emitter.onNext(list);
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

}
