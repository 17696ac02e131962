/*
 * Lets greenDAO store and load ChatBlackBean rows in a three-column SQLite table. Properties gives
 * each column's position, and createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity into a statement, and readKey and readEntity read it back from a
 * cursor. updateKeyAfterInsert copies the new row id onto the entity. Every method relies on the
 * same column order: _id, OTHER_ID, ROOM_ID.
 */
package com.yb.ballworld.baselib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnevio.sports.ChatBlackBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 聊天室拉黑记录的表 CHAT_BLACK_BEAN，按对方 id 与房间 id 查。
 */
public class ChatBlackBeanDao extends AbstractDao<ChatBlackBean, Long> {

    public static final String TABLENAME = "CHAT_BLACK_BEAN";

    /** 表的列（greenDAO 按这些属性建立查询条件） */
    public static class Properties {
        /**
         * The first argument is the column position; it must match createTable, the bindValues
         * parameter number (position plus one) and the readEntity index (offset plus position).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OtherId = new Property(1, String.class, "otherId", false, "OTHER_ID");
        public final static Property RoomId = new Property(2, String.class, "roomId", false, "ROOM_ID");
    }

    public ChatBlackBeanDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** 建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a null id lets SQLite assign
        // the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_BLACK_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"OTHER_ID\" TEXT ," +
                "\"ROOM_ID\" TEXT);");
    }

    /** 删表 */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_BLACK_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatBlackBean entity) {
        // Clears earlier values, so each field skipped below is bound as NULL instead of keeping a
        // value from the last entity that used this statement.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.otherId != null) {
            stmt.bindString(2, entity.otherId);
        }
        if (entity.roomId != null) {
            stmt.bindString(3, entity.roomId);
        }
    }

    /**
     * Binds the same way as the overload above, for Android's SQLiteStatement; change both
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatBlackBean entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.otherId != null) {
            stmt.bindString(2, entity.otherId);
        }
        if (entity.roomId != null) {
            stmt.bindString(3, entity.roomId);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected ChatBlackBean readEntity(Cursor cursor, int offset) {
        ChatBlackBean entity = new ChatBlackBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, ChatBlackBean entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.otherId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.roomId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatBlackBean entity, long rowId) {
        // Writes the row id that SQLite assigned back onto the entity, so a later update or delete
        // finds the same row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(ChatBlackBean entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean hasKey(ChatBlackBean entity) {
        // An entity with a null id counts as not yet stored; entity itself must not be null.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
