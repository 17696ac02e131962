package com.yb.ballworld.baselib.api;

import com.belnevio.sports.NetworkApi;

/**
 * des:赛事相关
 */
public class MatchHttpApi extends NetworkApi {
    /**
     * Every prefixed path below is a compile-time constant. Other classes that read a public final
     * path get its value copied in by javac, so a change to PREFIX or a path reaches them only
     * after they are recompiled. PREFIX itself is package-private, so only classes in
     * com.yb.ballworld.baselib.api can read it.
     */
    static final String PREFIX = "/qiutx-score";
    //赛事相关path
    private static final String MATCH_LEAGUE_COUNTRY_LIST = PREFIX + "/v4/league/getLeagueAndCountry";
    /**
     * Private paths like this one can be used only inside MatchHttpApi. Their values are fixed
     * when the class is compiled.
     */
    private static final String MATCH_SEARCH_LEAGUE_AND_COUNTRY = PREFIX + "/v4/league/queryLeagueAndCountry";
    private static final String MATCH_TOURNAMENT_MATCH = PREFIX + "/v9/tournamentMatch/getAll";
    private static final String MATCH_SEASONS_LIST = PREFIX + "/v4/league/seasons";
    private static final String MATCH_DETAIL_SCHEDULE_ROUND = PREFIX + "/v4/league/round";
    private static final String MATCH_LINE_UP = PREFIX + "/soccer/match/lineup/new";
    private static final String MATCH_EVENT_ALL = PREFIX + "/soccer/match/events";
    private static final String MATCH_PLAYER_BALL_RANK = PREFIX + "/v6/match/queryTeamRank";
    private static final String MATCH_PLAYER_SHOOTER_RANK = PREFIX + "/v5/player/shooterRank";
    private static final String MATCH_CONTRAST_SOCCER = PREFIX + "/v5/match/contrast/soccer";
    private static final String MATCH_BASKETBALL_CONTRAST = PREFIX + "/v6/match/contrast/basketball";
    private static final String MATCH_BASKETBALL_SCORE_DIFF = PREFIX + "/query/score/diff/basketball";
    private static final String MATCH_BASKETBALL_TEAM_STAT = PREFIX + "/v7/queryBasketballTeamStat";
    private static final String MATCH_BASKETBALL_TEAM_STAT_DETAIL = PREFIX + "/v9/info/match/player/stat/detail";
    private static final String MATCH_BASKETBALL_PLAYER_STAT = PREFIX + "/v7/queryBasketballPlayerStat";
    private static final String MATCH_TENNIS_CONTRAST = PREFIX + "/v5/match/contrast/tennis/stat";
    private static final String MATCH_TENNIS_SCORE = PREFIX + "/v5/match/contrast/tennis";
    private static final String MATCH_TENNIS_CONTRAST6 = PREFIX + "/v6/match/contrast/tennis/stat";
    /**
     * Public, while the other paths in this block are private, so only this one can be referenced
     * from outside MatchHttpApi.
     */
    public static final String MATCH_TENNIS_STATICS = PREFIX + "/match/contrast/tennis/statics";
    private static final String MATCH_TENNIS_EVENT = PREFIX + "/match/tennis/event";
    private static final String MATCH_BASEBALL_SCORE = PREFIX + "/v5/match/baseball/score";
    private static final String MATCH_EVENT_PROGRESS_BAR = PREFIX + "/v8/queryMatchEventProgressBar";
    /**
     * The v8, v9 and trendChart progress-bar paths are three independent strings. None of them is
     * derived from another.
     */
    private static final String MATCH_EVENT_PROGRESS_BAR_1 = PREFIX + "/v9/queryMatchEventProgressBar";
    private static final String MATCH_EVENT_PROGRESS_BAR_2 = PREFIX + "/app/soccer/match/trendChart";
    private static final String SCORE_BOARD_LIST = PREFIX + "/v4/league/teamRank";
    private static final String MATCH_COUNTRY_LIST = PREFIX + "/v4/league/getLeagueByCountry";
    private static final String MATCH_PHRASE = PREFIX + "/v7/queryMatchPhrase";
    private static final String MATCH_PHRASE_V8 = PREFIX + "/v8/queryMatchPhrase";
    private static final String MATCH_PHRASE_INCREASE = PREFIX + "/v1/increment/queryMatchPhrase";
    private static final String MATCH_PHRASEvent = PREFIX + "/v1/match/event/prase";
    private static final String MATCH_COUNTRY_FILTER_LIST = PREFIX + "/v2/queryCountryLeft";
    private static final String MATCH_INDEX_HISTORY_BET = PREFIX + "/v10/historySameOdd";
    private static final String MATCH_INDEX_HISTORY_BET_TATOL = PREFIX + "/v10/historySameOdd/info";

