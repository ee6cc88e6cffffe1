package com.kb.cebfiledata_module.database;

import com.kb.cebfiledata_module.entity.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用数据库操作：按实体类找到对应的 Dao。
 */
public class DBUtils {

    private static DaoSession session() {
        return DaoManager.getInstance().getDaoSession();
    }

    @SuppressWarnings("unchecked")
    private static <T> AbstractDao<T, Object> dao(Class<T> cls) {
        return (AbstractDao<T, Object>) session().getDao(cls);
    }

    public static long insertOrReplace(Object entity) {
        try {
            return session().insertOrReplace(entity);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static boolean update(Object entity) {
        try {
            session().update(entity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void delete(Object entity) {
        session().delete(entity);
    }

    public static <T> void deleteWhere(Class<T> cls, WhereCondition condition) {
        dao(cls).queryBuilder().where(condition).buildDelete().executeDeleteWithoutDetachingEntities();
        clear();
    }

    public static <T> boolean deleteList(Class<T> cls, List<T> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        try {
            dao(cls).deleteInTx(list);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static <T> boolean updateList(Class<T> cls, List<T> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        try {
            dao(cls).updateInTx(list);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static <T> T load(Class<T> cls, long id) {
        return dao(cls).load(id);
    }

    public static <T> List<T> queryWhere(Class<T> cls, WhereCondition condition, WhereCondition... more) {
        return new ArrayList<>(dao(cls).queryBuilder().where(condition, more).list());
    }

    public static <T> List<T> queryWhere(Class<T> cls, WhereCondition condition, boolean asc, Property order) {
        return new ArrayList<>(order(dao(cls).queryBuilder().where(condition), asc, order).list());
    }

    public static <T> List<T> queryWhere(Class<T> cls, WhereCondition condition1, WhereCondition condition2, boolean asc, Property order) {
        return new ArrayList<>(order(dao(cls).queryBuilder().where(condition1, condition2), asc, order).list());
    }

    private static <T> QueryBuilder<T> order(QueryBuilder<T> builder, boolean asc, Property order) {
        return asc ? builder.orderAsc(order) : builder.orderDesc(order);
    }

    /**
     * 清空实体缓存（只清内存中的 identity scope，不动数据库）。
     */
    public static void clear() {
        session().clear();
    }
}
