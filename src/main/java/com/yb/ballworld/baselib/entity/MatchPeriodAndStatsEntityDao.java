package com.yb.ballworld.baselib.entity;

import com.belnevio.sports.MatchPeriodStatsEntity;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 比赛各节比分与技术统计（MatchPeriodStatsEntity）的表 MATCH_PERIOD_AND_STATS_ENTITY。
 */
public class MatchPeriodAndStatsEntityDao extends FieldEntityDao<MatchPeriodStatsEntity> {

    public static final String TABLENAME = "MATCH_PERIOD_AND_STATS_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MatchId = new Property(1, int.class, "matchId", false, "MATCH_ID");
        public final static Property Period = new Property(2, String.class, "period", false, "PERIOD");
        public final static Property Penalty = new Property(3, String.class, "penalty", false, "PENALTY");
    }

    public MatchPeriodAndStatsEntityDao(DaoConfig config) {
        super(config, MatchPeriodStatsEntity.class);
    }

    public MatchPeriodAndStatsEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession, MatchPeriodStatsEntity.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
