/*
 * Copies the sample files bundled under the samplefiles assets folder into the app's example file
 * directory. saveExampleFile fills the static sExampleFileList from the asset listing once, then
 * writes each entry whose target file is missing through saveAssetsFile. getExampleFileList
 * exposes that same cached list, which stays empty until saveExampleFile has listed the assets.
 */
package com.torsalin.reader.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.torsalin.reader.entity.SampleCebBean;
import com.selvelio.baselibrary2.base_model.utils.AppFilePathUtils;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.dalbelia.basemodule.BaseApplication;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SampleFileUtils {
    /**
     * Used both to list the assets and as the prefix of each asset path.
     */
    private static final String AssetsFileDirName = "samplefiles";

    private static final List<SampleCebBean> sExampleFileList = new ArrayList<>();

    public static List<SampleCebBean> getExampleFileList() {
        // Returns the live static list, not a copy.
        return sExampleFileList;
    }

    /**
     * 获取样本文件信息
     */
    private static List<SampleCebBean> getExampleKetchBeanList(File fileDir) {
        List<SampleCebBean> list = new ArrayList<>();
        // Reads assets through the application context, not the Context passed to saveExampleFile.
        AssetManager assetManager = BaseApplication.getApp().getAssets();
        String[] titles = null;
        try {
            titles = assetManager.list(AssetsFileDirName);
        } catch (IOException e) {
            e.printStackTrace();
            // A listing failure yields an empty list, which leaves the cache empty, so the next
            // saveExampleFile call lists again.
            return list;
        }
        String dirPath = fileDir.getAbsolutePath();
        if (titles != null) {
            for (String title : titles) {
                // Each asset keeps its name, e.g. a.ceb maps to dir/a.ceb as target and
                // samplefiles/a.ceb as source.
                String filePath = dirPath +
                        File.separator + title;
                String assetPath = AssetsFileDirName +
                        File.separator + title;
                list.add(new SampleCebBean(new File(filePath), assetPath));
            }
        }
        return list;
    }

    /**
     * 保存采样文件
     */
    private static boolean saveAssetsFile(Context context, String assetPath, File file) {
        File dir = file.getParentFile();
        // The result of createDir is not checked; if the directory still does not exist, opening
        // the output stream throws and the method returns false.
        if (!KbFileUtils.isDir(dir)) {
            // 文件夹不存在则创建文件夹
            KbFileUtils.createDir(dir);
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            AssetManager assetManager = context.getAssets();
            is = assetManager.open(assetPath);
            fos = new FileOutputStream(file);
            // 直接保存文件
            byte[] bytes = new byte[1024];
            int len = 0;
            // read returns -1 at end of stream, so the loop copies chunks of up to 1024 bytes
            // until then.
            while ((len = is.read(bytes)) > 0) {
                fos.write(bytes, 0, len);
            }
            // The finally block still closes both streams before this true is returned, and an
            // error while closing does not change it.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an IOException while opening, reading or writing.
        return false;
    }

    /**
     * 保存样本文件
     */
    public static Observable<Boolean> saveExampleFile(Context context) {
        // No scheduler is applied here, so the work runs on whatever thread the subscriber
        // chooses.
        return Observable.create(emitter -> {
            File appFilePath = AppFilePathUtils.getExampleFileDir();
            // Without a target directory, false is emitted and nothing is copied.
            if (appFilePath == null) {
                emitter.onNext(false);
                emitter.onComplete();
                return;
            }
            List<SampleCebBean> list = sExampleFileList;
            if (ListUtils.isNull(list)) {
                list.addAll(getExampleKetchBeanList(appFilePath));
            }
            // Files that already exist are skipped, so repeated calls copy only the missing ones.
            for (SampleCebBean bean : list) {
                if (!KbFileUtils.isFile(bean.getFile())) {
                    saveAssetsFile(context, bean.getAssetPath(), bean.getFile());
                }
            }
            // true means the directory was available, not that every copy succeeded, since the
            // result of saveAssetsFile is ignored.
            emitter.onNext(true);
            emitter.onComplete();
        });
    }
}
