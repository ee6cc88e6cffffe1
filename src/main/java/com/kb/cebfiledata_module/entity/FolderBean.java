/*
 * Represents a folder row with a name, parent folder id, nesting level and creation time, plus
 * transient selection state, a formatted date and an in-memory child list. Its files come from the
 * database: once __setDaoSession has supplied a session, getFileList loads and caches the FileInfo
 * rows whose folderId equals this id, and delete, refresh and update go through that session's
 * FolderBeanDao. A bean never given a session throws DaoException from delete, refresh and update,
 * and from getFileList when no list is cached.
 */
package com.kb.cebfiledata_module.entity;

import com.dalbelia.basemodule.interfaces.ISelector;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class FolderBean implements ISelector, ISort {

    private Long id;//文件夹的id，自增
    private String name;//文件夹名称
    private Long parentFolderId;//父文件夹id
    private int folderLevel;//当前是几级文件夹
    private long createTimeMill;//文件夹创建时间 时间毫秒数

    private transient boolean isSelect;//是否选中
    private transient String createTime;//创建时间
    /**
     * Filled only by callers through setChildFolderList; nothing in this class loads it.
     */
    private transient List<FolderBean> childFolderList;//字类文件夹集合


    /**
     * Cached result of getFileList; null means it has not been loaded yet or was reset.
     */
    private List<FileInfo> fileList;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient FolderBeanDao myDao;

    public FolderBean(Long id, String name, Long parentFolderId, int folderLevel,
            long createTimeMill) {
        this.id = id;
        this.name = name;
        this.parentFolderId = parentFolderId;
        this.folderLevel = folderLevel;
        this.createTimeMill = createTimeMill;
    }

    public FolderBean() {
    }

    /**
     * The primitive id is boxed, so a bean built this way always has a non-null id.
     */
    public FolderBean(long id) {
        this.id = id;
    }


    public Long getParentFolderId() {
        return parentFolderId;
    }

    public void setParentFolderId(Long parentFolderId) {
        this.parentFolderId = parentFolderId;
    }

    public int getFolderLevel() {
        return folderLevel;
    }

    public void setFolderLevel(int folderLevel) {
        this.folderLevel = folderLevel;
    }

    public long getCreateTimeMill() {
        return createTimeMill;
    }

    public void setCreateTimeMill(long createTimeMill) {
        this.createTimeMill = createTimeMill;
    }

    @Override
    public String getNameSort() {
        return name;
    }

    @Override
    public long getSizeSort() {
        // Folders report the largest long as their size, so no file's size can exceed a folder's
        // in size comparisons.
        return Long.MAX_VALUE;
    }

    @Override
    public long getTimeSort() {
        return createTimeMill;
    }

    /**
     * Formats createTimeMill on the first call and caches the text, so later calls ignore df and a
     * later setCreateTimeMill leaves the text unchanged.
     */
    public String getCreateTime(SimpleDateFormat df) {
        if(createTime==null){
            createTime = df.format(new Date(createTimeMill));
        }
        return createTime;

    }


    /**
     * 获取文件夹下的文件
     */
    public List<FileInfo> getFileList() {
        // The query runs outside the lock, so two threads may both run it, but only the first
        // result to be stored is kept.
        if (fileList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileInfoDao targetDao = daoSession.getFileInfoDao();
            List<FileInfo> fileListNew = targetDao._queryFolderBean_FileList(id);
            synchronized (this) {
                if (fileList == null) {
                    fileList = fileListNew;
                }
            }
        }
        return fileList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetFileList() {
        fileList = null;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FolderBean> getChildFolderList() {
        return childFolderList;
    }

    public void setChildFolderList(List<FolderBean> childFolderList) {
        this.childFolderList = childFolderList;
    }


    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // The DAO comes from __setDaoSession, so this fails for beans created with new that were
        // never attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the bean by clearing both the session and the DAO.
        myDao = daoSession != null ? daoSession.getFolderBeanDao() : null;
    }

    @Override
    public boolean onIsSelect() {
        return isSelect;
    }

    @Override
    public void onSetSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
