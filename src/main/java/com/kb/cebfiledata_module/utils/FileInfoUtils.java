/*
 * Helpers around the on-disk side of FileInfo entries. They remove an entry's local file,
 * conversion directory and cover image, list the document files a conversion directory holds, and
 * build a FileInfo for a saved path. parseFileInfo reuses the stored row for the path through
 * FileInfoManager when one exists and only sets its state. Otherwise it creates a new entity, not
 * yet written to the database, with a generated conversion name and a directory under
 * AppFilePathUtils.getTransformSaveDir.
 */
package com.kb.cebfiledata_module.utils;

import com.kb.cebfiledata_module.entity.FileInfo;
import com.selvelio.baselibrary2.base_model.utils.AppFilePathUtils;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.FileUtils;
import com.dalbelia.basemodule.utils.LazyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileInfoUtils {

    /**
     * Matches whole absolute paths that end in one of the listed extensions. getTransformFileList
     * lowercases the path first, so upper-case extensions also match.
     */
    private static final Pattern pattern = Pattern.compile("(.*)(\\.doc|\\.docx|\\.ppt|\\.pptx|\\.pdf|\\.pdfx|\\.txt|\\.txtx)$");

    /**
     * Each of the three paths is deleted independently, and null paths are skipped. Only disk
     * content is removed; no database row is touched here.
     */
    public static void deleteFileInfo(FileInfo fileInfo) {
        if (fileInfo != null) {
            if (fileInfo.getFileLocalPath() != null) {
                FileUtils.delFile(FileUtils.newFile(fileInfo.getFileLocalPath()));
            }
            if (fileInfo.getTransformSaveDir() != null) {
                FileUtils.delFile(FileUtils.newFile(fileInfo.getTransformSaveDir()));
            }

            if (fileInfo.getCoverImgPath() != null) {
                FileUtils.delFile(FileUtils.newFile(fileInfo.getCoverImgPath()));
            }
        }
    }

    public static void deleteFileInfoList(List<FileInfo> fileInfoList) {
        if (fileInfoList != null) {
            for (FileInfo fileInfo : fileInfoList) {
                deleteFileInfo(fileInfo);
            }
        }
    }

    private static String getNameNoPoint() {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields are concatenated without separators or padding. The user id is then
        // prefixed, and a random string from LazyUtils.getRandomString(4) is appended so that
        // names generated in the same millisecond differ.
        String timeString = "" + calendar.get(Calendar.YEAR) + calendar.get(Calendar.MONTH) + calendar.get(Calendar.DATE) + calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) + calendar.get(Calendar.SECOND) + calendar.get(Calendar.MILLISECOND);
        return LoginInfoSp.getUserId() + "_" + timeString + "_" + LazyUtils.getRandomString(4);
    }
    private static File[] getTransformFileList(String transFormPath) {
        if (transFormPath != null) {
            File dir = new File(transFormPath);
            // File.listFiles returns null when the path is not a directory or cannot be read, and
            // that null is passed on to getTransformFilePathList.
            return dir.listFiles(pathname -> {
                String suffixPath = pathname.getAbsolutePath();
                Matcher matcher = pattern.matcher(suffixPath.toLowerCase(Locale.ROOT));
                return matcher.matches();
            });
        }
        return null;
    }

    public static List<String> getTransformFilePathList(String originFileDir) {
        if (originFileDir != null) {
            File[] transformFileList = getTransformFileList(originFileDir);
            // When ListUtils.isNotNull rejects the array, null is returned instead of a list.
            if (ListUtils.isNotNull(transformFileList)) {
                List<String> filePathList = new ArrayList<>();
                for (File file : transformFileList) {
                    filePathList.add(file.getAbsolutePath());
                }
                return filePathList;
            }
        }
        return null;
    }

    public static FileInfo parseFileInfo(String savePath, long fileSize,int newState) {
        FileInfo fileInfo = FileInfoManager.queryDataByFilePath(savePath);
        if (fileInfo == null) {
            // New entries go into folder 0. The conversion file name is the generated name plus
            // the suffix of savePath, while the conversion directory path uses the generated name
            // alone.
            String fileSuffix = KbFileUtils.getSuffix(savePath, true);
            /*转换文件名称*/
            String transformName = getNameNoPoint();
            String transformSavePath = AppFilePathUtils.getTransformSaveDir().getAbsolutePath() + File.separator + transformName;
            fileInfo = new FileInfo();
            fileInfo.setFolderId(0L);
            fileInfo.setFileLocalPath(savePath);
            fileInfo.setTransformFileName(transformName + fileSuffix);
            fileInfo.setTransformSaveDir(transformSavePath);
            fileInfo.setFileSize(fileSize);
        }
        // State is overwritten on both new and existing entities, and nothing is written to the
        // database here.
        fileInfo.setState(newState);
        return fileInfo;
    }
}
