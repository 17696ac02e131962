package com.yb.ballworld.baselib.entity;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 比分列表的比赛行缓存（MatchListItemEntity）的表 MATCH_LIST_ITEM_ENTITY。
 */
public class MatchListItemEntityDao extends FieldEntityDao<MatchListItemEntity> {

    public static final String TABLENAME = "MATCH_LIST_ITEM_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MatchId = new Property(1, int.class, "matchId", false, "MATCH_ID");
        public final static Property SportType = new Property(2, int.class, "sportType", false, "SPORT_TYPE");
        public final static Property Data = new Property(3, String.class, "data", false, "DATA");
    }

    public MatchListItemEntityDao(DaoConfig config) {
        super(config, MatchListItemEntity.class);
    }

    public MatchListItemEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession, MatchListItemEntity.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
