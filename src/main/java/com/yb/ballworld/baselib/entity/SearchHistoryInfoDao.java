/*
 * Maps SearchHistoryInfo objects to a two-column SQLite table for greenDAO's AbstractDao:
 * bindValues writes id and keyword into a statement by position, and readEntity reads them back
 * from a cursor starting at a given offset. When an entity with a null id is inserted, SQLite
 * assigns the key and updateKeyAfterInsert writes it back into the object.
 */
package com.yb.ballworld.baselib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 搜索记录的表 SEARCH_HISTORY_INFO。
 */
public class SearchHistoryInfoDao extends AbstractDao<SearchHistoryInfo, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY_INFO";

    /** 表的列（greenDAO 按这些属性建立查询条件） */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
    }

    /**
     * Builds the DAO with no session; the second constructor also takes one.
     */
    public SearchHistoryInfoDao(DaoConfig config) {
        super(config);
    }

    public SearchHistoryInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** 建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With AUTOINCREMENT, a NULL _id on insert gets an id larger than any used before, even
        // after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"KEYWORD\" TEXT);");
    }

    /** 删表 */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryInfo entity) {
        // Statements are reused, so this stops a null keyword from keeping the previous entity's
        // value; cleared parameters are written as NULL.
        stmt.clearBindings();
        // A null id stays unbound, so SQLite assigns the key on insert.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        // The KEYWORD column has no constraints, so null and repeated keywords are both stored as
        // separate rows.
        if (entity.keyword != null) {
            stmt.bindString(2, entity.keyword);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; any change must be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryInfo entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.keyword != null) {
            stmt.bindString(2, entity.keyword);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected SearchHistoryInfo readEntity(Cursor cursor, int offset) {
        SearchHistoryInfo entity = new SearchHistoryInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, SearchHistoryInfo entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.keyword = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    /**
     * Stores the row id SQLite assigned, so the object carries its row's key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SearchHistoryInfo entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(SearchHistoryInfo entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean hasKey(SearchHistoryInfo entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