    /***
     * 足球2.0
     * 射门数。进球数分布
     * 进球数分布
     * 角球
     * 半全场
     * 清单
     * 历史交锋
     * 联赛积分排名情况
     */
    public static final String API_GET_FB_GOAL_NUM = PREFIX + "/v10/queryGoalStatRate";
    public static final String API_GET_FB_HOT_SCORE_BOTTOM = PREFIX + "/v10/match/bestStat";
    public static final String API_GET_FB_GOAL_DISTRIBUTION = PREFIX + "/v9/queryGoalStat";
    public static final String API_GET_FB_BO_DAN = PREFIX + "/v9/queryCorrectScoreStat";
    public static final String API_GET_FB_GOAL_CCRNER = PREFIX + "/v9/queryCornerKicksRate";
    /**
     * Unlike its neighbours this path is not final. Any code can reassign it at runtime, and
     * readers see the current value rather than a copy fixed at compile time. Its starting value
     * is still built from PREFIX when the class initializes.
     */
    public static String DATA_FOOTBALL_ANALYZE_HALF_Full = PREFIX + "/match/soccer/analyze/halfFull";
    /**
     * Non-final for the same reason as the football half/full path above, so it can be reassigned
     * at runtime.
     */
    public static String DATA_BBBALL_ANALYZE_HALF_Full = PREFIX + "/match/basketball/analyze/halfFullStat";
    public static final String API_GET_FB_RECENT_MATCH = PREFIX + "/v4/team/recentRecords";
    private static final String API_GOAL_DISTRIBUTE = PREFIX + "/v4/team/goalDistribute";
    private static final String API_GET_FB_ALL_RECENT_RECORD = PREFIX + "/v4/team/allRecentRecords";
    public static final String API_GET_FB_HISTORY_MATCH = PREFIX + "/v4/team/hostAndGuest";
    public static final String API_GET_FB_FEATURE_MATCH = PREFIX + "/v4/team/uncoming3";
    public static final String API_GET_FB_LEAGUE_POINT = PREFIX + "/v8/queryMatchLeagueRank";

    /**
     * The two season-stat paths differ only by the WithMatchId suffix. Each one is a separate
     * string, so editing one leaves the other unchanged.
     */
    public static final String URL_MATCH_FOOTBALL_THIS_SEASON = PREFIX + "/v9/queryTeamSeasonStat4List";
    public static final String URL_MATCH_FOOTBALL_THIS_MATCH = PREFIX + "/v9/queryTeamSeasonStat4ListWithMatchId";

    public static final String API_GET_BB_RECENT_MATCH = PREFIX + "/v4/team/recentRecords/basketball";
    public static final String API_GET_BB_LEAGUE_POINT = PREFIX + "/v8/queryMatchLeagueRank/basketball";
    public static final String API_GET_BB_SINGLE_SCORE = PREFIX + "/v10/match/quarterStat";

    private static final String API_GET_FB_TEAM_INTEGRAL_RANK = PREFIX + "/v4/team/teamIntegralRank";
    private static final String API_GET_BB_FEN_CHA = PREFIX + "/v10/match/gapStat";

    public static final String API_GET_FB_INDEX = PREFIX + "/v5/odds/getOdds";
    public static final String API_GET_FB_INDEX_DETAIL = PREFIX + "/v5/odds/getOddsLog";
    public static final String API_GET_FB_INDEX_MORE_COMIT_BOOK = PREFIX + "/update/user/book";
    public static final String API_GET_FB_INDEX_MORE_COMPANY = PREFIX + "/query/my/book";
    public static final String API_GET_FB_INDEX_MY_BOOK = PREFIX + "/query/user/book";
    public static final String API_GET_FB_INDEX_RESET_MY_BOOK = PREFIX + "/reset/user/book";
    public static final String MATCH_ODD_BY_BOOK = PREFIX + "/v5/odds/match-id/book-id";

