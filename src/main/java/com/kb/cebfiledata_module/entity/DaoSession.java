/*
 * Holds one FileInfoDao and one FolderBeanDao bound to a single database, each built from its own
 * copy of the config that the master registered. The constructor clones each config and sets up
 * its identity scope before it creates the DAO, so the entity caches belong to this session alone.
 * clear() empties those caches without changing any rows.
 */
package com.kb.cebfiledata_module.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session (schema version 1) managing all DAOs for active entities.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fileInfoDaoConfig;
    private final DaoConfig folderBeanDaoConfig;

    private final FileInfoDao fileInfoDao;
    private final FolderBeanDao folderBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up on the next line from being shared with other
        // sessions built from the same map.
        fileInfoDaoConfig = daoConfigMap.get(FileInfoDao.class).clone();
        fileInfoDaoConfig.initIdentityScope(type);

        folderBeanDaoConfig = daoConfigMap.get(FolderBeanDao.class).clone();
        folderBeanDaoConfig.initIdentityScope(type);

        fileInfoDao = new FileInfoDao(fileInfoDaoConfig, this);
        folderBeanDao = new FolderBeanDao(folderBeanDaoConfig, this);

        registerDao(FileInfo.class, fileInfoDao);
        registerDao(FolderBean.class, folderBeanDao);
    }
    
    public void clear() {
        fileInfoDaoConfig.clearIdentityScope();
        folderBeanDaoConfig.clearIdentityScope();
    }

    public FileInfoDao getFileInfoDao() {
        return fileInfoDao;
    }

    public FolderBeanDao getFolderBeanDao() {
        return folderBeanDao;
    }

}
