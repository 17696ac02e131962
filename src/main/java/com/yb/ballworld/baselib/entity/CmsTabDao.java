package com.yb.ballworld.baselib.entity;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 首页栏目（CmsTab）的表 CMS_TAB。
 */
public class CmsTabDao extends FieldEntityDao<CmsTab> {

    public static final String TABLENAME = "CMS_TAB";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
    }

    public CmsTabDao(DaoConfig config) {
        super(config, CmsTab.class);
    }

    public CmsTabDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession, CmsTab.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