    /**
     * 足球趋势图
     */
    public static final String API_GET_FB_TREND_MATCH = PREFIX + "/v9/queryMatchOddTrend";
    /**
     * 足球指数过滤检索
     */
    public static final String API_ODDS_FILTER_SEARCH = PREFIX + "/v2/odds/filter/search";

    private static final String GET_INTEGRAL_TABS = PREFIX + "/data/bank/soccer/integral/seasonStage";//排名上的标签

    private static final String GET_INTEGRAL_PROMOTION_LIST = PREFIX + "/data/bank/soccer/integral/promotionChart";//升降级榜单

    private static final String GET_INTEGRAL_CURRENT_TAB_APPEND_INFO = PREFIX + "/data/bank/soccer/season/extend";//排名

    private static final String GET_INTEGRAL_CURRENT_TAB_DATA_LIST = PREFIX + "/data/bank/soccer/integral/integralRank";

    //竞彩资料库 足球排名
    private static final String GET_ZILIAOKU_FOOTBALL_RANK_API = PREFIX + "/web/index/soccer/integralRank";
    //竞彩资料库 篮球排名
    private static final String GET_ZILIAOKU_BASKETBALL_BALL_RANK_API = PREFIX + "/web/index/basketball/integralRank";

    /***
     * 赛事资料库
     */
    public static final String URL_MATCH_LIB_LIST = PREFIX + "/v10/followTournament/all";//联赛列表主界面
    private static final String URL_MATCH_LIB_INFO = PREFIX + "/V10/survey/info";//联赛信息
    private static final String URL_MATCH_LIB_INFO_STAT = PREFIX + "/V10/survey/stat";//联赛文字
    private static final String URL_MATCH_LIB_DATA_TAB = PREFIX + "/v10/dataStat/type";//联赛数据
    private static final String URL_MATCH_LIB_DATA_LIST = PREFIX + "/v11/dataStat";//联赛数据列表
    private static final String URL_MATCH_LIB_DATA_TAB2 = PREFIX + "/data/bank/soccer/data/type";//联赛数据
    private static final String URL_MATCH_LIB_DATA_LIST2 = PREFIX + "/data/bank/soccer/data/stat";//联赛数据列表
    private static final String URL_MATCH_LIB_BEST_LIST = PREFIX + "/v10/bestStat";//联赛最佳
    private static final String URL_MATCH_LIB_ARCHIVE_LIST = PREFIX + "/v10/bestStat/type";//联赛档案

    public static final String URL_MATCH_LIB_FOLLOW_LIST = PREFIX + "/v10/followTournament/list";//联赛列表关注赛事
    public static final String URL_MATCH_LIB_NEAR_LIST = PREFIX + "/recentTournament/list";//联赛近期关注列表
    public static final String URL_KEY_SEARCH = PREFIX + "/v10/followTournament/key";//联赛关键字检索 接口
    public static final String URL_HOT_SEARCH = PREFIX + "/v10/followTournament/hot";//联赛热门检索联赛 接口
    private static final String URL_MATCH_LIB_ADD_LEAGUE_ATTENTION = PREFIX + "/add/follow/hot/tournament";//添加联赛关注
    private static final String URL_MATCH_LIB_REMOVE_LEAGUE_ATTENTION = PREFIX + "/remove/follow/hot/tournament";//删除联赛关注

    private static final String URL_MATCH_LIB_Activity_Rank_Country_baskiball = PREFIX + "/data/bank/basketball/worldRank/countryRank";//篮球国家活动数据
    private static final String URL_MATCH_LIB_Activity_Rank_Country_Football = PREFIX + "/data/bank/soccer/worldRank/countryRank";//足球国家活动数据
    private static final String URL_MATCH_LIB_Activity_Rank_Club = PREFIX + "/data/bank/soccer/worldRank/clubRank";//国家俱乐部活动排名
    private static final String URL_MATCH_LIB_Activity_Rank_Select = PREFIX + "/data/bank/soccer/worldRank/clubRank/select";//国家俱乐部活动排名筛选
    private static final String URL_MATCH_LIB_Rank_Fifa = PREFIX + "/data/bank/soccer/info/fifaRank";//国家fifa排名
    private static final String URL_MATCH_LIB_Rank_Player = PREFIX + "/data/bank/soccer/info/valueRank";//球队身价排名

