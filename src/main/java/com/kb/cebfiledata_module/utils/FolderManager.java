/*
 * Thin DBUtils wrapper for FolderBean rows, covering batch delete and update, insert-or-replace,
 * and lookups by ParentFolderId alone or together with Name. queryFolder returns the first match
 * through ListUtils.getFirst. update calls DBUtils.clear() only after a successful update, as the
 * FileInfo update path does.
 */
package com.kb.cebfiledata_module.utils;

import com.kb.cebfiledata_module.database.DBUtils;
import com.kb.cebfiledata_module.entity.FolderBean;
import com.kb.cebfiledata_module.entity.FolderBeanDao;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;

import java.util.List;

public class FolderManager {

    public static boolean deletes(List<FolderBean> list){
        return DBUtils.deleteList(FolderBean.class, list);
    }

    public static long insertOrReplace(FolderBean folderBean) {
        return DBUtils.insertOrReplace(folderBean);
    }

    public static List<FolderBean> queryChildFolderList(long parentId) {
        return DBUtils.queryWhere(FolderBean.class, FolderBeanDao.Properties.ParentFolderId.eq(parentId));
    }

    public static FolderBean queryFolder(long parentId, String name) {
        // Parent id and name are both matched exactly; if several folders match, only the first
        // one returned is used.
        return ListUtils.getFirst(DBUtils.queryWhere(FolderBean.class, FolderBeanDao.Properties.ParentFolderId.eq(parentId), FolderBeanDao.Properties.Name.eq(name)));
    }

    public static boolean update(FolderBean folderBean) {
        if (DBUtils.update(folderBean)) {
            DBUtils.clear();
            return true;
        }
        return false;
    }

    public static boolean updateFolderList(List<FolderBean> list){
        return DBUtils.updateList(FolderBean.class, list);
    }


}
