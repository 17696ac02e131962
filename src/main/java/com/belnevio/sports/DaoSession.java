package com.belnevio.sports;

import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.baselib.entity.ChatBlackBeanDao;
import com.yb.ballworld.baselib.entity.ChatMsgBodyDao;
import com.yb.ballworld.baselib.entity.CmsTab;
import com.yb.ballworld.baselib.entity.CmsTabDao;
import com.yb.ballworld.baselib.entity.FollowedEntityDao;
import com.yb.ballworld.baselib.entity.MatchExtendsEntityDao;
import com.yb.ballworld.baselib.entity.MatchListItemEntity;
import com.yb.ballworld.baselib.entity.MatchListItemEntityDao;
import com.yb.ballworld.baselib.entity.MatchPeriodAndStatsEntityDao;
import com.yb.ballworld.baselib.entity.MatchStaticInfoEntity;
import com.yb.ballworld.baselib.entity.MatchStaticInfoEntityDao;
import com.yb.ballworld.baselib.entity.SearchHistoryInfo;
import com.yb.ballworld.baselib.entity.SearchHistoryInfoDao;
import com.yb.ballworld.baselib.entity.UserInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * SportsDaoMaster 的会话：持有十个表的 Dao（每个会话各有一份配置与缓存）。
 */
public class DaoSession extends AbstractDaoSession {

    private final CmsTabDao cmsTabDao;
    private final SearchHistoryInfoDao searchHistoryInfoDao;
    private final UserInfoDao userInfoDao;
    private final ChatMsgBodyDao chatMsgBodyDao;
    private final ChatBlackBeanDao chatBlackBeanDao;
    private final FollowedEntityDao followedEntityDao;
    private final MatchExtendsEntityDao matchExtendsEntityDao;
    private final MatchListItemEntityDao matchListItemEntityDao;
    private final MatchPeriodAndStatsEntityDao matchPeriodAndStatsEntityDao;
    private final MatchStaticInfoEntityDao matchStaticInfoEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        cmsTabDao = new CmsTabDao(config(daoConfigMap, CmsTabDao.class, type), this);
        searchHistoryInfoDao = new SearchHistoryInfoDao(config(daoConfigMap, SearchHistoryInfoDao.class, type), this);
        userInfoDao = new UserInfoDao(config(daoConfigMap, UserInfoDao.class, type), this);
        chatMsgBodyDao = new ChatMsgBodyDao(config(daoConfigMap, ChatMsgBodyDao.class, type), this);
        chatBlackBeanDao = new ChatBlackBeanDao(config(daoConfigMap, ChatBlackBeanDao.class, type), this);
        followedEntityDao = new FollowedEntityDao(config(daoConfigMap, FollowedEntityDao.class, type), this);
        matchExtendsEntityDao = new MatchExtendsEntityDao(config(daoConfigMap, MatchExtendsEntityDao.class, type), this);
        matchListItemEntityDao = new MatchListItemEntityDao(config(daoConfigMap, MatchListItemEntityDao.class, type), this);
        matchPeriodAndStatsEntityDao = new MatchPeriodAndStatsEntityDao(config(daoConfigMap, MatchPeriodAndStatsEntityDao.class, type), this);
        matchStaticInfoEntityDao = new MatchStaticInfoEntityDao(config(daoConfigMap, MatchStaticInfoEntityDao.class, type), this);

        registerDao(CmsTab.class, cmsTabDao);
        registerDao(SearchHistoryInfo.class, searchHistoryInfoDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(ChatMsgBody.class, chatMsgBodyDao);
        registerDao(ChatBlackBean.class, chatBlackBeanDao);
        registerDao(FollowedEntity.class, followedEntityDao);
        registerDao(MatchExtendData.class, matchExtendsEntityDao);
        registerDao(MatchListItemEntity.class, matchListItemEntityDao);
        registerDao(MatchPeriodStatsEntity.class, matchPeriodAndStatsEntityDao);
        registerDao(MatchStaticInfoEntity.class, matchStaticInfoEntityDao);
    }

    /** 每个会话用配置的副本，并按会话的范围建立实体缓存。 */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map, Class<? extends AbstractDao<?, ?>> daoClass,
                                    IdentityScopeType type) {
        DaoConfig config = map.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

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