    //回合信息/枚举数据/轮次 添加篭球相关的
    private static final String URL_MATCH_LIB_ROUND_LIST = PREFIX + "/data/bank/soccer/schedule/round/select";
    private static final String URL_MATCH_LIB_ROUND_LIST_BASKETBALL = PREFIX + "/data/bank/basketball/schedule/round/select";

    //赛事资料库- 数据统计
    public static String MATCH_DATA_TRACKING = PREFIX + "/app/teams/continuous/statics/group";//连续统计
    private static final String MATCH_FILTER_TAB = PREFIX + "/v9/filter";//赛事过滤条件

    /***
     * matchId 相关
     */
    public static final String MATCH_HAS_TIPS = PREFIX + "/v1/tips/%s";//是否有tips
    public static final String MATCH_TIPS_LIST = PREFIX + "/v1/tips/list/%S";//tips信息

    /***
     * 主播数相关
     */
    public static final String ANCHOR_POST_SEARCH = "/anonymous/v1/search";//搜索
    /**
     * These two paths start with PREFIX, while the anonymous search path above does not. They
     * therefore resolve under "/qiutx-score/anonymous/..." and not under "/anonymous/...".
     */
    public static final String ANCHOR_POST_APPOINTMENT_ADD = PREFIX + "/anonymous/v1/app/appointment/add";//预约
    public static final String ANCHOR_POST_APPOINTMENT_CANCEL = PREFIX + "/anonymous/v1/app/appointment/cancel";//取消预约

    /***
     * 2.0内容
     */
    public static final String MATCH_QUERY_ODDS_BOOK = PREFIX + "/v9/queryOddsBook";//获取赔率公司

    /***
     * 模拟器上报接口
     */
    private static final String EMULATOR_REPORT = "/qiutx-support/android/emulator/live/data/report";

    //数据库------------ 战绩相关 -------------
    public static final String DATA_BASKETBALL_PLAYER_INFO = PREFIX + "/app/data/bank/basketball/player/detail";//篮球球员信息
    public static final String DATA_BASKETBALL_PLAYER_RECENT_MATCH = PREFIX + "/app/data/bank/basketball/player/recent/match";//篮球球员战绩列表
    public static final String DATA_BASKETBALL_PLAYER_MATCH_TIME_SELECT = PREFIX + "/app/data/bank/basketball/player/recent/match/timeSelect";//篮球球员战绩筛选栏

    //数据库----- 足球球员战绩相关 ----
    public static final String DATA_BASKETBALL_PLAYER_CAREER_STAT = PREFIX + "/app/data/bank/basketball/player/career/stat";//篮球球员生涯球员
    public static final String DATA_FOOTBALL_PLAYER_INFO = PREFIX + "/app/data/bank/soccer/player/detail";//足球球员信息
    public static final String DATA_FOOTBALL_PLAYER_MATCH_TIME_SELECT = PREFIX + "/app/data/bank/soccer/player/recent/match/timeSelect";//足球球员战绩筛选栏
    public static final String DATA_FOOTBALL_PLAYER_TRANSFER = PREFIX + "/app/data/bank/soccer/player/transfer";//足球球员转会经历
    public static final String DATA_FOOTBALL_PLAYER_CAREER_STAT = PREFIX + "/app/data/bank/soccer/player/career/stat";//足球球员生涯
    public static final String DATA_FOOTBALL_PLAYER_ABILITY = PREFIX + "/app/data/bank/soccer/player/ability";//足球球员生涯能力图

    //主播连接信息配置接口
    private static final String MATCH_ANCHOR_INFO_LIST = "/anonymous/app/match/live";

