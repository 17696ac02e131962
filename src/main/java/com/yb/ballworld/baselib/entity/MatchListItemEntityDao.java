/*
 * Maps UserDetail objects to rows of a 65-column SQLite table through greenDAO's AbstractDao,
 * keyed by a nullable Long held in ticketId and stored in the _id column. createTable and
 * dropTable manage the schema. The two bindValues overloads write an object's fields into insert
 * or update statements, and readEntity fills an object from a cursor row. The key methods let the
 * base class track identity after inserts. Property ordinal n, the nth column of CREATE TABLE,
 * cursor index offset+n and bind slot n+1 all name the same field, so a change to any one must be
 * made in all of them.
 */
package com.yb.ballworld.baselib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnevio.sports.UserDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 已完场比赛列表项的表 MATCH_LIST_ITEM_ENTITY（列表项的字段逐个存在 UserDetail 的列里，见 MatchListResponseFunction）。
 */
public class MatchListItemEntityDao extends AbstractDao<UserDetail, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable, which spell it out instead of
     * using this constant.
     */
    public static final String TABLENAME = "MATCH_LIST_ITEM_ENTITY";

    /** 表的列（greenDAO 按这些属性建立查询条件） */
    public static class Properties {
        /**
         * The boolean argument is true only for this property, which makes ticketId the primary
         * key held in _id. The first argument is the position used everywhere else: ordinal 0 is
         * read at offset+0 and bound at slot 1.
         */
        public final static Property TicketId = new Property(0, Long.class, "ticketId", true, "_id");
        public final static Property TypeCode = new Property(1, int.class, "typeCode", false, "TYPE_CODE");
        public final static Property SortIndex = new Property(2, int.class, "sortIndex", false, "SORT_INDEX");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property FilePath = new Property(5, String.class, "filePath", false, "FILE_PATH");
        public final static Property Subtitle = new Property(6, String.class, "subtitle", false, "SUBTITLE");
        public final static Property Level = new Property(7, int.class, "level", false, "LEVEL");
        /**
         * Properties typed long.class (CreateTime, StartTime, EndTime, ExpireTime) hold 64-bit
         * values that are bound with bindLong and read with getLong. Properties typed int.class
         * are read with getInt.
         */
        public final static Property CreateTime = new Property(8, long.class, "createTime", false, "CREATE_TIME");
        public final static Property SceneId = new Property(9, int.class, "sceneId", false, "SCENE_ID");
        public final static Property RoomName = new Property(10, String.class, "roomName", false, "ROOM_NAME");
        public final static Property RoomCode = new Property(11, String.class, "roomCode", false, "ROOM_CODE");
        public final static Property Phone = new Property(12, String.class, "phone", false, "PHONE");
        public final static Property Password = new Property(13, String.class, "password", false, "PASSWORD");
        public final static Property Remark = new Property(14, String.class, "remark", false, "REMARK");
        public final static Property Score = new Property(15, int.class, "score", false, "SCORE");
        public final static Property Avatar = new Property(16, String.class, "avatar", false, "AVATAR");
        public final static Property HeadImage = new Property(17, String.class, "headImage", false, "HEAD_IMAGE");
        public final static Property Signature = new Property(18, String.class, "signature", false, "SIGNATURE");
        public final static Property Duration = new Property(19, int.class, "duration", false, "DURATION");
        public final static Property Speed = new Property(20, int.class, "speed", false, "SPEED");
        public final static Property Width = new Property(21, int.class, "width", false, "WIDTH");
        public final static Property Weight = new Property(22, int.class, "weight", false, "WEIGHT");
        public final static Property MaxCount = new Property(23, int.class, "maxCount", false, "MAX_COUNT");
        public final static Property Ranking = new Property(24, int.class, "ranking", false, "RANKING");
        public final static Property MinCount = new Property(25, int.class, "minCount", false, "MIN_COUNT");
        public final static Property TotalAmount = new Property(26, int.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static Property Bonus = new Property(27, int.class, "bonus", false, "BONUS");
        public final static Property Coins = new Property(28, int.class, "coins", false, "COINS");
        public final static Property BadgeName = new Property(29, String.class, "badgeName", false, "BADGE_NAME");
        /**
         * StartTime sits at ordinal 30 between nullable String columns; as a long it is NOT NULL
         * and always bound, at slot 31.
         */
        public final static Property StartTime = new Property(30, long.class, "startTime", false, "START_TIME");
        public final static Property Cover = new Property(31, String.class, "cover", false, "COVER");
        public final static Property Icon = new Property(32, String.class, "icon", false, "ICON");
        public final static Property Link = new Property(33, String.class, "link", false, "LINK");
        public final static Property Tag = new Property(34, String.class, "tag", false, "TAG");
        public final static Property EndTime = new Property(35, long.class, "endTime", false, "END_TIME");
        public final static Property ExpireTime = new Property(36, long.class, "expireTime", false, "EXPIRE_TIME");
        public final static Property GiftCount = new Property(37, int.class, "giftCount", false, "GIFT_COUNT");
        public final static Property FansCount = new Property(38, int.class, "fansCount", false, "FANS_COUNT");
        public final static Property FollowCount = new Property(39, int.class, "followCount", false, "FOLLOW_COUNT");
        public final static Property ScoreLevel = new Property(40, int.class, "scoreLevel", false, "SCORE_LEVEL");
        public final static Property Color = new Property(41, String.class, "color", false, "COLOR");
        public final static Property Rank = new Property(42, int.class, "rank", false, "RANK");
        public final static Property TotalBet = new Property(43, int.class, "totalBet", false, "TOTAL_BET");
        public final static Property WinCount = new Property(44, int.class, "winCount", false, "WIN_COUNT");
        public final static Property Label = new Property(45, String.class, "label", false, "LABEL");
        public final static Property Extra = new Property(46, String.class, "extra", false, "EXTRA");
        public final static Property Summary = new Property(47, String.class, "summary", false, "SUMMARY");
        public final static Property LossCount = new Property(48, int.class, "lossCount", false, "LOSS_COUNT");
        public final static Property DrawCount = new Property(49, int.class, "drawCount", false, "DRAW_COUNT");
        public final static Property Streak = new Property(50, int.class, "streak", false, "STREAK");
        public final static Property LevelPoint = new Property(51, int.class, "levelPoint", false, "LEVEL_POINT");
        public final static Property Address = new Property(52, String.class, "address", false, "ADDRESS");
        public final static Property VipLevel = new Property(53, int.class, "vipLevel", false, "VIP_LEVEL");
        public final static Property Age = new Property(54, int.class, "age", false, "AGE");
        public final static Property Region = new Property(55, String.class, "region", false, "REGION");
        public final static Property RemoteId = new Property(56, String.class, "remoteId", false, "REMOTE_ID");
        /**
         * Vip and Online are Java booleans. SQLite has no boolean type, so they are stored in
         * INTEGER columns as 1 or 0 and read back with a non-zero test.
         */
        public final static Property Vip = new Property(57, boolean.class, "vip", false, "VIP");
        public final static Property Online = new Property(58, boolean.class, "online", false, "ONLINE");
        /**
         * Ratio is the only floating-point property; its column is declared REAL.
         */
        public final static Property Ratio = new Property(59, float.class, "ratio", false, "RATIO");
        public final static Property Sort = new Property(60, int.class, "sort", false, "SORT");
        public final static Property Status = new Property(61, int.class, "status", false, "STATUS");
        public final static Property DeviceId = new Property(62, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property SourceUrl = new Property(63, String.class, "sourceUrl", false, "SOURCE_URL");
        /**
         * Mark is the last property at ordinal 64, so the table has 65 columns and bindValues
         * fills slots 1 through 65.
         */
        public final static Property Mark = new Property(64, String.class, "mark", false, "MARK");
    }

    /**
     * The session supplies the config; the base class keeps it and builds the statements that the
     * bindValues overrides fill.
     */
    public MatchListItemEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** 建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS and is a no-op on an
        // existing table; with false it fails if the table is already present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order must follow the Property ordinals exactly, because readEntity reads by
        // position rather than by name. _id is AUTOINCREMENT, so an insert with no id bound gets a
        // new rowid that is not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"MATCH_LIST_ITEM_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TYPE_CODE\" INTEGER NOT NULL ," +
                "\"SORT_INDEX\" INTEGER NOT NULL ," +
                "\"USER_NAME\" TEXT ," +
                "\"NICK_NAME\" TEXT ," +
                "\"FILE_PATH\" TEXT ," +
                "\"SUBTITLE\" TEXT ," +
                "\"LEVEL\" INTEGER NOT NULL ," +
                "\"CREATE_TIME\" INTEGER NOT NULL ," +
                "\"SCENE_ID\" INTEGER NOT NULL ," +
                "\"ROOM_NAME\" TEXT ," +
                "\"ROOM_CODE\" TEXT ," +
                "\"PHONE\" TEXT ," +
                "\"PASSWORD\" TEXT ," +
                "\"REMARK\" TEXT ," +
                "\"SCORE\" INTEGER NOT NULL ," +
                "\"AVATAR\" TEXT ," +
                "\"HEAD_IMAGE\" TEXT ," +
                "\"SIGNATURE\" TEXT ," +
                "\"DURATION\" INTEGER NOT NULL ," +
                "\"SPEED\" INTEGER NOT NULL ," +
                "\"WIDTH\" INTEGER NOT NULL ," +
                "\"WEIGHT\" INTEGER NOT NULL ," +
                "\"MAX_COUNT\" INTEGER NOT NULL ," +
                "\"RANKING\" INTEGER NOT NULL ," +
                "\"MIN_COUNT\" INTEGER NOT NULL ," +
                "\"TOTAL_AMOUNT\" INTEGER NOT NULL ," +
                "\"BONUS\" INTEGER NOT NULL ," +
                "\"COINS\" INTEGER NOT NULL ," +
                "\"BADGE_NAME\" TEXT ," +
                "\"START_TIME\" INTEGER NOT NULL ," +
                "\"COVER\" TEXT ," +
                "\"ICON\" TEXT ," +
                "\"LINK\" TEXT ," +
                "\"TAG\" TEXT ," +
                "\"END_TIME\" INTEGER NOT NULL ," +
                "\"EXPIRE_TIME\" INTEGER NOT NULL ," +
                "\"GIFT_COUNT\" INTEGER NOT NULL ," +
                "\"FANS_COUNT\" INTEGER NOT NULL ," +
                "\"FOLLOW_COUNT\" INTEGER NOT NULL ," +
                "\"SCORE_LEVEL\" INTEGER NOT NULL ," +
                "\"COLOR\" TEXT ," +
                "\"RANK\" INTEGER NOT NULL ," +
                "\"TOTAL_BET\" INTEGER NOT NULL ," +
                "\"WIN_COUNT\" INTEGER NOT NULL ," +
                "\"LABEL\" TEXT ," +
                "\"EXTRA\" TEXT ," +
                "\"SUMMARY\" TEXT ," +
                "\"LOSS_COUNT\" INTEGER NOT NULL ," +
                "\"DRAW_COUNT\" INTEGER NOT NULL ," +
                "\"STREAK\" INTEGER NOT NULL ," +
                "\"LEVEL_POINT\" INTEGER NOT NULL ," +
                "\"ADDRESS\" TEXT ," +
                "\"VIP_LEVEL\" INTEGER NOT NULL ," +
                "\"AGE\" INTEGER NOT NULL ," +
                "\"REGION\" TEXT ," +
                "\"REMOTE_ID\" TEXT ," +
                "\"VIP\" INTEGER NOT NULL ," +
                "\"ONLINE\" INTEGER NOT NULL ," +
                "\"RATIO\" REAL NOT NULL ," +
                "\"SORT\" INTEGER NOT NULL ," +
                "\"STATUS\" INTEGER NOT NULL ," +
                "\"DEVICE_ID\" TEXT ," +
                "\"SOURCE_URL\" TEXT ," +
                "\"MARK\" TEXT);");
    }

    /** 删表 */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table is not an error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATCH_LIST_ITEM_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDetail entity) {
        // One statement can serve many entities, so earlier bindings are cleared first. A slot
        // that is skipped below for a null String then stays NULL instead of holding the previous
        // entity's value.
        stmt.clearBindings();
        // A null ticketId leaves slot 1 NULL and lets SQLite choose the key; a set value is
        // written as given.
        if (entity.ticketId != null) {
            stmt.bindLong(1, entity.ticketId);
        }
        // Primitive fields are bound without a null check, so an unset int is stored as 0, never
        // as NULL, which matches the NOT NULL columns.
        stmt.bindLong(2, entity.typeCode);
        stmt.bindLong(3, entity.sortIndex);
        // Each String is bound only when it is non-null. A null leaves the cleared slot NULL, and
        // readEntity turns that back into null.
        if (entity.userName != null) {
            stmt.bindString(4, entity.userName);
        }
        if (entity.nickName != null) {
            stmt.bindString(5, entity.nickName);
        }
        if (entity.filePath != null) {
            stmt.bindString(6, entity.filePath);
        }
        if (entity.subtitle != null) {
            stmt.bindString(7, entity.subtitle);
        }
        stmt.bindLong(8, entity.level);
        // createTime is a long, so bindLong keeps all 64 bits.
        stmt.bindLong(9, entity.createTime);
        stmt.bindLong(10, entity.sceneId);
        if (entity.roomName != null) {
            stmt.bindString(11, entity.roomName);
        }
        if (entity.roomCode != null) {
            stmt.bindString(12, entity.roomCode);
        }
        if (entity.phone != null) {
            stmt.bindString(13, entity.phone);
        }
        if (entity.password != null) {
            stmt.bindString(14, entity.password);
        }
        if (entity.remark != null) {
            stmt.bindString(15, entity.remark);
        }
        stmt.bindLong(16, entity.score);
        if (entity.avatar != null) {
            stmt.bindString(17, entity.avatar);
        }
        if (entity.headImage != null) {
            stmt.bindString(18, entity.headImage);
        }
        if (entity.signature != null) {
            stmt.bindString(19, entity.signature);
        }
        // The run of int fields from duration to coins fills slots 20 through 29, which are
        // ordinals 19 through 28.
        stmt.bindLong(20, entity.duration);
        stmt.bindLong(21, entity.speed);
        stmt.bindLong(22, entity.width);
        stmt.bindLong(23, entity.weight);
        stmt.bindLong(24, entity.maxCount);
        stmt.bindLong(25, entity.ranking);
        stmt.bindLong(26, entity.minCount);
        stmt.bindLong(27, entity.totalAmount);
        stmt.bindLong(28, entity.bonus);
        stmt.bindLong(29, entity.coins);
        if (entity.badgeName != null) {
            stmt.bindString(30, entity.badgeName);
        }
        // startTime, at ordinal 30, is always bound at slot 31, unlike the optional Strings on
        // either side of it.
        stmt.bindLong(31, entity.startTime);
        if (entity.cover != null) {
            stmt.bindString(32, entity.cover);
        }
        if (entity.icon != null) {
            stmt.bindString(33, entity.icon);
        }
        if (entity.link != null) {
            stmt.bindString(34, entity.link);
        }
        if (entity.tag != null) {
            stmt.bindString(35, entity.tag);
        }
        // endTime and expireTime are longs at ordinals 35 and 36, so they go to slots 36 and 37.
        stmt.bindLong(36, entity.endTime);
        stmt.bindLong(37, entity.expireTime);
        stmt.bindLong(38, entity.giftCount);
        stmt.bindLong(39, entity.fansCount);
        stmt.bindLong(40, entity.followCount);
        stmt.bindLong(41, entity.scoreLevel);
        if (entity.color != null) {
            stmt.bindString(42, entity.color);
        }
        // rank, totalBet and winCount are ordinals 42 to 44 and fill slots 43 to 45.
        stmt.bindLong(43, entity.rank);
        stmt.bindLong(44, entity.totalBet);
        stmt.bindLong(45, entity.winCount);
        if (entity.label != null) {
            stmt.bindString(46, entity.label);
        }
        if (entity.extra != null) {
            stmt.bindString(47, entity.extra);
        }
        if (entity.summary != null) {
            stmt.bindString(48, entity.summary);
        }
        // lossCount through levelPoint fill slots 49 to 52, which are ordinals 48 to 51.
        stmt.bindLong(49, entity.lossCount);
        stmt.bindLong(50, entity.drawCount);
        stmt.bindLong(51, entity.streak);
        stmt.bindLong(52, entity.levelPoint);
        if (entity.address != null) {
            stmt.bindString(53, entity.address);
        }
        stmt.bindLong(54, entity.vipLevel);
        stmt.bindLong(55, entity.age);
        if (entity.region != null) {
            stmt.bindString(56, entity.region);
        }
        if (entity.remoteId != null) {
            stmt.bindString(57, entity.remoteId);
        }
        // Each boolean becomes 1L or 0L. For example, vip true binds 1 at slot 58, and readEntity
        // turns that back into true through getShort at offset+57.
        stmt.bindLong(58, entity.vip ? 1L : 0L);
        stmt.bindLong(59, entity.online ? 1L : 0L);
        // The float is widened to double for binding and stored as REAL; readEntity narrows it
        // back with getFloat, so the original float value comes back unchanged.
        stmt.bindDouble(60, entity.ratio);
        stmt.bindLong(61, entity.sort);
        stmt.bindLong(62, entity.status);
        if (entity.deviceId != null) {
            stmt.bindString(63, entity.deviceId);
        }
        if (entity.sourceUrl != null) {
            stmt.bindString(64, entity.sourceUrl);
        }
        // mark fills slot 65, the last placeholder. A field placed after it would need slot 66
        // here and in the other overload, and offset+65 in readEntity.
        if (entity.mark != null) {
            stmt.bindString(65, entity.mark);
        }
    }

    /**
     * Same bindings for the raw Android SQLiteStatement. The slot numbers, null checks and
     * encodings must stay identical to the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDetail entity) {
        // Cleared for the same reason as in the other overload, so that NULL slots do not inherit
        // values from a previous entity.
        stmt.clearBindings();
        if (entity.ticketId != null) {
            stmt.bindLong(1, entity.ticketId);
        }
        stmt.bindLong(2, entity.typeCode);
        stmt.bindLong(3, entity.sortIndex);
        if (entity.userName != null) {
            stmt.bindString(4, entity.userName);
        }
        if (entity.nickName != null) {
            stmt.bindString(5, entity.nickName);
        }
        if (entity.filePath != null) {
            stmt.bindString(6, entity.filePath);
        }
        if (entity.subtitle != null) {
            stmt.bindString(7, entity.subtitle);
        }
        stmt.bindLong(8, entity.level);
        stmt.bindLong(9, entity.createTime);
        stmt.bindLong(10, entity.sceneId);
        if (entity.roomName != null) {
            stmt.bindString(11, entity.roomName);
        }
        if (entity.roomCode != null) {
            stmt.bindString(12, entity.roomCode);
        }
        if (entity.phone != null) {
            stmt.bindString(13, entity.phone);
        }
        if (entity.password != null) {
            stmt.bindString(14, entity.password);
        }
        if (entity.remark != null) {
            stmt.bindString(15, entity.remark);
        }
        stmt.bindLong(16, entity.score);
        if (entity.avatar != null) {
            stmt.bindString(17, entity.avatar);
        }
        if (entity.headImage != null) {
            stmt.bindString(18, entity.headImage);
        }
        if (entity.signature != null) {
            stmt.bindString(19, entity.signature);
        }
        stmt.bindLong(20, entity.duration);
        stmt.bindLong(21, entity.speed);
        stmt.bindLong(22, entity.width);
        stmt.bindLong(23, entity.weight);
        stmt.bindLong(24, entity.maxCount);
        stmt.bindLong(25, entity.ranking);
        stmt.bindLong(26, entity.minCount);
        stmt.bindLong(27, entity.totalAmount);
        stmt.bindLong(28, entity.bonus);
        stmt.bindLong(29, entity.coins);
        if (entity.badgeName != null) {
            stmt.bindString(30, entity.badgeName);
        }
        // The long startTime is bound at slot 31, as in the other overload.
        stmt.bindLong(31, entity.startTime);
        if (entity.cover != null) {
            stmt.bindString(32, entity.cover);
        }
        if (entity.icon != null) {
            stmt.bindString(33, entity.icon);
        }
        if (entity.link != null) {
            stmt.bindString(34, entity.link);
        }
        if (entity.tag != null) {
            stmt.bindString(35, entity.tag);
        }
        stmt.bindLong(36, entity.endTime);
        stmt.bindLong(37, entity.expireTime);
        stmt.bindLong(38, entity.giftCount);
        stmt.bindLong(39, entity.fansCount);
        stmt.bindLong(40, entity.followCount);
        stmt.bindLong(41, entity.scoreLevel);
        if (entity.color != null) {
            stmt.bindString(42, entity.color);
        }
        stmt.bindLong(43, entity.rank);
        stmt.bindLong(44, entity.totalBet);
        stmt.bindLong(45, entity.winCount);
        if (entity.label != null) {
            stmt.bindString(46, entity.label);
        }
        if (entity.extra != null) {
            stmt.bindString(47, entity.extra);
        }
        if (entity.summary != null) {
            stmt.bindString(48, entity.summary);
        }
        stmt.bindLong(49, entity.lossCount);
        stmt.bindLong(50, entity.drawCount);
        stmt.bindLong(51, entity.streak);
        stmt.bindLong(52, entity.levelPoint);
        if (entity.address != null) {
            stmt.bindString(53, entity.address);
        }
        stmt.bindLong(54, entity.vipLevel);
        stmt.bindLong(55, entity.age);
        if (entity.region != null) {
            stmt.bindString(56, entity.region);
        }
        if (entity.remoteId != null) {
            stmt.bindString(57, entity.remoteId);
        }
        // Same 1/0 encoding as the DatabaseStatement path. If the two differed, rows written
        // through one path would read back differently from rows written through the other.
        stmt.bindLong(58, entity.vip ? 1L : 0L);
        stmt.bindLong(59, entity.online ? 1L : 0L);
        // Widened to double here as well, so both paths store the same REAL value.
        stmt.bindDouble(60, entity.ratio);
        stmt.bindLong(61, entity.sort);
        stmt.bindLong(62, entity.status);
        if (entity.deviceId != null) {
            stmt.bindString(63, entity.deviceId);
        }
        if (entity.sourceUrl != null) {
            stmt.bindString(64, entity.sourceUrl);
        }
        if (entity.mark != null) {
            stmt.bindString(65, entity.mark);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row. A NULL _id returns null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected UserDetail readEntity(Cursor cursor, int offset) {
        // A new object is filled through the three-argument form, so one piece of code handles
        // both new and reused instances.
        UserDetail entity = new UserDetail();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, UserDetail entity, int offset) {
        // Every read adds offset to the Property ordinal, so this works for a plain query (offset
        // 0) and for rows where these 65 columns start further along.
        entity.ticketId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.typeCode = cursor.getInt(offset + 1);
        entity.sortIndex = cursor.getInt(offset + 2);
        // Each TEXT column is checked with isNull first so that a stored NULL stays null in the
        // entity.
        entity.userName = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.nickName = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.filePath = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.subtitle = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.level = cursor.getInt(offset + 7);
        // long fields such as createTime use getLong, because getInt would keep only 32 bits.
        entity.createTime = cursor.getLong(offset + 8);
        entity.sceneId = cursor.getInt(offset + 9);
        entity.roomName = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.roomCode = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.phone = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.password = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.remark = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.score = cursor.getInt(offset + 15);
        entity.avatar = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.headImage = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.signature = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        // Ordinals 19 to 28 are int columns read directly, since they are NOT NULL.
        entity.duration = cursor.getInt(offset + 19);
        entity.speed = cursor.getInt(offset + 20);
        entity.width = cursor.getInt(offset + 21);
        entity.weight = cursor.getInt(offset + 22);
        entity.maxCount = cursor.getInt(offset + 23);
        entity.ranking = cursor.getInt(offset + 24);
        entity.minCount = cursor.getInt(offset + 25);
        entity.totalAmount = cursor.getInt(offset + 26);
        entity.bonus = cursor.getInt(offset + 27);
        entity.coins = cursor.getInt(offset + 28);
        entity.badgeName = cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29);
        // startTime is read at offset+30, which matches bind slot 31.
        entity.startTime = cursor.getLong(offset + 30);
        entity.cover = cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31);
        entity.icon = cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32);
        entity.link = cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33);
        entity.tag = cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34);
        // endTime and expireTime are read at offsets 35 and 36, which pair with slots 36 and 37.
        entity.endTime = cursor.getLong(offset + 35);
        entity.expireTime = cursor.getLong(offset + 36);
        entity.giftCount = cursor.getInt(offset + 37);
        entity.fansCount = cursor.getInt(offset + 38);
        entity.followCount = cursor.getInt(offset + 39);
        entity.scoreLevel = cursor.getInt(offset + 40);
        entity.color = cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41);
        entity.rank = cursor.getInt(offset + 42);
        entity.totalBet = cursor.getInt(offset + 43);
        entity.winCount = cursor.getInt(offset + 44);
        entity.label = cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45);
        entity.extra = cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46);
        entity.summary = cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47);
        // lossCount to levelPoint are read at offsets 48 to 51, the positions that bindValues
        // filled at slots 49 to 52.
        entity.lossCount = cursor.getInt(offset + 48);
        entity.drawCount = cursor.getInt(offset + 49);
        entity.streak = cursor.getInt(offset + 50);
        entity.levelPoint = cursor.getInt(offset + 51);
        entity.address = cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52);
        entity.vipLevel = cursor.getInt(offset + 53);
        entity.age = cursor.getInt(offset + 54);
        entity.region = cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55);
        entity.remoteId = cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56);
        // A stored 1 gives true and 0 gives false. getShort is enough because bindValues writes
        // only 0 or 1.
        entity.vip = cursor.getShort(offset + 57) != 0;
        entity.online = cursor.getShort(offset + 58) != 0;
        // Reads back the REAL column that was bound as a double from the float field.
        entity.ratio = cursor.getFloat(offset + 59);
        entity.sort = cursor.getInt(offset + 60);
        entity.status = cursor.getInt(offset + 61);
        entity.deviceId = cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62);
        entity.sourceUrl = cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63);
        // offset+64 is the last column; this completes all 65 fields.
        entity.mark = cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserDetail entity, long rowId) {
        // Writes the rowid from the insert into ticketId, so later updates, deletes and hasKey
        // treat the object as having a key.
        entity.ticketId = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(UserDetail entity) {
        // A null entity gives null instead of throwing.
        return entity != null ? entity.ticketId : null;
    }

    @Override
    protected boolean hasKey(UserDetail entity) {
        // Unlike getKey, this dereferences entity, so the entity must not be null; a null ticketId
        // means no row id is known yet.
        return entity.ticketId != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // UserDetail objects are mutable, and this class assigns their fields directly in
        // readEntity and updateKeyAfterInsert.
        return true;
    }
}
