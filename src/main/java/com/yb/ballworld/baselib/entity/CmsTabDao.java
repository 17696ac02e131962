/*
 * Maps CmsTab's public id and name fields to a two-column SQLite table for greenDAO. Properties,
 * createTable, both binders and readEntity all use the same column order. updateKeyAfterInsert
 * writes the generated id back onto the entity.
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
 * CMS 标签页的表 CMS_TAB。
 */
public class CmsTabDao extends AbstractDao<CmsTab, Long> {

    public static final String TABLENAME = "CMS_TAB";

    /** 表的列（greenDAO 按这些属性建立查询条件） */
    public static class Properties {
        /**
         * Positions 0 and 1 are the cursor column offsets and, plus one, the statement parameter
         * numbers.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public CmsTabDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session on to the base class; the other constructor passes none.
     */
    public CmsTabDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** 建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A NULL id on insert lets AUTOINCREMENT assign a new key; NAME may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CMS_TAB\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT);");
    }

    /** 删表 */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CMS_TAB\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CmsTab entity) {
        // Clearing first makes a skipped null id or name bind as NULL instead of reusing an
        // earlier value.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.name != null) {
            stmt.bindString(2, entity.name);
        }
    }

    /**
     * Keep this identical to the overload above; it serves Android's SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CmsTab entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.name != null) {
            stmt.bindString(2, entity.name);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected CmsTab readEntity(Cursor cursor, int offset) {
        CmsTab entity = new CmsTab();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, CmsTab entity, int offset) {
        // id and name read as null when their columns are NULL, matching the nullable fields.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    protected final Long updateKeyAfterInsert(CmsTab entity, long rowId) {
        // Stores SQLite's new row id in the entity's public id field.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(CmsTab entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean hasKey(CmsTab entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
