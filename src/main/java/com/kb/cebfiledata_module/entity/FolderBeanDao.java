/*
 * Maps FolderBean objects to rows of the FOLDER_BEAN SQLite table for greenDAO's AbstractDao,
 * which calls these hooks during inserts, updates, loads and key handling. The column layout is
 * fixed in three places that must agree: the Properties ordinals, the 1-based bind indexes in
 * bindValues, and the offset+N reads in readEntity. In all three, id is column 0, name 1,
 * parentFolderId 2, folderLevel 3 and createTimeMill 4. The entity's Long id doubles as the row
 * id: a null id lets SQLite pick one on insert, and updateKeyAfterInsert writes that value back
 * into the entity.
 */
package com.kb.cebfiledata_module.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOLDER_BEAN".
 */
public class FolderBeanDao extends AbstractDao<FolderBean, Long> {

    public static final String TABLENAME = "FOLDER_BEAN";

    /**
     * Properties of entity FolderBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to the "_id" column name; every ordinal must match
         * the cursor offset read for that field in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ParentFolderId = new Property(2, Long.class, "parentFolderId", false, "PARENT_FOLDER_ID");
        /**
         * FolderLevel and CreateTimeMill use primitive types, so they can never be null, which is
         * why their columns are declared NOT NULL.
         */
        public final static Property FolderLevel = new Property(3, int.class, "folderLevel", false, "FOLDER_LEVEL");
        public final static Property CreateTimeMill = new Property(4, long.class, "createTimeMill", false, "CREATE_TIME_MILL");
    }

    /**
     * Stays null when the one-argument constructor is used, in which case attachEntity hands
     * entities a null session.
     */
    private DaoSession daoSession;


    public FolderBeanDao(DaoConfig config) {
        super(config);
    }

    public FolderBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The "IF NOT EXISTS " prefix lets this run against a database that already has the table
        // without failing.
        db.execSQL("CREATE TABLE " + constraint + "\"FOLDER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PARENT_FOLDER_ID\" INTEGER," + // 2: parentFolderId
                "\"FOLDER_LEVEL\" INTEGER NOT NULL ," + // 3: folderLevel
                "\"CREATE_TIME_MILL\" INTEGER NOT NULL );"); // 4: createTimeMill
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLDER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FolderBean entity) {
        // Clearing first matters because nullable fields are skipped below rather than bound; a
        // value left over from the previous entity would otherwise be written into this row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so SQLite stores NULL for the INTEGER PRIMARY KEY
            // AUTOINCREMENT column and assigns the next row id itself.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Long parentFolderId = entity.getParentFolderId();
        if (parentFolderId != null) {
            stmt.bindLong(3, parentFolderId);
        }
        // These primitive fields are always bound; indexes 4 and 5 are one more than Property
        // ordinals 3 and 4 because statement parameters are 1-based.
        stmt.bindLong(4, entity.getFolderLevel());
        stmt.bindLong(5, entity.getCreateTimeMill());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FolderBean entity) {
        // Same binding as the DatabaseStatement overload, for the raw Android statement; both
        // overloads must change together if a column changes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Long parentFolderId = entity.getParentFolderId();
        if (parentFolderId != null) {
            stmt.bindLong(3, parentFolderId);
        }
        stmt.bindLong(4, entity.getFolderLevel());
        stmt.bindLong(5, entity.getCreateTimeMill());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so it can be nonzero when
        // these columns follow others in the same row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FolderBean readEntity(Cursor cursor, int offset) {
        // For example, with offset 3 the name is read from cursor column 4; NULL columns become
        // null for the three object fields, while the NOT NULL columns are read directly.
        FolderBean entity = new FolderBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // parentFolderId
                cursor.getInt(offset + 3), // folderLevel
                cursor.getLong(offset + 4) // createTimeMill
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FolderBean entity, int offset) {
        // Refills an existing instance in place instead of creating a new one, using the same
        // offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentFolderId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFolderLevel(cursor.getInt(offset + 3));
        entity.setCreateTimeMill(cursor.getLong(offset + 4));
    }

    @Override
    public final Long updateKeyAfterInsert(FolderBean entity, long rowId) {
        // rowId is SQLite's row id for the inserted row, which equals the _id value because _id is
        // the INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FolderBean entity) {
        // A null entity yields a null key instead of throwing, unlike hasKey, which dereferences
        // its argument.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FolderBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void attachEntity(FolderBean entity) {
        super.attachEntity(entity);
        // Passes the session stored by the two-argument constructor into the entity after the base
        // class has attached it.
        entity.__setDaoSession(daoSession);
    }

}
