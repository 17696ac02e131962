/*
 * Maps UserInfo objects to the USER_INFO SQLite table for greenDAO's AbstractDao, going through
 * the entity's getters and setters rather than its fields. bindValues reads each value with a
 * getter and binds it by position (ordinal plus one); readEntity reads the same columns back from
 * a cursor and passes them to setters. The key is uid, stored in the _id column: an entity
 * inserted with a null uid gets a key from SQLite, which updateKeyAfterInsert writes back through
 * setUid. Two fields, integralAmount and isNewUser, are primitive ints in NOT NULL columns; all
 * the others are nullable TEXT.
 */
package com.yb.ballworld.baselib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yb.ballworld.baselib.data.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 已登录用户资料的表 USER_INFO，主键为用户 uid。
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /** 表的列（greenDAO 按这些属性建立查询条件） */
    public static class Properties {
        /**
         * uid is the key and maps to the _id column, so a uid set before insert becomes the row id
         * as given.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "_id");
        public final static Property NickName = new Property(1, String.class, "nickName", false, "NICK_NAME");
        public final static Property Img = new Property(2, String.class, "img", false, "IMG");
        public final static Property Mobile = new Property(3, String.class, "mobile", false, "MOBILE");
        public final static Property Ticket = new Property(4, String.class, "ticket", false, "TICKET");
        public final static Property AreaNo = new Property(5, String.class, "areaNo", false, "AREA_NO");
        public final static Property Token = new Property(6, String.class, "token", false, "TOKEN");
        /**
         * RAW_BALANCE and BALANCE are TEXT, so each balance is kept exactly as the string that was
         * set and is not converted to a number.
         */
        public final static Property RawBalance = new Property(7, String.class, "rawBalance", false, "RAW_BALANCE");
        /**
         * One of the two int columns, along with IsNewUser; both are read with getInt and no null
         * check.
         */
        public final static Property IntegralAmount = new Property(8, int.class, "integralAmount", false, "INTEGRAL_AMOUNT");
        public final static Property Balance = new Property(9, String.class, "balance", false, "BALANCE");
        public final static Property IsNewUser = new Property(10, int.class, "isNewUser", false, "IS_NEW_USER");
        public final static Property UserName = new Property(11, String.class, "userName", false, "USER_NAME");
        /**
         * Ordinal 12 is the last column: bind index 13 and cursor column offset + 12.
         */
        public final static Property InviteUrl = new Property(12, String.class, "inviteUrl", false, "INVITE_URL");
    }

    /**
     * Builds the DAO with no session; the second constructor also takes one.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }

    public UserInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** 建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here is the cursor order readEntity expects, so a new column must be added
        // at the same position in Properties, both bindValues methods and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NICK_NAME\" TEXT ," +
                "\"IMG\" TEXT ," +
                "\"MOBILE\" TEXT ," +
                "\"TICKET\" TEXT ," +
                "\"AREA_NO\" TEXT ," +
                "\"TOKEN\" TEXT ," +
                "\"RAW_BALANCE\" TEXT ," +
                "\"INTEGRAL_AMOUNT\" INTEGER NOT NULL ," +
                "\"BALANCE\" TEXT ," +
                "\"IS_NEW_USER\" INTEGER NOT NULL ," +
                "\"USER_NAME\" TEXT ," +
                "\"INVITE_URL\" TEXT);");
    }

    /** 删表 */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"");
    }

    /**
     * The base class passes in its own insert or update statement; parameters are filled by
     * position.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Statements are reused, so without clearing, a null field would keep the previous user's
        // value bound; cleared parameters are written as NULL.
        stmt.clearBindings();
        // Each getter is called once into a local, so the value checked for null is the same value
        // that gets bound.
        Long uid = entity.getUid();
        // A null uid stays unbound, so the insert writes NULL and SQLite assigns the key.
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(3, img);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
        String ticket = entity.getTicket();
        if (ticket != null) {
            stmt.bindString(5, ticket);
        }
        String areaNo = entity.getAreaNo();
        if (areaNo != null) {
            stmt.bindString(6, areaNo);
        }
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(7, token);
        }
        String rawBalance = entity.getRawBalance();
        if (rawBalance != null) {
            stmt.bindString(8, rawBalance);
        }
        // getIntegralAmount returns an int, so it is always bound and meets the NOT NULL column.
        stmt.bindLong(9, entity.getIntegralAmount());
        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(10, balance);
        }
        // isNewUser is also a primitive int, always bound at index 11.
        stmt.bindLong(11, entity.getIsNewUser());
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(12, userName);
        }
        String inviteUrl = entity.getInviteUrl();
        if (inviteUrl != null) {
            stmt.bindString(13, inviteUrl);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; any change must be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        stmt.clearBindings();
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(3, img);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
        String ticket = entity.getTicket();
        if (ticket != null) {
            stmt.bindString(5, ticket);
        }
        String areaNo = entity.getAreaNo();
        if (areaNo != null) {
            stmt.bindString(6, areaNo);
        }
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(7, token);
        }
        String rawBalance = entity.getRawBalance();
        if (rawBalance != null) {
            stmt.bindString(8, rawBalance);
        }
        stmt.bindLong(9, entity.getIntegralAmount());
        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(10, balance);
        }
        stmt.bindLong(11, entity.getIsNewUser());
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(12, userName);
        }
        String inviteUrl = entity.getInviteUrl();
        if (inviteUrl != null) {
            stmt.bindString(13, inviteUrl);
        }
    }

    /**
     * Reads only the key at offset + 0 and gives null when that column is NULL.
     */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Makes an empty UserInfo and fills it through the three-argument readEntity.
     */
    @Override
    protected UserInfo readEntity(Cursor cursor, int offset) {
        UserInfo entity = new UserInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * offset is where this table's columns start in the cursor; with offset 5, _id comes from
     * column 5 and INVITE_URL from column 17.
     */
    @Override
    protected void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Every value passes through a setter, so any logic in UserInfo's setters runs on load as
        // well.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNickName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTicket(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAreaNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setToken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRawBalance(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // No isNull check, because INTEGRAL_AMOUNT is NOT NULL and so always holds a number.
        entity.setIntegralAmount(cursor.getInt(offset + 8));
        entity.setBalance(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsNewUser(cursor.getInt(offset + 10));
        entity.setUserName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setInviteUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    /**
     * Receives the row id from the insert and sets it as uid, replacing a null uid with the key
     * SQLite assigned.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        entity.setUid(rowId);
        return rowId;
    }

    /**
     * Accepts a null entity and then returns null.
     */
    @Override
    protected Long getKey(UserInfo entity) {
        return entity != null ? entity.getUid() : null;
    }

    /**
     * Calls getUid directly, so the entity passed in must not be null.
     */
    @Override
    protected boolean hasKey(UserInfo entity) {
        return entity.getUid() != null;
    }

    /**
     * Returning true marks these entities as mutable, so the base class may write values such as a
     * newly assigned uid into them.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