    /**
     * The v11 path also adds a /recoup segment, so it is not the v10 path with only the version
     * number changed.
     */
    public static final String MATCH_QUERY_ALL_BY_STATUS_V10 = PREFIX + "/v10/queryAllByStatus";//最新的匹配列表
    public static final String MATCH_PLAY = PREFIX + "/v5/match/match";//play
    public static final String MATCH_QUERY_ALL_BY_STATUS_V11 = PREFIX + "/v11/recoup/queryAllByStatus";//v11

    public static final String MATCH_LIST_STATIC_INFO = PREFIX + "/v1/app/match/list/info";
    public static final String MATCH_LIST_PERIOD = PREFIX + "/v1/app/match/list/period";
    public static final String MATCH_LIST_ODDS = PREFIX + "/v1/app/match/list/odds";
    public static final String MATCH_LIST_EXTENDS = PREFIX + "/v1/app/match/list/extends";
    public static final String MATCH_LIST_FOLLOW_EVENTS = PREFIX + "/v1/app/match/follow/events";

    public static final String SETTING_SET_CANCEL_PUSH = PREFIX + "/v1/set/match/push";//设置开启/取消推送
    public static final String SETTING_QUERY_PUSH_LIST = PREFIX + "/v1/match/push/set/list";//查询推送列表

    //电竞主播信息列表
    private static final String ESPORT_MATCH_ANCHOR_INFO_LIST = "/anonymous/app/esport/match/live";

    public static final String RELATE_LEAGUE_LIST = PREFIX + "/v2/app/getLeagueList";//相关联赛(赛事页添加联赛）

    /**
     * 热门搜索
     */
    public static final String MATCH_HOT_SEARCH = PREFIX + "/v1/app/searchMatch";

    /**
     * 赛事的分类过滤
     */
    public static final String MATCH_HOT_SCHEDULE_LIST = PREFIX + "/v1/app/match/hotTag";

    //AI预测
    public static final String GET_CAN_OPENAI = PREFIX + "/openai/matches/predictions/v2/%s";
    /**
     * Non-final template with one %s slot that must be filled by String.format before use. For
     * example, String.format(PREDICT_MATCH_PREDICTIONS, "123") gives
     * "/qiutx-score/openai/matches/predictions/123".
     */
    public static String PREDICT_MATCH_PREDICTIONS = PREFIX + "/openai/matches/predictions/%s";
    /**
     * Same single %s slot as above, followed by /read, so "123" gives
     * "/qiutx-score/openai/matches/predictions/123/read". Calling String.format with no argument
     * throws MissingFormatArgumentException.
     */
    public static String PREDICT_MATCH_PREDICTIONS_STATUS = PREFIX + "/openai/matches/predictions/%s/read";

    /**
     * 足球2.0 接口
     */
    public static final String DATA_BANK_SOCCER_TEAM_TABSELECT = PREFIX + "/data/bank/soccer/team/tabSelect";//球队轮盘
    public static final String DATA_BANK_SOCCER_TEAM_TIMESELECT = PREFIX + "/data/bank/soccer/team/timeSelect";//时间筛选
    public static final String DATA_BASKETBALL_FOOTBALL_RECENT_MATCH = PREFIX + "/app/data/bank/soccer/player/recent/match";//球员赛事
    public static final String INFO_INDEX_LABLE_LIST_LETTER = PREFIX + "/lable/list/letter";//标签字母列表
    public static final String MATCH_LABLE_LIST = PREFIX + "/lable/matchLableList";
    public static final String DATA_BANK_SOCCER_TEAM_SCHEDULE_DETAL = PREFIX + "/data/bank/soccer/team/schedule/detail";//赛果页球队战绩
    public static final String DATA_BANK_SOCCER_TEAM_BASEINFO = PREFIX + "/data/bank/soccer/team/baseInfo";//赛果页球队图标
    public static final String DATA_BANK_SOCCER_TEAM_TEAMFOLLOW = PREFIX + "/data/bank/soccer/team/teamFollow";//球队收藏
    public static final String DATA_BANK_SOCCER_TEAM_TEAMUNFOLLOW = PREFIX + "/data/bank/soccer/team/teamUnFollow";//球队取消收藏
    public static final String DATA_BANK_SOCCER_TEAM_DATA_STAT = PREFIX + "/data/bank/soccer/team/data/stat";//球队数据统计
    public static final String DATA_BANK_SOCCER_TEAM_ADDENDUM_PLAYERTRANSFER = PREFIX + "/data/bank/soccer/team/addendum/playerTransfer";//球队转会调整
    public static final String DATA_BANK_SOCCER_TEAM_ADDENDUM_PLAYERTRANSFER_SELECT = PREFIX + "/data/bank/soccer/team/addendum/playerTransfer/select";//球队转会调整指定轮次
    public static final String DATA_BANK_SOCCER_TEAM_SURVEY_DIGITAL = PREFIX + "/data/bank/soccer/team/survey/digital";//球队数据统计
    public static final String DATA_BANK_SOCCER_TEAM_SURVEY_INFO = PREFIX + "/data/bank/soccer/team/survey/info";//球队信息
    public static final String DATA_BANK_SOCCER_TEAM_SURVEY_PLAYERTRANSFER = PREFIX + "/data/bank/soccer/team/survey/playerTransfer";//球队转会
    public static final String DATA_BANK_SOCCER_TEAM_SURVEY_SCHEDULE = PREFIX + "/data/bank/soccer/team/survey/schedule";//球队赛程
    public static final String DATA_BANK_SOCCER_TEAM_LINEUP_PLAYER = PREFIX + "/data/bank/soccer/team/lineup/player";//球员阵容
    public static final String DATA_BANK_SOCCER_TEAM_LINEUP_SELECT = PREFIX + "/data/bank/soccer/team/lineupSelect";//最近阵容
    public static final String DATA_BANK_SOCCER_TEAM_LINEUP_COACH = PREFIX + "/data/bank/soccer/team/lineup/coach";//教练信息

