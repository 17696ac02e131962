/*
 * Static accessors that each fetch a DAO from DatabaseManager's singleton session on every call,
 * with nothing cached here. isUserBlocked builds on the chat-block DAO to test whether a block row
 * exists for a given peer and room.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.entity.ChatBlackBeanDao;
import com.yb.ballworld.baselib.entity.FollowedEntityDao;
import com.yb.ballworld.baselib.entity.MatchExtendsEntityDao;
import com.yb.ballworld.baselib.entity.MatchListItemEntityDao;
import com.yb.ballworld.baselib.entity.MatchPeriodAndStatsEntityDao;
import com.yb.ballworld.baselib.entity.MatchStaticInfoEntityDao;

/**
 * 提供各个Dao。
 */
public class DaoProvider {

    public static ChatBlackBeanDao getChatBlackBeanDao() {
        return DatabaseManager.getInstance().getSession().getChatBlackBeanDao();
    }

    public static FollowedEntityDao getFollowedEntityDao() {
        return DatabaseManager.getInstance().getSession().getFollowedEntityDao();
    }

    public static MatchExtendsEntityDao getMatchExtendsEntityDao() {
        return DatabaseManager.getInstance().getSession().getMatchExtendsEntityDao();
    }

    public static MatchListItemEntityDao getMatchListItemEntityDao() {
        return DatabaseManager.getInstance().getSession().getMatchListItemEntityDao();
    }

    public static MatchPeriodAndStatsEntityDao getMatchPeriodAndStatsEntityDao() {
        return DatabaseManager.getInstance().getSession().getMatchPeriodAndStatsEntityDao();
    }

    public static MatchStaticInfoEntityDao getMatchStaticInfoEntityDao() {
        return DatabaseManager.getInstance().getSession().getMatchStaticInfoEntityDao();
    }

    // 这里dao支持扩展所需的方法

    /***
     * 当前用户是否被对端黑
     */
    public static boolean isUserBlocked(String otherId, String roomId) {
        //判断是否被拉黑
        if (UserSession.getUserInfo() != null) {
            // Matches only rows where both OtherId and RoomId equal the arguments. greenDAO's
            // unique() returns null when nothing matches and throws when more than one row
            // matches.
            ChatBlackBean blackBean = getChatBlackBeanDao().queryBuilder()
                    .where(ChatBlackBeanDao.Properties.OtherId.eq(otherId),
                            ChatBlackBeanDao.Properties.RoomId.eq(roomId))
                    .unique();
            // The mere presence of a matching row counts as blocked; none of the row's fields are
            // inspected.
            return blackBean != null;
        }
        // With no user info in UserSession the database is not queried at all, and the answer is
        // always false.
        return false;
    }

}
