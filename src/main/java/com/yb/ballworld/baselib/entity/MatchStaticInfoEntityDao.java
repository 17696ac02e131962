/*
 * Maps MatchInfo2 objects to a 24-column SQLite table for greenDAO's AbstractDao: bindValues
 * writes every field into a statement by position, and readEntity reads the same positions back
 * from a cursor. Columns come in two kinds: seven primitive int fields stored as INTEGER NOT NULL
 * and always bound, and sixteen String fields stored as nullable TEXT and bound only when not
 * null. The _id key is assigned by SQLite when an entity with a null id is inserted and is then
 * written back by updateKeyAfterInsert. Property ordinal, CREATE TABLE order, bind index (ordinal
 * plus one) and cursor offset must stay aligned for all 24 columns.
 */
package com.yb.ballworld.baselib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnevio.sports.MatchInfo2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 比赛静态信息（联赛、球队名称与 logo 等）的表 MATCH_STATIC_INFO_ENTITY，按比赛 id（typeId）查。
 */
public class MatchStaticInfoEntityDao extends AbstractDao<MatchInfo2, Long> {

    public static final String TABLENAME = "MATCH_STATIC_INFO_ENTITY";

    /** 表的列（greenDAO 按这些属性建立查询条件） */
    public static class Properties {
        /**
         * Ordinal 0 is the key; it maps the Java field id to the _id column, so the key is also
         * SQLite's row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The first of the seven int columns (TYPE_ID, STATUS, MATCH_STATUS, HOME_SCORE,
         * AWAY_SCORE, PERIOD, SEQUENCE); each is read with getInt and no null check.
         */
        public final static Property TypeId = new Property(1, int.class, "typeId", false, "TYPE_ID");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
        public final static Property StatusText = new Property(3, String.class, "statusText", false, "STATUS_TEXT");
        public final static Property HomeName = new Property(4, String.class, "homeName", false, "HOME_NAME");
        public final static Property AwayName = new Property(5, String.class, "awayName", false, "AWAY_NAME");
        public final static Property LeagueName = new Property(6, String.class, "leagueName", false, "LEAGUE_NAME");
        /**
         * MATCH_TIME is stored as TEXT, so SQL comparisons or sorting on it compare strings, not
         * numbers.
         */
        public final static Property MatchTime = new Property(7, String.class, "matchTime", false, "MATCH_TIME");
        public final static Property MatchStatus = new Property(8, int.class, "matchStatus", false, "MATCH_STATUS");
        public final static Property HomeScore = new Property(9, int.class, "homeScore", false, "HOME_SCORE");
        public final static Property AwayScore = new Property(10, int.class, "awayScore", false, "AWAY_SCORE");
        /**
         * Unlike PERIOD in MATCH_PERIOD_AND_STATS_ENTITY, which is TEXT, this PERIOD is an int
         * column.
         */
        public final static Property Period = new Property(11, int.class, "period", false, "PERIOD");
        public final static Property Venue = new Property(12, String.class, "venue", false, "VENUE");
        public final static Property Sequence = new Property(13, int.class, "sequence", false, "SEQUENCE");
        public final static Property Referee = new Property(14, String.class, "referee", false, "REFEREE");
        public final static Property Weather = new Property(15, String.class, "weather", false, "WEATHER");
        public final static Property Round = new Property(16, String.class, "round", false, "ROUND");
        public final static Property Remark = new Property(17, String.class, "remark", false, "REMARK");
        public final static Property Detail = new Property(18, String.class, "detail", false, "DETAIL");
        public final static Property LogoUrl = new Property(19, String.class, "logoUrl", false, "LOGO_URL");
        public final static Property Season = new Property(20, String.class, "season", false, "SEASON");
        public final static Property GroupName = new Property(21, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Extra1 = new Property(22, String.class, "extra1", false, "EXTRA1");
        /**
         * Ordinal 23 is the last column: bind index 24 in bindValues and cursor column offset + 23
         * in readEntity.
         */
        public final static Property Extra2 = new Property(23, String.class, "extra2", false, "EXTRA2");
    }

