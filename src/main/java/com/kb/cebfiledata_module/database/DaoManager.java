package com.kb.cebfiledata_module.database;

import android.content.Context;

import com.kb.cebfiledata_module.entity.DaoMaster;
import com.kb.cebfiledata_module.entity.DaoSession;

/**
 * 数据库管理：App.onCreate 中初始化一次，之后所有读写共用同一个 DaoSession。
 */
public class DaoManager {
    private static final String DB_NAME = "ceb_file_data.db";
    private static volatile DaoManager instance;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 打开数据库（每个 Application 调用一次）
     */
    public synchronized void init(Context context) {
        if (daoSession != null) {
            daoSession.getDatabase().close();
        }
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
