package com.yb.ballworld.baselib.entity;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 比赛静态信息缓存（MatchStaticInfoEntity）的表 MATCH_STATIC_INFO_ENTITY。
 */
public class MatchStaticInfoEntityDao extends FieldEntityDao<MatchStaticInfoEntity> {

    public static final String TABLENAME = "MATCH_STATIC_INFO_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MatchId = new Property(1, int.class, "matchId", false, "MATCH_ID");
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
    }

    public MatchStaticInfoEntityDao(DaoConfig config) {
        super(config, MatchStaticInfoEntity.class);
    }

    public MatchStaticInfoEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession, MatchStaticInfoEntity.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
