/*
 * Maps ChatMsgBody to an eighteen-column SQLite table for greenDAO. Properties fixes each field's
 * position, and createTable declares the columns in that order. Both bindValues overloads bind
 * field n to parameter n plus one, and readEntity reads field n from cursor column offset plus n.
 * The primitive fields msgType, status, sendTime and historyMsg become NOT NULL columns and are
 * always bound. Object fields are nullable and are skipped when null. Adding or moving a field
 * means changing all four places together.
 */
package com.yb.ballworld.baselib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yb.ballworld.baselib.data.live.ChatMsgBody;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 聊天记录表 CHAT_MSG_BODY：每个聊天室（sessionId）的消息。
 */
public class ChatMsgBodyDao extends AbstractDao<ChatMsgBody, Long> {

    /**
     * greenDAO uses this name when it builds queries; it must equal the name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "CHAT_MSG_BODY";

    /** 表的列（greenDAO 按这些属性建立查询条件） */
    public static class Properties {
        /**
         * Position 0 is the key; the true flag marks it as the primary key, and _id is its column
         * name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        public final static Property MsgUid = new Property(2, String.class, "msgUid", false, "MSG_UID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property HeadUrl = new Property(5, String.class, "headUrl", false, "HEAD_URL");
        /**
         * A primitive type here goes with a NOT NULL column and an unconditional bind, since an
         * int cannot be null.
         */
        public final static Property MsgType = new Property(6, int.class, "msgType", false, "MSG_TYPE");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property UserType = new Property(8, String.class, "userType", false, "USER_TYPE");
        public final static Property UserLevel = new Property(9, String.class, "userLevel", false, "USER_LEVEL");
        public final static Property FontColor = new Property(10, String.class, "fontColor", false, "FONT_COLOR");
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        public final static Property Identity = new Property(12, String.class, "identity", false, "IDENTITY");
        public final static Property FromAccount = new Property(13, String.class, "fromAccount", false, "FROM_ACCOUNT");
        public final static Property SendTime = new Property(14, long.class, "sendTime", false, "SEND_TIME");
        public final static Property LinkUserId = new Property(15, String.class, "linkUserId", false, "LINK_USER_ID");
        public final static Property LinkNickName = new Property(16, String.class, "linkNickName", false, "LINK_NICK_NAME");
        /**
         * Stored as INTEGER because SQLite has no boolean type; bindValues and readEntity map it
         * to and from 0 and 1.
         */
        public final static Property HistoryMsg = new Property(17, boolean.class, "historyMsg", false, "HISTORY_MSG");
    }

    /**
     * Takes only the config; no session is passed to the base class.
     */
    public ChatMsgBodyDao(DaoConfig config) {
        super(config);
    }

