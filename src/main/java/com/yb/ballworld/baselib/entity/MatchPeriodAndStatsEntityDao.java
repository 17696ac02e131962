/*
 * Maps MatchPeriodStatsEntity objects to rows of a four-column SQLite table for greenDAO's
 * AbstractDao, which calls these overrides when it writes, loads or refreshes entities. Writing
 * goes through bindValues, which fills statement parameters by position; reading goes through
 * readEntity, which takes the same columns back from a cursor starting at a given offset. The
 * property ordinals, the column order in createTable, the bind indexes (ordinal plus one) and the
 * cursor offsets must stay in step, so adding or moving a column means changing all four together.
 */
package com.yb.ballworld.baselib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnevio.sports.MatchPeriodStatsEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 比赛各阶段比分与技术统计的表 MATCH_PERIOD_AND_STATS_ENTITY，按比赛 id 查。
 */
public class MatchPeriodAndStatsEntityDao extends AbstractDao<MatchPeriodStatsEntity, Long> {

    public static final String TABLENAME = "MATCH_PERIOD_AND_STATS_ENTITY";

    /** 表的列（greenDAO 按这些属性建立查询条件） */
    public static class Properties {
        /**
         * Ordinal 0 is the key; it maps the Java field id to the _id column, which as an INTEGER
         * PRIMARY KEY is also SQLite's row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MatchId = new Property(1, int.class, "matchId", false, "MATCH_ID");
        public final static Property Period = new Property(2, String.class, "period", false, "PERIOD");
        /**
         * Ordinal 3 means bind index 4 in bindValues and cursor column offset + 3 in readEntity.
         */
        public final static Property Penalty = new Property(3, String.class, "penalty", false, "PENALTY");
    }

    public MatchPeriodAndStatsEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** 建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, inserting a NULL id makes SQLite pick
        // a new id larger than any used before, even after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"MATCH_PERIOD_AND_STATS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"MATCH_ID\" INTEGER NOT NULL ," +
                "\"PERIOD\" TEXT ," +
                "\"PENALTY\" TEXT);");
    }

    /** 删表 */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATCH_PERIOD_AND_STATS_ENTITY\"");
    }

    /**
     * The base class passes in its own insert or update statement; parameters are filled by
     * position, never by name.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MatchPeriodStatsEntity entity) {
        // Statements are reused, so without clearing, a null field would leave the previous
        // entity's value bound; cleared parameters are written as NULL.
        stmt.clearBindings();
        // A null id stays unbound, so the insert writes NULL and SQLite assigns the key.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        // matchId is a primitive int, so it is always bound and the NOT NULL column is always met.
        stmt.bindLong(2, entity.matchId);
        if (entity.period != null) {
            stmt.bindString(3, entity.period);
        }
        if (entity.penalty != null) {
            stmt.bindString(4, entity.penalty);
        }
    }

    /**
     * Same bindings as above for Android's SQLiteStatement; any change must be made in both
     * methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MatchPeriodStatsEntity entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindLong(2, entity.matchId);
        if (entity.period != null) {
            stmt.bindString(3, entity.period);
        }
        if (entity.penalty != null) {
            stmt.bindString(4, entity.penalty);
        }
    }

    /**
     * Reads only the key at offset + 0 and gives null when that column is NULL.
     */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected MatchPeriodStatsEntity readEntity(Cursor cursor, int offset) {
        MatchPeriodStatsEntity entity = new MatchPeriodStatsEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * offset is where this table's columns start in the cursor; with offset 4, _id comes from
     * column 4 and PENALTY from column 7.
     */
    @Override
    protected void readEntity(Cursor cursor, MatchPeriodStatsEntity entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        // No isNull check here, because MATCH_ID is NOT NULL and so always holds a number.
        entity.matchId = cursor.getInt(offset + 1);
        entity.period = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.penalty = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }

    /**
     * Receives the row id SQLite assigned on insert and stores it in the entity, so the object
     * carries the same key as its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(MatchPeriodStatsEntity entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    /**
     * Accepts a null entity and then returns null.
     */
    @Override
    protected Long getKey(MatchPeriodStatsEntity entity) {
        return entity != null ? entity.id : null;
    }

    /**
     * Reads entity.id directly, so the entity passed in must not be null.
     */
    @Override
    protected boolean hasKey(MatchPeriodStatsEntity entity) {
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
