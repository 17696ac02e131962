/*
 * greenDAO session that owns one DAO per entity table. The constructor clones each DAO's config
 * from the master's map and sets up the identity scope this session asked for. It then builds the
 * DAO on that copy and registers it against its entity class, so the base session's generic entity
 * operations can find it. The getters hand out these same DAO instances for the whole life of the
 * session.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.entity.ChatBlackBeanDao;
import com.yb.ballworld.baselib.entity.FollowedEntityDao;
import com.yb.ballworld.baselib.entity.MatchExtendsEntityDao;
import com.yb.ballworld.baselib.entity.MatchListItemEntityDao;
import com.yb.ballworld.baselib.entity.MatchPeriodAndStatsEntityDao;
import com.yb.ballworld.baselib.entity.MatchStaticInfoEntityDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * SportsDaoMaster.newSession 开出的会话：按 master 登记的配置建各个 DAO（DaoProvider 经 DatabaseManager 取用）。
 */
public class DaoSession extends AbstractDaoSession {
    /**
     * Per-session config copies; each DAO below holds the matching copy.
     */
    private final DaoConfig chatBlackBeanDaoConfig;
    private final DaoConfig followedEntityDaoConfig;
    private final DaoConfig matchExtendsEntityDaoConfig;
    private final DaoConfig matchListItemEntityDaoConfig;
    private final DaoConfig matchPeriodAndStatsEntityDaoConfig;
    private final DaoConfig matchStaticInfoEntityDaoConfig;

    private final ChatBlackBeanDao chatBlackBeanDao;
    private final FollowedEntityDao followedEntityDao;
    private final MatchExtendsEntityDao matchExtendsEntityDao;
    private final MatchListItemEntityDao matchListItemEntityDao;
    private final MatchPeriodAndStatsEntityDao matchPeriodAndStatsEntityDao;
    private final MatchStaticInfoEntityDao matchStaticInfoEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // The base session is set up first because every DAO built below receives this session.
        super(db);
        // All configs are prepared before any DAO is built, since each DAO constructor takes its
        // own config.
        chatBlackBeanDaoConfig = config(daoConfigMap, ChatBlackBeanDao.class, type);
        followedEntityDaoConfig = config(daoConfigMap, FollowedEntityDao.class, type);
        matchExtendsEntityDaoConfig = config(daoConfigMap, MatchExtendsEntityDao.class, type);
        matchListItemEntityDaoConfig = config(daoConfigMap, MatchListItemEntityDao.class, type);
        matchPeriodAndStatsEntityDaoConfig = config(daoConfigMap, MatchPeriodAndStatsEntityDao.class, type);
        matchStaticInfoEntityDaoConfig = config(daoConfigMap, MatchStaticInfoEntityDao.class, type);

        chatBlackBeanDao = new ChatBlackBeanDao(chatBlackBeanDaoConfig, this);
        followedEntityDao = new FollowedEntityDao(followedEntityDaoConfig, this);
        matchExtendsEntityDao = new MatchExtendsEntityDao(matchExtendsEntityDaoConfig, this);
        matchListItemEntityDao = new MatchListItemEntityDao(matchListItemEntityDaoConfig, this);
        matchPeriodAndStatsEntityDao = new MatchPeriodAndStatsEntityDao(matchPeriodAndStatsEntityDaoConfig, this);
        matchStaticInfoEntityDao = new MatchStaticInfoEntityDao(matchStaticInfoEntityDaoConfig, this);

        // registerDao ties an entity class to its DAO; the base session's insert, update, load and
        // delete methods, given an entity, look up the DAO by the entity's class, and a class not
        // registered here would not be found.
        registerDao(com.belnevio.sports.ChatBlackBean.class, chatBlackBeanDao);
        registerDao(FollowedEntity.class, followedEntityDao);
        registerDao(MatchExtendData.class, matchExtendsEntityDao);
        registerDao(UserDetail.class, matchListItemEntityDao);
        registerDao(MatchPeriodStatsEntity.class, matchPeriodAndStatsEntityDao);
        registerDao(MatchInfo2.class, matchStaticInfoEntityDao);
    }

    /** 每个会话用配置的副本，并按会话的方式（Session / None）建身份缓存 */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map, Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning leaves the master's shared config untouched, so sessions opened with different
        // identity scopes don't affect each other; if the master never registered this DAO class,
        // map.get yields null and the clone call throws.
        DaoConfig config = map.get(daoClass).clone();
        // With Session the DAO keeps one cached entity object per key for this session; None turns
        // that cache off.
        config.initIdentityScope(type);
        return config;
    }

    /**
     * Returns the instance built in the constructor, never a new one.
     */
    public ChatBlackBeanDao getChatBlackBeanDao() {
        return chatBlackBeanDao;
    }

    public FollowedEntityDao getFollowedEntityDao() {
        return followedEntityDao;
    }

    public MatchExtendsEntityDao getMatchExtendsEntityDao() {
        return matchExtendsEntityDao;
    }

    public MatchListItemEntityDao getMatchListItemEntityDao() {
        return matchListItemEntityDao;
    }

    public MatchPeriodAndStatsEntityDao getMatchPeriodAndStatsEntityDao() {
        return matchPeriodAndStatsEntityDao;
    }

    public MatchStaticInfoEntityDao getMatchStaticInfoEntityDao() {
        return matchStaticInfoEntityDao;
    }
}
