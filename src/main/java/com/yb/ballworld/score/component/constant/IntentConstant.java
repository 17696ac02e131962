/*
 * Holds the string keys and small int codes the score module shares between screens, mostly for
 * passing match, team, season, league, group and standings-tab values. A value is only found again
 * when the reader uses the same constant, because the strings are matched exactly.
 */
package com.yb.ballworld.score.component.constant;

public final class IntentConstant {
    /**
     * 足球事件过滤配置
     */
    public final static String MATCH_EVENT_FILTER_FOOTBALL = "football_";
    /**
     * 篮球事件过滤配置
     */
    public final static String MATCH_EVENT_FILTER_BASKETBALL = "basketball_";
    /**
     * 棒球事件过滤配置
     */
    public final static String MATCH_EVENT_FILTER_BASEBALL = "baseball_";
    /**
     * 网球事件过滤配置
     */
    public final static String MATCH_EVENT_FILTER_TENNISBALL = "tennisball_";

    /**
     * Unlike most keys here, the value is lower camel case rather than the constant's own name, so
     * a hand-typed copy of the name will not match.
     */
    public final static String MATCH_ID = "matchId";

    public final static String MATCH_TEAM_ID = "MATCH_TEAM_ID";

    public final static String MATCH_SEASON_ID = "MATCH_SEASON_ID";

    /**
     * 联赛id
     */
    public final static String MATCH_LIB_LEAGUE_ID = "MATCH_LIB_LEAGUE_ID";

    /**
     * 球类类型
     */
    public final static String MATCH_LIB_SPORT_TYPE = "MATCH_LIB_SPORT_TYPE";

    /**
     * 最佳球队/球员类型
     */
    public final static String MATCH_LIB_BEST_TYPE = "MATCH_LIB_BEST_TYPE";

    /**
     * 联赛名称
     */
    public final static String MATCH_NAME = "MATCH_NAME";

    //资料tab id
    public final static String MATCH_LIB_DATA_TAB_ID = "MATCH_LIB_DATA_TAB_ID";

    //分组id
    public final static String MATCH_LIB_GROUP_ID = "MATCH_LIB_GROUP_ID";

    public final static String MATCH_FOOT_RANK_LEAGUEID = "match_foot_rank_leagueid";

    //赛季名称
    public final static String MATCH_SEASON_NAME = "MATCH_SEASON_NAME";

    // 积分tab参数
    public final static String MATCH_LIB_INTEGRAL_TAB_SeasonId  = "MATCH_LIB_INTEGRAL_TAB_seasonId"; //积分tab SeasonId
    public final static String MATCH_LIB_INTEGRAL_TAB_GroupId ="MATCH_LIB_INTEGRAL_TAB_GroupId";   //积分tab GroupId
    public final static String MATCH_LIB_INTEGRAL_TAB_TabName="MATCH_LIB_INTEGRAL_TAB_TabName";   //积分 TabName
    /**
     * The value ends in lower-case sportType while the constant name uses SportType, so pass the
     * constant rather than a retyped string.
     */
    public final static String MATCH_LIB_INTEGRAL_TAB_SportType ="MATCH_LIB_INTEGRAL_TAB_sportType"; //积分 SportType
    public final static String MATCH_LIB_INTEGRAL_TAB_Type="MATCH_LIB_INTEGRAL_TAB_Type"; //积分 Type

    public final static String MATCH_ROUND = "MATCH_ROUND";  //联赛轮次
    // 积分榜菜单栏类型
    public final static int MATCH_INTEGRAL_ITEM_TYPE_TITLE = 0X1;  //二级标题
    /**
     * The two standings menu row kinds differ only by this int: 1 for second-level titles and 2
     * for third-level content.
     */
    public final static int MATCH_INTEGRAL_ITEM_TYPE_CONTENT = 0X2;  //三级内容
}
