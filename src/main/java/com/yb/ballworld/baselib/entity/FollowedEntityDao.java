/*
 * Maps FollowedEntity to a nine-column SQLite table for greenDAO. Property positions, the
 * createTable column list, the bindValues parameter numbers (position plus one) and readEntity's
 * cursor indexes (offset plus position) all follow one order. Ids such as matchId, sportType and
 * leagueId are stored as TEXT. count and followedTime are primitives, so their columns are NOT
 * NULL and they are always bound.
 */
package com.yb.ballworld.baselib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnevio.sports.FollowedEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 本地关注的比赛（按用户或设备）的表 FOLLOWED_ENTITY。
 */
public class FollowedEntityDao extends AbstractDao<FollowedEntity, Long> {

    /**
     * Must equal the table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "FOLLOWED_ENTITY";

    /** 表的列（greenDAO 按这些属性建立查询条件） */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
        /**
         * Kept as text, unlike the Integer matchId of the schedule beans, so values must be
         * converted when moving between them.
         */
        public final static Property MatchId = new Property(3, String.class, "matchId", false, "MATCH_ID");
        public final static Property SportType = new Property(4, String.class, "sportType", false, "SPORT_TYPE");
        public final static Property LeagueId = new Property(5, String.class, "leagueId", false, "LEAGUE_ID");
        public final static Property MatchJson = new Property(6, String.class, "matchJson", false, "MATCH_JSON");
        /**
         * count and followedTime are primitive, so their columns are NOT NULL and always bound.
         */
        public final static Property Count = new Property(7, int.class, "count", false, "COUNT");
        public final static Property FollowedTime = new Property(8, long.class, "followedTime", false, "FOLLOWED_TIME");
    }

    public FollowedEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session to the base class; the config-only constructor does not.
     */
    public FollowedEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** 建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so calling this on an existing table does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The nine columns appear in Property order; only COUNT and FOLLOWED_TIME are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FOLLOWED_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" TEXT ," +
                "\"DEVICE_ID\" TEXT ," +
                "\"MATCH_ID\" TEXT ," +
                "\"SPORT_TYPE\" TEXT ," +
                "\"LEAGUE_ID\" TEXT ," +
                "\"MATCH_JSON\" TEXT ," +
                "\"COUNT\" INTEGER NOT NULL ," +
                "\"FOLLOWED_TIME\" INTEGER NOT NULL);");
    }

    /** 删表 */
    public static void dropTable(Database db, boolean ifExists) {
        // Deletes the table and every row in it; with ifExists false, a missing table raises an
        // SQL error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLLOWED_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FollowedEntity entity) {
        // Resets every parameter to NULL, so each null field skipped below is written as NULL
        // rather than as a value left by the previous entity bound to this reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // Left unbound when null, so on insert SQLite picks the next AUTOINCREMENT id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }
        String matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindString(4, matchId);
        }
        String sportType = entity.getSportType();
        if (sportType != null) {
            stmt.bindString(5, sportType);
        }
        String leagueId = entity.getLeagueId();
        if (leagueId != null) {
            stmt.bindString(6, leagueId);
        }
        String matchJson = entity.getMatchJson();
        if (matchJson != null) {
            stmt.bindString(7, matchJson);
        }
        // Bound without a null check; for example, count 2 goes to parameter 8 (COUNT) and
        // followedTime goes to parameter 9.
        stmt.bindLong(8, entity.getCount());
        stmt.bindLong(9, entity.getFollowedTime());
    }

    /**
     * Binds the same way as the DatabaseStatement overload, for Android's SQLiteStatement; keep
     * the parameter numbers identical in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FollowedEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }
        String matchId = entity.getMatchId();
        if (matchId != null) {
            stmt.bindString(4, matchId);
        }
        String sportType = entity.getSportType();
        if (sportType != null) {
            stmt.bindString(5, sportType);
        }
        String leagueId = entity.getLeagueId();
        if (leagueId != null) {
            stmt.bindString(6, leagueId);
        }
        String matchJson = entity.getMatchJson();
        if (matchJson != null) {
            stmt.bindString(7, matchJson);
        }
        stmt.bindLong(8, entity.getCount());
        stmt.bindLong(9, entity.getFollowedTime());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; _id is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected FollowedEntity readEntity(Cursor cursor, int offset) {
        // Allocates the entity, then fills it through the shared three-argument readEntity.
        FollowedEntity entity = new FollowedEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, FollowedEntity entity, int offset) {
        // Nullable key and text columns go through isNull, so a NULL becomes a Java null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMatchId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSportType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLeagueId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMatchJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // count and followedTime are NOT NULL, so they are read without an isNull check.
        entity.setCount(cursor.getInt(offset + 7));
        entity.setFollowedTime(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(FollowedEntity entity, long rowId) {
        // Puts SQLite's generated row id on the entity so it can later be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(FollowedEntity entity) {
        // Accepts a null entity and returns null.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(FollowedEntity entity) {
        // entity must not be null; a null id means the row has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO write changes to loaded entities back with update.
        return true;
    }
}
