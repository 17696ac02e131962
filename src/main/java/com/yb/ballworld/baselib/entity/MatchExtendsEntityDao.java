/*
 * Maps MatchExtendData objects to rows of a 22-column SQLite table through greenDAO's AbstractDao,
 * keyed by a nullable Long row id. The static createTable and dropTable methods build and remove
 * the schema. bindValues copies an object's fields into an insert or update statement, and
 * readEntity copies a cursor row back. readKey, getKey, hasKey and updateKeyAfterInsert let the
 * base class track each object's identity. Property ordinals, the CREATE TABLE column order,
 * cursor offsets and bind indexes share one layout: ordinal n is read at cursor column offset+n
 * and bound at slot n+1, so a column added or moved must change in all four places.
 */
package com.yb.ballworld.baselib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnevio.sports.MatchExtendData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 比赛扩展数据（主播、新闻、推荐、热度等标记）的表 MATCH_EXTENDS_ENTITY，按比赛 id 查。
 */
public class MatchExtendsEntityDao extends AbstractDao<MatchExtendData, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which repeat it as a literal
     * instead of using this constant.
     */
    public static final String TABLENAME = "MATCH_EXTENDS_ENTITY";

    /** 表的列（greenDAO 按这些属性建立查询条件） */
    public static class Properties {
        /**
         * The first argument is the column's position, which readEntity also uses. The boolean
         * marks the primary key; among these properties only Id sets it, and it lives in the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MatchId = new Property(1, int.class, "matchId", false, "MATCH_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property StartTime = new Property(3, String.class, "startTime", false, "START_TIME");
        public final static Property HomeTeam = new Property(4, String.class, "homeTeam", false, "HOME_TEAM");
        public final static Property HomeScore = new Property(5, int.class, "homeScore", false, "HOME_SCORE");
        public final static Property AwayScore = new Property(6, int.class, "awayScore", false, "AWAY_SCORE");
        public final static Property HalfHomeScore = new Property(7, int.class, "halfHomeScore", false, "HALF_HOME_SCORE");
        public final static Property HalfAwayScore = new Property(8, int.class, "halfAwayScore", false, "HALF_AWAY_SCORE");
        public final static Property State = new Property(9, int.class, "state", false, "STATE");
        public final static Property Remark = new Property(10, String.class, "remark", false, "REMARK");
        public final static Property SortIndex = new Property(11, int.class, "sortIndex", false, "SORT_INDEX");
        public final static Property HasAnchor = new Property(12, int.class, "hasAnchor", false, "HAS_ANCHOR");
        public final static Property AnchorId = new Property(13, String.class, "anchorId", false, "ANCHOR_ID");
        public final static Property AnchorImg = new Property(14, String.class, "anchorImg", false, "ANCHOR_IMG");
        public final static Property HasNews = new Property(15, int.class, "hasNews", false, "HAS_NEWS");
        public final static Property HasTips = new Property(16, int.class, "hasTips", false, "HAS_TIPS");
        public final static Property HasHot = new Property(17, int.class, "hasHot", false, "HAS_HOT");
        public final static Property HasLive = new Property(18, int.class, "hasLive", false, "HAS_LIVE");
        public final static Property HasVid = new Property(19, int.class, "hasVid", false, "HAS_VID");
        public final static Property JcRound = new Property(20, String.class, "jcRound", false, "JC_ROUND");
        /**
         * HotValue is the last column at ordinal 21, so it is read at cursor offset+21 and bound
         * at slot 22.
         */
        public final static Property HotValue = new Property(21, int.class, "hotValue", false, "HOT_VALUE");
    }

    /**
     * The session passes its config here; the base class keeps it and prepares the statements that
     * the bindValues overrides fill.
     */
    public MatchExtendsEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** 建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS and does nothing when the
        // table already exists; with false, running it on an existing table fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns backed by Java int fields are NOT NULL and are always bound, while String
        // columns accept NULL. Because _id is AUTOINCREMENT, an insert that leaves it unbound gets
        // a fresh rowid, and ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"MATCH_EXTENDS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"MATCH_ID\" INTEGER NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"START_TIME\" TEXT ," +
                "\"HOME_TEAM\" TEXT ," +
                "\"HOME_SCORE\" INTEGER NOT NULL ," +
                "\"AWAY_SCORE\" INTEGER NOT NULL ," +
                "\"HALF_HOME_SCORE\" INTEGER NOT NULL ," +
                "\"HALF_AWAY_SCORE\" INTEGER NOT NULL ," +
                "\"STATE\" INTEGER NOT NULL ," +
                "\"REMARK\" TEXT ," +
                "\"SORT_INDEX\" INTEGER NOT NULL ," +
                "\"HAS_ANCHOR\" INTEGER NOT NULL ," +
                "\"ANCHOR_ID\" TEXT ," +
                "\"ANCHOR_IMG\" TEXT ," +
                "\"HAS_NEWS\" INTEGER NOT NULL ," +
                "\"HAS_TIPS\" INTEGER NOT NULL ," +
                "\"HAS_HOT\" INTEGER NOT NULL ," +
                "\"HAS_LIVE\" INTEGER NOT NULL ," +
                "\"HAS_VID\" INTEGER NOT NULL ," +
                "\"JC_ROUND\" TEXT ," +
                "\"HOT_VALUE\" INTEGER NOT NULL);");
    }

    /** 删表 */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATCH_EXTENDS_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MatchExtendData entity) {
        // One statement may run for many entities, so earlier bindings are cleared first. Any slot
        // skipped below for a null value then stays NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
        // A null id leaves slot 1 NULL so that SQLite assigns the key; a non-null id is written as
        // given.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        // int fields go through bindLong without a null check, which matches their NOT NULL
        // columns.
        stmt.bindLong(2, entity.matchId);
        stmt.bindLong(3, entity.type);
        if (entity.startTime != null) {
            stmt.bindString(4, entity.startTime);
        }
        if (entity.homeTeam != null) {
            stmt.bindString(5, entity.homeTeam);
        }
        stmt.bindLong(6, entity.homeScore);
        stmt.bindLong(7, entity.awayScore);
        stmt.bindLong(8, entity.halfHomeScore);
        stmt.bindLong(9, entity.halfAwayScore);
        stmt.bindLong(10, entity.state);
        if (entity.remark != null) {
            stmt.bindString(11, entity.remark);
        }
        stmt.bindLong(12, entity.sortIndex);
        stmt.bindLong(13, entity.hasAnchor);
        if (entity.anchorId != null) {
            stmt.bindString(14, entity.anchorId);
        }
        if (entity.anchorImg != null) {
            stmt.bindString(15, entity.anchorImg);
        }
        stmt.bindLong(16, entity.hasNews);
        stmt.bindLong(17, entity.hasTips);
        stmt.bindLong(18, entity.hasHot);
        stmt.bindLong(19, entity.hasLive);
        stmt.bindLong(20, entity.hasVid);
        if (entity.jcRound != null) {
            stmt.bindString(21, entity.jcRound);
        }
        // Slot 22 is ordinal 21 plus one and is the last of the 22 placeholders.
        stmt.bindLong(22, entity.hotValue);
    }

    /**
     * Same bindings for the raw Android SQLiteStatement. Both overloads must keep the same slot
     * order and null handling, since rows written through either path are read back by the same
     * readEntity.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MatchExtendData entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindLong(2, entity.matchId);
        stmt.bindLong(3, entity.type);
        if (entity.startTime != null) {
            stmt.bindString(4, entity.startTime);
        }
        if (entity.homeTeam != null) {
            stmt.bindString(5, entity.homeTeam);
        }
        stmt.bindLong(6, entity.homeScore);
        stmt.bindLong(7, entity.awayScore);
        stmt.bindLong(8, entity.halfHomeScore);
        stmt.bindLong(9, entity.halfAwayScore);
        stmt.bindLong(10, entity.state);
        if (entity.remark != null) {
            stmt.bindString(11, entity.remark);
        }
        stmt.bindLong(12, entity.sortIndex);
        stmt.bindLong(13, entity.hasAnchor);
        if (entity.anchorId != null) {
            stmt.bindString(14, entity.anchorId);
        }
        if (entity.anchorImg != null) {
            stmt.bindString(15, entity.anchorImg);
        }
        stmt.bindLong(16, entity.hasNews);
        stmt.bindLong(17, entity.hasTips);
        stmt.bindLong(18, entity.hasHot);
        stmt.bindLong(19, entity.hasLive);
        stmt.bindLong(20, entity.hasVid);
        if (entity.jcRound != null) {
            stmt.bindString(21, entity.jcRound);
        }
        stmt.bindLong(22, entity.hotValue);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain select of this
        // table; a NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected MatchExtendData readEntity(Cursor cursor, int offset) {
        MatchExtendData entity = new MatchExtendData();
        // Delegates to the three-argument form so that new and reused objects are filled by one
        // piece of code.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, MatchExtendData entity, int offset) {
        // String columns check isNull first so that a stored NULL comes back as null. int columns
        // are read directly because their columns are NOT NULL.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.matchId = cursor.getInt(offset + 1);
        entity.type = cursor.getInt(offset + 2);
        entity.startTime = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.homeTeam = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.homeScore = cursor.getInt(offset + 5);
        entity.awayScore = cursor.getInt(offset + 6);
        entity.halfHomeScore = cursor.getInt(offset + 7);
        entity.halfAwayScore = cursor.getInt(offset + 8);
        entity.state = cursor.getInt(offset + 9);
        entity.remark = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.sortIndex = cursor.getInt(offset + 11);
        entity.hasAnchor = cursor.getInt(offset + 12);
        entity.anchorId = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.anchorImg = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.hasNews = cursor.getInt(offset + 15);
        entity.hasTips = cursor.getInt(offset + 16);
        entity.hasHot = cursor.getInt(offset + 17);
        entity.hasLive = cursor.getInt(offset + 18);
        entity.hasVid = cursor.getInt(offset + 19);
        entity.jcRound = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.hotValue = cursor.getInt(offset + 21);
    }

    @Override
    protected final Long updateKeyAfterInsert(MatchExtendData entity, long rowId) {
        // Writes the rowid from the insert into the entity, so later updates, deletes and hasKey
        // see the object as having a key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(MatchExtendData entity) {
        // A null entity gives null instead of throwing.
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean hasKey(MatchExtendData entity) {
        // Unlike getKey, this dereferences entity, so the entity must not be null; a null id means
        // no row id is known for the object.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // These entities are mutable objects whose fields this class assigns directly in
        // readEntity and updateKeyAfterInsert.
        return true;
    }
}