    public static final String DATA_BANK_BASKETBALL_TEAM_SURVEY_PLAYERLINEUP = PREFIX + "/data/bank/basketball/team/survey/playerLineup";//阵容详情
    public static final String DATA_BANK_BASKETBALL_TEAM_SURVEY_PLAYERLINEUP_SIZE = PREFIX + "/data/bank/basketball/team/survey/playerLineupSize";//阵容尺寸
    public static final String DATA_BANK_BASKETBALL_TEAM_LINEUP_PLAYER = PREFIX + "/data/bank/basketball/team/lineup/player";//最近阵容
    public static final String DATA_BANK_BASKETBALL_TEAM_PLAYER_DATA_STAT = PREFIX + "/data/bank/basketball/team/player/data/stat";//球员数据统计

    /**
     * 排行榜
     */
    public static final String BASKETBALL_TEAM_RANK = PREFIX + "/data/bank/basketball/team/rank";//球队排行榜
    public static final String BASKETBALL_STAT_BEST = PREFIX + "/data/bank/basketball/best/stat";//最佳表现
    public static final String BASKETBALL_BANK_BEST = PREFIX + "/data/bank/basketball/best/type";//球员  类型
    public static final String BASKETBALL_RANK_SEASONSTAGE = PREFIX + "/data/bank/basketball/rank/seasonStage";//排名赛季阶段

    //篮球信息库
    private static final String BASKETBALL_HOMEPAGE_MATCH_INFO = PREFIX + "/data/bank/basketball/survey/info";//信息库
    private static final String BASKETBALL_HOMEPAGE_DIGITAL = PREFIX + "/data/bank/basketball/survey/digital";
    private static final String BASKETBALL_HOMEPAGE_SCHEDULE_MATCH = PREFIX + "/data/bank/basketball/survey/schedule";
    public static final String BASKETBALL_RANK_PROMOTION_CHART = PREFIX + "/data/bank/basketball/rank/promotionChart";

    //足球信息库
    private static final String FootBall_HomePage_GaiKuang_MatchList = PREFIX + "/data/bank/soccer/survey/schedule";//信息库赛程
    private static final String FootBall_HomePage_GaiKuang_Match_ZiLiao = PREFIX + "/data/bank/soccer/survey/info";//概况
    public static final String FOOTBALL_BANK_BEST = PREFIX + "/data/bank/soccer/best/type/new";
    public static final String FOOTBALL_STAT_BEST = PREFIX + "/data/bank/soccer/best/stat/new";
    private static final String FootBall_HomePage_GaiKuang_MatchData = PREFIX + "/data/bank/soccer/survey/digital";//统计

}
