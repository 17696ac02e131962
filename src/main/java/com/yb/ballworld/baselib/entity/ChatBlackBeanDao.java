package com.yb.ballworld.baselib.entity;

import com.belnevio.sports.ChatBlackBean;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 聊天室里把当前用户拉黑的人（ChatBlackBean）的表 CHAT_BLACK_BEAN。
 */
public class ChatBlackBeanDao extends FieldEntityDao<ChatBlackBean> {

    public static final String TABLENAME = "CHAT_BLACK_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OtherId = new Property(1, String.class, "otherId", false, "OTHER_ID");
        public final static Property RoomId = new Property(2, String.class, "roomId", false, "ROOM_ID");
    }

    public ChatBlackBeanDao(DaoConfig config) {
        super(config, ChatBlackBean.class);
    }

    public ChatBlackBeanDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession, ChatBlackBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