    public MatchStaticInfoEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** 建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here is the cursor order readEntity expects, so a new column must be added
        // at the same position in Properties, both bindValues methods and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"MATCH_STATIC_INFO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TYPE_ID\" INTEGER NOT NULL ," +
                "\"STATUS\" INTEGER NOT NULL ," +
                "\"STATUS_TEXT\" TEXT ," +
                "\"HOME_NAME\" TEXT ," +
                "\"AWAY_NAME\" TEXT ," +
                "\"LEAGUE_NAME\" TEXT ," +
                "\"MATCH_TIME\" TEXT ," +
                "\"MATCH_STATUS\" INTEGER NOT NULL ," +
                "\"HOME_SCORE\" INTEGER NOT NULL ," +
                "\"AWAY_SCORE\" INTEGER NOT NULL ," +
                "\"PERIOD\" INTEGER NOT NULL ," +
                "\"VENUE\" TEXT ," +
                "\"SEQUENCE\" INTEGER NOT NULL ," +
                "\"REFEREE\" TEXT ," +
                "\"WEATHER\" TEXT ," +
                "\"ROUND\" TEXT ," +
                "\"REMARK\" TEXT ," +
                "\"DETAIL\" TEXT ," +
                "\"LOGO_URL\" TEXT ," +
                "\"SEASON\" TEXT ," +
                "\"GROUP_NAME\" TEXT ," +
                "\"EXTRA1\" TEXT ," +
                "\"EXTRA2\" TEXT);");
    }

    /** 删表 */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATCH_STATIC_INFO_ENTITY\"");
    }

    /**
     * The base class passes in its own insert or update statement; each value goes to the
     * parameter whose index is its property ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MatchInfo2 entity) {
        // Statements are reused, so without clearing, a null String field would leave the previous
        // entity's value bound; cleared parameters are written as NULL.
        stmt.clearBindings();
        // A null id stays unbound, so the insert writes NULL and SQLite assigns a new key.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        // Primitive ints cannot be null, so typeId and status are always bound and meet their NOT
        // NULL columns; an unset int is stored as 0.
        stmt.bindLong(2, entity.typeId);
        stmt.bindLong(3, entity.status);
        // Every String field follows this pattern: a null value is skipped, and the cleared
        // parameter stores NULL in the TEXT column.
        if (entity.statusText != null) {
            stmt.bindString(4, entity.statusText);
        }
        if (entity.homeName != null) {
            stmt.bindString(5, entity.homeName);
        }
        if (entity.awayName != null) {
            stmt.bindString(6, entity.awayName);
        }
        if (entity.leagueName != null) {
            stmt.bindString(7, entity.leagueName);
        }
        if (entity.matchTime != null) {
            stmt.bindString(8, entity.matchTime);
        }
        // Indexes 9 to 12 are four int columns in a row, all bound without checks.
        stmt.bindLong(9, entity.matchStatus);
        stmt.bindLong(10, entity.homeScore);
        stmt.bindLong(11, entity.awayScore);
        stmt.bindLong(12, entity.period);
        if (entity.venue != null) {
            stmt.bindString(13, entity.venue);
        }
        // sequence sits at index 14, between the String columns VENUE and REFEREE, so the ints are
        // not all grouped together.
        stmt.bindLong(14, entity.sequence);
        if (entity.referee != null) {
            stmt.bindString(15, entity.referee);
        }
        if (entity.weather != null) {
            stmt.bindString(16, entity.weather);
        }
        if (entity.round != null) {
            stmt.bindString(17, entity.round);
        }
        if (entity.remark != null) {
            stmt.bindString(18, entity.remark);
        }
        if (entity.detail != null) {
            stmt.bindString(19, entity.detail);
        }
        if (entity.logoUrl != null) {
            stmt.bindString(20, entity.logoUrl);
        }
        if (entity.season != null) {
            stmt.bindString(21, entity.season);
        }
        if (entity.groupName != null) {
            stmt.bindString(22, entity.groupName);
        }
        if (entity.extra1 != null) {
            stmt.bindString(23, entity.extra1);
        }
        // Last parameter; the statement has exactly 24 parameters, one per column.
        if (entity.extra2 != null) {
            stmt.bindString(24, entity.extra2);
        }
    }

    /**
     * Same bindings as the DatabaseStatement version for Android's SQLiteStatement; any change
     * must be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MatchInfo2 entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindLong(2, entity.typeId);
        stmt.bindLong(3, entity.status);
        if (entity.statusText != null) {
            stmt.bindString(4, entity.statusText);
        }
        if (entity.homeName != null) {
            stmt.bindString(5, entity.homeName);
        }
        if (entity.awayName != null) {
            stmt.bindString(6, entity.awayName);
        }
        if (entity.leagueName != null) {
            stmt.bindString(7, entity.leagueName);
        }
        if (entity.matchTime != null) {
            stmt.bindString(8, entity.matchTime);
        }
        stmt.bindLong(9, entity.matchStatus);
        stmt.bindLong(10, entity.homeScore);
        stmt.bindLong(11, entity.awayScore);
        stmt.bindLong(12, entity.period);
        if (entity.venue != null) {
            stmt.bindString(13, entity.venue);
        }
        stmt.bindLong(14, entity.sequence);
        if (entity.referee != null) {
            stmt.bindString(15, entity.referee);
        }
        if (entity.weather != null) {
            stmt.bindString(16, entity.weather);
        }
        if (entity.round != null) {
            stmt.bindString(17, entity.round);
        }
        if (entity.remark != null) {
            stmt.bindString(18, entity.remark);
        }
        if (entity.detail != null) {
            stmt.bindString(19, entity.detail);
        }
        if (entity.logoUrl != null) {
            stmt.bindString(20, entity.logoUrl);
        }
        if (entity.season != null) {
            stmt.bindString(21, entity.season);
        }
        if (entity.groupName != null) {
            stmt.bindString(22, entity.groupName);
        }
        if (entity.extra1 != null) {
            stmt.bindString(23, entity.extra1);
        }
        if (entity.extra2 != null) {
            stmt.bindString(24, entity.extra2);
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
     * Makes an empty MatchInfo2 and fills it through the three-argument readEntity.
     */
    @Override
    protected MatchInfo2 readEntity(Cursor cursor, int offset) {
        MatchInfo2 entity = new MatchInfo2();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * offset is where this table's columns start in the cursor; with offset 2, _id comes from
     * column 2, TYPE_ID from 3 and EXTRA2 from 25.
     */
    @Override
    protected void readEntity(Cursor cursor, MatchInfo2 entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        // int fields are read without isNull because their columns are NOT NULL.
        entity.typeId = cursor.getInt(offset + 1);
        entity.status = cursor.getInt(offset + 2);
        // String fields check isNull first, so a NULL column comes back as null rather than as a
        // string.
        entity.statusText = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.homeName = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.awayName = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.leagueName = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.matchTime = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.matchStatus = cursor.getInt(offset + 8);
        entity.homeScore = cursor.getInt(offset + 9);
        entity.awayScore = cursor.getInt(offset + 10);
        entity.period = cursor.getInt(offset + 11);
        entity.venue = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.sequence = cursor.getInt(offset + 13);
        entity.referee = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.weather = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.round = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.remark = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.detail = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.logoUrl = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.season = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.groupName = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
        entity.extra1 = cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22);
        // Reads the last column, offset + 23, the same position bindValues fills with index 24.
        entity.extra2 = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
    }

    /**
     * Receives the row id SQLite assigned on insert and stores it in entity.id, so the object
     * carries its row's key.
     */
    @Override
    protected final Long updateKeyAfterInsert(MatchInfo2 entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    /**
     * Accepts a null entity and then returns null.
     */
    @Override
    protected Long getKey(MatchInfo2 entity) {
        return entity != null ? entity.id : null;
    }

    /**
     * Reads entity.id directly, so the entity passed in must not be null.
     */
    @Override
    protected boolean hasKey(MatchInfo2 entity) {
        return entity.id != null;
    }

    /**
     * Returning true marks these entities as mutable, so the base class may write values such as a
     * newly assigned key into them.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
