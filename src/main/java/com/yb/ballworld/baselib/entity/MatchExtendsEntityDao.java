package com.yb.ballworld.baselib.entity;

import com.belnevio.sports.MatchExtendData;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 比赛扩展数据（MatchExtendData）的表 MATCH_EXTENDS_ENTITY。
 */
public class MatchExtendsEntityDao extends FieldEntityDao<MatchExtendData> {

    public static final String TABLENAME = "MATCH_EXTENDS_ENTITY";

    public static class Properties {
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
        public final static Property HotValue = new Property(21, int.class, "hotValue", false, "HOT_VALUE");
    }

    public MatchExtendsEntityDao(DaoConfig config) {
        super(config, MatchExtendData.class);
    }

    public MatchExtendsEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession, MatchExtendData.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
