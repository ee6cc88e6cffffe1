/*
 * Maps FileInfo to the fileInfo table for greenDAO. Properties gives each column its index and
 * name, createTable and dropTable manage the schema, the two bindValues methods write an entity
 * into a prepared statement, and readKey and the readEntity pair read a cursor row back. Property
 * indexes, the CREATE column list, the bind positions (index plus one) and the cursor offsets must
 * all keep the same order. _queryFolderBean_FileList builds one query lazily and reuses it to load
 * a folder's files for FolderBean.getFileList.
 */
package com.kb.cebfiledata_module.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "fileInfo".
*/
public class FileInfoDao extends AbstractDao<FileInfo, Long> {

    public static final String TABLENAME = "fileInfo";

    /**
     * Properties of entity FileInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is the primary key, stored in _id. FileSize keeps the lower-case column name
         * fileSize, unlike the upper-case names of the other columns, so queries should use these
         * constants rather than typed names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FolderId = new Property(1, Long.class, "folderId", false, "FOLDER_ID");
        public final static Property FileLocalPath = new Property(2, String.class, "fileLocalPath", false, "FILE_LOCAL_PATH");
        public final static Property State = new Property(3, int.class, "state", false, "STATE");
        public final static Property TransformFileName = new Property(4, String.class, "transformFileName", false, "TRANSFORM_FILE_NAME");
        public final static Property TransformUrls = new Property(5, String.class, "transformUrls", false, "TRANSFORM_URLS");
        public final static Property TransformSaveDir = new Property(6, String.class, "transformSaveDir", false, "TRANSFORM_SAVE_DIR");
        public final static Property FileSize = new Property(7, long.class, "fileSize", false, "fileSize");
        public final static Property CoverImgPath = new Property(8, String.class, "coverImgPath", false, "COVER_IMG_PATH");
        public final static Property ErrorNumber = new Property(9, int.class, "errorNumber", false, "ERROR_NUMBER");
        public final static Property OpenTime = new Property(10, long.class, "openTime", false, "OPEN_TIME");
        public final static Property Collect = new Property(11, boolean.class, "collect", false, "COLLECT");
    }

    /**
     * Built once on first use and then shared by every thread; each call takes a per-thread copy
     * of it.
     */
    private Query<FileInfo> folderBean_FileListQuery;

    public FileInfoDao(DaoConfig config) {
        super(config);
    }
    
