package com.yb.ballworld.baselib.entity;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 搜索历史（SearchHistoryInfo）的表 SEARCH_HISTORY_INFO。
 */
public class SearchHistoryInfoDao extends FieldEntityDao<SearchHistoryInfo> {

    public static final String TABLENAME = "SEARCH_HISTORY_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }

    public SearchHistoryInfoDao(DaoConfig config) {
        super(config, SearchHistoryInfo.class);
    }

    public SearchHistoryInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession, SearchHistoryInfo.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