    /** 建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here is the order the Properties positions assume; the four NOT NULL
        // columns are the four primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MSG_BODY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"SESSION_ID\" TEXT ," +
                "\"MSG_UID\" TEXT ," +
                "\"USER_ID\" TEXT ," +
                "\"NICK_NAME\" TEXT ," +
                "\"HEAD_URL\" TEXT ," +
                "\"MSG_TYPE\" INTEGER NOT NULL ," +
                "\"CONTENT\" TEXT ," +
                "\"USER_TYPE\" TEXT ," +
                "\"USER_LEVEL\" TEXT ," +
                "\"FONT_COLOR\" TEXT ," +
                "\"STATUS\" INTEGER NOT NULL ," +
                "\"IDENTITY\" TEXT ," +
                "\"FROM_ACCOUNT\" TEXT ," +
                "\"SEND_TIME\" INTEGER NOT NULL ," +
                "\"LINK_USER_ID\" TEXT ," +
                "\"LINK_NICK_NAME\" TEXT ," +
                "\"HISTORY_MSG\" INTEGER NOT NULL);");
    }

    /** 删表 */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MSG_BODY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMsgBody entity) {
        // Resets every parameter to NULL first. The null checks below rely on this: a skipped
        // field must end up NULL rather than keep the previous row's value in a reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Parameter 1 is _id; it is left unbound when null, so SQLite assigns a new row id on
            // insert.
            stmt.bindLong(1, id);
        }
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
        String msgUid = entity.getMsgUid();
        if (msgUid != null) {
            stmt.bindString(3, msgUid);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(6, headUrl);
        }
        // msgType is an int, so it is always bound; for example, a value of 3 goes to parameter 7,
        // the MSG_TYPE column.
        stmt.bindLong(7, entity.getMsgType());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(9, userType);
        }
        String userLevel = entity.getUserLevel();
        if (userLevel != null) {
            stmt.bindString(10, userLevel);
        }
        String fontColor = entity.getFontColor();
        if (fontColor != null) {
            stmt.bindString(11, fontColor);
        }
        // status and, further down, sendTime are primitives and are always bound, so those NOT
        // NULL columns never receive NULL from this method.
        stmt.bindLong(12, entity.getStatus());
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(13, identity);
        }
        String fromAccount = entity.getFromAccount();
        if (fromAccount != null) {
            stmt.bindString(14, fromAccount);
        }
        stmt.bindLong(15, entity.getSendTime());
        String linkUserId = entity.getLinkUserId();
        if (linkUserId != null) {
            stmt.bindString(16, linkUserId);
        }
        String linkNickName = entity.getLinkNickName();
        if (linkNickName != null) {
            stmt.bindString(17, linkNickName);
        }
        // SQLite has no boolean column, so true is stored as 1 and false as 0; readEntity reverses
        // this.
        stmt.bindLong(18, entity.isHistoryMsg() ? 1L : 0L);
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement with the same parameter
     * numbers; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMsgBody entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
        String msgUid = entity.getMsgUid();
        if (msgUid != null) {
            stmt.bindString(3, msgUid);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(6, headUrl);
        }
        // Same NOT NULL rule as above: msgType, status, sendTime and historyMsg are bound even
        // when they are zero or false.
        stmt.bindLong(7, entity.getMsgType());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(9, userType);
        }
        String userLevel = entity.getUserLevel();
        if (userLevel != null) {
            stmt.bindString(10, userLevel);
        }
        String fontColor = entity.getFontColor();
        if (fontColor != null) {
            stmt.bindString(11, fontColor);
        }
        stmt.bindLong(12, entity.getStatus());
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(13, identity);
        }
        String fromAccount = entity.getFromAccount();
        if (fromAccount != null) {
            stmt.bindString(14, fromAccount);
        }
        stmt.bindLong(15, entity.getSendTime());
        String linkUserId = entity.getLinkUserId();
        if (linkUserId != null) {
            stmt.bindString(16, linkUserId);
        }
        String linkNickName = entity.getLinkNickName();
        if (linkNickName != null) {
            stmt.bindString(17, linkNickName);
        }
        stmt.bindLong(18, entity.isHistoryMsg() ? 1L : 0L);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset lets this read the entity's columns when they do not start at column 0 of the
        // cursor; a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected ChatMsgBody readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and fills it through the three-argument readEntity, so both load
        // paths share one column mapping.
        ChatMsgBody entity = new ChatMsgBody();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, ChatMsgBody entity, int offset) {
        // Each nullable column is checked with isNull first, so a NULL column always maps to a
        // Java null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHeadUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // NOT NULL columns are read without an isNull check, straight into the primitive setters.
        entity.setMsgType(cursor.getInt(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserLevel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFontColor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        entity.setIdentity(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFromAccount(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSendTime(cursor.getLong(offset + 14));
        entity.setLinkUserId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLinkNickName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Any non-zero value reads as true, so a stored 1 becomes true and 0 becomes false.
        entity.setHistoryMsg(cursor.getShort(offset + 17) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatMsgBody entity, long rowId) {
        // Copies the generated row id onto the entity, so later updates and deletes target the
        // inserted row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(ChatMsgBody entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(ChatMsgBody entity) {
        // A null id means the entity has not been inserted yet; unlike getKey, this needs a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells greenDAO that stored entities may be changed and written back with update.
        return true;
    }
}