    public FileInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is a no-op when the table already exists, which
        // allows it to run on every open.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is AUTOINCREMENT, so inserting an entity with a null id lets SQLite assign the next
        // key. Columns for primitive fields are NOT NULL, and columns for object fields accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"fileInfo\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: id
                "\"FOLDER_ID\" INTEGER," + // 1: folderId
                "\"FILE_LOCAL_PATH\" TEXT," + // 2: fileLocalPath
                "\"STATE\" INTEGER NOT NULL ," + // 3: state
                "\"TRANSFORM_FILE_NAME\" TEXT," + // 4: transformFileName
                "\"TRANSFORM_URLS\" TEXT," + // 5: transformUrls
                 "\"TRANSFORM_SAVE_DIR\" TEXT," + // 6: transformSaveDir
                "\"fileSize\" INTEGER NOT NULL ," + // 7: fileSize
                 "\"COVER_IMG_PATH\" TEXT," + // 8: coverImgPath
                "\"ERROR_NUMBER\" INTEGER NOT NULL ," + // 9: errorNumber
                 "\"OPEN_TIME\" INTEGER NOT NULL ," + // 10: openTime
                 "\"COLLECT\" INTEGER NOT NULL );"); // 11: collect
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"fileInfo\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FileInfo entity) {
        // The statement may be reused, so clearing first makes sure a null field is stored as NULL
        // instead of the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound so an insert gets a fresh key. Bind positions are one-based,
        // so column 0 is bound at 1.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long folderId = entity.getFolderId();
        if (folderId != null) {
            stmt.bindLong(2, folderId);
        }
 
        String fileLocalPath = entity.getFileLocalPath();
        if (fileLocalPath != null) {
            stmt.bindString(3, fileLocalPath);
        }
        stmt.bindLong(4, entity.getState());
 
        String transformFileName = entity.getTransformFileName();
        if (transformFileName != null) {
            stmt.bindString(5, transformFileName);
        }
 
        String transformUrls = entity.getTransformUrls();
        if (transformUrls != null) {
            stmt.bindString(6, transformUrls);
        }
 
        String transformSaveDir = entity.getTransformSaveDir();
        if (transformSaveDir != null) {
            stmt.bindString(7, transformSaveDir);
        }
        // getFileSize may read the length from disk here when the stored size is 0.
        stmt.bindLong(8, entity.getFileSize());
 
        String coverImgPath = entity.getCoverImgPath();
        if (coverImgPath != null) {
            stmt.bindString(9, coverImgPath);
        }
        stmt.bindLong(10, entity.getErrorNumber());
        stmt.bindLong(11, entity.getOpenTime());
        // The boolean is stored as 1 or 0 and read back as true for any non-zero value.
        stmt.bindLong(12, entity.getCollect() ? 1L: 0L);
    }

    /**
     * Same binding for the Android statement type, so any change to the column list has to be made
     * in both methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, FileInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long folderId = entity.getFolderId();
        if (folderId != null) {
            stmt.bindLong(2, folderId);
        }
 
        String fileLocalPath = entity.getFileLocalPath();
        if (fileLocalPath != null) {
            stmt.bindString(3, fileLocalPath);
        }
        stmt.bindLong(4, entity.getState());
 
        String transformFileName = entity.getTransformFileName();
        if (transformFileName != null) {
            stmt.bindString(5, transformFileName);
        }
 
        String transformUrls = entity.getTransformUrls();
        if (transformUrls != null) {
            stmt.bindString(6, transformUrls);
        }
 
        String transformSaveDir = entity.getTransformSaveDir();
        if (transformSaveDir != null) {
            stmt.bindString(7, transformSaveDir);
        }
        stmt.bindLong(8, entity.getFileSize());
 
        String coverImgPath = entity.getCoverImgPath();
        if (coverImgPath != null) {
            stmt.bindString(9, coverImgPath);
        }
        stmt.bindLong(10, entity.getErrorNumber());
        stmt.bindLong(11, entity.getOpenTime());
        stmt.bindLong(12, entity.getCollect() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Every index is shifted by offset, so the same code reads a row whose columns start later
        // in the cursor. For example, with offset 3 the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FileInfo readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull before reading, while NOT NULL columns are read
        // directly. With offset 0, id comes from column 0 and collect from column 11.
        FileInfo entity = new FileInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // folderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileLocalPath
            cursor.getInt(offset + 3), // state
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // transformFileName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // transformUrls
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // transformSaveDir
            cursor.getLong(offset + 7), // fileSize
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // coverImgPath
            cursor.getInt(offset + 9), // errorNumber
            cursor.getLong(offset + 10), // openTime
             cursor.getShort(offset + 11) != 0 // collect
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FileInfo entity, int offset) {
        // Overwrites an existing instance in place. The cached tempFileName and info string are
        // not cleared, so they keep values based on the old path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFolderId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFileLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setState(cursor.getInt(offset + 3));
        entity.setTransformFileName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTransformUrls(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTransformSaveDir(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFileSize(cursor.getLong(offset + 7));
        entity.setCoverImgPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setErrorNumber(cursor.getInt(offset + 9));
        entity.setOpenTime(cursor.getLong(offset + 10));
        entity.setCollect(cursor.getShort(offset + 11) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(FileInfo entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, which SQLite makes an alias of the rowid, so the new row
        // id is the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FileInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileInfo entity) {
        // Unlike getKey, this dereferences the entity, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "fileList" to-many relationship of FolderBean. */
    public List<FileInfo> _queryFolderBean_FileList(Long folderId) {
        // Locking on the DAO makes sure that only one thread builds and stores the shared query.
        synchronized (this) {
            if (folderBean_FileListQuery == null) {
                QueryBuilder<FileInfo> queryBuilder = queryBuilder();
                // The null here is only a placeholder for parameter 0, which is filled in with the
                // real folder id on each call.
                queryBuilder.where(Properties.FolderId.eq(null));
                folderBean_FileListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setParameter here cannot change
        // a query that another thread is running.
        Query<FileInfo> query = folderBean_FileListQuery.forCurrentThread();
        query.setParameter(0, folderId);
        return query.list();
    }

}
