/*
 * Stores and looks up FileInfo rows through DBUtils: insert-or-update keyed first by id and then
 * by local path, deletion by id or path, and filtered queries by state, folder and open time. The
 * history queries keep only rows whose OpenTime is above zero, optionally narrowed to one folder,
 * and queryDataBySortCode picks among them by sort code. Date and size order are applied by the
 * database query, while name order is applied in memory by FileInfoSortUtil.nameSort.
 * queryHistoryRecordDataBySortCode wraps that selection in an Observable that runs on the io
 * scheduler and delivers on the Android main thread. Single-row update paths call DBUtils.clear()
 * after DBUtils.update: unconditionally in addOrUpdateData, and only on success in update.
 */
package com.kb.cebfiledata_module.utils;

import com.kb.cebfiledata_module.database.DBUtils;
import com.dalbelia.basemodule.utils.FileSortUtil;
import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.entity.FileInfoDao;
import com.selvelio.baselibrary2.base_model.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class FileInfoManager {

    /**
     * 插入或更新文件信息
     *
     * @param fileInfo 文件信息
     */
    public static long addOrUpdateData(FileInfo fileInfo) {
        // A null entity returns -1 without touching the database.
        if (fileInfo == null) {
            return -1;
        }
        // A positive id is treated as an existing row, which is updated in place and whose id is
        // returned. A null or non-positive id falls through to a lookup by FileLocalPath, so the
        // same path does not get a second row.
        if (fileInfo.getId() != null && fileInfo.getId() > 0) {
            DBUtils.update(fileInfo);
            DBUtils.clear();
            return fileInfo.getId();
        }
        FileInfo fileInfo1 = queryDataByFilePath(fileInfo.getFileLocalPath());
        if (fileInfo1 == null) {
            // No row holds this path, so the value returned by the insert is passed back.
            return DBUtils.insertOrReplace(fileInfo);
        } else {
            // A row already holds this path, so its id is copied onto the incoming entity and the
            // update overwrites that row. Example: an incoming entity with a null id and path /x,
            // and a stored row with id 7 and path /x, gives row 7 rewritten and 7 returned.
            fileInfo.setId(fileInfo1.getId());
            DBUtils.update(fileInfo);
            DBUtils.clear();
            return fileInfo1.getId();
        }
    }

    public static void deleteByIdOrPath(FileInfo fileInfo){
        if(fileInfo==null){
            return;
        }
        // Deletes by primary key when the id is positive. Otherwise every row whose FileLocalPath
        // equals the entity's path is removed.
        if(fileInfo.getId()!=null&&fileInfo.getId()>0){
            DBUtils.delete(fileInfo);
        }else{
            deleteByPath(fileInfo.getFileLocalPath());
        }
    }

    public static void deleteByPath(String path){
        // A null path is ignored rather than used in the match.
        if(path==null){
            return;
        }
        DBUtils.deleteWhere(FileInfo.class, FileInfoDao.Properties.FileLocalPath.eq(path));
    }

    public static boolean deletes(List<FileInfo> list) {
        return DBUtils.deleteList(FileInfo.class, list);
    }

    /**
     * 查询指定id信息
     */
    public static FileInfo queryData(long id) {
        return DBUtils.load(FileInfo.class, id);
    }

    /**
     * 根据文件路径查询信息
     */
    public static FileInfo queryDataByFilePath(String filePath) {
        if (filePath == null) {
            return null;
        }
        // If several rows share the path, only the first one returned is used. When
        // ListUtils.isNotNull rejects the result, null is returned.
        List<FileInfo> listData = DBUtils.queryWhere(FileInfo.class, FileInfoDao.Properties.FileLocalPath.eq(filePath));
        return ListUtils.isNotNull(listData) ? listData.get(0) : null;
    }

    public static List<FileInfo> queryDataByStateCode(int code) {
        return DBUtils.queryWhere(FileInfo.class, FileInfoDao.Properties.State.eq(code));
    }

    private static List<FileInfo> queryDataBySortCode(int sortCode, long folderId) {
        List<FileInfo> result;
        // Uses the same code-to-order mapping as FileInfoSortUtil.sort, but each branch runs a
        // database query instead of sorting an existing list.
        switch (sortCode) {
            case FileSortUtil.SORT_NAME_A_TO_Z:
                result = queryHistoryNameSort(true, folderId);
                break;
            case FileSortUtil.SORT_NAME_Z_TO_A:
                result = queryHistoryNameSort(false, folderId);
                break;
            case FileSortUtil.SORT_TIME_NEW_TO_OLD:
                result = queryHistoryDateSort(false, folderId);
                break;
            case FileSortUtil.SORT_SIZE_SMALL_TO_BIG:
                result = queryHistorySizeSort(true, folderId);
                break;
            case FileSortUtil.SORT_SIZE_BIG_TO_SMALL:
                result = queryHistorySizeSort(false, folderId);
                break;
            default:
                result = queryHistoryDateSort(true, folderId);
                break;
        }
        return result;
    }

    /**
     * 获取历史文件信息
     * @param asc 是否正序
     * @param folderId 文件夹ID；-1 代表全部文件
     */
    private static List<FileInfo> queryHistoryDateSort(boolean asc, long folderId) {
        List<FileInfo> result;
        // Only rows with OpenTime greater than zero count as history. A negative folderId drops
        // the folder filter, so -1 returns rows from all folders.
        WhereCondition condition1 = FileInfoDao.Properties.OpenTime.gt(0);
        if(folderId<0){
            result = DBUtils.queryWhere(FileInfo.class, condition1, asc, FileInfoDao.Properties.OpenTime);
        }else {
            WhereCondition condition2 = FileInfoDao.Properties.FolderId.eq(folderId);
            result =  DBUtils.queryWhere(FileInfo.class, condition1, condition2, asc,FileInfoDao.Properties.OpenTime);
        }
        return result;
    }

    /**
     * 获取历史文件列表 并按名称排序
     * @param asc 是否正序
     * @param folderId 文件夹id; -1 代表所有文件
     * @return 文件list
     */
    private static List<FileInfo> queryHistoryNameSort(boolean asc, long folderId) {
        WhereCondition condition1 = FileInfoDao.Properties.OpenTime.gt(0);
        List<FileInfo> result;
        if(folderId<0){
            // Name order is not part of the query; the rows are fetched without an order and then
            // sorted in place by nameSort on the file name taken from FileLocalPath.
            result = DBUtils.queryWhere(FileInfo.class, condition1);
        }else {
            WhereCondition condition2 = FileInfoDao.Properties.FolderId.eq(folderId);
            result = DBUtils.queryWhere(FileInfo.class, condition1, condition2);
        }
        FileInfoSortUtil.nameSort(asc, result);
        return result;
    }

    /**
     * 根据不同排序获取记录的历史文件
     * @param sortCode  排序code
     * @param folderId 文件夹ID；-1 代表全部文件
     * @return  文件list
     */
    public static Observable<List<FileInfo>> queryHistoryRecordDataBySortCode(int sortCode, long folderId) {
        // The query runs on subscription on the io scheduler, and the single list is delivered on
        // the main thread, followed by completion. An exception thrown by the query is routed by
        // Observable.create to onError.
        return Observable.create((ObservableOnSubscribe<List<FileInfo>>) emitter -> {
            emitter.onNext(queryDataBySortCode(sortCode, folderId));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取历史文件列表 并按大小排序
     * @param asc 是否正序
     * @param folderId 文件夹id; -1 代表所有文件
     * @return 文件list
     */
    private static List<FileInfo> queryHistorySizeSort(boolean asc, long folderId) {
        WhereCondition condition1 = FileInfoDao.Properties.OpenTime.gt(0);
        List<FileInfo> result;
        if(folderId<0){
            // Same filters as the date query, but ordered by FileSize in the database.
            result = DBUtils.queryWhere(FileInfo.class, condition1, asc, FileInfoDao.Properties.FileSize);
        }else {
            WhereCondition condition2 = FileInfoDao.Properties.FolderId.eq(folderId);
            result = DBUtils.queryWhere(FileInfo.class, condition1, condition2, asc, FileInfoDao.Properties.FileSize);
        }
        return result;
    }

    public static List<FileInfo> queryShowFileInfo() {
        // Both show queries select rows whose State equals 2; the folder variant also requires a
        // matching FolderId.
        return DBUtils.queryWhere(FileInfo.class, FileInfoDao.Properties.State.eq(2));
    }

    public static List<FileInfo> queryShowFileInfoByFolderId(long folderId) {
        return DBUtils.queryWhere(FileInfo.class, FileInfoDao.Properties.FolderId.eq(folderId), FileInfoDao.Properties.State.eq(2));
    }

    /**
     * 更新文件信息
     *
     * @param fileInfo 文件信息
     */
    public static boolean update(FileInfo fileInfo) {
        // clear is called only after a successful update; on failure, false is returned and clear
        // is not called.
        if(DBUtils.update(fileInfo)){
            DBUtils.clear();
            return true;
        }
        return false;
    }

    public static void updateByFilePath(String prePath,String newFilePath){
        // Moves the stored path: the row found by the old path gets the new path and goes through
        // update. If no row has prePath, nothing changes.
        FileInfo fileInfo = queryDataByFilePath(prePath);
        if(fileInfo!=null){
            fileInfo.setFileLocalPath(newFilePath);
            update(fileInfo);
        }
    }

    public static boolean updates(List<FileInfo> list) {
        // Batch update, without the clear call that the single-row update makes.
        return DBUtils.updateList(FileInfo.class, list);
    }
}
