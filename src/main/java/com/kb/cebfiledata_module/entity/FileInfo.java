/*
 * Describes one local file as a database row plus state that is only used for display. The folder
 * link, conversion name and download targets, size, cover image, error count, open time and
 * collect flag are written and read by FileInfoDao. Selection, the example flag and the formatted
 * info string are transient. The sort getters supply size, open time and a name taken from the
 * path for ISort ordering, and the selection pair serves ISelector. Several getters compute their
 * value on first call and keep it, so a later change to the path or size does not refresh them.
 */
package com.kb.cebfiledata_module.entity;

import android.text.TextUtils;

import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.dalbelia.basemodule.interfaces.ISelector;
import com.dalbelia.basemodule.utils.FileUtils;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileInfo implements Serializable, ISelector, ISort {
    private static final long serialVersionUID = -3534011359244435704L;

    private Long id;//自增ID
    private Long folderId;//所在的文件夹id
    private String fileLocalPath;//文件本地路径
    private int state;//状态
    private String transformFileName;//转换文件名
    private String transformUrls;//转换下载地址
    private String transformSaveDir;//下载目录
    private long fileSize;//文件大小
    private String coverImgPath;//封面本地路径
    private int errorNumber;//自动错误次数
    private long openTime;//打开时间
    private boolean collect;//文件收藏状态

    private transient boolean isSelect;//是否选中
    private String tempFileName;//重用变量存储文件名称
    private transient boolean isExampleFile;//是否是自带的例子文件
    private transient String fileInfo;//文件信息 时间+大小


    /**
     * Argument order matches the column order that FileInfoDao.readEntity reads, 0 to 11, so
     * adding a column means changing both in step.
     */
    public FileInfo(Long id, Long folderId, String fileLocalPath, int state,
            String transformFileName, String transformUrls, String transformSaveDir,
            long fileSize, String coverImgPath, int errorNumber, long openTime,
            boolean collect) {
        this.id = id;
        this.folderId = folderId;
        this.fileLocalPath = fileLocalPath;
        this.state = state;
        this.transformFileName = transformFileName;
        this.transformUrls = transformUrls;
        this.transformSaveDir = transformSaveDir;
        this.fileSize = fileSize;
        this.coverImgPath = coverImgPath;
        this.errorNumber = errorNumber;
        this.openTime = openTime;
        this.collect = collect;
    }

    public FileInfo() {
    }

    /**
     * Uses the raw field rather than getFileSize, so a size that was never filled in sorts as 0.
     */
    @Override
    public long getSizeSort() {
        return fileSize;
    }

    @Override
    public long getTimeSort() {
        return getOpenTime();
    }

    @Override
    public String getNameSort() {
        // May trigger the one-time name lookup in getTempFileName.
        return getTempFileName();
    }


    /**
     * The name is taken from fileLocalPath once and cached, and setFileLocalPath does not clear
     * it, so a renamed path keeps the old name until setTempFileName is called.
     */
    public String getTempFileName() {
        if(tempFileName==null){
            tempFileName = KbFileUtils.getFileName(fileLocalPath, false);
        }
        return tempFileName;
    }


    public void setTempFileName(String tempFileName) {
        this.tempFileName = tempFileName;
    }

    public boolean isExampleFile() {
        return isExampleFile;
    }

    public void setExampleFile(boolean exampleFile) {
        isExampleFile = exampleFile;
    }

    public int getErrorNumber() {
        return errorNumber;
    }

    public void setErrorNumber(int errorNumber) {
        this.errorNumber = errorNumber;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFolderId() {
        return this.folderId;
    }

    public void setFolderId(Long folderId) {
        this.folderId = folderId;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTransformFileName() {
        return this.transformFileName;
    }

    public void setTransformFileName(String transformFileName) {
        this.transformFileName = transformFileName;
    }

    public String getTransformUrls() {
        return this.transformUrls;
    }

    public void setTransformUrls(String transformUrls) {
        this.transformUrls = transformUrls;
    }

    public String getTransformSaveDir() {
        return this.transformSaveDir;
    }

    public void setTransformSaveDir(String transformSaveDir) {
        this.transformSaveDir = transformSaveDir;
    }

    public long getOpenTime() {
        return this.openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }


    public String getCoverImgPath() {
        return this.coverImgPath;
    }

    public void setCoverImgPath(String coverImgPath) {
        this.coverImgPath = coverImgPath;
    }

    public boolean getCollect() {
        return this.collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    /**
     * Builds "date size" on the first call and caches it, so the format passed on later calls is
     * ignored. A path that is not a file gives "-- --".
     */
    public String getFileInfo(SimpleDateFormat df) {
        if(this.fileInfo ==null){
            File file = new File(this.fileLocalPath);
            if(KbFileUtils.isFile(file)){
                // The date is the file's last-modified time on disk, not openTime, while the size
                // text comes from the stored fileSize field.
                long time = file.lastModified();
                String dateStr = df.format(new Date(time));
                fileInfo = dateStr +" "+ KbFileUtils.formatFileSize(fileSize);
            } else {
                fileInfo = "-- --";
            }

        }
        return fileInfo;
    }

    /**
     * A stored size of 0 counts as unknown: when a path is set, the size is read from disk and
     * stored, so a truly empty file is read again on every call. FileInfoDao binds through this
     * getter, so an insert or update can store the size from disk.
     */
    public Long getFileSize() {
        if (this.fileSize == 0 && !TextUtils.isEmpty(fileLocalPath)) {
            this.fileSize = FileUtils.newFile(fileLocalPath).length();
        }
        return this.fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public boolean onIsSelect() {
        return this.isSelect;
    }

    @Override
    public void onSetSelect(boolean select) {
        isSelect = select;
    }
}
