/*
 * Wraps the app's score and match-data HTTP endpoints. Each public request method builds a GET,
 * POST or PUT through getApi from a path and parameters, parses the reply into a bean, a list or a
 * raw String, and usually binds the stream to the callback owner's lifecycle on the main thread
 * before subscribing a success lambda and an error consumer object. Success paths hand the result
 * to an OwnedCallback, LifecycleCallback, ResultCallback2 or LiveDataWrap. Some first rewrite odds
 * values with YaPanTransformation, mark booked or followed matches, sort, or cache. The public
 * static handleX, X2 and xCallback methods let error consumer classes route an ErrorInfo or
 * ApiError into private failure handlers, which report code and message; checked exceptions are
 * rethrown unchecked. State outside the request chain is one Gson field plus globals that are read
 * or written: LiveRoomApi.liveType, a preference entry holding odds companies, and the user or
 * device identity.
 */
package com.yb.ballworld.baselib.api;

import com.yb.ballworld.common.api.bean.NewLableBean;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.ConsumerDispatch;
import com.belnevio.sports.Consumer2;
import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.MatchDetail;
import com.belnevio.sports.ResultCallback2;
import com.google.gson.Gson;
import com.yb.ballworld.baselib.data.match.SearchScheduleListItemBean;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import com.belnevio.sports.BlockingChecker;
import com.belnevio.sports.HalfBallScoreEvent;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.api.data.BasketBallExendBean;
import com.yb.ballworld.baselib.api.data.BasketBallRankBean;
import com.yb.ballworld.baselib.api.data.BasketballPlayerStatBean;
import com.yb.ballworld.baselib.api.data.BasketballScoreDiff;
import com.yb.ballworld.baselib.api.data.MatchPlanBean;
import com.yb.ballworld.baselib.api.data.SoccerSurveyDigital;
import com.yb.ballworld.baselib.api.data.SoccerSurveyInfo;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.LeaguePointGroup;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemScoreBean;
import com.yb.ballworld.score.utils.YaPanTransformation;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.belnevio.sports.ActionCallback;
import com.belnevio.sports.ApiError;
import com.belnevio.sports.BaseballMatchScore;
import com.belnevio.sports.BasketballMatchStats;
import com.belnevio.sports.SoccerMatchContrast;
import com.yb.ballworld.anchor.MatchAnchorGroup;
import com.yb.ballworld.baselib.api.data.FootBallRankBean;
import com.yb.ballworld.baselib.api.data.FootballMatchEventProgress;
import com.yb.ballworld.baselib.api.data.IntegralAppendInfo;
import com.yb.ballworld.baselib.api.data.TeamDataTracking;
import com.yb.ballworld.baselib.api.entity.AnalysisFbHistory;
import com.yb.ballworld.baselib.api.entity.BaseGoalInfo;
import com.yb.ballworld.baselib.api.entity.GoalDistributeResult;
import com.yb.ballworld.baselib.api.entity.RecentHistory;
import com.yb.ballworld.baselib.api.entity.TeamIntegralRecord;
import com.yb.ballworld.baselib.api.entity.TeamRecentRecord;
import com.yb.ballworld.common.data.bean.FootballCoachInfo;
import com.yb.ballworld.common.data.bean.FootballJudgeInfo;
import com.yb.ballworld.common.data.bean.FootballPlayerInfoDetail;
import com.yb.ballworld.score.data.CompanyMatchOdd;
import com.yb.ballworld.score.data.IndexHistoryData;
import com.yb.ballworld.score.data.IndexHistoryItem;
import com.yb.ballworld.score.data.MatchCountryResponse;
import com.yb.ballworld.score.data.MatchEventFilterResponse;
import com.yb.ballworld.score.data.MatchIndex;
import java.util.Map;
import android.util.Log;
import com.belnevio.sports.TennisContrastBean;
import com.belnevio.sports.DataHolder;
import com.belnevio.sports.TaskExecutor;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.baselib.api.data.FifaRankData;
import com.yb.ballworld.baselib.api.data.MatchLibRankData;
import com.yb.ballworld.baselib.api.data.MatchLineup;
import com.yb.ballworld.baselib.api.data.MatchPhraseBean;
import com.yb.ballworld.baselib.api.data.MatchPhraseEventBean;
import com.yb.ballworld.baselib.api.data.PredictMatchBean;
import com.yb.ballworld.baselib.api.data.TennisMatchEventBean;
import com.yb.ballworld.baselib.widget.drag.MatchLibGroup;
import com.yb.ballworld.common.data.bean.FootballPlayerInfo;
import com.yb.ballworld.common.im.entity.PeriodScores;
import com.yb.ballworld.score.data.MatchDetailShooterRankBean;
import com.yb.ballworld.score.data.MatchItemBean;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONObject;
import com.belnevio.sports.AttentionErrorHandler;
import com.belnevio.sports.BBHistoryErrorHandler;
import com.belnevio.sports.BBRankErrorHandler;
import com.belnevio.sports.BBRecentErrorHandler;
import com.belnevio.sports.BookErrorHandler;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.EmulatorErrorHandler;
import com.belnevio.sports.EnvConfig;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.api.data.AttentionResultBean;
import com.yb.ballworld.baselib.api.entity.ComitBookBean;
import com.yb.ballworld.baselib.api.entity.ComitBookReqBody;
import com.yb.ballworld.baselib.api.entity.TennisMatchStatisticsBean;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import java.util.LinkedList;
import org.json.JSONArray;
import com.belnevio.sports.AllRecentErrorConsumer;
import com.belnevio.sports.ScoreDiffErrorConsumer;
import com.belnevio.sports.PromotionChartErrorConsumer;
import com.belnevio.sports.MatchErrorConsumer2;
import com.belnevio.sports.FeatureErrorConsumer;
import com.belnevio.sports.TeamRankErrorConsumer;
import com.belnevio.sports.GoalNumErrorConsumer;
import com.belnevio.sports.TeamStatErrorConsumer;
import com.belnevio.sports.TeamStatPeriodErrorConsumer;
import com.belnevio.sports.PlayerInfoErrorConsumer;
import com.belnevio.sports.MatchApiErrorNotifier;
import com.belnevio.sports.PlayerStatErrorConsumer;
import com.belnevio.sports.RankErrorConsumer;
import com.belnevio.sports.MatchRequestErrorHandler;
import com.belnevio.sports.ErrorHandler;
import com.belnevio.sports.BankBestErrorConsumer;
import com.belnevio.sports.BookDataErrorConsumer;
import com.belnevio.sports.LeaguePointErrorConsumer;
import com.belnevio.sports.DistributionErrorConsumer;
import com.belnevio.sports.FootballBankBestErrorConsumer;
import com.belnevio.sports.MatchErrorConsumer4;
import com.belnevio.sports.CoachInfoErrorConsumer;
import com.belnevio.sports.BasketBallExtendErrorConsumer;
import com.belnevio.sports.PlayerMatchErrorConsumer;
import com.belnevio.sports.TeamIntegralErrorConsumer;
import com.belnevio.sports.HistoryErrorConsumer;
import com.belnevio.sports.AnchorsErrorConsumer;
import com.belnevio.sports.SurveyInfoErrorConsumer;
import com.belnevio.sports.CareerStatErrorConsumer;
import com.belnevio.sports.SingleScoreErrorConsumer;
import com.belnevio.sports.SurveyScheduleErrorConsumer;
import com.belnevio.sports.TrendsErrorConsumer;
import com.belnevio.sports.ThrowingFunction;
import com.belnevio.sports.MatchRequestErrorConsumer;
import com.belnevio.sports.RecentErrorConsumer;
import com.belnevio.sports.SurveyDigitalErrorConsumer;
import com.belnevio.sports.MatchApiErrorConsumer2;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerCareerStat;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerInfo;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerMatch;
import com.yb.ballworld.baselib.api.data.BasketballPromotionChart;
import com.yb.ballworld.baselib.api.data.MatchLibBest;
import com.yb.ballworld.baselib.api.data.ScoreBasketballData;
import com.yb.ballworld.baselib.api.data.SeasonStageGroup;
import com.yb.ballworld.baselib.api.data.TeamArchive;
import com.yb.ballworld.baselib.api.entity.BasketFenChaBean;
import com.yb.ballworld.baselib.api.entity.Bodan;
import com.yb.ballworld.baselib.api.entity.Distribution;
import com.yb.ballworld.baselib.api.entity.SingleScoreBean;
import com.yb.ballworld.baselib.api.entity.Trend;
import com.belnevio.sports.TournamentFilterErrorConsumer;
import com.belnevio.sports.MatchAnchorsErrorConsumer;
import com.belnevio.sports.CountryFilterErrorConsumer;
import com.belnevio.sports.IntegralRankErrorConsumer;
import com.belnevio.sports.ApiCallbackErrorHandler;
import com.belnevio.sports.MatchCallbackConsumer;
import com.belnevio.sports.MatchDataStore;
import com.belnevio.sports.TrackingErrorConsumer;
import com.belnevio.sports.HotSearchErrorConsumer;
import com.belnevio.sports.MatchY1ErrorConsumer;
import com.belnevio.sports.FavoriteTrackingErrorConsumer;
import com.belnevio.sports.MatchErrorConsumer3;
import com.belnevio.sports.MatchContrastSoccerBean;
import com.belnevio.sports.Consumer;
import com.belnevio.sports.IntegralListErrorConsumer;
import com.belnevio.sports.MatchApiErrorHandler2;
import com.belnevio.sports.MatchDataErrorConsumer;
import com.belnevio.sports.MatchCallbackErrorConsumer;
import com.belnevio.sports.MatchCallbackErrorForwarder;
import com.belnevio.sports.MatchApiErrorConsumer;
import com.belnevio.sports.LiveEventItem;
import com.belnevio.sports.FollowedEntity;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.MatchCallbackErrorConsumer2;
import com.belnevio.sports.PlayerTransferErrorConsumer;
import com.belnevio.sports.ContrastSoccerErrorConsumer;
import com.belnevio.sports.ApiErrorRelayY1;
import com.belnevio.sports.MatchErrorConsumer5;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.HttpErrorConsumer;
import com.belnevio.sports.MatchEventErrorConsumer;
import com.belnevio.sports.MatchApiErrorConsumerO1;
import com.belnevio.sports.MatchInfoErrorConsumer2;
import com.belnevio.sports.MatchDataErrorConsumer3;
import com.belnevio.sports.ApiErrorHandler2;
import com.belnevio.sports.NetworkErrorConsumer;
import com.belnevio.sports.CallbackErrorHandler8;
import com.belnevio.sports.MatchApiErrorHandler3;
import com.rxjava.rxlife.ObservableLife;
import com.yb.ballworld.baselib.api.data.FootballMatchEventProgressBarBean;
import com.yb.ballworld.baselib.api.data.FootballPlayerAbility;
import com.yb.ballworld.baselib.api.data.FootballPlayerTransferRecord;
import com.yb.ballworld.baselib.api.data.FootballPromotionChart;
import com.yb.ballworld.baselib.api.data.HotScoreBottomData;
import com.yb.ballworld.baselib.api.data.IntegralTabBean;
import com.yb.ballworld.baselib.api.data.LeagueInfo;
import com.yb.ballworld.baselib.api.data.MatchHalfFullInfoBean;
import com.yb.ballworld.baselib.api.data.MatchLibData;
import com.yb.ballworld.baselib.api.data.MatchLibDataTab;
import com.yb.ballworld.baselib.api.data.ScoreData;
import com.yb.ballworld.score.data.FilterConfig;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.score.data.IndexHistoryTotal;
import java.util.Comparator;
import com.belnevio.sports.MatchTipsListErrorHandler;
import com.belnevio.sports.AppLogger;
import com.belnevio.sports.MatchLibBestErrorHandler;
import com.belnevio.sports.MatchEventProgressErrorHandler;
import com.belnevio.sports.MatchPhraseErrorHandler;
import com.belnevio.sports.ErrorConsumer;
import com.belnevio.sports.UserManager;
import com.belnevio.sports.MatchLibDetailInfoErrorHandler;
import com.belnevio.sports.MatchLibArchiveErrorHandler;
import com.belnevio.sports.MatchLibFollowErrorHandler;
import com.belnevio.sports.MoreCompanyErrorHandler;
import com.belnevio.sports.MatchApiErrorHandler;
import com.belnevio.sports.ProfileRequestErrorHandler;
import com.belnevio.sports.MatchErrorHandler;
import com.belnevio.sports.MatchTipErrorHandler;
import com.belnevio.sports.MatchPlanListErrorHandler;
import com.belnevio.sports.MatchLibBarStatErrorHandler;
import com.belnevio.sports.MatchPhraseEventErrorHandler;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.MatchZiLiaoErrorHandler;
import com.belnevio.sports.MatchLibNearMatchErrorHandler;
import com.belnevio.sports.MatchTournamentListErrorHandler;
import com.belnevio.sports.HotScheduleErrorHandler;
import com.belnevio.sports.MatchPlayPlaceInfoErrorHandler;
import com.belnevio.sports.RequestFactory;
import com.belnevio.sports.TennisEventErrorHandler;
import com.belnevio.sports.MatchPredictResultErrorHandler;
import com.belnevio.sports.MatchLibErrorHandler;
import com.belnevio.sports.MatchHttpErrorConsumer;
import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.MyBookErrorHandler;
import com.belnevio.sports.MatchPlayInfoErrorHandler;
import com.belnevio.sports.MatchHalfFullInfoErrorHandler;
import com.belnevio.sports.MatchLibSeasonBestErrorHandler;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.api.data.MatchLibInfo;
import com.yb.ballworld.baselib.api.data.MatchLibInfoBarStat;
import com.yb.ballworld.baselib.api.data.MatchLibInfoSeasonTeamStat;
import com.yb.ballworld.baselib.api.data.MatchTipsBean;
import com.yb.ballworld.baselib.api.data.WorldCupBean;
import com.yb.ballworld.baselib.api.entity.CusDataBean;
import com.yb.ballworld.baselib.api.entity.CusResDataBean;
import com.yb.ballworld.baselib.api.entity.HotSchedule;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.widget.drag.MatchLib;
import com.yb.ballworld.material.entity.BarStatEntity;
import com.yb.ballworld.score.data.FilterOddsAllBean;
import com.yb.ballworld.score.utils.Constants;
import android.annotation.SuppressLint;
import androidx.collection.SimpleArrayMap;
import com.belnevio.sports.CallbackErrorConsumer1;
import com.belnevio.sports.CompositeDisposable;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.MatchC3ErrorConsumer;
import com.belnevio.sports.MatchF1ErrorConsumer;
import com.belnevio.sports.CallbackErrorConsumer9;
import com.belnevio.sports.ErrorForwardingConsumer2;
import com.belnevio.sports.ErrorForwardingConsumerAlt;
import com.belnevio.sports.StatusErrorConsumer;
import com.belnevio.sports.CallbackErrorConsumer12;
import com.belnevio.sports.ApiErrorConsumer2;
import com.belnevio.sports.MatchApiErrorRelay;
import com.belnevio.sports.CallbackErrorConsumer15;
import com.belnevio.sports.ApiErrorConsumer4;
import com.belnevio.sports.NewsFeedFilter;
import com.belnevio.sports.CallbackErrorConsumer14;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.CallbackErrorConsumer16;
import com.belnevio.sports.TaskErrorHandler;
import com.belnevio.sports.ValueCallback;
import com.belnevio.sports.PlayerListErrorConsumer;
import com.belnevio.sports.ResetBookErrorConsumer;
import com.belnevio.sports.RoundListErrorConsumer;
import com.yb.ballworld.baselib.api.data.FootballPlayerListBean;
import com.yb.ballworld.baselib.api.data.MatchLibSeasonResponse;
import com.yb.ballworld.baselib.api.data.MatchLibTeamSeason;
import com.yb.ballworld.baselib.api.data.MatchSearch;
import com.yb.ballworld.baselib.api.data.RoundInfoResponse;
import com.yb.ballworld.baselib.api.data.ScheduleMatch;
import com.yb.ballworld.baselib.api.data.ScheduleMatchResponse;
import com.yb.ballworld.baselib.api.data.SelectItem;
import com.yb.ballworld.baselib.data.SettingData;
import com.yb.ballworld.score.data.MatchDetailBallRankBeanItemBean;
import com.yb.ballworld.score.data.QueryOddsBookBeen;

/**
 * des:赛事相关
 */
public class MatchHttpApi extends NetworkApi {
    /**
     * Path prefix shared by most endpoint constants. ANCHOR_POST_SEARCH, EMULATOR_REPORT,
     * MATCH_ANCHOR_INFO_LIST, ESPORT_MATCH_ANCHOR_INFO_LIST and URL_MATCH_TOURNAMENT_DATA_LIST are
     * built without it, and several constants near the end spell the same prefix out as a literal.
     * It is package-private, so other classes in this package can build on it.
     */
    static final String PREFIX = "/qiutx-score";
    //赛事相关path
    private static final String MATCH_LEAGUE_COUNTRY_LIST = PREFIX + "/v4/league/getLeagueAndCountry";
    /**
     * Search form of the league and country list above; getApiMap labels this path as the schedule
     * search result.
     */
    private static final String MATCH_SEARCH_LEAGUE_AND_COUNTRY = PREFIX + "/v4/league/queryLeagueAndCountry";
    /**
     * Tournament filter list; getMatchEventFilterTournamentMatchResult sends its filter map to
     * this path and parses a MatchEventFilterResponse.
     */
    private static final String MATCH_TOURNAMENT_MATCH = PREFIX + "/v9/tournamentMatch/getAll";
    private static final String MATCH_SEASONS_LIST = PREFIX + "/v4/league/seasons";
    private static final String MATCH_DETAIL_SCHEDULE_ROUND = PREFIX + "/v4/league/round";
    /**
     * Lineup path requested by getMatchLineup, which reads the reply with asResponse into a
     * MatchLineup.
     */
    private static final String MATCH_LINE_UP = PREFIX + "/soccer/match/lineup/new";
    private static final String MATCH_EVENT_ALL = PREFIX + "/soccer/match/events";
    private static final String MATCH_PLAYER_BALL_RANK = PREFIX + "/v6/match/queryTeamRank";
    private static final String MATCH_PLAYER_SHOOTER_RANK = PREFIX + "/v5/player/shooterRank";
    private static final String MATCH_CONTRAST_SOCCER = PREFIX + "/v5/match/contrast/soccer";
    private static final String MATCH_BASKETBALL_CONTRAST = PREFIX + "/v6/match/contrast/basketball";
    /**
     * Basketball score-difference path, requested by getBasketballScoreDiff with only matchId.
     */
    private static final String MATCH_BASKETBALL_SCORE_DIFF = PREFIX + "/query/score/diff/basketball";
    private static final String MATCH_BASKETBALL_TEAM_STAT = PREFIX + "/v7/queryBasketballTeamStat";
    /**
     * Per-player detail stats; getBasketballTeamStatDetail reads this reply raw, as a String,
     * instead of as a bean.
     */
    private static final String MATCH_BASKETBALL_TEAM_STAT_DETAIL = PREFIX + "/v9/info/match/player/stat/detail";
    private static final String MATCH_BASKETBALL_PLAYER_STAT = PREFIX + "/v7/queryBasketballPlayerStat";
    private static final String MATCH_TENNIS_CONTRAST = PREFIX + "/v5/match/contrast/tennis/stat";
    private static final String MATCH_TENNIS_SCORE = PREFIX + "/v5/match/contrast/tennis";
    /**
     * v6 counterpart of MATCH_TENNIS_CONTRAST; getMatchTennisContrast requests the v6 path.
     */
    private static final String MATCH_TENNIS_CONTRAST6 = PREFIX + "/v6/match/contrast/tennis/stat";
    /**
     * Public, unlike its neighbours; getTenisMatchStatis requests this path and parses the whole
     * body as a JSON array of TennisMatchStatisticsBean.
     */
    public static final String MATCH_TENNIS_STATICS = PREFIX + "/match/contrast/tennis/statics";
    private static final String MATCH_TENNIS_EVENT = PREFIX + "/match/tennis/event";
    private static final String MATCH_BASEBALL_SCORE = PREFIX + "/v5/match/baseball/score";
    /**
     * Progress sources: the v8 path returns a list of FootballMatchEventProgressBarBean for
     * getMatchEventProgressBar, while the trendChart path returns one FootballMatchEventProgress
     * for getMatchEventProgressBar1.
     */
    private static final String MATCH_EVENT_PROGRESS_BAR = PREFIX + "/v8/queryMatchEventProgressBar";
    private static final String MATCH_EVENT_PROGRESS_BAR_1 = PREFIX + "/v9/queryMatchEventProgressBar";
    private static final String MATCH_EVENT_PROGRESS_BAR_2 = PREFIX + "/app/soccer/match/trendChart";
    private static final String SCORE_BOARD_LIST = PREFIX + "/v4/league/teamRank";
    private static final String MATCH_COUNTRY_LIST = PREFIX + "/v4/league/getLeagueByCountry";
    /**
     * v7 and v8 live-text lists, requested by getMatchPhrase and getMatchPhraseV8; both send only
     * matchId, whatever other arguments their callers pass.
     */
    private static final String MATCH_PHRASE = PREFIX + "/v7/queryMatchPhrase";
    private static final String MATCH_PHRASE_V8 = PREFIX + "/v8/queryMatchPhrase";
    /**
     * Incremental text list; getMatchPhraseIncrease sends matchId plus an id.
     */
    private static final String MATCH_PHRASE_INCREASE = PREFIX + "/v1/increment/queryMatchPhrase";
    /**
     * Event-based text feed requested by getMatchPhraseEvent. onMatchPhraseEventLoaded accepts the
     * reply as an array, or as an object that holds a list or events array.
     */
    private static final String MATCH_PHRASEvent = PREFIX + "/v1/match/event/prase";
    private static final String MATCH_COUNTRY_FILTER_LIST = PREFIX + "/v2/queryCountryLeft";
    /**
     * Same-odds history: the plain path backs getIndexHistory and the /info path backs
     * getIndexHistoryAll.
     */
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
     * This field and the basketball one below are public and not final. getMatchHalfFullInfo and
     * getMatchBBHalfFullInfo read them each time a request is built, so reassigning either one
     * changes the URL of later requests.
     */
    public static String DATA_FOOTBALL_ANALYZE_HALF_Full = PREFIX + "/match/soccer/analyze/halfFull";
    public static String DATA_BBBALL_ANALYZE_HALF_Full = PREFIX + "/match/basketball/analyze/halfFullStat";
    public static final String API_GET_FB_RECENT_MATCH = PREFIX + "/v4/team/recentRecords";
    private static final String API_GOAL_DISTRIBUTE = PREFIX + "/v4/team/goalDistribute";
    private static final String API_GET_FB_ALL_RECENT_RECORD = PREFIX + "/v4/team/allRecentRecords";
    public static final String API_GET_FB_HISTORY_MATCH = PREFIX + "/v4/team/hostAndGuest";
    public static final String API_GET_FB_FEATURE_MATCH = PREFIX + "/v4/team/uncoming3";
    /**
     * Football league rank for getFBRank; the basketball variant, API_GET_BB_LEAGUE_POINT, is the
     * same path with /basketball appended.
     */
    public static final String API_GET_FB_LEAGUE_POINT = PREFIX + "/v8/queryMatchLeagueRank";

    /**
     * Two player-stat lists. getPlayerListThisSeason requests the plain one with teamId and
     * seasonId; getApiMap labels the WithMatchId variant as the team's player stats for this
     * match.
     */
    public static final String URL_MATCH_FOOTBALL_THIS_SEASON = PREFIX + "/v9/queryTeamSeasonStat4List";
    public static final String URL_MATCH_FOOTBALL_THIS_MATCH = PREFIX + "/v9/queryTeamSeasonStat4ListWithMatchId";

    public static final String API_GET_BB_RECENT_MATCH = PREFIX + "/v4/team/recentRecords/basketball";
    public static final String API_GET_BB_LEAGUE_POINT = PREFIX + "/v8/queryMatchLeagueRank/basketball";
    /**
     * Quarter stats for getBasketSingleScoreData.
     */
    public static final String API_GET_BB_SINGLE_SCORE = PREFIX + "/v10/match/quarterStat";

    private static final String API_GET_FB_TEAM_INTEGRAL_RANK = PREFIX + "/v4/team/teamIntegralRank";
    /**
     * Gap stats for getBasketFenChaData.
     */
    private static final String API_GET_BB_FEN_CHA = PREFIX + "/v10/match/gapStat";

    /**
     * Odds endpoints. getOdds backs getIndex and getOddsLog backs getIndexDetail. update/user/book
     * is the POST target of comitBook, query/my/book backs getMoreCompany and query/user/book
     * backs getMyBook. reset/user/book is the POST target of resetBook, and MATCH_ODD_BY_BOOK
     * backs getBookDataById.
     */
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

    /**
     * Soccer integral paths. The seasonStage tabs feed getIntegralTabList and promotionChart feeds
     * getIntegralPromotionDataList. season/extend feeds the seasonId-only overload of
     * getIntegralCurrentTabData, and integralRank feeds its grouped overload.
     */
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
    /**
     * League library paths that use an upper-case V10 segment. getMatchLibDetailInfo and
     * getMatchLibDetailInfoBarStat request them exactly as spelled here, and
     * URL_MATCH_LIB_SEASON_SURVEY_BEST uses the same casing.
     */
    private static final String URL_MATCH_LIB_INFO = PREFIX + "/V10/survey/info";//联赛信息
    private static final String URL_MATCH_LIB_INFO_STAT = PREFIX + "/V10/survey/stat";//联赛文字
    /**
     * Two generations of data tab and data list paths; getMatchDataTab and getMatchDataList
     * request the data/bank/soccer pair, TAB2 and LIST2.
     */
    private static final String URL_MATCH_LIB_DATA_TAB = PREFIX + "/v10/dataStat/type";//联赛数据
    private static final String URL_MATCH_LIB_DATA_LIST = PREFIX + "/v11/dataStat";//联赛数据列表
    private static final String URL_MATCH_LIB_DATA_TAB2 = PREFIX + "/data/bank/soccer/data/type";//联赛数据
    private static final String URL_MATCH_LIB_DATA_LIST2 = PREFIX + "/data/bank/soccer/data/stat";//联赛数据列表
    /**
     * bestStat backs getMatchLibBestList and bestStat/type backs getMatchLibArchiveList; both send
     * a sportType parameter.
     */
    private static final String URL_MATCH_LIB_BEST_LIST = PREFIX + "/v10/bestStat";//联赛最佳
    private static final String URL_MATCH_LIB_ARCHIVE_LIST = PREFIX + "/v10/bestStat/type";//联赛档案

    /**
     * Follow and recent league lists for getMatchLibFollow and getMatchLibNearMatch.
     * URL_KEY_SEARCH backs search and URL_HOT_SEARCH backs getHotSearchKey.
     */
    public static final String URL_MATCH_LIB_FOLLOW_LIST = PREFIX + "/v10/followTournament/list";//联赛列表关注赛事
    public static final String URL_MATCH_LIB_NEAR_LIST = PREFIX + "/recentTournament/list";//联赛近期关注列表
    public static final String URL_KEY_SEARCH = PREFIX + "/v10/followTournament/key";//联赛关键字检索 接口
    public static final String URL_HOT_SEARCH = PREFIX + "/v10/followTournament/hot";//联赛热门检索联赛 接口
    /**
     * POST targets of addLeagueAttention and removeLeagueAttention; both send tournamentId, userId
     * and sportType as parameters.
     */
    private static final String URL_MATCH_LIB_ADD_LEAGUE_ATTENTION = PREFIX + "/add/follow/hot/tournament";//添加联赛关注
    private static final String URL_MATCH_LIB_REMOVE_LEAGUE_ATTENTION = PREFIX + "/remove/follow/hot/tournament";//删除联赛关注

    /**
     * World rank paths chosen by type in getRankAllData: 1 reads the club rank as an object with
     * records, 2 reads the soccer country rank and 3 the basketball country rank.
     */
    private static final String URL_MATCH_LIB_Activity_Rank_Country_baskiball = PREFIX + "/data/bank/basketball/worldRank/countryRank";//篮球国家活动数据
    private static final String URL_MATCH_LIB_Activity_Rank_Country_Football = PREFIX + "/data/bank/soccer/worldRank/countryRank";//足球国家活动数据
    private static final String URL_MATCH_LIB_Activity_Rank_Club = PREFIX + "/data/bank/soccer/worldRank/clubRank";//国家俱乐部活动排名
    /**
     * Filter options for the club rank, loaded by getRankAllDataSelect.
     */
    private static final String URL_MATCH_LIB_Activity_Rank_Select = PREFIX + "/data/bank/soccer/worldRank/clubRank/select";//国家俱乐部活动排名筛选
    /**
     * The fifaRank and valueRank paths for getRankFifa and getRankPlayer, both keyed by seasonId.
     */
    private static final String URL_MATCH_LIB_Rank_Fifa = PREFIX + "/data/bank/soccer/info/fifaRank";//国家fifa排名
    private static final String URL_MATCH_LIB_Rank_Player = PREFIX + "/data/bank/soccer/info/valueRank";//球队身价排名

    //回合信息/枚举数据/轮次 添加篭球相关的
    private static final String URL_MATCH_LIB_ROUND_LIST = PREFIX + "/data/bank/soccer/schedule/round/select";
    /**
     * getRoundList picks the soccer round path for sportType 1 and this basketball one for
     * sportType 2.
     */
    private static final String URL_MATCH_LIB_ROUND_LIST_BASKETBALL = PREFIX + "/data/bank/basketball/schedule/round/select";

    //赛事资料库- 数据统计
    public static String MATCH_DATA_TRACKING = PREFIX + "/app/teams/continuous/statics/group";//连续统计
    /**
     * Filter config list; getMatchEventFilterTab sends its match type under the key type.
     */
    private static final String MATCH_FILTER_TAB = PREFIX + "/v9/filter";//赛事过滤条件

    /***
     * matchId 相关
     */
    public static final String MATCH_HAS_TIPS = PREFIX + "/v1/tips/%s";//是否有tips
    /**
     * %S upper-cases the formatted argument. For the numeric id that getMatchTipsList passes,
     * digits are unchanged, so 42 gives /v1/tips/list/42.
     */
    public static final String MATCH_TIPS_LIST = PREFIX + "/v1/tips/list/%S";//tips信息

    /***
     * 主播数相关
     */
    public static final String ANCHOR_POST_SEARCH = "/anonymous/v1/search";//搜索
    /**
     * Appointment add and cancel; postAppointmentAdd and postAppointmentCancel post the uid from
     * NetworkApi.getUid() together with the matchId.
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
    /**
     * Player record paths. The isBasketball flag of getBasketBallPlayerInfo,
     * getBasketBallPlayerMatch, getPlayerCarrerTimeSelect and getBasketBallPlayerCareerStat swaps
     * each basketball path for its soccer twin.
     */
    public static final String DATA_BASKETBALL_PLAYER_RECENT_MATCH = PREFIX + "/app/data/bank/basketball/player/recent/match";//篮球球员战绩列表
    public static final String DATA_BASKETBALL_PLAYER_MATCH_TIME_SELECT = PREFIX + "/app/data/bank/basketball/player/recent/match/timeSelect";//篮球球员战绩筛选栏

    //数据库----- 足球球员战绩相关 ----
    public static final String DATA_BASKETBALL_PLAYER_CAREER_STAT = PREFIX + "/app/data/bank/basketball/player/career/stat";//篮球球员生涯球员
    /**
     * Soccer counterparts. Transfer and ability have no basketball twin; they back
     * getFootballPlayerTransfer and getFootballPlayerability.
     */
    public static final String DATA_FOOTBALL_PLAYER_INFO = PREFIX + "/app/data/bank/soccer/player/detail";//足球球员信息
    public static final String DATA_FOOTBALL_PLAYER_MATCH_TIME_SELECT = PREFIX + "/app/data/bank/soccer/player/recent/match/timeSelect";//足球球员战绩筛选栏
    public static final String DATA_FOOTBALL_PLAYER_TRANSFER = PREFIX + "/app/data/bank/soccer/player/transfer";//足球球员转会经历
    public static final String DATA_FOOTBALL_PLAYER_CAREER_STAT = PREFIX + "/app/data/bank/soccer/player/career/stat";//足球球员生涯
    public static final String DATA_FOOTBALL_PLAYER_ABILITY = PREFIX + "/app/data/bank/soccer/player/ability";//足球球员生涯能力图

    //主播连接信息配置接口
    private static final String MATCH_ANCHOR_INFO_LIST = "/anonymous/app/match/live";

    /**
     * Match list versions. MATCH_PLAY is the single-match path requested by both getMatchPlayInfo
     * and getMatchPlayPlaceInfo, each sending the id together with the user id.
     */
    public static final String MATCH_QUERY_ALL_BY_STATUS_V10 = PREFIX + "/v10/queryAllByStatus";//最新的匹配列表
    public static final String MATCH_PLAY = PREFIX + "/v5/match/match";//play
    public static final String MATCH_QUERY_ALL_BY_STATUS_V11 = PREFIX + "/v11/recoup/queryAllByStatus";//v11

    /**
     * Match list data split into static info, period scores, odds, extensions and followed-match
     * events.
     */
    public static final String MATCH_LIST_STATIC_INFO = PREFIX + "/v1/app/match/list/info";
    public static final String MATCH_LIST_PERIOD = PREFIX + "/v1/app/match/list/period";
    public static final String MATCH_LIST_ODDS = PREFIX + "/v1/app/match/list/odds";
    public static final String MATCH_LIST_EXTENDS = PREFIX + "/v1/app/match/list/extends";
    public static final String MATCH_LIST_FOLLOW_EVENTS = PREFIX + "/v1/app/match/follow/events";

    /**
     * setPush posts a JSON body to the push path and querySettingPushList reads the list. Both
     * identify the user by uid when logged in and by device id otherwise.
     */
    public static final String SETTING_SET_CANCEL_PUSH = PREFIX + "/v1/set/match/push";//设置开启/取消推送
    public static final String SETTING_QUERY_PUSH_LIST = PREFIX + "/v1/match/push/set/list";//查询推送列表

    //电竞主播信息列表
    private static final String ESPORT_MATCH_ANCHOR_INFO_LIST = "/anonymous/app/esport/match/live";

    /**
     * getRelateLeagueList sends leagueId here and hands back the reply as a raw String.
     */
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
     * Public, non-final templates in which %s takes the match id. getMatchPredictResult and
     * modMatchPredictStatus format them per call, and getApiMap uses them unformatted as map keys.
     */
    public static String PREDICT_MATCH_PREDICTIONS = PREFIX + "/openai/matches/predictions/%s";
    public static String PREDICT_MATCH_PREDICTIONS_STATUS = PREFIX + "/openai/matches/predictions/%s/read";

    /**
     * 足球2.0 接口
     */
    public static final String DATA_BANK_SOCCER_TEAM_TABSELECT = PREFIX + "/data/bank/soccer/team/tabSelect";//球队轮盘
    public static final String DATA_BANK_SOCCER_TEAM_TIMESELECT = PREFIX + "/data/bank/soccer/team/timeSelect";//时间筛选
    /**
     * Soccer player recent-match path; getBasketBallPlayerMatch requests the same path when
     * isBasketball is false.
     */
    public static final String DATA_BASKETBALL_FOOTBALL_RECENT_MATCH = PREFIX + "/app/data/bank/soccer/player/recent/match";//球员赛事
    public static final String INFO_INDEX_LABLE_LIST_LETTER = PREFIX + "/lable/list/letter";//标签字母列表
    /**
     * Label list path requested by getMatchLableList with a type parameter.
     */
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
    /**
     * Basketball best-stat and best-type paths, for getBasketballStatBest and
     * getBasketballBankBest; BASKETBALL_RANK_SEASONSTAGE backs getBasketballBankSeasonStage.
     */
    public static final String BASKETBALL_STAT_BEST = PREFIX + "/data/bank/basketball/best/stat";//最佳表现
    public static final String BASKETBALL_BANK_BEST = PREFIX + "/data/bank/basketball/best/type";//球员  类型
    public static final String BASKETBALL_RANK_SEASONSTAGE = PREFIX + "/data/bank/basketball/rank/seasonStage";//排名赛季阶段

    //篮球信息库
    private static final String BASKETBALL_HOMEPAGE_MATCH_INFO = PREFIX + "/data/bank/basketball/survey/info";//信息库
    /**
     * Basketball survey paths, all keyed by seasonId: digital and schedule here, info just above,
     * for the three getBasketballSurvey methods. The promotion chart path backs
     * getBasketballBankPromotionChart.
     */
    private static final String BASKETBALL_HOMEPAGE_DIGITAL = PREFIX + "/data/bank/basketball/survey/digital";
    private static final String BASKETBALL_HOMEPAGE_SCHEDULE_MATCH = PREFIX + "/data/bank/basketball/survey/schedule";
    public static final String BASKETBALL_RANK_PROMOTION_CHART = PREFIX + "/data/bank/basketball/rank/promotionChart";

    //足球信息库
    private static final String FootBall_HomePage_GaiKuang_MatchList = PREFIX + "/data/bank/soccer/survey/schedule";//信息库赛程
    /**
     * Soccer survey info, with the schedule and digital paths beside it, backs getMatchZiLiao,
     * getMatchPlanList and getMatchData. The /new best paths back getFootballBankBest and
     * getFootballStatBest.
     */
    private static final String FootBall_HomePage_GaiKuang_Match_ZiLiao = PREFIX + "/data/bank/soccer/survey/info";//概况
    public static final String FOOTBALL_BANK_BEST = PREFIX + "/data/bank/soccer/best/type/new";
    public static final String FOOTBALL_STAT_BEST = PREFIX + "/data/bank/soccer/best/stat/new";
    private static final String FootBall_HomePage_GaiKuang_MatchData = PREFIX + "/data/bank/soccer/survey/digital";//统计

    /**
     * These constants spell the prefix out as a literal. URL_MATCH_TOURNAMENT_DATA_LIST sits under
     * a different service root, and getMatchTournamentList requests that root.
     */
    private static final String URL_MATCH_LIB_Rank_extend = "/qiutx-score/data/bank/soccer/season/extend";
    public static final String URL_MATCH_LIB_SAVE_FOLLOW_LIST = "/qiutx-score/v10/followTournament/set";
    private static final String URL_MATCH_LIB_SEASON_DETAIL = "/qiutx-score/v9/league/info";
    private static final String URL_MATCH_LIB_SEASON_SURVEY_BEST = "/qiutx-score/V10/survey/best";
    private static final String URL_MATCH_LIB_basketball_extend = "/qiutx-score/data/bank/basketball/season/extend";
    public static final String URL_MATCH_TOURNAMENT_DATA_LIST = "/dqiu-esport-score/data/api/v1/game/tournament/data/list";
    /**
     * getScheduleMatchList defaults to the basketball detail path and switches to the soccer one
     * only for sportType 1.
     */
    private static final String URL_SCHEDULE_MATCH_LIST = "/qiutx-score/data/bank/soccer/schedule/round/detail";
    private static final String URL_SCHEDULE_MATCH_LIST_Basketball = "/qiutx-score/data/bank/basketball/schedule/round/detail";
    /**
     * Instance Gson used by getMatchTennisEventSuccess and parseTennisMatchStatis. Static parsing
     * sites cannot reach it and create their own Gson instead.
     */
    private Gson gson = new Gson();

    // Each handler forwards to its request's callback body and rethrows any checked exception unchecked.
    public static void handleGetMatchDataList(OwnedCallback callback, ErrorInfo error) {
        // Reached from getMatchDataList2, which casts its ApiError to ErrorInfo first;
        // _lambda$getMatchDataList$120 only reports the code and message to onFailed.
        try {
            _lambda$getMatchDataList$120(callback, error);
        } catch (Throwable throwable) {
            // rethrow$ never returns normally. The generic rethrow throws the original Throwable
            // unchanged, checked or not, so the throw keyword here only satisfies the compiler; an
            // exception raised by the callback reaches the error consumer's caller as-is.
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getBasketballBankBest. onGetBasketballBankBestFailed reports code and
     * message; nothing is retried or logged here.
     */
    public static void handleGetBasketballBankBest(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketballBankBestFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for comitBook; the callback gets the server code and message, not the JSON
     * body that was posted.
     */
    public static void handleComitBook(OwnedCallback callback, ErrorInfo error) {
        try {
            onComitBookFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getPlayerListThisSeason, ending in getPlayerListThisSeasonFailed.
     */
    public static void handleGetPlayerListThisSeason(OwnedCallback callback, ErrorInfo error) {
        try {
            getPlayerListThisSeasonFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getBasketballPlayerStat, ending in onGetBasketballPlayerStatFailed.
     */
    public static void handleGetBasketballPlayerStat(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketballPlayerStatFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchHotScheduleList. getMatchHotScheduleListFailed skips the call when
     * the ResultCallback2 is null, so a null callback is tolerated on this path.
     */
    public static void handleGetMatchHotScheduleList(ResultCallback2 callback, ErrorInfo error) {
        try {
            getMatchHotScheduleListFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getMatchEventProgressBar2; _lambda$getMatchEventProgressBar$43 reports code and
     * message.
     */
    public static void handleGetMatchEventProgressBar(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchEventProgressBar$43(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getPlayerBallRank, whose callback is a LifecycleCallback rather than an
     * OwnedCallback.
     */
    public static void handleGetPlayerBallRank(LifecycleCallback callback, ErrorInfo error) {
        try {
            getPlayerBallRankFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getPLMath2; getPLMathFailed reports a failed raw odd-trend String request.
     */
    public static void handleGetPLMath(OwnedCallback callback, ErrorInfo error) {
        try {
            getPLMathFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getFBRank through _lambda$getFBRank$149.
     */
    public static void handleGetFBRank(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBRank$149(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of scoreBoardList2; onScoreBoardListError reports to the LifecycleCallback.
     */
    public static void handleScoreBoardList(LifecycleCallback callback, ErrorInfo error) {
        try {
            onScoreBoardListError(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getBBRecent. On failure no odds are rewritten; only code and message are
     * passed on.
     */
    public static void handleGetBBRecent(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBBRecentFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchBaseballScore through _lambda$getMatchBaseballScore$51.
     */
    public static void handleGetMatchBaseballScore(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchBaseballScore$51(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getBasketballTeamStat2. It ends in _lambda$getBasketballTeamStat$66, which reports
     * code and message; _70 is an identical failure body.
     */
    public static void handleGetBasketballTeamStat(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballTeamStat$66(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getBasketballSurveyDigital.
     */
    public static void handleGetBasketballSurveyDigital(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketballSurveyDigitalFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getMatchItemWithTip2; the tip request's LifecycleCallback gets code and message.
     */
    public static void handleGetMatchItemWithTip(LifecycleCallback callback, ErrorInfo error) {
        try {
            getMatchItemWithTipFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchPhraseEvent, the event-based text feed.
     */
    public static void handleGetMatchPhraseEvent(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchPhraseEventFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getIndexHistoryAll2 through _lambda$getIndexHistoryAll$133.
     */
    public static void handleGetIndexHistoryAll(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getIndexHistoryAll$133(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getHotScoreBottomList through _lambda$getHotScoreBottomList$29.
     */
    public static void handleGetHotScoreBottomList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getHotScoreBottomList$29(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getIntegralList through _lambda$getIntegralList$11.
     */
    public static void handleGetIntegralList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getIntegralList$11(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getBasketballTeamStatDetail2 through _lambda$getBasketballTeamStatDetail$68.
     */
    public static void handleGetBasketballTeamStatDetail(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballTeamStatDetail$68(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Routes to _lambda$getFootballDataTracking$13, while handleGetFootballDataTrackingSecond
     * routes to _15. Both bodies are identical, so whichever one an error consumer calls, the
     * callback sees the same onFailed.
     */
    public static void handleGetFootballDataTrackingFirst(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballDataTracking$13(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for removeLeagueAttention; the typed OwnedCallback<String> handler accepts the
     * raw callback here.
     */
    public static void handleRemoveLeagueAttention(OwnedCallback callback, ErrorInfo error) {
        try {
            onRemoveLeagueAttentionError(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getFBDistribution through _lambda$getFBDistribution$153.
     */
    public static void handleGetFBDistribution(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBDistribution$153(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getMatchLineup2; getMatchLineupFailed reports to the lineup callback.
     */
    public static void handleGetMatchLineup(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchLineupFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getBookDataById through _lambda$getBookDataById$5.
     */
    public static void handleGetBookDataById(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBookDataById$5(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getFootballStatBest2 through _lambda$getFootballStatBest$211.
     */
    public static void handleGetFootballStatBest(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballStatBest$211(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchTipsList.
     */
    public static void handleGetMatchTipsList(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchTipsListFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getBasketballBankSeasonStage2.
     */
    public static void handleGetBasketballBankSeasonStage(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketballBankSeasonStageFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getRelateLeagueList2.
     */
    public static void handleGetRelateLeagueList(OwnedCallback callback, ErrorInfo error) {
        try {
            getRelateLeagueListFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchLibBestList.
     */
    public static void handleGetMatchLibBestList(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchLibBestListFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getBBRank.
     */
    public static void handleGetBBRank(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBBRankFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getHotSearchKey2 through _lambda$getHotSearchKey$96.
     */
    public static void handleGetHotSearchKey(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getHotSearchKey$96(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Routes to _lambda$getIntegralCurrentTabData$19, the failure body paired with the list
     * success body _18; the season-extend pair is _24 and _25.
     */
    public static void handleGetIntegralCurrentTabData(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getIntegralCurrentTabData$19(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getMatchPlayInfo2; getMatchPlayInfoFailed reports code and message to the match
     * callback.
     */
    public static void handleGetMatchPlayInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchPlayInfoFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getBasketballBankPromotionChart.
     */
    public static void handleGetBasketballBankPromotionChart(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketballBankPromotionChartFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for queryOddsBook; onQueryOddsBookError does nothing when the
     * LifecycleCallback is null.
     */
    public static void handleQueryOddsBook(LifecycleCallback callback, ErrorInfo error) {
        try {
            onQueryOddsBookError(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getBasketballScoreDiff.
     */
    public static void handleGetBasketballScoreDiff(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketballScoreDiffFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getBasketBallRankListDataAPI.
     */
    public static void handleGetBasketBallRankListDataAPI(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketBallRankListDataFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchLibArchiveList.
     */
    public static void handleGetMatchLibArchiveList(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchLibArchiveListFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchPlanList.
     */
    public static void handleGetMatchPlanList(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchPlanListFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getBasketballStatBest2.
     */
    public static void handleGetBasketballStatBest(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketballStatBestFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of postAppointmentCancel2. That request reports to a ResultCallback2 that is not
     * bound to a lifecycle.
     */
    public static void handlePostAppointmentCancel(ResultCallback2 callback, ErrorInfo error) {
        try {
            onPostAppointmentCancelError(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getFBRecent through _lambda$getFBRecent$139.
     */
    public static void handleGetFBRecent(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBRecent$139(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getBasketBallExtend.
     */
    public static void handleGetBasketBallExtend(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketBallExtendFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getPlayerCarrerTimeSelect; the same route serves both sports, because that
     * request only swaps its path.
     */
    public static void handleGetPlayerCarrerTimeSelect(OwnedCallback callback, ErrorInfo error) {
        try {
            getPlayerCarrerTimeSelectFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getRankPlayer.
     */
    public static void handleGetRankPlayer(OwnedCallback callback, ErrorInfo error) {
        try {
            getRankPlayerFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getMatchTennisContrast2.
     */
    public static void handleGetMatchTennisContrast(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchTennisContrastFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getPlayerShooterRank2. getPlayerShooterRankResult turns error code 200 into
     * onSuccess(null) instead of a failure.
     */
    public static void handleGetPlayerShooterRank(LifecycleCallback callback, ErrorInfo error) {
        try {
            getPlayerShooterRankResult(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getBasketBallPlayerMatch.
     */
    public static void handleGetBasketBallPlayerMatch(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketBallPlayerMatchFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getFootballRankListDataAPI2 through _lambda$getFootballRankListDataAPI$21.
     */
    public static void handleGetFootballRankListDataAPI(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballRankListDataAPI$21(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of querySettingPushList2.
     */
    public static void handleQuerySettingPushList(OwnedCallback callback, ErrorInfo error) {
        try {
            onQuerySettingPushListError(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getBBHistory.
     */
    public static void handleGetBBHistory(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBBHistoryFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getFBFeature through _lambda$getFBFeature$147.
     */
    public static void handleGetFBFeature(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBFeature$147(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getMatchPhraseIncrease2.
     */
    public static void handleGetMatchPhraseIncrease(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchPhraseIncreaseFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getBasketballSurveySchedule2; on failure no booked-match marking happens.
     */
    public static void handleGetBasketballSurveySchedule(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketballSurveyScheduleFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getMatchLibDetailInfoBarStat2.
     */
    public static void handleGetMatchLibDetailInfoBarStat(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchLibDetailInfoBarStatFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Second tracking failure route, ending in _lambda$getFootballDataTracking$15.
     */
    public static void handleGetFootballDataTrackingSecond(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballDataTracking$15(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchTournamentList.
     */
    public static void handleGetMatchTournamentList(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchTournamentListFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchLibNearMatch.
     */
    public static void handleGetMatchLibNearMatch(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchLibNearMatchFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getFBGoalNum2 through _lambda$getFBGoalNum$161.
     */
    public static void handleGetFBGoalNum(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBGoalNum$161(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchPhrase.
     */
    public static void handleGetMatchPhrase(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchPhraseFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getBasketSingleScoreData2.
     */
    public static void handleGetBasketSingleScoreData(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketSingleScoreDataFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getLeagueDetail2 through _lambda$getLeagueDetail$115.
     */
    public static void handleGetLeagueDetail(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getLeagueDetail$115(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchHalfFullInfo, the football half/full request.
     */
    public static void handleGetMatchHalfFullInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchHalfFullInfoFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getMatchBBHalfFullInfo2, which BBHalfFullErrorConsumer.onError calls; it ends in
     * _lambda$getMatchBBHalfFullInfo$63.
     */
    public static void handleGetMatchBBHalfFullInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchBBHalfFullInfo$63(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchLibDetailInfo.
     */
    public static void handleGetMatchLibDetailInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchLibDetailInfoFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getIntegralPromotionDataList2 through _lambda$getIntegralPromotionDataList$27.
     */
    public static void handleGetIntegralPromotionDataList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getIntegralPromotionDataList$27(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getFootballPlayerability2 through _lambda$getFootballPlayerability$101.
     */
    public static void handleGetFootballPlayerability(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballPlayerability$101(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of setPush2; onSetPushError reports to the push callback.
     */
    public static void handleSetPush(OwnedCallback callback, ErrorInfo error) {
        try {
            onSetPushError(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getFootballBankBest2 through _lambda$getFootballBankBest$209.
     */
    public static void handleGetFootballBankBest(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballBankBest$209(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchEventFilterTab through _lambda$getMatchEventFilterTab$9.
     */
    public static void handleGetMatchEventFilterTab(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchEventFilterTab$9(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getJudgeInfo2 through _lambda$getJudgeInfo$181.
     */
    public static void handleGetJudgeInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getJudgeInfo$181(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getFBAllRecentRecords through _lambda$getFBAllRecentRecords$157.
     */
    public static void handleGetFBAllRecentRecords(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBAllRecentRecords$157(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getBasketballSurveyInfo.
     */
    public static void handleGetBasketballSurveyInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketballSurveyInfoFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getPlayerInfo.
     */
    public static void handleGetPlayerInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            getPlayerInfoFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getBasketFenChaData2.
     */
    public static void handleGetBasketFenChaData(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketFenChaDataFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getFBHistory through _lambda$getFBHistory$143.
     */
    public static void handleGetFBHistory(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBHistory$143(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getBasketBallPlayerInfo2; it serves both sports, since getBasketBallPlayerInfo
     * only swaps its path.
     */
    public static void handleGetBasketBallPlayerInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketBallPlayerInfoFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getFootballPlayerTransfer through _lambda$getFootballPlayerTransfer$103.
     */
    public static void handleGetFootballPlayerTransfer(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballPlayerTransfer$103(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getScheduleMatchList2; on failure no asia-rate strings are converted.
     */
    public static void handleGetScheduleMatchList(OwnedCallback callback, ErrorInfo error) {
        try {
            getScheduleMatchListFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for postLiveSearch.
     */
    public static void handlePostLiveSearch(OwnedCallback callback, ErrorInfo error) {
        try {
            onPostLiveSearchError(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Target of getBasketballContrast2.
     */
    public static void handleGetBasketballContrast(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketballContrastFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Copies the team full names onto the search item when both refer to the same match.
    public static void fillDataToMatchItem(MatchDetail detail, SearchScheduleListItemBean bean) {
        // Either argument null makes this a no-op. Only the two full-name fields are ever written,
        // so every other search value on the item is kept.
        if (detail != null && bean != null) {
            // The comparison guards against a detail that belongs to another match, for example
            // when a lookup map returns a mismatched entry.
            if (detail.matchId != bean.matchId) {
                return;
            }
            bean.guestTeamFullName = detail.getGuestTeamFullName();
            bean.hostTeamFullName = detail.getHostTeamFullName();
        }
    }

    /**
     * Failure route for getBasketBallPlayerCareerStat.
     */
    public static void handleGetBasketBallPlayerCareerStat(OwnedCallback callback, ErrorInfo error) {
        try {
            onGetBasketBallPlayerCareerStatFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for getMatchPredictResult.
     */
    public static void handleGetMatchPredictResult(OwnedCallback callback, ErrorInfo error) {
        try {
            getMatchPredictResultFailed(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Failure route for the country filter; _lambda$getMatchEventFilterCountryResult$7 treats code
     * 200 as an empty success.
     */
    public static void handleGetMatchEventFilterCountryResult(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchEventFilterCountryResult$7(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /*
     * Match data endpoints. Success handlers hand the parsed bean to the callback, and failure
     * handlers pass on the error code and message. A few handlers adjust the bean in place first.
     *///OpenAI比赛预测接口已读未读状态


    public static HashMap<String, String> getApiMap(){
        // Builds a new map on every call, from request path to a Chinese description. Keys are
        // full prefixed paths, and the two tips entries keep their %s and %S placeholders
        // unformatted, so they only equal other template strings, not filled-in paths.
        HashMap<String, String> map = new HashMap<>();
        map.put("/qiutx-score/v5/match/match", "获取比赛信息数据");
        map.put("/qiutx-score/v4/league/seasons", "获取赛事赛季列表");
        map.put("/qiutx-score/v4/league/queryLeagueAndCountry", "获取赛程搜索结果");
        map.put("/qiutx-score/v4/league/getLeagueAndCountry", "获取赛事列表");
        map.put("/qiutx-score/v4/league/getLeagueByCountry", "获取国家赛事列表");
        map.put("/qiutx-score/v4/league/teamRank", "获取积分榜");
        map.put("/qiutx-score/v9/queryOddsBook", "获取赔率公司");
        map.put("/qiutx-score/v10/queryAllByStatus", "获取赛事列表");
        map.put("/qiutx-score/v9/tournamentMatch/getAll", "获取赛事筛选列表");
        map.put("/qiutx-score/v5/player/shooterRank", "获取射手排行榜");
        map.put("/qiutx-score/v6/match/queryTeamRank", "球队榜");
        map.put("/qiutx-score/v5/match/baseball/score", "查询棒球每盘分数");
        map.put("/qiutx-score/v5/match/contrast/tennis", "查询网球每盘分数");
        map.put("/qiutx-score/v5/match/contrast/tennis/stat", "查询网球统计数据");
        map.put("/qiutx-score/soccer/match/lineup/new", "根据比赛ID查询阵容信息");
        map.put("/qiutx-score/v7/queryBasketballTeamStat", "篮球比赛球队统计信息");
        map.put("/qiutx-score/v9/info/match/player/stat/detail", "篮球比赛球员的详细技术统计");
        map.put("/qiutx-score/v7/queryMatchPhrase", "查询比赛文字直播");
        map.put("/qiutx-score/v8/queryMatchPhrase", "查询比赛文字直播");
        map.put("/qiutx-score/v6/match/contrast/basketball", "查询篮球四节比分");
        map.put("/qiutx-score/v7/queryBasketballPlayerStat", "查询篮球球员技术最高统计");
        map.put("/qiutx-score/v6/match/contrast/basketball", "查询篮球四节比分");
        map.put("/qiutx-score/query/score/diff/basketball", "篮球赛况追踪");
        map.put("/qiutx-score/v1/tips/%s", "是否有情报数据");
        map.put("/qiutx-score/v1/tips/list/%S", "情报数据列表");
        map.put("/qiutx-score/v9/queryTeamSeasonStat4ListWithMatchId", "查询队伍本场比赛的球员统计");
        map.put("/qiutx-score/v9/queryTeamSeasonStat4List", "查询队伍赛季球员统计");
        map.put("/qiutx-score/v9/queryGoalStat", "足球进球时间分布");
        map.put("/qiutx-score/v10/queryGoalStatRate", "足球进球数分布");
        map.put("/qiutx-score/v9/queryCornerKicksRate", "足球进球数分布");
        map.put("/qiutx-score/v9/queryCorrectScoreStat", "足球进球数分布");
        map.put("/qiutx-score/v9/queryMatchOddTrend", "足球进球数分布");
        map.put("/qiutx-score/v4/team/recentRecords/basketball", "篮球走势");
        map.put("/qiutx-score/v8/queryMatchLeagueRank/basketball", "篮球积分排名");
        map.put("/qiutx-score/v5/odds/getOdds", "新的指数接口");
        map.put("/qiutx-score/v5/odds/getOddsLog", "公司获取指数详情");
        map.put("/qiutx-score/query/user/book", "我的定制");
        map.put("/qiutx-score/reset/user/book", "我的定制-恢复默认");
        map.put("/qiutx-score/query/my/book", "更多公司");
        map.put("/qiutx-score/update/user/book", "添加定制");
        map.put("/qiutx-score/lable/list/letter", "获取我的定制");
        map.put("/qiutx-score/v2/odds/filter/search", "获取盘口筛选");
        // These two keys come from the non-final PREDICT fields rather than literals, so they
        // follow any reassignment made before the call.
        map.put(PREDICT_MATCH_PREDICTIONS, "OpenAI比赛预测结果");
        map.put(PREDICT_MATCH_PREDICTIONS_STATUS, "OpenAI比赛预测接口已读未读状态");
        return map;
    }
    /**
     * Only beans with sportType 2 are touched. Each getScore call reads only its own team's
     * fields, so the guest-then-host order has no effect, and neither score can go down.
     */
    private void getCurrentScore(MatchScheduleListItemBean bean) {
        if (bean.sportType == 2) {
            bean.guestTeamScore = getScore(false, bean);
            bean.hostTeamScore = getScore(true, bean);
        }
    }

    /**
     * Returns the larger of the current period score and the stored team score. A null bean gives
     * 0.
     */
    private int getScore(boolean isHome, MatchScheduleListItemBean bean) {
        int score = 0;
        if (bean != null) {
            MatchScheduleTodayPeriodBean period = bean.period;
            if (period != null && period.getCurrent() != null) {
                MatchScheduleTodayPeriodItemScoreBean current = period.getCurrent();
                // team1 is taken as the host side and team2 as the guest side.
                score = isHome ? current.getTeam1() : current.getTeam2();
            }
            int teamScore = isHome ? bean.hostTeamScore : bean.guestTeamScore;
            // Example: a current period with team1 = 3 and hostTeamScore = 5 gives 5. With no
            // period, score stays 0, so the stored team score wins unless it is negative.
            score = Math.max(score, teamScore);
        }
        return score;
    }

    /**
     * Colours every character of text that occurs anywhere in str, matching case-insensitively,
     * character by character rather than as a substring. Empty text gives an empty builder; an
     * empty str gives the unstyled text.
     */
    private static SpannableStringBuilder highlight(String text, String str) {
        if (TextUtils.isEmpty(text))
            return new SpannableStringBuilder();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (TextUtils.isEmpty(str))
            return builder;
        char[] chars = str.toCharArray();
        // Upper-cased single characters in a set, so repeated letters in str are matched only
        // once. Example: key "pl" yields {"P","L"}, and in "Premier League" positions 0 and 8 get
        // coloured.
        HashSet<String> sets = new HashSet<>();
        for (int i = 0; i < chars.length; i++)
            sets.add(("" + chars[i]).toUpperCase()); // 转集合
        Iterator<String> iterator = sets.iterator();
        while (iterator.hasNext()) {
            // Pattern.quote keeps characters such as "." or "(" in the key literal, and (?i) makes
            // "p" colour both "p" and "P".
            Matcher matcher = Pattern.compile("(?i)" + Pattern.quote(iterator.next())).matcher(text);
            while (matcher.find()) {
                // Each match gets its own span object. A failure for one match is printed and the
                // loop moves on, so the builder is returned even when some spans are missing.
                try {
                    builder.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_67B6FF)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return builder;
    }

    /**
     * From here the success and failure pairs are the bodies that the basketball request lambdas
     * and error routes end in. Success versions pass the parsed value to onSuccess unchanged
     * unless noted; failure versions pass code and message.
     */
    private static void onGetBasketballStatBestSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballStatBestFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBasketballBankPromotionChart.
     */
    private static void onGetBasketballBankPromotionChartSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);

    }

    private static void onGetBasketballBankPromotionChartFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBasketballBankBest; the list of TeamArchive goes through untouched.
     */
    private static void onGetBasketballBankBestSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballBankBestFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBasketballBankSeasonStage.
     */
    private static void onGetBasketballBankSeasonStageSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballBankSeasonStageFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Reached through addLeagueAttentionCallback.
     */
    private static void onAddLeagueAttentionFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBasketballTeamRank.
     */
    private static void onGetBasketballTeamRankSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);
    }

    /**
     * Marks each plan the user has booked before delivering the list. The list is mutated in place
     * and passed on as the same object.
     */
    private static void onGetBasketballSurveyScheduleSuccess(OwnedCallback callback, List<MatchPlanBean> bean) throws Exception {
        // With no user resources, or no booked ids, the list is passed on unchanged. Flags are
        // only ever set to true here, never cleared. A null list passes only when that check
        // fails; otherwise the loop needs a list.
        if (BlockingChecker.userResources != null && BlockingChecker.userResources.getBookMatchIds() != null) {
            for (MatchPlanBean planBean : bean
            ) {
                // The booked id array is fetched again for every plan; each plan is compared
                // against every booked id, so the cost is plans times booked ids.
                int[] bookMatchIds = BlockingChecker.userResources.getBookMatchIds();
                for (int matchId : bookMatchIds
                ) {
                    // Booked ids are ints and plan ids are strings, so each id is turned into text
                    // before comparing. Example: booked 1024 matches a plan whose getMatchId() is
                    // "1024", but not " 1024".
                    if ((matchId + "").equals(planBean.getMatchId())) {
                        planBean.setUserIsAppointment(true);
                    }
                }
            }
        }
        callback.onSuccess(bean);
    }

    private static void onGetBasketballSurveyScheduleFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBasketballSurveyDigital, which reuses the soccer survey bean type.
     */
    private static void onGetBasketballSurveyDigitalSuccess(OwnedCallback callback, SoccerSurveyDigital bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballSurveyDigitalFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBasketballSurveyInfo, again with the soccer survey bean type.
     */
    private static void onGetBasketballSurveyInfoSuccess(OwnedCallback callback, SoccerSurveyInfo bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballSurveyInfoFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBasketballPlayerStat.
     */
    private static void onGetBasketballPlayerStatSuccess(OwnedCallback callback, BasketballPlayerStatBean bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballPlayerStatFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBasketballContrast.
     */
    private static void onGetBasketballContrastSuccess(OwnedCallback callback, HalfBallScoreEvent bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballContrastFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBasketballScoreDiff.
     */
    private static void onGetBasketballScoreDiffSuccess(OwnedCallback callback, BasketballScoreDiff bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballScoreDiffFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBasketSingleScoreData.
     */
    private static void onGetBasketSingleScoreDataSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketSingleScoreDataFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBasketFenChaData.
     */
    private static void onGetBasketFenChaDataSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketFenChaDataFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBasketBallRankListDataAPI.
     */
    private static void onGetBasketBallRankListDataSuccess(OwnedCallback callback, BasketBallRankBean bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketBallRankListDataFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Failure bodies for the three player requests, which take an isBasketball flag and so serve
     * both sports.
     */
    private static void onGetBasketBallPlayerMatchFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketBallPlayerCareerStatFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketBallPlayerInfoFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBasketBallExtend.
     */
    private static void onGetBasketBallExtendSuccess(OwnedCallback callback, BasketBallExendBean bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketBallExtendFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success body for getBBRank.
     */
    private static void onGetBBRankSuccess(OwnedCallback callback, LeaguePointGroup bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBBRankFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Rewrites odds in place before delivery. For each non-null match whose rate detail and get_$1
     * entry exist and whose type id is 1, 121, 13 or 132, both OvalueNum and Ovalue0Slash go
     * through YaPanTransformation.getValue. Matches failing a null check stay as they are, and
     * getMatches() itself must not be null.
     */
    private static void onGetBBRecentSuccess(OwnedCallback callback, AnalysisHistory bean) throws Exception {
        for (int i = 0; i < bean.getMatches().size(); i++) {
            if (bean.getMatches().get(i) != null && bean.getMatches().get(i).getRateDetail() != null && bean.getMatches().get(i).getRateDetail().get_$1() != null) {
                MatchTeamInfo.WanfaBean data = bean.getMatches().get(i).getRateDetail().get_$1();
                if (data.getTypeId() == 1 || data.getTypeId() == 121 || data.getTypeId() == 13 || data.getTypeId() == 132) {//盘口转换
                    data.setOvalueNum(YaPanTransformation.getValue(data.getOvalueNum()));
                    data.setOvalue0Slash(YaPanTransformation.getValue(data.getOvalue0Slash()));
                }
            }

        }
        callback.onSuccess(bean);
    }

    private static void onGetBBRecentFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Same in-place odds rewrite as onGetBBRecentSuccess, used by getBBHistory. Calling it twice
     * on one bean would transform the values twice.
     */
    private static void onGetBBHistorySuccess(OwnedCallback callback, AnalysisHistory bean) throws Exception {
        for (int i = 0; i < bean.getMatches().size(); i++) {
            if (bean.getMatches().get(i) != null && bean.getMatches().get(i).getRateDetail() != null && bean.getMatches().get(i).getRateDetail().get_$1() != null) {
                MatchTeamInfo.WanfaBean data = bean.getMatches().get(i).getRateDetail().get_$1();
                if (data.getTypeId() == 1 || data.getTypeId() == 121 || data.getTypeId() == 13 || data.getTypeId() == 132) {//盘口转换
                    data.setOvalueNum(YaPanTransformation.getValue(data.getOvalueNum()));
                    data.setOvalue0Slash(YaPanTransformation.getValue(data.getOvalue0Slash()));
                }
            }

        }
        callback.onSuccess(bean);
    }

    private static void onGetBBHistoryFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Reached through handleComitBook.
     */
    private static void onComitBookFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    // The following wrappers rethrow the handlers' checked exceptions unchecked.
    public static void getMyBook2(OwnedCallback callback, ErrorInfo errorInfo){
        // Same catch-and-rethrow shape as the handleX methods, but through rethrowUnchecked; it
        // reaches getMyBookFailed.
        try {getMyBookFailed(callback, errorInfo);}catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Appointment-add failure route, ending in postAppointmentAddResult on a LifecycleCallback.
     */
    public static void postAppointmentAdd2(LifecycleCallback callback, ErrorInfo errorInfo){
        try {postAppointmentAddResult(callback, errorInfo);}catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Match-event failure route, ending in getMatchEventResult.
     */
    public static void getMatchEvent2(OwnedCallback callback, ErrorInfo errorInfo){
        try {getMatchEventResult(callback, errorInfo);}catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Season survey best failure route.
     */
    public static void getMatchLibDetailInfoSeasonSurveyBest2(OwnedCallback callback, ErrorInfo errorInfo){
        try {getMatchLibDetailInfoSeasonSurveyBestFailed(callback, errorInfo);}catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Club rank filter failure route, ending in getRankAllDataSelectFailed.
     */
    public static void getRankAllDataSelect2(OwnedCallback callback, ErrorInfo errorInfo){
        try {getRankAllDataSelectFailed(callback, errorInfo);}catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Match anchor failure route, ending in getMatchAnchorsResult.
     */
    public static void getMatchAnchors2(OwnedCallback callback, ErrorInfo errorInfo){
        try {getMatchAnchorsResult(callback, errorInfo);}catch(Throwable e){throw rethrowUnchecked(e);}
    }

    // Callback handlers that forward request results and failures to the supplied callbacks,
    // normalising certain odds and index values on the way.
    private static void _lambda$getBasketballTeamRank$207(OwnedCallback callback, ApiError t) throws Exception {
        // Failure body for the basketball team rank. basketballTeamRankCallback reaches
        // onBasketballTeamRankError instead, which does the same with an ErrorInfo.
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * _65 and _69 are the success bodies of the two getBasketballTeamStat overloads; _66 and _70
     * are matching failure bodies.
     */
    private static void _lambda$getBasketballTeamStat$65(OwnedCallback callback, BasketballMatchStats integer) throws Exception {
        callback.onSuccess(integer);
    }

    private static void _lambda$getBasketballTeamStat$66(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getBasketballTeamStat$69(OwnedCallback callback, BasketballMatchStats data) throws Exception {
        callback.onSuccess(data);
    }

    private static void _lambda$getBasketballTeamStat$70(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Success body of getBasketballTeamStatDetail: the whole raw body arrives as one String.
     */
    private static void _lambda$getBasketballTeamStatDetail$67(OwnedCallback callback, String string) throws Exception {
        callback.onSuccess(string);
    }

    private static void _lambda$getBasketballTeamStatDetail$68(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * _4 delivers a CompanyMatchOdd, and _5 is what handleGetBookDataById ends in. getBookDataById
     * itself delivers through deliverBookData, which does the same.
     */
    private static void _lambda$getBookDataById$4(OwnedCallback callback, CompanyMatchOdd matchIndexList) throws Exception {
        callback.onSuccess(matchIndexList);
    }

    private static void _lambda$getBookDataById$5(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Coach pair. coachInfoCallback reaches onCoachInfoError instead; both report code and
     * message.
     */
    private static void _lambda$getCoachInfo$178(OwnedCallback callback, FootballCoachInfo footballCoachInfo) throws Exception {
        callback.onSuccess(footballCoachInfo);
    }

    private static void _lambda$getCoachInfo$179(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Success body used by getCurrentMatchPlayerInfo; the detail bean is passed on unchanged.
     */
    private static void _lambda$getCurrentMatchPlayerInfo$176(OwnedCallback callback, FootballPlayerInfoDetail footballPlayerInfoDetails) throws Exception {
        callback.onSuccess(footballPlayerInfoDetails);
    }

    private static void _lambda$getCurrentMatchPlayerInfo$177(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Success body used by getESportMatchAnchors.
     */
    private static void _lambda$getESportMatchAnchors$127(OwnedCallback callback, MatchAnchorGroup matchAnchorGroup) throws Exception {
        callback.onSuccess(matchAnchorGroup);
    }

    private static void _lambda$getESportMatchAnchors$128(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Success body used by getFBAllRecentRecords; _157 is its failure body through
     * handleGetFBAllRecentRecords.
     */
    private static void _lambda$getFBAllRecentRecords$156(OwnedCallback callback, TeamRecentRecord teamRecentRecord) throws Exception {
        callback.onSuccess(teamRecentRecord);
    }

    private static void _lambda$getFBAllRecentRecords$157(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Distribution pair. getFBDistribution delivers through deliverFBDistribution, and
     * handleGetFBDistribution ends in _153.
     */
    private static void _lambda$getFBDistribution$152(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getFBDistribution$153(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Future-match odds rewrite, the same rule as onGetBBRecentSuccess: type ids 1, 121, 13 and
     * 132 have OvalueNum and Ovalue0Slash passed through YaPanTransformation.getValue, with a
     * nested null check at each level.
     */
    private static void _lambda$getFBFeature$146(OwnedCallback callback, AnalysisHistory fbAnalysisHistory) throws Exception {
        for (int i = 0; i < fbAnalysisHistory.getMatches().size(); i++) {
            if (fbAnalysisHistory.getMatches().get(i) != null) {
                if (fbAnalysisHistory.getMatches().get(i).getRateDetail() != null) {
                    if (fbAnalysisHistory.getMatches().get(i).getRateDetail().get_$1() != null) {
                        MatchTeamInfo.WanfaBean _$1 = fbAnalysisHistory.getMatches().get(i).getRateDetail().get_$1();
                        if (_$1.getTypeId() == 1 || _$1.getTypeId() == 121 || _$1.getTypeId() == 13 || _$1.getTypeId() == 132) {
                            _$1.setOvalueNum(YaPanTransformation.getValue(_$1.getOvalueNum()));
                            _$1.setOvalue0Slash(YaPanTransformation.getValue(_$1.getOvalue0Slash()));
                        }
                    }
                }
            }
        }
        callback.onSuccess(fbAnalysisHistory);
    }

    /**
     * Reached through handleGetFBFeature.
     */
    private static void _lambda$getFBFeature$147(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Goal number pair; getFBGoalNum delivers through deliverFBGoalNum.
     */
    private static void _lambda$getFBGoalNum$160(OwnedCallback callback, BaseGoalInfo analysisGoalNum) throws Exception {
        callback.onSuccess(analysisGoalNum);
    }

    private static void _lambda$getFBGoalNum$161(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Head-to-head odds rewrite with the same four type ids and the same two fields, applied to an
     * AnalysisFbHistory.
     */
    private static void _lambda$getFBHistory$142(OwnedCallback callback, AnalysisFbHistory analysisFbHistory) throws Exception {
        for (int i = 0; i < analysisFbHistory.getMatches().size(); i++) {
            if (analysisFbHistory.getMatches().get(i) != null) {
                if (analysisFbHistory.getMatches().get(i).getRateDetail() != null) {
                    if (analysisFbHistory.getMatches().get(i).getRateDetail().get_$1() != null) {
                        MatchTeamInfo.WanfaBean _$1 = analysisFbHistory.getMatches().get(i).getRateDetail().get_$1();
                        if (_$1.getTypeId() == 1 || _$1.getTypeId() == 121 || _$1.getTypeId() == 13 || _$1.getTypeId() == 132) {
                            _$1.setOvalueNum(YaPanTransformation.getValue(_$1.getOvalueNum()));
                            _$1.setOvalue0Slash(YaPanTransformation.getValue(_$1.getOvalue0Slash()));
                        }
                    }
                }
            }
        }
        callback.onSuccess(analysisFbHistory);
    }

    private static void _lambda$getFBHistory$143(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Success body used by getFBHostScoreTopData, after the caller's parser has turned the String
     * into nested lists.
     */
    private static void _lambda$getFBHostScoreTopData$164(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getFBHostScoreTopData$165(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Rank pair. getFBRank delivers through deliverFBRank, and handleGetFBRank ends in _149.
     */
    private static void _lambda$getFBRank$148(OwnedCallback callback, LeaguePointGroup leaguePointGroup) throws Exception {
        callback.onSuccess(leaguePointGroup);
    }

    private static void _lambda$getFBRank$149(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Recent-match odds rewrite with the same four type ids, applied to a RecentHistory; the bean
     * is mutated in place before delivery.
     */
    private static void _lambda$getFBRecent$138(OwnedCallback callback, RecentHistory recentHistory) throws Exception {
        for (int i = 0; i < recentHistory.getMatches().size(); i++) {
            if (recentHistory.getMatches().get(i) != null) {
                if (recentHistory.getMatches().get(i).getRateDetail() != null) {
                    if (recentHistory.getMatches().get(i).getRateDetail().get_$1() != null) {
                        MatchTeamInfo.WanfaBean _$1 = recentHistory.getMatches().get(i).getRateDetail().get_$1();
                        if (_$1.getTypeId() == 1 || _$1.getTypeId() == 121 || _$1.getTypeId() == 13 || _$1.getTypeId() == 132) {
                            _$1.setOvalueNum(YaPanTransformation.getValue(_$1.getOvalueNum()));
                            _$1.setOvalue0Slash(YaPanTransformation.getValue(_$1.getOvalue0Slash()));
                        }
                    }
                }
            }
        }
        callback.onSuccess(recentHistory);
    }

    private static void _lambda$getFBRecent$139(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Success body used by getFBTeamIntegralRank.
     */
    private static void _lambda$getFBTeamIntegralRank$158(OwnedCallback callback, TeamIntegralRecord obj) throws Exception {
        callback.onSuccess(obj);
    }

    private static void _lambda$getFBTeamIntegralRank$159(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Trend pair for getFBTrends, which itself delivers through deliverFBTrends.
     */
    private static void _lambda$getFBTrends$162(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getFBTrends$163(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Football bank best pair; handleGetFootballBankBest ends in _209.
     */
    private static void _lambda$getFootballBankBest$208(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getFootballBankBest$209(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Two identical tracking pairs, _12/_13 and _14/_15, matching the two request shapes in
     * getFootballDataTracking.
     */
    private static void _lambda$getFootballDataTracking$12(OwnedCallback callback, TeamDataTracking data) throws Exception {
        callback.onSuccess(data);
    }

    private static void _lambda$getFootballDataTracking$13(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFootballDataTracking$14(OwnedCallback callback, TeamDataTracking data) throws Exception {
        callback.onSuccess(data);
    }

    private static void _lambda$getFootballDataTracking$15(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Failure bodies for player transfer and ability, reached through their handleX methods.
     */
    private static void _lambda$getFootballPlayerTransfer$103(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFootballPlayerability$101(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Football rank list pair; handleGetFootballRankListDataAPI ends in _21.
     */
    private static void _lambda$getFootballRankListDataAPI$20(OwnedCallback callback, FootBallRankBean heroListBean) throws Exception {
        callback.onSuccess(heroListBean);
    }

    private static void _lambda$getFootballRankListDataAPI$21(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Football stat best pair; handleGetFootballStatBest ends in _211.
     */
    private static void _lambda$getFootballStatBest$210(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getFootballStatBest$211(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Goal distribution pair; goalDistributeCallback reaches onGoalDistributeError instead.
     */
    private static void _lambda$getGoalDistribute$154(OwnedCallback callback, GoalDistributeResult goalDistributeResult) throws Exception {
        callback.onSuccess(goalDistributeResult);
    }

    private static void _lambda$getGoalDistribute$155(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Hot score bottom pair; handleGetHotScoreBottomList ends in _29.
     */
    private static void _lambda$getHotScoreBottomList$28(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getHotScoreBottomList$29(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * The value is cast to List unchecked and handed on; the ActionCallback decides what the
     * elements are.
     */
    private static void _lambda$getHotSearch$168(ActionCallback callback, Object o) throws Exception {
        callback.onSuccess((List) o);
    }

    private static void _lambda$getHotSearch$169(ActionCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Reached through handleGetHotSearchKey.
     */
    private static void _lambda$getHotSearchKey$96(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Odds map pair for getIndex; the map arrives already shaped by the caller's parser function.
     */
    private static void _lambda$getIndex$136(OwnedCallback callback, Map map) throws Exception {
        callback.onSuccess(map);
    }

    private static void _lambda$getIndex$137(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Rewrites odds detail rows in place. Every element is cast to MatchIndex, and only type ids
     * "1" and "121", a narrower set than the history handlers use, have OvalueSlash and
     * Ovalue0Slash passed through YaPanTransformation.getValue. Example: a row with typeId "13" is
     * left as received.
     */
    private static void _lambda$getIndexDetail$134(OwnedCallback callback, List list) throws Exception {
        for (int i = 0; i < list.size(); i++) {
            MatchIndex matchIndex = (MatchIndex) list.get(i);
            if (matchIndex.getTypeId().equals("1") || matchIndex.getTypeId().equals("121")) {
                matchIndex.setOvalueSlash(YaPanTransformation.getValue(matchIndex.getOvalueSlash()));
                matchIndex.setOvalue0Slash(YaPanTransformation.getValue(matchIndex.getOvalue0Slash()));
            }
        }
        callback.onSuccess(list);
    }

    private static void _lambda$getIndexDetail$135(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Map step for index history. When the list has items, the first item gets a back-reference to
     * the whole data object, the summary valuex is rewritten for type ids 1, 121, 13 and 132, and
     * each item's ovalue is rewritten only for type id 1. A null or empty list returns the data
     * untouched.
     */
    private static IndexHistoryData _lambda$getIndexHistory$129(String typeId, IndexHistoryData indexHistoryData) throws Exception {
        if (indexHistoryData != null && indexHistoryData.list != null && !indexHistoryData.list.isEmpty()) {
            IndexHistoryItem indexHistoryItem = indexHistoryData.list.get(0);
            if (indexHistoryItem != null) {
                indexHistoryItem.setIndexHistory(indexHistoryData);
            }
            // typeId is read only inside the non-empty branch, so a null typeId matters only when
            // the list has items.
            if (typeId.equals("1") || typeId.equals("121") || typeId.equals("13") || typeId.equals("132")) {
                indexHistoryData.setValuex(YaPanTransformation.getValue(indexHistoryData.getValuex()));
            }
            for (int i = 0; i < indexHistoryData.list.size(); i++) {
                IndexHistoryItem indexHistoryItem1 = indexHistoryData.list.get(i);
                if (indexHistoryItem1 != null) {
                    // Per-row values use a narrower rule than the summary: for typeId "121" only
                    // valuex changes, not ovalue.
                    if (typeId.equals("1")) {
                        indexHistoryItem1.setOvalue(YaPanTransformation.getValue(indexHistoryItem1.getOvalue()));
                    }
                }
            }
        }
        return indexHistoryData;
    }

    /**
     * History pair; the success body delivers the data as given.
     */
    private static void _lambda$getIndexHistory$130(OwnedCallback callback, IndexHistoryData indexHistoryData) throws Exception {
        callback.onSuccess(indexHistoryData);
    }

    private static void _lambda$getIndexHistory$131(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * History summary pair; handleGetIndexHistoryAll ends in _133.
     */
    private static void _lambda$getIndexHistoryAll$132(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getIndexHistoryAll$133(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * _18/_19 belong to the grouped integral rank overload, and _24/_25 to the season-extend
     * overload of getIntegralCurrentTabData.
     */
    private static void _lambda$getIntegralCurrentTabData$18(OwnedCallback callback, List integralBottomBean) throws Exception {
        callback.onSuccess(integralBottomBean);
    }

    private static void _lambda$getIntegralCurrentTabData$19(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getIntegralCurrentTabData$24(OwnedCallback callback, IntegralAppendInfo integralAppendInfo) throws Exception {
        callback.onSuccess(integralAppendInfo);
    }

    private static void _lambda$getIntegralCurrentTabData$25(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Integral list pair; handleGetIntegralList ends in _11.
     */
    private static void _lambda$getIntegralList$10(OwnedCallback callback, List integralBean) throws Exception {
        callback.onSuccess(integralBean);
    }

    private static void _lambda$getIntegralList$11(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Promotion list pair; handleGetIntegralPromotionDataList ends in _27.
     */
    private static void _lambda$getIntegralPromotionDataList$26(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getIntegralPromotionDataList$27(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Integral tab pair; integralTabListCallback reaches onIntegralTabListError instead.
     */
    private static void _lambda$getIntegralTabList$16(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getIntegralTabList$17(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Referee pair; handleGetJudgeInfo ends in _181.
     */
    private static void _lambda$getJudgeInfo$180(OwnedCallback callback, FootballJudgeInfo footballJudgeInfoDetail) throws Exception {
        callback.onSuccess(footballJudgeInfoDetail);
    }

    private static void _lambda$getJudgeInfo$181(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Reached through handleGetLeagueDetail.
     */
    private static void _lambda$getLeagueDetail$115(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Anchor pair for the regular live path.
     */
    private static void _lambda$getMatchAnchors$125(OwnedCallback callback, MatchAnchorGroup matchAnchorGroup) throws Exception {
        callback.onSuccess(matchAnchorGroup);
    }

    private static void _lambda$getMatchAnchors$126(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Basketball half/full pair; handleGetMatchBBHalfFullInfo ends in _63.
     */
    private static void _lambda$getMatchBBHalfFullInfo$62(OwnedCallback callback, List matchIndexList) throws Exception {
        callback.onSuccess(matchIndexList);
    }

    private static void _lambda$getMatchBBHalfFullInfo$63(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Baseball score pair; handleGetMatchBaseballScore ends in _51.
     */
    private static void _lambda$getMatchBaseballScore$50(OwnedCallback callback, BaseballMatchScore list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getMatchBaseballScore$51(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Soccer contrast pair; matchContrastSoccerCallback reaches onMatchContrastSoccerError
     * instead.
     */
    private static void _lambda$getMatchContrastSoccer$46(OwnedCallback callback, SoccerMatchContrast list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getMatchContrastSoccer$47(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Survey digital pair for the soccer data request.
     */
    private static void _lambda$getMatchData$190(OwnedCallback callback, SoccerSurveyDigital surveyDigital) throws Exception {
        callback.onSuccess(surveyDigital);
    }

    private static void _lambda$getMatchData$191(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Reached through handleGetMatchDataList.
     */
    private static void _lambda$getMatchDataList$120(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Data tab failure body; matchDataTabCallback reaches onMatchDataTabError, which is
     * equivalent.
     */
    private static void _lambda$getMatchDataTab$121(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Event list pair; getMatchEvent2 reaches getMatchEventResult instead.
     */
    private static void _lambda$getMatchEvent$48(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getMatchEvent$49(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Country filter success body.
     */
    private static void _lambda$getMatchEventFilterCountryResult$6(OwnedCallback callback, MatchCountryResponse matchCountryResponse) throws Exception {
        callback.onSuccess(matchCountryResponse);
    }

    private static void _lambda$getMatchEventFilterCountryResult$7(OwnedCallback callback, ApiError t) throws Exception {
        // Error code 200 is taken as an empty success: the callback gets onSuccess(null) instead
        // of a failure, so callers must accept a null response. Any other code is reported as a
        // failure.
        if (t.getErrorCode() == 200) {
            callback.onSuccess(null);
        } else {
            callback.onFailed(t.getErrorCode(), t.getErrorMessage());
        }
    }

    /**
     * Filter tab pair; handleGetMatchEventFilterTab ends in _9.
     */
    private static void _lambda$getMatchEventFilterTab$8(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getMatchEventFilterTab$9(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Tournament filter success body.
     */
    private static void _lambda$getMatchEventFilterTournamentMatchResult$2(OwnedCallback callback, MatchEventFilterResponse matchCountryResponse) throws Exception {
        callback.onSuccess(matchCountryResponse);
    }

    private static void _lambda$getMatchEventFilterTournamentMatchResult$3(OwnedCallback callback, ApiError t) throws Exception {
        // Same rule as the country filter: code 200 becomes onSuccess(null), and every other code
        // goes to onFailed.
        if (t.getErrorCode() == 200) {
            callback.onSuccess(null);
        } else {
            callback.onFailed(t.getErrorCode(), t.getErrorMessage());
        }
    }

    /**
     * Progress bar list pair; handleGetMatchEventProgressBar ends in _43.
     */
    private static void _lambda$getMatchEventProgressBar$42(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getMatchEventProgressBar$43(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Trend-chart progress success body; getMatchEventProgressBar1 itself delivers through
     * onMatchEventProgressBar1Loaded.
     */
    private static void _lambda$getMatchEventProgressBar1$44(OwnedCallback callback, FootballMatchEventProgress list) throws Exception {
        callback.onSuccess(list);
    }


    //-----------------------------------------回调部分---------------------------------------

    private static void getMatchEventProgressBar1Failed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        // Failure body for the trend-chart progress request.
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the football half/full list that getMatchHalfFullInfo receives.
     */
    private static void getMatchHalfFullInfoSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    /**
     * Reached through handleGetMatchHalfFullInfo.
     */
    private static void getMatchHalfFullInfoFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }


    /**
     * The null check lets getMatchHotScheduleList run with no receiver; the request is not bound
     * to a lifecycle, so this is the only guard on delivery.
     */
    private static void getMatchHotScheduleListSuccess(ResultCallback2 lifeOwnerCallback, List data) throws Exception {
        if (lifeOwnerCallback != null) {
            lifeOwnerCallback.onSuccess(data);
        }
    }

    /**
     * Same null tolerance on the failure side.
     */
    private static void getMatchHotScheduleListFailed(ResultCallback2 lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        if (lifeOwnerCallback != null) {
            lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
        }
    }

    /**
     * Delivers the Integer read from the single-tip path.
     */
    private static void getMatchItemWithTipSuccess(LifecycleCallback lifeOwnerCallback, Integer data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchItemWithTipFailed(LifecycleCallback lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Shared success body: getMatchLableList and getNewLableList both deliver through it, since it
     * only forwards a List.
     */
    private static void getMatchLableListSuccess(ResultCallback2 lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    /**
     * Reached through matchLableListCallback.
     */
    private static void getMatchLableListFailed(ResultCallback2 lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Failure bodies for the league library requests. Each reports code and message, and each is
     * reached through its handleX or xCallback wrapper.
     */
    private static void getMatchLibFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibArchiveListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibBestListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibDetailInfoFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibDetailInfoBarStatFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibDetailInfoSeasonSurveyBestFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibFollowFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibNearMatchFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the lineup that getMatchLineup read with asResponse.
     */
    private static void getMatchLineupSuccess(OwnedCallback lifeOwnerCallback, MatchLineup data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchLineupFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers a non-empty text list directly. A null or empty list triggers a second request to
     * the event-based feed with 2 as its last argument, so the callback hears from that request
     * instead.
     */
    private void getMatchPhraseSuccess(final int matchId,
                                       final OwnedCallback<List<MatchPhraseBean>> oc, List data) throws Exception {
        if (null != data && data.size() != 0) {
            oc.onSuccess(data);
        } else {
            // The returned Disposable is dropped, so this follow-up request cannot be cancelled
            // from here; it is still bound to oc's owner.
            getMatchPhraseEvent(matchId, oc, 2);
        }
    }

    /**
     * Reached through handleGetMatchPhrase.
     */
    private static void getMatchPhraseFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Turns a raw event-feed JSON string into MatchPhraseBean items: doInThread parses the events
     * array and sorts it, then doInUIThread hands the finished list to the callback. doInThread
     * always returns a list, never null.
     */
    private void parseMatchPhraseEvents(final OwnedCallback<List<MatchPhraseBean>> oc, final int sportId, final String data) throws Exception {
        TaskExecutor.execute(new DataHolder<String, List<MatchPhraseBean>>(data) {
            @Override
            public void doInUIThread(List<MatchPhraseBean> handledData) {
                oc.onSuccess(handledData);
            }

            @Override
            public List<MatchPhraseBean> doInThread(String data) {
                // Collected events; stays empty if the top-level JSON or its events array fails to
                // parse.
                List<MatchPhraseBean> handledData = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The events array is looked up again on every pass. A missing events key
                    // throws on the first lookup, the outer catch takes it, and an empty list is
                    // returned.
                    for (int i = 0; i < jsonObject.getJSONArray("events").length(); i++) {
                        try {
                            // A fresh Gson per event: each array element is re-serialised with
                            // toString and parsed into MatchPhraseEventBean.
                            MatchPhraseEventBean bean = new Gson().fromJson(jsonObject.getJSONArray("events").get(i).toString(), MatchPhraseEventBean.class);
                            MatchPhraseBean matchPhraseBean = new MatchPhraseBean();
                            // eventId is narrowed with an int cast before being stored as the row
                            // id.
                            matchPhraseBean.setId((int) bean.eventId);

                            // occurTime is split by 60: 125 gives mi = 2 and s = 5, so sport 2
                            // shows "02:05" and any other sport shows "2".
                            int mi = bean.occurTime / 60;
                            int s = bean.occurTime - mi * 60;
                            String time;
                            // 赛种为2时显示 mm:ss，其余只显示分钟
                            if (sportId == 2) {
                                time = (mi < 10 ? "0" + mi : "" + mi) + ":" + (s < 10 ? "0" + s : "" + s);
                            } else {
                                time = String.valueOf(mi);
                            }
                            matchPhraseBean.setTime(time);
                            matchPhraseBean.setOccurTime(bean.occurTime);
                            matchPhraseBean.setCnText(bean.content);
                            matchPhraseBean.setSection(bean.statusName);
                            matchPhraseBean.setTeam(bean.team);
                            // scores is read as host-dash-guest text. "2-1" gives host "2" and
                            // guest "1"; extra parts, as in "1-2-3", are ignored; text without a
                            // dash, such as "3", gives "0" and "0"; a null scores field leaves
                            // both unset.
                            if (null != bean.scores) {
                                String hostScores = bean.scores;
                                String[] re = hostScores.split("-");
                                if (re.length > 1) {
                                    matchPhraseBean.setHostScore(re[0]);
                                    matchPhraseBean.setGuestScore(re[1]);
                                } else {
                                    matchPhraseBean.setHostScore("0");
                                    matchPhraseBean.setGuestScore("0");
                                }
                            }
                            matchPhraseBean.setOverTime(bean.overTime);
                            matchPhraseBean.setGoalType(String.valueOf(bean.goalType));
                            matchPhraseBean.setTypeId(String.valueOf(bean.typeId));
                            // Events without a statusName are dropped here, after all their fields
                            // were filled, and never reach the list.
                            if (null == bean.statusName) continue;
                            // Check order matters. The Chinese numerals one to four map to periods
                            // 1 to 4; then first half is 5 and second half 6; the numbered
                            // overtimes 1 to 4 map to 7 to 10; a bare overtime label falls back to
                            // 7; full time is 101; anything else is 0.
                            if (bean.statusName.contains("一")) {
                                matchPhraseBean.setPeriod(1);
                            } else if (bean.statusName.contains("二")) {
                                matchPhraseBean.setPeriod(2);
                            } else if (bean.statusName.contains("三")) {
                                matchPhraseBean.setPeriod(3);
                            } else if (bean.statusName.contains("四")) {
                                matchPhraseBean.setPeriod(4);
                            } else if (bean.statusName.contains("上半场")) {
                                matchPhraseBean.setPeriod(5);
                            } else if (bean.statusName.contains("下半场")) {
                                matchPhraseBean.setPeriod(6);
                            } else if (bean.statusName.contains("加时1")) {
                                matchPhraseBean.setPeriod(7);
                            } else if (bean.statusName.contains("加时2")) {
                                matchPhraseBean.setPeriod(8);
                            } else if (bean.statusName.contains("加时3")) {
                                matchPhraseBean.setPeriod(9);
                            } else if (bean.statusName.contains("加时4")) {
                                matchPhraseBean.setPeriod(10);
                            } else if (bean.statusName.contains("加时")) {
                                matchPhraseBean.setPeriod(7);
                            } else if (bean.statusName.contains("完场")) {
                                matchPhraseBean.setPeriod(101);
                            } else {
                                matchPhraseBean.setPeriod(0);
                            }
                            handledData.add(matchPhraseBean);
                        } catch (Exception e) {
                            // A single bad event is logged under MatchEventParse and skipped;
                            // later events are still parsed.
                            Log.d("MatchEventParse", e.getMessage());
                            continue;
                        }
                    }

                    // 赛种为1时保持原顺序
                    Collections.sort(handledData, (phraseBean1, phraseBean2) -> {
                        // Sport 1 compares every pair as equal, and Collections.sort is stable, so
                        // the server order is kept exactly.
                        if (sportId == 1) {
                            return 0;
                        }
                        // Other sports put the higher period first, so full time (101) leads and
                        // period 0 comes last. Inside one period, earlier occurTime comes first.
                        // Example: (period 2, 30 s) precedes (period 1, 600 s), and (2, 30)
                        // precedes (2, 90).
                        if (phraseBean1.getPeriod() > phraseBean2.getPeriod()) {
                            return -1;
                        } else if (phraseBean1.getPeriod() < phraseBean2.getPeriod()) {
                            return 1;
                        } else {
                            if (phraseBean1.getOccurTime() > phraseBean2.getOccurTime()) {
                                return 1;
                            } else if (phraseBean1.getOccurTime() < phraseBean2.getOccurTime()) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                } catch (Exception e) {
                    // A top-level failure is printed and whatever was collected is still returned.
                    e.printStackTrace();
                }

                return handledData;
            }
        });
    }

    /**
     * Reached through handleGetMatchPhraseEvent.
     */
    private static void getMatchPhraseEventFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the incremental text list as received, without sorting or merging.
     */
    private static void getMatchPhraseIncreaseSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchPhraseIncreaseFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * v8 counterpart of getMatchPhraseSuccess: an empty or null list falls back to the event-based
     * feed, with 1 as the last argument instead of 2.
     */
    private void getMatchPhraseV8Success(final int matchId,
                                         final OwnedCallback<List<MatchPhraseBean>> oc, List data) throws Exception {
        if (null != data && data.size() != 0) {
            oc.onSuccess(data);
        } else {
            getMatchPhraseEvent(matchId, oc, 1);
        }
    }

    /**
     * Reached through matchPhraseV8Callback.
     */
    private static void getMatchPhraseV8Failed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the soccer schedule list. Unlike the basketball survey schedule, no booked-match
     * marking is done here.
     */
    private static void getMatchPlanListSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchPlanListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Reports the emulator check with the bean's room id before delivering. sendEmulatorReport
     * returns at once unless EnvConfig.forceDebug is set, so usually this only forwards the bean.
     */
    private void getMatchPlayInfoSuccess(OwnedCallback<MatchItemBean> lifeOwnerCallback, MatchItemBean data) throws Exception {
        // A null bean would fail here before the callback hears anything.
        sendEmulatorReport(data.getRoomId());
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchPlayInfoFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the venue bean built by getMatchPlayPlaceInfo's map steps.
     */
    private static void getMatchPlayPlaceInfoSuccess(OwnedCallback<MatchItemBean> lifeOwnerCallback, MatchItemBean data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchPlayPlaceInfoFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the prediction bean unchanged.
     */
    private static void getMatchPredictResultSuccess(OwnedCallback<PredictMatchBean> lifeOwnerCallback, PredictMatchBean data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchPredictResultFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers tennis contrast stats for getMatchTennisContrast.
     */
    private static void getMatchTennisContrastSuccess(OwnedCallback<TennisContrastBean> lifeOwnerCallback, TennisContrastBean data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchTennisContrastFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Reads an object keyed "1" to "99". Each present key is parsed with the shared gson into a
     * list and stored under the same key, in ascending order, because LinkedTreeMap keeps
     * insertion order. Keys such as "0", "100" or non-numeric ones are ignored, and missing keys
     * leave gaps: keys 1 and 3 give a two-entry map.
     */
    private void getMatchTennisEventSuccess(OwnedCallback<Map<String, List<TennisMatchEventBean>>> lifeOwnerCallback, String events) throws Exception {
        JSONObject obj = new JSONObject(events);
        Map<String, List<TennisMatchEventBean>> tennisMatchEventBeans = new LinkedTreeMap<>();
        for (int i = 1; i < 100; i++) {
            if (obj.has(i + "")) {
                List<TennisMatchEventBean> eventBeans = gson.fromJson(obj.getString(i + ""), new TypeToken<List<TennisMatchEventBean>>() {
                }.getType());
                tennisMatchEventBeans.put(i + "", eventBeans);
            }
        }
        lifeOwnerCallback.onSuccess(tennisMatchEventBeans);
    }

    private static void getMatchTennisEventFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers tennis period scores for getMatchTennisScore.
     */
    private static void getMatchTennisScoreSuccess(OwnedCallback<PeriodScores> lifeOwnerCallback, PeriodScores data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchTennisScoreFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the tips list for getMatchTipsList.
     */
    private static void getMatchTipsListSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchTipsListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Flags each group as e-sport and returns them in a new list. A null or empty input is
     * returned as the same object, not a new list.
     */
    private static List markEsportGroups(List data) throws Exception {
        if (data == null || data.isEmpty()) {
            return data;
        }
        // The new list holds the same objects, so the isESport flag is also visible through the
        // original list. Any element that is not a MatchLibGroup makes the cast throw.
        List list = new ArrayList();
        for (Object item : data) {
            ((MatchLibGroup) item).isESport = true;
            list.add(item);
        }
        return list;
    }

    private static void getMatchTournamentListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the soccer survey info for getMatchZiLiao.
     */
    private static void getMatchZiLiaoSuccess(OwnedCallback<SoccerSurveyInfo> lifeOwnerCallback, SoccerSurveyInfo data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchZiLiaoFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Failure bodies reached through moreCompanyCallback, getMyBook2 and oddsFilterCallback.
     */
    private static void getMoreCompanyFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMyBookFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getOddsFilterFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the raw odd-trend String for getPLMath.
     */
    private static void getPLMathSuccess(OwnedCallback<String> lifeOwnerCallback, String data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getPLMathFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the team goal rank list.
     */
    private static void getPlayerBallRankSuccess(LifecycleCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getPlayerBallRankFailed(LifecycleCallback lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Reached through handleGetPlayerCarrerTimeSelect.
     */
    private static void getPlayerCarrerTimeSelectFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers lineup player info for getPlayerInfo.
     */
    private static void getPlayerInfoSuccess(OwnedCallback<FootballPlayerInfo> lifeOwnerCallback, FootballPlayerInfo data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getPlayerInfoFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getPlayerListThisSeasonFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the shooter rank bean.
     */
    private static void getPlayerShooterRankSuccess(LifecycleCallback lifeOwnerCallback, MatchDetailShooterRankBean data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    /**
     * Reached through handleGetPlayerShooterRank and so through getPlayerShooterRank2.
     */
    private static void getPlayerShooterRankResult(LifecycleCallback lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        // 错误码为200时视为无数据
        if (errorInfo.getErrorCode() == 200) {
            lifeOwnerCallback.onSuccess(null);
            return;
        }
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Reads the fastjson object's list array and parses each element's text with a new Gson into
     * FifaRankData, keeping array order. A missing list key leaves list null, and the size call
     * then throws.
     */
    private static void parseRankAllData(OwnedCallback lifeOwnerCallback, com.alibaba.fastjson.JSONObject data) throws Exception {
        com.alibaba.fastjson.JSONArray list = data.getJSONArray("list");
        List<FifaRankData> rankData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            rankData.add(new Gson().fromJson(list.getString(i), FifaRankData.class));
        }

        lifeOwnerCallback.onSuccess(rankData);
    }

    /**
     * Failure counterpart for the list-based rank parsing above.
     */
    private static void getRankAllDataParseFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Success and failure pair for the country rank lists.
     */
    private static void getRankAllDataSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getRankAllDataFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the club rank filter options.
     */
    private static void getRankAllDataSelectSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getRankAllDataSelectFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the season extension for getRankExtend.
     */
    private static void getRankExtendSuccess(OwnedCallback<MatchLibRankData.Extend> lifeOwnerCallback, MatchLibRankData.Extend data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getRankExtendFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the fifaRank rows for getRankFifa.
     */
    private static void getRankFifaSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getRankFifaFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the squad value rows for getRankPlayer.
     */
    private static void getRankPlayerSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getRankPlayerFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Delivers the related league reply as a raw String.
     */
    private static void getRelateLeagueListSuccess(OwnedCallback<String> lifeOwnerCallback, String data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getRelateLeagueListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Failure bodies for round, schedule and season requests, reached through roundListCallback,
     * handleGetScheduleMatchList and seasonListCallback.
     */
    private static void getRoundListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getScheduleMatchListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getSeasonListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }


    /**
     * Builds the tennis stat list from an object keyed "0" to "6", taken in that order and parsed
     * with the shared gson. Missing keys are skipped, so the list holds between 0 and 7 items;
     * keys from "7" up are ignored.
     */
    private void parseTennisMatchStatis(LiveDataWrap<List<TennisMatchStatisticsBean>> liveDataWrap, String data) throws Exception {
        JSONObject jsonObject = new JSONObject(data);
        List<TennisMatchStatisticsBean> list = new LinkedList<>();
        //按照排列顺序追加数据
        if (jsonObject.has("0")) {
            list.add(gson.fromJson(jsonObject.getString("0"), TennisMatchStatisticsBean.class));
        }
        if (jsonObject.has("1")) {
            list.add(gson.fromJson(jsonObject.getString("1"), TennisMatchStatisticsBean.class));
        }
        if (jsonObject.has("2")) {
            list.add(gson.fromJson(jsonObject.getString("2"), TennisMatchStatisticsBean.class));
        }
        if (jsonObject.has("3")) {
            list.add(gson.fromJson(jsonObject.getString("3"), TennisMatchStatisticsBean.class));
        }
        if (jsonObject.has("4")) {
            list.add(gson.fromJson(jsonObject.getString("4"), TennisMatchStatisticsBean.class));
        }
        if (jsonObject.has("5")) {
            list.add(gson.fromJson(jsonObject.getString("5"), TennisMatchStatisticsBean.class));
        }
        if (jsonObject.has("6")) {
            list.add(gson.fromJson(jsonObject.getString("6"), TennisMatchStatisticsBean.class));
        }
        // Publishes the list through the LiveDataWrap rather than a callback.
        liveDataWrap.setData(list);
    }

    /**
     * The server message is replaced with a fixed Chinese retry prompt; only the error code is
     * kept.
     */
    private static void onTennisMatchStatisError(LiveDataWrap<List<TennisMatchStatisticsBean>> liveDataWrap, ErrorInfo errorInfo) throws Exception {
        liveDataWrap.setError(errorInfo.getErrorCode(), "网络异常，请重试！");
    }

    /**
     * Prediction pair; openAiCallback reaches onOpenAiError.
     */
    private static void onOpenAiSuccess(OwnedCallback<PredictMatchBean> ownedCallback, PredictMatchBean bean) throws Exception {
        ownedCallback.onSuccess(bean);
    }

    private static void onOpenAiError(OwnedCallback<PredictMatchBean> ownedCallback, ErrorInfo errorInfo) throws Exception{
        ownedCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Read-status pair for the prediction; modMatchPredictStatusCallback reaches the error side.
     */
    private static void onModMatchPredictStatusSuccess(OwnedCallback<String> string, String data) throws Exception {
        string.onSuccess(data);
    }

    private static void onModMatchPredictStatusError(OwnedCallback<String> string, ErrorInfo errorInfo)throws Exception {
        string.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Appointment error bodies. Add reports to a LifecycleCallback and cancel to a
     * ResultCallback2.
     */
    private static void onPostAppointmentAddError(LifecycleCallback<Boolean> booleanLifecycleCallback, ErrorInfo errorInfo) throws Exception {
        booleanLifecycleCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onPostAppointmentCancelError(ResultCallback2<Boolean> booleanResultCallback2, ErrorInfo errorInfo) throws Exception {
        booleanResultCallback2.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Live search pair; the search bean may already have its news list replaced by
     * postLiveSearch's map step.
     */
    private static void onPostLiveSearchSuccess(OwnedCallback<LiveSearch> liveSearchData, LiveSearch data) throws Exception {
        liveSearchData.onSuccess(data);
    }

    private static void onPostLiveSearchError(OwnedCallback<LiveSearch> liveSearchData, ErrorInfo errorInfo) throws Exception {
        liveSearchData.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Odds-company pair; both sides tolerate a null LifecycleCallback.
     */
    private static void onQueryOddsBookSuccess(LifecycleCallback books, List data) throws Exception {
        if (books != null) {
            books.onSuccess(data);
        }
    }

    private static void onQueryOddsBookError(LifecycleCallback books, ErrorInfo errorInfo) throws Exception {
        if (books != null) {
            books.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
        }
    }

    /**
     * Push settings list pair.
     */
    private static void onQuerySettingPushListSuccess(OwnedCallback ownedCallback, List data) throws Exception {
        ownedCallback.onSuccess(data);
    }

    private static void onQuerySettingPushListError(OwnedCallback ownedCallback, ErrorInfo errorInfo) throws Exception {
        ownedCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Error bodies for removing a league follow, resetting the book template and saving league
     * follows.
     */
    private static void onRemoveLeagueAttentionError(OwnedCallback<String> string, ErrorInfo errorInfo) throws Exception {
        string.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onResetBookError(OwnedCallback<String> string, ErrorInfo errorInfo) throws Exception {
        string.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onSaveMatchLibFollowError(OwnedCallback<String> string, ErrorInfo errorInfo)throws Exception {
        string.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Score board pair on a LifecycleCallback.
     */
    private static void onScoreBoardListSuccess(LifecycleCallback livesCallback, List data) throws Exception{
        livesCallback.onSuccess(data);
    }

    private static void onScoreBoardListError(LifecycleCallback livesCallback, ErrorInfo errorInfo) throws Exception{
        livesCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Reached through searchCallback.
     */
    private static void onSearchError(OwnedCallback ownedCallback, ErrorInfo errorInfo) throws Exception{
        ownedCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * The returned list is ignored; success only logs that the emulator report started.
     */
    private static void onEmulatorReportSuccess(List list) throws Exception {
        Log.d("EmulatorReport", "进入直播间时开始上报模拟器设备");
    }

    /**
     * Failure only logs, with the server message appended; nothing reaches any UI callback.
     */
    private static void onEmulatorReportError(ErrorInfo errorInfo) throws Exception{
        Log.d("EmulatorReport", "进入直播间上报模拟器信息失败" + errorInfo.getErrorMessage());
    }

    /**
     * Push save pair; setPush delivers through its own lambda.
     */
    private static void onSetPushSuccess(OwnedCallback<String> ownedCallback, String data) throws Exception {
        ownedCallback.onSuccess(data);
    }

    private static void onSetPushError(OwnedCallback<String> ownedCallback, ErrorInfo errorInfo) throws Exception {
        ownedCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Each public xCallback wraps one private failure handler so an error consumer can call it
     * without a throws clause. The catch rethrows through rethrow, so an exception from the
     * callback still propagates unchanged.
     */
    public static void openAiCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onOpenAiError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getMatchLibFailed for the league library list.
     */
    public static void matchLibCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getMatchLibFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onBasketballTeamRankError.
     */
    public static void basketballTeamRankCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onBasketballTeamRankError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills team full names on search results from a map keyed by match id. A null body or map
     * makes it a no-op; null items and items with no map entry are skipped.
     */
    public static void mergeDataResponse(List<SearchScheduleListItemBean> body, HashMap<Integer, MatchDetail> map) {
        if (body == null || map == null) return;
        for (SearchScheduleListItemBean item : body) {
            if (item != null) {
                // getMatchId() is the lookup key, and fillDataToMatchItem checks the ids again
                // before copying.
                MatchDetail tmp = map.get(item.getMatchId());
                if (tmp == null) {
                    continue;
                }
                fillDataToMatchItem(tmp, item);
            }
        }
    }

    /**
     * Reaches onIndexHistoryError.
     */
    public static void indexHistoryCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onIndexHistoryError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onHotSearchError on the ResultCallback2 used by getHotSearch.
     */
    public static void hotSearchCallback(ResultCallback2 resultCallback2, ErrorInfo errorInfo) {
        try {
            onHotSearchError(resultCallback2, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getMatchTennisEventFailed.
     */
    public static void matchTennisEventCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getMatchTennisEventFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onIntegralCurrentTabError.
     */
    public static void integralCurrentTabCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onIntegralCurrentTabError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onMatchContrastSoccerError.
     */
    public static void matchContrastSoccerCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchContrastSoccerError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onCurrentMatchPlayerInfoError.
     */
    public static void currentMatchPlayerInfoCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onCurrentMatchPlayerInfoError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes an ApiError directly, with no cast, and reaches onRankAllDataV2Error.
     */
    public static void rankAllDataV2Callback(OwnedCallback ownedCallback, ApiError errorInfo) {
        try {
            onRankAllDataV2Error(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onFBTeamIntegralRankError.
     */
    public static void fbTeamIntegralRankCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onFBTeamIntegralRankError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onCoachInfoError.
     */
    public static void coachInfoCallback(OwnedCallback callback, ErrorInfo errorInfo) {
        try {
            onCoachInfoError(callback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getMoreCompanyFailed.
     */
    public static void moreCompanyCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getMoreCompanyFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onIndexError.
     */
    public static void indexCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onIndexError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getMatchZiLiaoFailed.
     */
    public static void matchZiLiaoCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getMatchZiLiaoFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getSeasonListFailed.
     */
    public static void seasonListCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getSeasonListFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onBasketballTeamStatError.
     */
    public static void basketballTeamStatCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onBasketballTeamStatError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onESportMatchAnchorsError.
     */
    public static void esportMatchAnchorsCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onESportMatchAnchorsError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getMatchPlayPlaceInfoFailed.
     */
    public static void matchPlayPlaceInfoCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getMatchPlayPlaceInfoFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onSaveMatchLibFollowError.
     */
    public static void saveMatchLibFollowCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onSaveMatchLibFollowError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getRankFifaFailed.
     */
    public static void rankFifaCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getRankFifaFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 上报模拟器信息
     */
    private void sendEmulatorReport(String anchorId) {
        // Runs only when EnvConfig.forceDebug is true; otherwise nothing is sent and nothing is
        // logged.
        if (!EnvConfig.forceDebug) {
            return;
        }

        // Form fields: the anchor id argument (a room id when called from
        // getMatchPlayInfoSuccess), liveType fixed to "1", the device id, the nickname (empty when
        // there is no user info) and the uid as text.
        Map<String, String> map = new HashMap<>();
        map.put("anchorId", anchorId);
        map.put("liveType", "1");
        map.put("deviceId", ResUtils.getDeviceId());
        // getUserInfo is called twice, so a logout between the two calls could still reach
        // getNickName on null.
        map.put("nickname", UserSession.getUserInfo() == null ? "" : UserSession.getUserInfo().getNickName());
        map.put("userId", String.valueOf(UserSession.getUid2()));

        Log.d("EmulatorReport", "开始上报模拟器设备");
        // The Disposable is dropped. Work runs on the IO scheduler and comes back on the main
        // thread only to be logged by onEmulatorReportSuccess, while errors go to
        // EmulatorErrorHandler.
        getApi(RequestBuilder2.post(getBaseUrl() + "/qiutx-support/android/emulator/live/data/report")).addAll(map).asList(CommonBannerInfo.class).subscribeOn(IoScheduler.get()).observeOn(MainThreadScheduler.get()).subscribe(list -> onEmulatorReportSuccess(list), new EmulatorErrorHandler());
    }

    /**
     * Takes an ApiError and reaches onFBHostScoreTopDataError.
     */
    public static void fbHostScoreTopDataCallback(OwnedCallback ownedCallback, ApiError errorInfo) {
        try {
            onFBHostScoreTopDataError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onSearchError.
     */
    public static void searchCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onSearchError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onResetBookError.
     */
    public static void resetBookCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onResetBookError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes an ApiError and reaches onIntegralTabListError.
     */
    public static void integralTabListCallback(OwnedCallback ownedCallback, ApiError errorInfo) {
        try {
            onIntegralTabListError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onMatchEventProgressBarError.
     */
    public static void matchEventProgressBarCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchEventProgressBarError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onAddLeagueAttentionFailed.
     */
    public static void addLeagueAttentionCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onAddLeagueAttentionFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onTennisMatchStatisError, which replaces the message with a fixed prompt.
     */
    public static void tennisMatchStatisCallback(LiveDataWrap liveDataWrap, ErrorInfo errorInfo) {
        try {
            onTennisMatchStatisError(liveDataWrap, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onFBTrendsError.
     */
    public static void fbTrendsCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onFBTrendsError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getOddsFilterFailed.
     */
    public static void oddsFilterCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getOddsFilterFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes an ApiError and reaches onMatchDataTabError.
     */
    public static void matchDataTabCallback(OwnedCallback ownedCallback, ApiError errorInfo) {
        try {
            onMatchDataTabError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getRankExtendFailed.
     */
    public static void rankExtendCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getRankExtendFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onIndexDetailError.
     */
    public static void indexDetailCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onIndexDetailError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getMatchLableListFailed on a ResultCallback2.
     */
    public static void matchLableListCallback(ResultCallback2 resultCallback2, ErrorInfo errorInfo) {
        try {
            getMatchLableListFailed(resultCallback2, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onModMatchPredictStatusError.
     */
    public static void modMatchPredictStatusCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onModMatchPredictStatusError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onMatchDataError.
     */
    public static void matchDataCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchDataError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getMatchLibFollowFailed.
     */
    public static void matchLibFollowCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getMatchLibFollowFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getMatchTennisScoreFailed.
     */
    public static void matchTennisScoreCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getMatchTennisScoreFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onMatchEventFilterError.
     */
    public static void matchEventFilterCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchEventFilterError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getRoundListFailed.
     */
    public static void roundListCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getRoundListFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches onEmulatorReportError, which only logs.
     */
    public static void emulatorReportErrorCallback(ErrorInfo errorInfo) {
        try {
            onEmulatorReportError(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getMatchPhraseV8Failed.
     */
    public static void matchPhraseV8Callback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getMatchPhraseV8Failed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** GoalDistributeErrorConsumer 调用的形式（错误以 ApiError 给出）。 */
    public static void goalDistributeCallback(OwnedCallback ownedCallback, ApiError error) {
        goalDistributeCallback(ownedCallback, (ErrorInfo) error);
    }

    /**
     * Reaches onGoalDistributeError; the ApiError overload above funnels into this one through a
     * cast.
     */
    public static void goalDistributeCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onGoalDistributeError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reaches getRankAllDataFailed.
     */
    public static void rankAllDataCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            getRankAllDataFailed(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Posts the follow as tournamentId, userId and sportType and delivers the parsed
     * AttentionResultBean. RxLife.asOnMain ties the subscription to the callback owner, so it ends
     * with the owner's lifecycle and delivers on the main thread.
     */
    public Disposable addLeagueAttention(String tournamentId, String userId, int sportType, OwnedCallback<AttentionResultBean> ownedCallback) {
        return getApi(RequestBuilder2.post(getBaseUrl() + "/qiutx-score/add/follow/hot/tournament")).add("tournamentId", tournamentId)
                .add("userId", userId).add("sportType", sportType).asClass(AttentionResultBean.class).as(RxLife.asOnMain(ownedCallback.getOwner()))
                .subscribe(bean -> ownedCallback.onSuccess(bean), new AttentionErrorHandler(ownedCallback));
    }

    /**
     * Serialises the chosen companies as {"list":[{bookId, isTop, addTime, isDefault}, ...]} and
     * posts it as the raw body; the callback receives the reply as a String.
     */
    public Disposable comitBook(ComitBookReqBody body, OwnedCallback<String> callback) {
        JSONObject rootJson = new JSONObject();
        List<ComitBookBean> comitBookList = body.getComitBookList();
        // Any exception while building is printed and the request still goes out with whatever
        // rootJson holds. A null book list fails at the loop, so the body sent is just {}.
        try {
            String bookId;
            boolean isTop;
            JSONArray jsonArray = new JSONArray();
            for (ComitBookBean book : comitBookList) {
                final JSONObject innerJson = new JSONObject();
                bookId = book.getBookId();
                isTop = book.isTop();
                // bookId arrives as text and is converted by ParseUtils.parseNumber before being
                // put in the JSON.
                innerJson.put("bookId", ParseUtils.parseNumber(bookId));
                // isTop becomes 1 or 0; for example, a pinned company is sent as "isTop":1.
                innerJson.put("isTop", isTop ? 1 : 0);
                innerJson.put("addTime", book.getAddTime());
                innerJson.put("isDefault", book.getIsDefault());
                jsonArray.put(innerJson);
            }
            rootJson.put("list", jsonArray);
        } catch(Exception e) {
            e.printStackTrace();
        }

        String postPayload = rootJson.toString();

        return getApi(RequestBuilder2.post(getBaseUrl() + "/qiutx-score/update/user/book")).setBody(postPayload).asClass(String.class)
                .as(RxLife.asOnMain(callback.getOwner())).subscribe(data -> callback.onSuccess(data), new BookErrorHandler(callback));
    }

    /**
     * Head-to-head for basketball; onGetBBHistorySuccess rewrites odds for the four listed type
     * ids before the callback sees the bean.
     */
    public Disposable getBBHistory(Map<String, String> map, OwnedCallback<AnalysisHistory> ownedCallback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v4/team/hostAndGuest")).addAll(map).asClass(AnalysisHistory.class)
                .as(RxLife.asOnMain(ownedCallback.getOwner())).subscribe(findHistoryBean -> onGetBBHistorySuccess(ownedCallback, findHistoryBean), new BBHistoryErrorHandler(ownedCallback));
    }

    /**
     * Basketball league points, delivered unchanged by onGetBBRankSuccess.
     */
    public Disposable getBBRank(Map<String, String> map, OwnedCallback<LeaguePointGroup> ownedCallback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v8/queryMatchLeagueRank/basketball")).addAll(map)
                .asClass(LeaguePointGroup.class).as(RxLife.asOnMain(ownedCallback.getOwner()))
                .subscribe(leaguePointGroup -> onGetBBRankSuccess(ownedCallback, leaguePointGroup), new BBRankErrorHandler(ownedCallback));
    }

    /**
     * Recent basketball records; onGetBBRecentSuccess applies the same odds rewrite as
     * getBBHistory.
     */
    public Disposable getBBRecent(Map<String, String> map, OwnedCallback<AnalysisHistory> ownedCallback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v4/team/recentRecords/basketball")).addAll(map)
                .asClass(AnalysisHistory.class).as(RxLife.asOnMain(ownedCallback.getOwner()))
                .subscribe(findHistoryBean -> onGetBBRecentSuccess(ownedCallback, findHistoryBean), new BBRecentErrorHandler(ownedCallback));
    }


    /**
     * 获取两支球队比赛对比数据
     *
     * @param matchId
     * @param callback
     */
    public Disposable getBasketballContrast(int matchId,
                                          OwnedCallback<HalfBallScoreEvent> callback) {
        // Sends only matchId; the reply is parsed as HalfBallScoreEvent and passed on unchanged.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v6/match/contrast/basketball"))
                .add("matchId", matchId)
                .asClass(HalfBallScoreEvent.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketballContrastSuccess(callback, data), new MatchErrorConsumer2(callback));
    }

    /**
     * 篮球球员数据
     */
    public Disposable getBasketballPlayerStat(int matchId,
                                              OwnedCallback<BasketballPlayerStatBean> callback) {
        // Top player stats for a basketball match, keyed by matchId alone.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v7/queryBasketballPlayerStat"))
                .add("matchId", matchId)
                .asClass(BasketballPlayerStatBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketballPlayerStatSuccess(callback, data), new PlayerStatErrorConsumer(callback));
    }

    /**
     * 查询篮球比赛分差数据
     *
     * @param matchId
     * @param callback
     */
    public Disposable getBasketballScoreDiff(int matchId,
                                             OwnedCallback<BasketballScoreDiff> callback) {
        // Score difference series for one match; errors go to ScoreDiffErrorConsumer.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/query/score/diff/basketball"))
                .add("matchId", matchId)
                .asClass(BasketballScoreDiff.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketballScoreDiffSuccess(callback, data), new ScoreDiffErrorConsumer(callback));
    }




    /**
     * 赛程
     *
     * @param params
     * @param callback
     */
    public Disposable getFBAllRecentRecords(Map<String, String> params,
                                            OwnedCallback<TeamRecentRecord> callback) {
        // Every map entry becomes a request parameter, so the caller controls team and range keys.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v4/team/allRecentRecords"))
                .addAll(params)
                .asClass(TeamRecentRecord.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> _lambda$getFBAllRecentRecords$156(callback, data), new AllRecentErrorConsumer(callback));
    }


    /**
     * 篮球单节比分数据
     */
    public Disposable getBasketSingleScoreData(Map<String, String> params,
                                                                                OwnedCallback<List<SingleScoreBean>> callback) {
        // Parameters come entirely from the caller's map; the reply is read as a list of
        // SingleScoreBean.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v10/match/quarterStat"))
                .addAll(params)
                .asList(SingleScoreBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketSingleScoreDataSuccess(callback, data), new SingleScoreErrorConsumer(callback));
    }

    /**
     * 篮球分差统计
     */
    public Disposable getBasketFenChaData(Map<String, String> params,
                                                                               OwnedCallback<List<BasketFenChaBean>> callback) {
        // Gap stats, passed on unchanged through onGetBasketFenChaDataSuccess.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v10/match/gapStat"))
                .addAll(params)
                .asList(BasketFenChaBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketFenChaDataSuccess(callback, data), new MatchApiErrorNotifier(callback));
    }

    /**
     * 获取公司赔率数据
     *
     * @param matchId  比赛id
     * @param bookieId 公司id
     * @param callback
     */
    public Disposable getBookDataById(String matchId, String bookieId,
                                      OwnedCallback<CompanyMatchOdd> callback) {
        // Both ids are sent as strings, bookId before matchId, and the odds bean is delivered by
        // deliverBookData.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v5/odds/match-id/book-id"))
                .add("bookId", bookieId)
                .add("matchId", matchId)
                .asClass(CompanyMatchOdd.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> deliverBookData(callback, data), new BookDataErrorConsumer(callback));
    }

    /**
     * 获取球员资料
     *
     * @param matchId
     * @param playerId
     * @param teamId
     * @param position
     * @param callback
     */
    public Disposable getCurrentMatchPlayerInfo(int matchId, int playerId, int teamId, int position,
                                                OwnedCallback<FootballPlayerInfoDetail> callback) {
        // Player detail from the lineup service, keyed by match, player, team and position.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getMatchInfoDetails"))
                .add("matchId", matchId)
                .add("playerId", playerId)
                .add("teamId", teamId)
                .add("position", position)
                .asClass(FootballPlayerInfoDetail.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> _lambda$getCurrentMatchPlayerInfo$176(callback, data), new MatchApiErrorConsumer2(callback));
    }

    /**
     * 球队资料（教练信息）
     *
     * @param pid
     * @param mid
     * @param teamId
     * @param callback
     */
    public Disposable getCoachInfo(int pid, int mid, int teamId, OwnedCallback<FootballCoachInfo> callback) {
        // pid is sent as coachId and mid as matchId.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getCoachInfo"))
                .add("coachId", pid)
                .add("matchId", mid)
                .add("teamId", teamId)
                .asClass(FootballCoachInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> deliverCoachInfo(callback, data), new CoachInfoErrorConsumer(callback));
    }

    /**
     * 获取分布
     *
     * @param params
     * @param callback
     */
    public Disposable getFBDistribution(Map<String, String> params,
                                        OwnedCallback<List<Distribution>> callback) {
        // Goal time distribution list, delivered unchanged by deliverFBDistribution.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v9/queryGoalStat"))
                .addAll(params)
                .asList(Distribution.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> deliverFBDistribution(callback, data), new DistributionErrorConsumer(callback));
    }

    /**
     * 获取积分榜
     *
     * @param params
     * @param callback
     */
    public Disposable getFBRank(Map<String, String> params,
                                OwnedCallback<LeaguePointGroup> callback) {
        // Football league points, delivered by deliverFBRank.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v8/queryMatchLeagueRank"))
                .addAll(params)
                .asClass(LeaguePointGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> deliverFBRank(callback, data), new LeaguePointErrorConsumer(callback));
    }

    /**
     * 获取即时赔率趋势
     *
     * @param params
     * @param parser
     * @param callback
     */
    public Disposable getFBTrends(Map<String, String> params,
                                  ThrowingFunction<String, List<Trend>> parser,
                                  OwnedCallback<List<Trend>> callback) {
        // The body is fetched as a String and turned into trends by the caller's parser inside the
        // stream, so a parser exception arrives at TrendsErrorConsumer like a network error.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v9/queryMatchOddTrend"))
                .addAll(params)
                .asClass(String.class)
                .map(parser)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> deliverFBTrends(callback, data), new TrendsErrorConsumer(callback));
    }


    /**
     * 获取历史数据
     *
     * @param params
     * @param callback
     */
    public Disposable getFBHistory(Map<String, String> params,
                                   OwnedCallback<AnalysisFbHistory> callback) {
        // Same path as getBBHistory, but parsed as AnalysisFbHistory and handed over as-is by
        // deliverFBHistory.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v4/team/hostAndGuest"))
                .addAll(params)
                .asClass(AnalysisFbHistory.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> deliverFBHistory(callback, data), new HistoryErrorConsumer(callback));
    }

    /**
     * 获取最近赛事
     */
    public Disposable getFBRecent(Map<String, String> params,
                                  OwnedCallback<RecentHistory> callback) {
        // Recent football records, handed over as-is by deliverFBRecent.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v4/team/recentRecords"))
                .addAll(params)
                .asClass(RecentHistory.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> deliverFBRecent(callback, data), new RecentErrorConsumer(callback));
    }

    /**
     * 获取未来赛事
     *
     * @param params
     * @param callback
     */
    public Disposable getFBFeature(Map<String, String> params,
                                   OwnedCallback<AnalysisHistory> callback) {
        // Next fixtures, parsed as AnalysisHistory and handed over as-is by deliverFBFeature.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v4/team/uncoming3"))
                .addAll(params)
                .asClass(AnalysisHistory.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> deliverFBFeature(callback, data), new FeatureErrorConsumer(callback));
    }

    /**
     * 积分数据接口
     */
    public Disposable getFBTeamIntegralRank(Map<String, String> params,
                                            OwnedCallback<TeamIntegralRecord> callback) {
        // Team integral rank delivered through _lambda$getFBTeamIntegralRank$158.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v4/team/teamIntegralRank"))
                .addAll(params)
                .asClass(TeamIntegralRecord.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> _lambda$getFBTeamIntegralRank$158(callback, data), new TeamIntegralErrorConsumer(callback));
    }

    /**
     * 获取进球/失球统计
     *
     * @param params
     * @param callback
     */
    public Disposable getFBGoalNum(Map<String, String> params,
                                   OwnedCallback<BaseGoalInfo> callback) {
        // Goal number rates delivered by deliverFBGoalNum.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v10/queryGoalStatRate"))
                .addAll(params)
                .asClass(BaseGoalInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> deliverFBGoalNum(callback, data), new GoalNumErrorConsumer(callback));
    }

    /**
     * 获取全场热度榜（猜比分）
     *
     * @param params
     * @param parser
     * @param callback
     */
    public Disposable getFBHostScoreTopData(Map<String, String> params,
                                            ThrowingFunction<String, List<List<Bodan>>> parser,
                                            OwnedCallback<List<List<Bodan>>> callback) {
        // 比分
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v9/queryCorrectScoreStat"))
                .addAll(params)
                .asClass(String.class)
                .map(parser)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> _lambda$getFBHostScoreTopData$164(callback, data), new MatchErrorConsumer4(callback));
    }

    /**
     * Uses the live base URL rather than the score base URL, and the e-sport path of the anchor
     * service.
     */
    public Disposable getESportMatchAnchors(String matchId, OwnedCallback<MatchAnchorGroup> callback) {
        return getApi(RequestBuilder2.get(getLiveBaseUrl() + "/anonymous/app/esport/match/live"))
                .add("matchId", matchId)
                .asClass(MatchAnchorGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> _lambda$getESportMatchAnchors$127(callback, data), new AnchorsErrorConsumer(callback));
    }

    /**
     * Data-bank basketball integral rank for a league id.
     */
    public Disposable getBasketBallRankListDataAPI(String leagueId,
                                                          final OwnedCallback<BasketBallRankBean> callback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/web/index/basketball/integralRank"))
                .add("leagueId", leagueId)
                .asClass(BasketBallRankBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketBallRankListDataSuccess(callback, data), new RankErrorConsumer(callback));
    }

    /**
     * Season extension for basketball, keyed by seasonId.
     */
    public Disposable getBasketBallExtend(String seasonId, OwnedCallback<BasketBallExendBean> callback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/season/extend"))
                .add("seasonId", seasonId)
                .asClass(BasketBallExendBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketBallExtendSuccess(callback, data), new BasketBallExtendErrorConsumer(callback));
    }

    /**
     * The same stageType value is sent under stageType for basketball and under tournamentType for
     * soccer; addParamIf includes exactly one of them. Example: isBasketball false with stageType
     * 2 sends tournamentType=2 to the soccer path.
     */
    public Disposable getBasketBallPlayerCareerStat(String playerId, boolean isBasketball, int stageType, OwnedCallback<List<BasketBallPlayerCareerStat>> callback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + (isBasketball ? "/qiutx-score/app/data/bank/basketball/player/career/stat" : "/qiutx-score/app/data/bank/soccer/player/career/stat")))
                .add("playerId", playerId)
                .addParamIf("stageType", stageType, isBasketball)
                .addParamIf("tournamentType", stageType, !isBasketball)
                .asList(BasketBallPlayerCareerStat.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new CareerStatErrorConsumer(callback));
    }

    /**
     * The path follows isBasketball, but both sports parse into BasketBallPlayerInfo.
     */
    public Disposable getBasketBallPlayerInfo(String playerId, boolean isBasketball, OwnedCallback<BasketBallPlayerInfo> callback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + (isBasketball ? "/qiutx-score/app/data/bank/basketball/player/detail" : "/qiutx-score/app/data/bank/soccer/player/detail")))
                .add("playerId", playerId)
                .asClass(BasketBallPlayerInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new PlayerInfoErrorConsumer(callback));
    }


    /**
     * seasonIdArray is forwarded as one string, already joined by the caller.
     */
    public Disposable getBasketBallPlayerMatch(String playerId, String seasonIdArray, boolean isBasketball, OwnedCallback<List<BasketBallPlayerMatch>> callback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + (isBasketball ? "/qiutx-score/app/data/bank/basketball/player/recent/match" : "/qiutx-score/app/data/bank/soccer/player/recent/match")))
                .add("playerId", playerId)
                .add("seasonIdArray", seasonIdArray)
                .asList(BasketBallPlayerMatch.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new PlayerMatchErrorConsumer(callback));
    }

    /**
     * 获取联赛或杯赛的赛季阶段
     */
    public Disposable getBasketballBankSeasonStage(String seasonId, OwnedCallback<List<SeasonStageGroup>> callback) {
        // Season stages for basketball, delivered through onGetBasketballBankSeasonStageSuccess.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/rank/seasonStage"))
                .add("seasonId", seasonId)
                .asList(SeasonStageGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketballBankSeasonStageSuccess(callback, data), new MatchRequestErrorHandler(callback));
    }

    /**
     * 联赛积分榜
     */
    public Disposable getBasketballTeamRank(String seasonId, String stageId, int type, OwnedCallback<List<ScoreBasketballData>> callback) {
        // stageId is sent as groupId, alongside seasonId and the type selector.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/team/rank"))
                .add("groupId", stageId)
                .add("seasonId", seasonId)
                .add("type", type)
                .asList(ScoreBasketballData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketballTeamRankSuccess(callback, data), new TeamRankErrorConsumer(callback));
    }

    /**
     * 升降级图表
     */
    public Disposable getBasketballBankPromotionChart(String seasonId, String stageId, OwnedCallback<List<BasketballPromotionChart>> callback) {
        // stageId goes out as groupId here as well; the chart list is delivered unchanged.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/rank/promotionChart"))
                .add("groupId", stageId)
                .add("seasonId", seasonId)
                .asList(BasketballPromotionChart.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketballBankPromotionChartSuccess(callback, data), new PromotionChartErrorConsumer(callback));
    }

    /**
     * 射手榜，助攻榜
     */
    public Disposable getBasketballStatBest(String seasonId, int tournamentType, int rankType, OwnedCallback<List<MatchLibBest>> callback) {
        // rankType is sent as type and tournamentType as statType.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/best/stat"))
                .add("type", rankType)
                .add("seasonId", seasonId)
                .add("statType", tournamentType)
                .asList(MatchLibBest.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketballStatBestSuccess(callback, data), new ErrorHandler(callback));
    }

    /**
     * 阵容榜
     */
    public Disposable getBasketballBankBest(int type, OwnedCallback<List<TeamArchive>> callback) {
        // Best-lineup types for basketball, keyed only by type.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/best/type"))
                .add("type", type)
                .asList(TeamArchive.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketballBankBestSuccess(callback, data), new BankBestErrorConsumer(callback));
    }

    /**
     * 足球阵容榜
     */
    public Disposable getFootballBankBest(int type, OwnedCallback<List<TeamArchive>> callback) {
        // Soccer counterpart on the /new path, delivered by deliverFootballBankBest.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/best/type/new"))
                .add("type", type)
                .asList(TeamArchive.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> deliverFootballBankBest(callback, data), new FootballBankBestErrorConsumer(callback));
    }

    /**
     * 球队数据
     */
    public Disposable getBasketballTeamStat(int matchId, int period, OwnedCallback<BasketballMatchStats> callback) {
        // This overload shares its endpoint with the one below but adds "period". It also delivers
        // through _lambda$getBasketballTeamStat$65 with its own error consumer, so the two
        // callers stay apart.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v7/queryBasketballTeamStat"))
                .add("matchId", matchId)
                .add("period", period)
                .asClass(BasketballMatchStats.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> _lambda$getBasketballTeamStat$65(callback, data), new TeamStatPeriodErrorConsumer(callback));
    }

    /**
     * This one sends no "period" and delivers through _lambda$getBasketballTeamStat$69.
     */
    public Disposable getBasketballTeamStat(int matchId, OwnedCallback<BasketballMatchStats> callback) {
        // Success goes through _69 and errors through TeamStatErrorConsumer, both distinct from
        // the period overload's.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v7/queryBasketballTeamStat"))
                .add("matchId", matchId)
                .asClass(BasketballMatchStats.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> _lambda$getBasketballTeamStat$69(callback, data), new TeamStatErrorConsumer(callback));
    }

    public Disposable getBasketballTeamStatDetail(int matchId, String teamId, boolean aggr, OwnedCallback<String> callback) {
        // aggr is sent as a boolean value, and the callback receives the whole body (its code and
        // data, which the caller reads itself) as a String rather than a bean.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v9/info/match/player/stat/detail"))
                .add("matchId", matchId)
                .add("teamId", teamId)
                .add("aggr", aggr)
                .raw(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> _lambda$getBasketballTeamStatDetail$67(callback, data), new MatchRequestErrorConsumer(callback));
    }

    /**
     * 调查赛程赛果
     */
    public Disposable getBasketballSurveySchedule(String seasonId, OwnedCallback<List<MatchPlanBean>> callback) {
        // onGetBasketballSurveyScheduleSuccess marks matches the user has booked before delivery.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/survey/schedule"))
                .add("seasonId", seasonId)
                .asList(MatchPlanBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketballSurveyScheduleSuccess(callback, data), new SurveyScheduleErrorConsumer(callback));
    }

    /**
     * 调查数字
     */
    public Disposable getBasketballSurveyDigital(String seasonId, OwnedCallback<SoccerSurveyDigital> callback) {
        // Basketball survey digital parsed into the soccer survey bean type.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/survey/digital"))
                .add("seasonId", seasonId)
                .asClass(SoccerSurveyDigital.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketballSurveyDigitalSuccess(callback, data), new SurveyDigitalErrorConsumer(callback));
    }

    /**
     * 调查信息
     */
    public Disposable getBasketballSurveyInfo(String seasonId, OwnedCallback<SoccerSurveyInfo> callback) {
        // Basketball survey info, also parsed into the soccer bean type.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/data/bank/basketball/survey/info"))
                .add("seasonId", seasonId)
                .asClass(SoccerSurveyInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> onGetBasketballSurveyInfoSuccess(callback, data), new SurveyInfoErrorConsumer(callback));
    }


    /**
     * Loads continuous team stats from MATCH_DATA_TRACKING, a public non-final field read at call
     * time. Without favoritesOnly the request carries no parameters; with it, favoriteMatchIds and
     * all=false are added. Both branches deliver unchanged and differ only in their error
     * consumer.
     */
    public Disposable getFootballDataTracking(boolean favoritesOnly, List<Integer> favoriteMatchIds, OwnedCallback<TeamDataTracking> callback) {
        ObservableLife apiRxHttp;
        Consumer<TeamDataTracking> consumer;
        Consumer2 errorConsumer;
        if (!favoritesOnly) {
            apiRxHttp = getApi(RequestBuilder2.newJsonRequest(getBaseUrl() + MATCH_DATA_TRACKING)).asClass(TeamDataTracking.class).as(RxLife.asOnMain(callback.getOwner()));
            consumer = (Consumer<TeamDataTracking>) data -> {
                callback.onSuccess(data);
            };
            errorConsumer = new TrackingErrorConsumer(callback);
        } else {
            apiRxHttp = getApi(RequestBuilder2.newJsonRequest(getBaseUrl() + MATCH_DATA_TRACKING)).add("favoriteMatchIds", favoriteMatchIds).add("all", Boolean.FALSE).asClass(TeamDataTracking.class).as(RxLife.asOnMain(callback.getOwner()));
            consumer = (Consumer<TeamDataTracking>) data -> {
                callback.onSuccess(data);
            };
            errorConsumer = new FavoriteTrackingErrorConsumer(callback);
        }
        // Subscribing happens once, after the branch has chosen the request, the success consumer
        // and the error consumer.
        return apiRxHttp.subscribe(consumer, errorConsumer);
    }

    /**
     * Transfer history for a soccer player, keyed by playerId.
     */
    public Disposable getFootballPlayerTransfer(String playerId, OwnedCallback<FootballPlayerTransferRecord> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/app/data/bank/soccer/player/transfer"))
                .add("playerId", playerId)
                .asClass(FootballPlayerTransferRecord.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new PlayerTransferErrorConsumer(callback));
    }

    /**
     * Ability chart data for a soccer player; errors go to ApiErrorRelayY1.
     */
    public Disposable getFootballPlayerability(String playerId, OwnedCallback<FootballPlayerAbility> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/app/data/bank/soccer/player/ability"))
                .add("playerId", playerId)
                .asClass(FootballPlayerAbility.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new ApiErrorRelayY1(callback));
    }

    /**
     * Soccer integral rank for a league id, delivered as a FootBallRankBean.
     */
    public Disposable getFootballRankListDataAPI(String leagueId, OwnedCallback<FootBallRankBean> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/web/index/soccer/integralRank"))
                .add("leagueId", leagueId)
                .asClass(FootBallRankBean.class)
                .as(RxLife.asOnMain(callback.getOwner())) // 生命周期绑定
                .subscribe(data -> callback.onSuccess(data), new MatchErrorConsumer5(callback));
    }

    /**
     * order is sent as statType, and hostGuestType selects the side filter.
     */
    public Disposable getFootballStatBest(String seasonId, int order, int type , int hostGuestType , OwnedCallback<List<MatchLibBest>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/best/stat/new"))
                .add("type", type)
                .add("seasonId", seasonId)   /** 赛季ID */
                .add("statType", order)
                .add("hostGuestType", hostGuestType)
                .asList(MatchLibBest.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data),new MatchInfoErrorConsumer2(callback));
    }

    /**
     * Goal distribution with caller-supplied parameters; errors go to MatchY1ErrorConsumer.
     */
    public Disposable getGoalDistribute(Map<String, String> map, OwnedCallback<GoalDistributeResult> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v4/team/goalDistribute"))
                .addAll(map)
                .asClass(GoalDistributeResult.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new MatchY1ErrorConsumer(callback));
    }

    /**
     * Best-stat rows under a match, parameters taken from the map.
     */
    public Disposable getHotScoreBottomList(Map<String, String> map, OwnedCallback<List<HotScoreBottomData>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v10/match/bestStat"))
                .addAll(map)
                .asList(HotScoreBottomData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> callback.onSuccess(list), new HttpErrorConsumer(callback));
    }

    /**
     * Searches matches by key and returns HotMatchScoreBean rows with focus flags, sorted by match
     * time. All enrichment runs inside map on the IO scheduler before the ResultCallback2 gets the
     * list on the main thread; the request is not bound to any lifecycle owner.
     */
    public Disposable getHotSearch(String key, ResultCallback2<List<HotMatchScoreBean>> callback) {
        return getApi(RequestBuilder2.newJsonRequest(getBaseUrl() + "/qiutx-score/v1/app/searchMatch"))
                .add("key", key)
                .asList(SearchScheduleListItemBean.class) // 搜索
                .map(new ThrowingFunction<List<SearchScheduleListItemBean>, Object>() {
                    @Override
                    public List<HotMatchScoreBean> apply(List<SearchScheduleListItemBean> dataList) {
                        List<HotMatchScoreBean> hotMatchScoreBeans = new ArrayList<>();
                        try {
                            ArrayList<Integer> matchIds = new ArrayList<>();
                            if (dataList != null) {
                                for (SearchScheduleListItemBean bean : dataList) {
                                    HotMatchScoreBean hotMatchScoreBean = new HotMatchScoreBean(bean);
                                    hotMatchScoreBeans.add(hotMatchScoreBean);
                                    // Ids are gathered in reply order for the two batch lookups
                                    // that follow.
                                    matchIds.add(bean.matchId);
                                }
                                // mergeDataResponse copies team full names from MatchDataStore
                                // onto the reply items; items with no stored detail keep their
                                // values.
                                mergeDataResponse(dataList, MatchDataStore.findByMatchIds(matchIds));
                            }
                            HashMap<Integer, FollowedEntity> entityHashMap;
                            String userId = null;
                            String deviceId = null;

                            // A logged-in user is looked up by getUidStr(); otherwise the device
                            // id is used. If a user is logged in but the uid string is empty,
                            // deviceId stays null and the device lookup runs with null.
                            if (UserSession.getUserInfo() != null){
                                userId   = getUidStr();
                            }else {
                                deviceId = getDeviceId();
                            }
                            if (!TextUtils.isEmpty(userId)){
                                entityHashMap = FollowedMatchManager.findByMatchIdsUser(matchIds,userId);
                            }else {
                                entityHashMap = FollowedMatchManager.findByMatchIdsDevice(matchIds,deviceId);
                            }
                            // focus is written as 1 or 0 on every row that has a match, so the
                            // reply's own focus value is always replaced; rows with a null match
                            // are skipped.
                            for (HotMatchScoreBean hotMatchScoreBean : hotMatchScoreBeans) {
                                MatchScheduleListItemBean match = hotMatchScoreBean.match;
                                if (match != null) {
                                    int matchId = match.matchId;
                                    FollowedEntity followedEntity = entityHashMap.get(matchId);
                                    if (followedEntity != null) {
                                        hotMatchScoreBean.match.focus = 1;
                                    } else {
                                        hotMatchScoreBean.match.focus = 0;
                                    }
                                }
                            }
                            // Ascending by getMatchTime; the long difference is cast to int before
                            // it is returned.
                            Collections.sort(hotMatchScoreBeans, new Comparator<HotMatchScoreBean>() {
                                @Override
                                public int compare(HotMatchScoreBean o1, HotMatchScoreBean o2) {
                                    return (int) (o1.getMatchTime() - o2.getMatchTime());
                                }
                            });
                            return hotMatchScoreBeans;
                        } catch (Exception e) {
                            // Any failure, including a null map from the follow lookup, is logged
                            // under devtag, and null replaces the list.
                            Log.d("devtag", "e:" + e.toString());
                            return null;
                        }
                    }
                })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(list -> callback.onSuccess((List<HotMatchScoreBean>) list), new HotSearchErrorConsumer(callback));
    }

    /**
     * 搜索 - 热门搜索数据
     */
    public Disposable getHotSearchKey(OwnedCallback<List<String>> callback) {
        // Hot search keywords, delivered as a plain list of strings.
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v10/followTournament/hot"))
                .asList(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new MatchApiErrorHandler2(callback));
    }

    /**
     * The odds body is fetched as a String and mapped by the caller's function into per-key
     * MatchIndex lists before delivery.
     */
    public Disposable getIndex(String matchId,String userId, ThrowingFunction<String, Map<String, List<MatchIndex>>> function, OwnedCallback<Map<String, List<MatchIndex>>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v5/odds/getOdds"))
                .add("matchId",matchId)
                .add("userId",userId)
                .asClass(String.class)
                .map(function)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(indexMap -> callback.onSuccess(indexMap), new MatchCallbackErrorConsumer2(callback));
    }

    /**
     * playId is sent as typeId. The rows arrive as received, without the odds rewrite done by
     * _lambda$getIndexDetail$134.
     */
    public Disposable getIndexDetail(String matchId,String bookId,String playId, OwnedCallback<List<MatchIndex>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v5/odds/getOddsLog"))
                .add("matchId", matchId)
                .add("bookId", bookId)
                .add("typeId", playId)
                .asList(MatchIndex.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(indexMap -> callback.onSuccess(indexMap), new ApiCallbackErrorHandler(callback));
    }

    public Disposable getIndexHistory(Map<String, String> params, OwnedCallback<IndexHistoryData> callback) {
        // type is captured before the request so the map step can stamp it onto the parsed data; a
        // missing type leaves it null.
        final String type = params.get("type");
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v10/historySameOdd"))
                .addAll(params)
                .asClass(IndexHistoryData.class)
                .map(indexHistoryData -> {
                    // Stamps the requested type onto the result so later display code knows which
                    // market it came from.
                    indexHistoryData.setType(type);
                    return indexHistoryData;
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new ApiErrorHandler2(callback));
    }

    /**
     * typeId is sent under the key type; rows are IndexHistoryTotal summaries.
     */
    public Disposable getIndexHistoryAll(String matchId,String bookId,String typeId, OwnedCallback<List<IndexHistoryTotal>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v10/historySameOdd/info"))
                .add("matchId", matchId)
                .add("bookId", bookId)
                .add("type", typeId)
                .asList(IndexHistoryTotal.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new MatchCallbackConsumer(callback));
    }

    /**
     * Grouped integral rank: seasonGroupId, seasonId and order are sent as groupId, seasonId and
     * type.
     */
    public Disposable getIntegralCurrentTabData(String seasonGroupId, long sid, int order, OwnedCallback<List<ScoreData>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/integral/integralRank"))
                .add("groupId", seasonGroupId) // 赛季分组ID
                .add("seasonId", sid) // 赛季ID
                .add("type", order) // 类型
                .asList(ScoreData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new IntegralRankErrorConsumer(callback));
    }

    /**
     * The seasonId-only overload returns the season extension rather than a rank list.
     */
    public Disposable getIntegralCurrentTabData(long seasonId, OwnedCallback<IntegralAppendInfo> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/season/extend"))
                .add("seasonId", seasonId) // 赛季ID
                .asClass(IntegralAppendInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new MatchApiErrorConsumerO1(callback));
    }

    /**
     * id is sent as seasonId and sort as type; the scoreBoardList request reads the same path
     * without type.
     */
    public Disposable getIntegralList(String id, int sort, OwnedCallback<List<ScoreData>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v4/league/teamRank"))
                .add("seasonId", id)
                .add("type", sort)
                .asList(ScoreData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new IntegralListErrorConsumer(callback));
    }


    /**
     * Promotion chart for a season group.
     */
    public Disposable getIntegralPromotionDataList(String seasonGroupId, long sid, OwnedCallback<List<FootballPromotionChart>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/integral/promotionChart"))
                .add("groupId", seasonGroupId) // 赛季分组ID
                .add("seasonId", sid) // 赛季ID
                .asList(FootballPromotionChart.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new MatchErrorConsumer3(callback));
    }

    /**
     * Season stage tabs for the integral screen.
     */
    public Disposable getIntegralTabList(String sid, OwnedCallback<List<IntegralTabBean>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/integral/seasonStage"))
                .add("seasonId", sid) // 赛季ID
                .asList(IntegralTabBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new MatchApiErrorConsumer(callback));
    }


    /**
     * localTeamId is sent as teamId alongside match and referee ids.
     */
    public Disposable getJudgeInfo(int matchId, int refereeId, int localTeamId, OwnedCallback<FootballJudgeInfo> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getRefereeInfo"))
                .add("matchId", matchId)
                .add("refereeId", refereeId)
                .add("teamId", localTeamId)
                .asClass(FootballJudgeInfo.class)
                .as(RxLife.asOnMain(callback.getOwner())) // 生命周期绑定
                .subscribe(data -> callback.onSuccess(data), new CallbackErrorHandler8(callback));
    }

    /**
     * League detail for a user; the userId may change what the reply flags for that user.
     */
    public Disposable getLeagueDetail(String leagueId, String userId, OwnedCallback<LeagueInfo> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v9/league/info"))
                .add("leagueId", leagueId)
                .add("userId", userId)
                .asClass(LeagueInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new MatchApiErrorHandler3(callback));
    }

    /**
     * Anchor list from the live base URL; unlike the e-sport variant, success goes straight to
     * onSuccess.
     */
    public Disposable getMatchAnchors(String matchId, OwnedCallback<MatchAnchorGroup> callback) {
        return getApi(RequestBuilder2.newRequest(getLiveBaseUrl() + "/anonymous/app/match/live"))
                .add("matchId", matchId)
                .asClass(MatchAnchorGroup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new MatchAnchorsErrorConsumer(callback));

    }


    /**
     * 篮球半场全场分析
     */
    public Disposable getMatchBBHalfFullInfo(Map<String, String> params, OwnedCallback<List<MatchHalfFullInfoBean>> callback) {
        // Reads the non-final DATA_BBBALL_ANALYZE_HALF_Full at call time and sends every map entry
        // as a parameter.
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + DATA_BBBALL_ANALYZE_HALF_Full))
                .addAll(params)
                .asList(MatchHalfFullInfoBean.class)
                .as(RxLife.asOnMain(callback.getOwner())) // 生命周期绑定
                .subscribe(data -> callback.onSuccess(data), new BBHalfFullErrorConsumer(callback));
    }

    /**
     * Baseball per-inning scores for one match.
     */
    public Disposable getMatchBaseballScore(int matchId, OwnedCallback<BaseballMatchScore> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v5/match/baseball/score"))
                .add("matchId", matchId)
                .asClass(BaseballMatchScore.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new MatchDataErrorConsumer(callback));
    }

    /**
     * Soccer contrast stats parsed into MatchContrastSoccerBean.
     */
    public Disposable getMatchContrastSoccer(int matchId, OwnedCallback<MatchContrastSoccerBean> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v5/match/contrast/soccer"))
                .add("matchId", matchId)
                .asClass(MatchContrastSoccerBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new ContrastSoccerErrorConsumer(callback));
    }

    /**
     * Soccer survey digital for a season.
     */
    public Disposable getMatchData(String seasonId, OwnedCallback<SoccerSurveyDigital> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/survey/digital"))
                .add("seasonId", seasonId)
                .asClass(SoccerSurveyDigital.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new SurveyDigitalErrorConsumer(callback));
    }

    /**
     * 数据库 - 列表
     */
    public Disposable getMatchDataList(Map<String, String> map, int statType, OwnedCallback<List<MatchLibData>> callback) {
        // statType is appended to the caller's map as a string, so a map entry of the same name is
        // overridden or duplicated, depending on how the builder merges names.
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/data/stat"))
                .addAll(map)
                .add("statType", statType + "")
                .asList(MatchLibData.class)
                .map(new ThrowingFunction<List<MatchLibData>, List<MatchLibData>>() {
                    @Override
                    public List<MatchLibData> apply(List<MatchLibData> matchLibDataResponse) {
                        // MatchDataParamsUtils.getHeaderList runs only for a non-empty reply, and
                        // its result is not kept; the list is returned through
                        // StringUtils6.safeList.
                        if (matchLibDataResponse != null && !matchLibDataResponse.isEmpty()) {
                            MatchDataParamsUtils.getHeaderList(statType);
                        }
                        return StringUtils6.safeList(matchLibDataResponse);
                    }
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new MatchDataErrorConsumer3(callback));
    }

    /**
     * 数据库 - 类型
     */
    public Disposable getMatchDataTab(int type, OwnedCallback<List<MatchLibDataTab>> callback) {
        // type is sent as sportType.
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/data/type"))
                .add("sportType", type)
                .asList(MatchLibDataTab.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new MatchCallbackErrorForwarder(callback));
    }

    /**
     * Soccer event list for one match.
     */
    public Disposable getMatchEvent(int matchId, OwnedCallback<List<LiveEventItem>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/soccer/match/events"))
                .add("matchId", matchId)
                .asList(LiveEventItem.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new MatchEventErrorConsumer(callback));
    }

    /**
     * Country-side filter; an error code of 200 on the error side becomes an empty success in
     * _lambda$getMatchEventFilterCountryResult$7.
     */
    public Disposable getMatchEventFilterCountryResult(HashMap<String, String> map, OwnedCallback<MatchCountryResponse> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v2/queryCountryLeft"))
                .addAll(map)
                .asClass(MatchCountryResponse.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new CountryFilterErrorConsumer(callback));
    }

    /**
     * matchType is sent as type; the reply lists FilterConfig entries.
     */
    public Disposable getMatchEventFilterTab(int matchType, OwnedCallback<List<FilterConfig>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v9/filter"))
                .add("type", matchType)
                .asList(FilterConfig.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new NetworkErrorConsumer(callback));
    }

    /**
     * Tournament filter result; errors go to TournamentFilterErrorConsumer.
     */
    public Disposable getMatchEventFilterTournamentMatchResult(HashMap<String, String> map, OwnedCallback<MatchEventFilterResponse> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v9/tournamentMatch/getAll"))
                .addAll(map)
                .asClass(MatchEventFilterResponse.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new TournamentFilterErrorConsumer(callback));
    }

    /**
     * v8 progress bar list for one match.
     */
    public Disposable getMatchEventProgressBar(int matchId, OwnedCallback<List<FootballMatchEventProgressBarBean>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v8/queryMatchEventProgressBar"))
                .add("matchId",matchId)
                .asList(FootballMatchEventProgressBarBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data), new MatchCallbackErrorConsumer(callback));
    }


    /**
     * Reads the non-final DATA_FOOTBALL_ANALYZE_HALF_Full at call time; the list is delivered by
     * getMatchHalfFullInfoSuccess.
     */
    public Disposable getMatchHalfFullInfo(Map<String, String> map, final OwnedCallback<List<MatchHalfFullInfoBean>> receiver) {
        return getApi(RequestFactory.get(getBaseUrl() + DATA_FOOTBALL_ANALYZE_HALF_Full))
                .addAll(map)
                .asResponseList(MatchHalfFullInfoBean.class)
                .as(RxLife.asOnMain(receiver.getOwner()))
                .subscribe(list -> getMatchHalfFullInfoSuccess(receiver, list), new MatchHalfFullInfoErrorHandler(receiver));
    }


    /**
     * 世界杯数据
     */
    public void getMatchLableList(int type, ResultCallback2<List<WorldCupBean>> receiver) {
        // Not bound to a lifecycle and returns nothing, so the caller cannot cancel it; the list
        // is delivered through getMatchLableListSuccess.
        getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/lable/matchLableList"))
                .add("type", type)
                .asResponseList(WorldCupBean.class)
                .subscribe(list -> getMatchLableListSuccess(receiver, list), new MatchErrorHandler(receiver));
    }

    /** 资讯"新"标签列表（同 BaseApiRepository 的同名接口），结果交给回调。 */
    public void getNewLableList(ResultCallback2<List<NewLableBean>> receiver) {
        // Same delivery and error handler as getMatchLableList, but on the news service path with
        // no parameters.
        getApi(RequestFactory.get(getBaseUrl() + "/qiutx-news/app/new/news/newLableList"))
                .asResponseList(NewLableBean.class)
                .subscribe(list -> getMatchLableListSuccess(receiver, list), new MatchErrorHandler(receiver));
    }

    /**
     * One progress object from the trendChart path, delivered through
     * onMatchEventProgressBar1Loaded.
     */
    public Disposable getMatchEventProgressBar1(int matchsId, OwnedCallback<FootballMatchEventProgress> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/app/soccer/match/trendChart"))
                .add("matchId", matchsId)
                .asResponse(FootballMatchEventProgress.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(progress -> onMatchEventProgressBar1Loaded(callback, progress), new MatchEventProgressErrorHandler(callback));
    }

    /**
     * Lineup delivered through getMatchLineupSuccess.
     */
    public Disposable getMatchLineup(int matchId, final OwnedCallback<MatchLineup> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/soccer/match/lineup/new"))
                .add("matchId", matchId)
                .asResponse(MatchLineup.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(lineup -> getMatchLineupSuccess(callback, lineup), new MatchApiErrorHandler(callback));
    }


    /**
     * Reads the body as a String and lets onMatchPhraseEventLoaded accept several shapes; is_more
     * is passed to that handler along with the body.
     */
    public Disposable getMatchPhraseEvent(int preMatchId, final OwnedCallback<List<MatchPhraseBean>> receiver, int is_more) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v1/match/event/prase"))
                .add("matchId", preMatchId)
                .asResponse(String.class)
                .as(RxLife.asOnMain(receiver.getOwner()))
                .subscribe((String allString) -> onMatchPhraseEventLoaded(receiver, is_more, allString),
                        new MatchPhraseEventErrorHandler(receiver));
    }

    /**
     * Only matchId is sent; onMatchPhraseLoaded turns a null reply into an empty list.
     */
    public Disposable getMatchPhrase(int preMatchId, int is_more, int is_hisory, final OwnedCallback<List<MatchPhraseBean>> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v7/queryMatchPhrase"))
                .add("matchId", preMatchId)
                .asResponseList(MatchPhraseBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe((List<MatchPhraseBean> list) -> onMatchPhraseLoaded(preMatchId, callback, list),
                        new MatchPhraseErrorHandler(callback));
    }

    /**
     * Sends matchId and the id to query from; the list is delivered as received.
     */
    public Disposable getMatchPhraseIncrease(int matchId, int id, final OwnedCallback<List<MatchPhraseBean>> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v1/increment/queryMatchPhrase"))
                .add("matchId", matchId)
                .add("id", id)
                .asResponseList(MatchPhraseBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe((List<MatchPhraseBean> list) -> getMatchPhraseIncreaseSuccess(callback, list),
                        new HttpErrorConsumer(callback));
    }

    /**
     * v8 text list, with the same null-to-empty rule through onMatchPhraseV8Loaded.
     */
    public Disposable getMatchPhraseV8(int matchId, int is_more, int is_hisory, final OwnedCallback<List<MatchPhraseBean>> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v8/queryMatchPhrase"))
                .add("matchId", matchId)
                .asResponseList(MatchPhraseBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe((List<MatchPhraseBean> list) -> onMatchPhraseV8Loaded(matchId, callback, list),
                        new ErrorConsumer(callback));
    }

    /**
     * Subscribes the shared stream built by getMatchPlayInfo(int) and delivers through
     * onMatchPlayInfoLoaded.
     */
    public Disposable getMatchPlayInfo(int id, final OwnedCallback<MatchItemBean> callback) {
        return getMatchPlayInfo(id)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(bean -> onMatchPlayInfoLoaded(callback, bean), new MatchPlayInfoErrorHandler(callback));
    }

    public ApiObservable<MatchItemBean> getMatchPlayInfo(int id) {
        // Time-based tag used to pair the start and end log lines of one request.
        final String reqId = System.currentTimeMillis() + "";
        AppLogger.log("[" + reqId + "],start: --------------------------\n");
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v5/match/match"))
                .add("id", id)
                .add("userId", loadUserId())
                .asResponse(MatchItemBean.class)
                .map((MatchItemBean item) -> {
                    // Focus is decided by a followed-match lookup: by uid when a user is logged
                    // in, otherwise by device id. A hit of any kind counts as followed.
                    boolean isFocus = false;
                    UserInfo loginInfo = UserManager.getUserInfo();
                    if (loginInfo != null) {
                        Object ml = FollowedMatchManager.findByMatchUser(item.getMatchId(), item.sportId, String.valueOf(loginInfo.getUid()));
                        if (ml != null) {
                            isFocus = true;
                        }
                    } else {
                        Object ml = FollowedMatchManager.findByMatchDevice(item.getMatchId(), item.sportId, getDeviceId());
                        if (ml != null) {
                            isFocus = true;
                        }
                    }
                    item.setFocus(isFocus ? 1 : 0);
                    // Writes the shared static LiveRoomApi.liveType on every load, so the most
                    // recently loaded match decides its value.
                    LiveRoomApi.liveType = item.getSportId();
                    return item;
                })
                .map((MatchItemBean matchItemBean) -> {
                    // Logs the bean as JSON, or that it was null, under the same request tag.
                    if (matchItemBean == null) {
                        AppLogger.log("[" + reqId +
                                "],matchItemBean: is null" + "\n");
                    } else {
                        AppLogger.log("[" + reqId +
                                "],matchItemBean: " + new Gson().toJson(matchItemBean) + "\n");
                    }
                    return matchItemBean;
                });
    }

    //球场详情
    public Disposable getMatchPlayPlaceInfo(String matchId, final OwnedCallback<MatchItemBean> callback) {
        // Same match path and focus logic as getMatchPlayInfo, but focus comes from one
        // isFollowing call that receives both uid and device id.
        final String reqId = System.currentTimeMillis() + "";
        return getApi(RequestFactory.get("/qiutx-score/v5/match/match"))
                .add("id", matchId)
                .add("userId", loadUserId())
                .asResponse(MatchItemBean.class)
                .map((MatchItemBean item) -> {
                    boolean isFocus = FollowedMatchManager.isFollowing(item.getMatchId(), item.sportId, loadUserId(), getDeviceId());
                    item.setFocus(isFocus ? 1 : 0);
                    LiveRoomApi.liveType = item.getSportId();
                    return item;
                }).map((MatchItemBean matchItemBean) -> {
                    // Logging here happens only when AppLogger.debug is set.
                    if (AppLogger.debug) {
                        if (matchItemBean == null) {
                            AppLogger.log(reqId +
                                    ", end matchItemBean: is null" + "\n");
                        } else {
                            AppLogger.log(reqId +
                                    ", end matchItemBean:" + new Gson().toJson(matchItemBean) + "\n");
                        }
                    }
                    return matchItemBean;
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(bean -> getMatchPlayPlaceInfoSuccess(callback, bean), new MatchPlayPlaceInfoErrorHandler(callback));
    }


    /**
     * The match id is formatted into the non-final prediction template when the call is made.
     */
    public <T> Disposable getMatchPredictResult(String matchId, final OwnedCallback<PredictMatchBean> callback) {
        return getApi(RequestFactory.get(
                getBaseUrl()
                        + String.format(PREDICT_MATCH_PREDICTIONS, matchId)))
                .asResponse(PredictMatchBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(bean -> getMatchPredictResultSuccess(callback, bean), new MatchPredictResultErrorHandler(callback));
    }

    /**
     * Company list for the more-companies screen, delivered straight to the receiver.
     */
    public Disposable getMoreCompany(final OwnedCallback<CusResDataBean> receiver) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/query/my/book"))
                .asResponse(CusResDataBean.class)
                .as(RxLife.asOnMain(receiver.getOwner()))
                .subscribe((CusResDataBean myBookBean) -> receiver.onSuccess(myBookBean), new MoreCompanyErrorHandler(receiver));
    }

    /**
     * The user's saved book list, delivered unchanged.
     */
    public Disposable getMyBook(final OwnedCallback<List<CusDataBean>> receiver) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/query/user/book"))
                .asResponseList(CusDataBean.class)
                .as(RxLife.asOnMain(receiver.getOwner()))
                .subscribe((List<CusDataBean> myBookBean) -> receiver.onSuccess(myBookBean), new MyBookErrorHandler(receiver));
    }

    //技术统计
    public Disposable getMatchTennisContrast(int matchId, final OwnedCallback<TennisContrastBean> callback) {
        // v6 tennis stats delivered by getMatchTennisContrastSuccess.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v6/match/contrast/tennis/stat"))
                .add("matchId", matchId)
                .asResponse(TennisContrastBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(bean -> getMatchTennisContrastSuccess(callback, bean), new MatchHttpErrorConsumer(callback));
    }

    //赛季资料
    public Disposable getMatchZiLiao(String seasonId, final OwnedCallback<SoccerSurveyInfo> callback) {
        // Soccer survey info for a season.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/survey/info"))
                .add("seasonId", seasonId)
                .asResponse(SoccerSurveyInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(info -> getMatchZiLiaoSuccess(callback, info), new MatchZiLiaoErrorHandler(callback));
    }

    //赛程
    public Disposable getMatchPlanList(String seasonId, final OwnedCallback<List<MatchPlanBean>> callback) {
        // Soccer schedule list for a season.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/survey/schedule"))
                .add("seasonId", seasonId)
                .asResponseList(MatchPlanBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> getMatchPlanListSuccess(callback, list), new MatchPlanListErrorHandler(callback));
    }

    //最佳统计类型
    public Disposable getMatchLibArchiveList(int compititonId, int sportId, final OwnedCallback<List<TeamArchive>> callback) {
        // compititonId is sent as type and sportId as sportType.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v10/bestStat/type"))
                .add("type", compititonId)
                .add("sportType", sportId)
                .asResponseList(TeamArchive.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new MatchLibArchiveErrorHandler(callback));
    }

    //网球比分
    public Disposable getMatchTennisScore(int matchId, final OwnedCallback<PeriodScores> callback) {
        // Tennis period scores, delivered through getMatchTennisScoreSuccess.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v5/match/contrast/tennis"))
                .add("matchId", matchId)
                .asResponse(PeriodScores.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(scores -> getMatchTennisScoreSuccess(callback, scores), new MatchEventErrorConsumer(callback));
    }

    //网球事件
    public Disposable getMatchTennisEvent(int matchId, final OwnedCallback<Map<String, List<TennisMatchEventBean>>> callback) {
        // The body is read as a String; onMatchTennisEventLoaded parses it into a map and
        // substitutes an empty map for an empty body.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/match/tennis/event"))
                .add("matchId", matchId)
                .asResponse(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe((String result) -> onMatchTennisEventLoaded(callback, result), new TennisEventErrorHandler(callback));
    }

    public <T> Disposable getMatchTipsList(int url, final OwnedCallback<List<MatchTipsBean>> callback) {
        // The int is formatted with %S; digits are unaffected by upper-casing.
        return getApi(RequestFactory.get(getBaseUrl() + String.format("/qiutx-score/v1/tips/list/%S", url)))
                .asResponseList(MatchTipsBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> getMatchTipsListSuccess(callback, list), new MatchTipsListErrorHandler(callback));
    }

    //查看单个taps信息
    public Disposable getMatchItemWithTip(int tipId, final LifecycleCallback<Integer> callback) {
        // The tip id is formatted into the path; the reply is a single Integer.
        return getApi(RequestFactory.get(getBaseUrl() + String.format("/qiutx-score/v1/tips/%s", tipId)))
                .asResponse(Integer.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(integer -> getMatchItemWithTipSuccess(callback, integer), new MatchTipErrorHandler(callback));
    }


    public Disposable getOddsFilter(String date, int status, int oddKind, final OwnedCallback<FilterOddsAllBean> callback) {
        // A status of 0 is sent as an empty string and any other value as its digits, e.g. 3
        // becomes "3". bookId comes from the football odds company setting.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v2/odds/filter/search"))
                .add("status", status == 0 ? "" : status + "")
                .add("date", date)
                .add("bookId", Constants.ScoreSetConstant.Companion.getFootball_odds_company_id()
                        + "")
                .asResponse(FilterOddsAllBean.class)
                .as(RxLife.asOnMain(callback.getOwner())).subscribe(callback::onSuccess, new ProfileRequestErrorHandler(callback));
    }

    public Disposable getMatchLibBestList(String seasonId, int statType, int type, int page, final OwnedCallback<List<MatchLibBest>> callback) {
        // The page argument is sent under the key type, while page is always 1 and limit always
        // 50.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v10/bestStat"))
                .add("seasonId", seasonId)
                .add("statType", statType)
                .add("sportType", type)
                .add("type", page)
                .add("page", 1)
                .add("limit", 50)
                .asResponseList(MatchLibBest.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new MatchLibBestErrorHandler(callback));
    }

    public Disposable getMatchHotScheduleList(ResultCallback2<List<HotSchedule>> callback) {
        // A null list becomes an empty list, with no "all" entry added.
        return getApi(RequestFactory.request(getBaseUrl() + "/qiutx-score/v1/app/match/hotTag")).asResponseList(HotSchedule.class)
                .map((List<HotSchedule> o) -> {
                    if (o == null) {
                        return new ArrayList<>();
                    }
                    // Drop entries without id or name, move the non-editable ones to the front
                    // in their original order, then put the "all" entry first.
                    List<HotSchedule> list = new ArrayList<>();
                    // Walking backwards lets removals happen without shifting entries not yet
                    // visited. Example: [A(flag 1), B(0), C(1)] collects C then A, leaving o =
                    // [B].
                    for (int i = o.size() - 1; i >= 0; i--) {
                        HotSchedule event = o.get(i);
                        if (TextUtils.isEmpty(event.getId()) || TextUtils.isEmpty(event.getName())) {
                            o.remove(i);
                            continue;
                        }
                        if (event.getUnEditableFlag() != 1) {
                            continue;
                        }
                        list.add(event);
                        o.remove(i);
                    }

                    // Collecting backwards reversed the order, so it is reversed again: [C, A]
                    // becomes [A, C], then o = [A, C, B], and the added entry makes it [all, A, C,
                    // B].
                    Collections.reverse(list);
                    o.addAll(0, list);
                    // The added entry has id "0" and a fixed Chinese label; its numeric arguments
                    // are passed as they stand.
                    HotSchedule hotSchedule = new HotSchedule("0", "全部热门", -1, 1, 1);
                    o.add(0, hotSchedule);
                    return o;
                }).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
                .subscribe(list -> getMatchHotScheduleListSuccess(callback, list), new HotScheduleErrorHandler(callback));
    }


    /**
     * type is sent as continent and sportId as sportId; the groups arrive unflagged, since
     * markEsportGroups is not applied here.
     */
    public Disposable getMatchLib(String type, String sportId, final OwnedCallback<List<MatchLibGroup>> receiver) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v10/followTournament/all"))
                .add("continent", type)
                .add("sportId", sportId)
                .asResponseList(MatchLibGroup.class)
                .as(RxLife.asOnMain(receiver.getOwner()))
                .subscribe(receiver::onSuccess, new MatchLibErrorHandler(receiver));
    }

    /**
     * Followed leagues for a user id.
     */
    public Disposable getMatchLibFollow(String userId, final OwnedCallback<List<MatchLib>> receiver) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v10/followTournament/list"))
                .add("userId", userId)
                .asResponseList(MatchLib.class)
                .as(RxLife.asOnMain(receiver.getOwner()))
                .subscribe(receiver::onSuccess, new MatchLibFollowErrorHandler(receiver));
    }

    /**
     * Recent leagues; type is sent as sportId.
     */
    public Disposable getMatchLibNearMatch(String type, final OwnedCallback<List<MatchLib>> receiver) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/recentTournament/list"))
                .add("sportId", type)
                .asResponseList(MatchLib.class)
                .as(RxLife.asOnMain(receiver.getOwner()))
                .subscribe(receiver::onSuccess, new MatchLibNearMatchErrorHandler(receiver));
    }

    public Disposable getMatchTournamentList(int sportId, String tournamentId,
                                             OwnedCallback<List<MatchLibGroup>> callback) {
        // Goes to the e-sport service root. tournamentId is sent as type, and a null reply becomes
        // an empty list through groupMatchTournamentList.
        return getApi(RequestFactory.get(getBaseUrl() + "/dqiu-esport-score/data/api/v1/game/tournament/data/list"))
                .add("sportId", sportId)
                .add("type", tournamentId)
                .asResponseList(MatchLibGroup.class)
                .map(list -> groupMatchTournamentList(list))
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(given0 -> callback.onSuccess(given0), new MatchTournamentListErrorHandler(callback));
    }

    public Disposable getMatchLibDetailInfo(String params, final OwnedCallback<MatchLibInfo> receiver) {
        // params carries the season id.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/V10/survey/info"))
                .add("seasonId", params)
                .asResponse(MatchLibInfo.class)
                .as(RxLife.asOnMain(receiver.getOwner()))
                .subscribe(receiver::onSuccess, new MatchLibDetailInfoErrorHandler(receiver));
    }

    public Disposable getMatchLibDetailInfoBarStat(String seasonId, BaseMatchLibInfoVM.MatchTask task,
                                                   final OwnedCallback<List<List<BarStatEntity>>> callback) {
        // The stat bean is turned into bar rows by the caller's task inside the stream; a null
        // task or null stat yields an empty list.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/V10/survey/stat"))
                .add("seasonId", seasonId)
                .asResponse(MatchLibInfoBarStat.class)
                .map((MatchLibInfoBarStat stat) -> {
                    List<List<BarStatEntity>> list = new ArrayList<>();
                    if (task != null && stat != null) {
                        list = task.doTask(stat);
                    }
                    return list;
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new MatchLibBarStatErrorHandler(callback));
    }

    public Disposable getMatchLibDetailInfoSeasonSurveyBest(String seasonId, final OwnedCallback<MatchLibInfoSeasonTeamStat> callback) {
        // Best team stats for a season.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/V10/survey/best"))
                .add("seasonId", seasonId)
                .asResponse(MatchLibInfoSeasonTeamStat.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new MatchLibSeasonBestErrorHandler(callback));
    }

    /**
     * 查询欧指和亚盘和大小盘
     */
    public Disposable getPLMath(Map<String, String> param, OwnedCallback<String> callback) {
        // Same trend path as getFBTrends, but the String is handed over unparsed.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v9/queryMatchOddTrend"))
                .addAll(param)
                .asClass(String.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> {
                    callback.onSuccess(jsonObject);
                }, new MatchC3ErrorConsumer<>( callback));
    }


    /**
     * 球员进球率
     */
    public Disposable getPlayerBallRank(final Integer seasonId, int page, int limit, int state, final LifecycleCallback<List<MatchDetailBallRankBeanItemBean>> callback) {
        // Without a seasonId, limit and page are dropped as well; statType is always sent.
        RequestBuilder2 requestBuilder = getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v6/match/queryTeamRank"));
        if (seasonId != null) {
            requestBuilder.add("seasonId", seasonId);
            requestBuilder.add("limit", limit);
            requestBuilder.add("page", page);
        }
        requestBuilder.add("statType", state);
        return requestBuilder
                .asList(MatchDetailBallRankBeanItemBean.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer1<>(callback));
    }

    //获取最近对战比赛时间下拉筛选
    public Disposable getPlayerCarrerTimeSelect(String playerId, boolean isBasketball, final OwnedCallback<List<MatchLibTeamSeason>> callback) {
        // The path follows isBasketball; the player id is the only parameter.
        RequestBuilder2 requestBuilder = getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + (isBasketball ? "/qiutx-score/app/data/bank/basketball/player/recent/match/timeSelect" : "/qiutx-score/app/data/bank/soccer/player/recent/match/timeSelect")));

        return requestBuilder
                .add("playerId", playerId)
                .asList(MatchLibTeamSeason.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer1<>(callback));
    }

    /**
     * 阵容中的球员信息
     */
    public Disposable getPlayerInfo(int matchId, int playerId, int teamId, int position, final OwnedCallback<FootballPlayerInfo> callback) {
        // Lineup player info keyed by match, player, team and position.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getPlayerInfo"))
                .add("matchId", matchId)
                .add("playerId", playerId)
                .add("teamId", teamId)
                .add("position", position)
                .asClass(FootballPlayerInfo.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new PlayerInfoErrorConsumer(callback));
    }

    /**
     * 球队本赛季球员列表
     */
    public Disposable getPlayerListThisSeason(String teamId, int seasonId, final OwnedCallback<FootballPlayerListBean> callback) {
        // teamId as given and seasonId as an int.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v9/queryTeamSeasonStat4List"))
                .add("teamId", teamId)
                .add("seasonId", seasonId)
                .asClass(FootballPlayerListBean.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new PlayerListErrorConsumer(callback));
    }

    /**
     * 球员助攻率
     */
    public Disposable getPlayerShooterRank(final Integer seasonId, int page, int limit, int state, final LifecycleCallback<MatchDetailShooterRankBean> callback) {
        // seasonId controls paging as in getPlayerBallRank, and statType is sent only when it is
        // not 0.
        RequestBuilder2 requestBuilder = getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v5/player/shooterRank"));
        if (seasonId != null) {
            requestBuilder.add("seasonId", seasonId);
            requestBuilder.add("limit", limit);
            requestBuilder.add("page", page);
        }
        if (state != 0) {
            requestBuilder.add("statType", state);
        }
        return requestBuilder.asClass(MatchDetailShooterRankBean.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new ApiErrorConsumer4( callback));
    }


    /**
     * 总排行榜——全球数据列表查询
     */
    public Disposable getRankAllData(Map<String, Object> param, int type, final OwnedCallback<List<FifaRankData>> callback) {
        // Type 1 reads the club rank as a fastjson object and parses its records field into
        // FifaRankData; a null object is delivered as null.
        if (type == 1) {
            return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/data/bank/soccer/worldRank/clubRank"))
                    .addAll(param)
                    .asClass(com.alibaba.fastjson.JSONObject.class)
                    .to(RxLife.asOnMain(callback.getOwner()))
                    .subscribe(jsonObject -> {
                        if (jsonObject != null) {
                            List<FifaRankData> fifaRankData = com.alibaba.fastjson.JSONArray.parseArray(jsonObject.getString("records"), FifaRankData.class);
                            callback.onSuccess(fifaRankData);
                        } else {
                            callback.onSuccess(null);
                        }
                    }, new ErrorForwardingConsumerAlt(callback));
        } else {
            // Type 2 picks the soccer country path and type 3 the basketball one; any other type
            // leaves postfix empty, so the request goes to the base URL with nothing appended.
            String postfix = "";
            if (type == 3) {
                postfix = "/qiutx-score/data/bank/basketball/worldRank/countryRank";
            } else if (type == 2) {
                postfix = "/qiutx-score/data/bank/soccer/worldRank/countryRank";
            }
            return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + postfix))
                    .addAll(param)
                    .asList(FifaRankData.class)
                    .to(RxLife.asOnMain(callback.getOwner()))
                    .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer12( callback));
        }


    }

    /**
     * 总排行榜——全球——筛选选择框
     */
    public Disposable getRankAllDataSelect(final OwnedCallback<List<SelectItem>> callback) {
        // Club rank filter choices.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/data/bank/soccer/worldRank/clubRank/select"))
                .asList(SelectItem.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer1<>(callback));
    }

    /**
     * 赛事榜单——榜单扩展信息
     */
    public Disposable getRankExtend(String seasonId, final OwnedCallback<MatchLibRankData.Extend> callback) {
        // Season extension for the rank screen.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/data/bank/soccer/season/extend"))
                .add("seasonId", seasonId)
                .asClass(MatchLibRankData.Extend.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new ErrorForwardingConsumer2(callback));
    }

    /**
     * 赛事榜单——Fifa排名
     */
    public Disposable getRankFifa(String seasonId, final OwnedCallback<List<MatchLibRankData.FifaRank>> callback) {
        // fifaRank rows for a season.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/data/bank/soccer/info/fifaRank"))
                .add("seasonId", seasonId)
                .asList(MatchLibRankData.FifaRank.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer14( callback));
    }

    /**
     * 赛事榜单——球员身价
     */
    public Disposable getRankPlayer(String seasonId, final OwnedCallback<List<MatchLibRankData.PlayerRank>> callback) {
        // Squad value rows for a season.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/data/bank/soccer/info/valueRank"))
                .add("seasonId", seasonId)
                .asList(MatchLibRankData.PlayerRank.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer1<>(callback));
    }

    /**
     * 查询有关联的联赛列表
     *
     * @param leagueId 联赛id
     */
    @SuppressLint("CheckResult")
    public Disposable getRelateLeagueList(String leagueId, final OwnedCallback<String> callback) {
        // The related league reply is handed back as a raw String.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v2/app/getLeagueList"))
                .add("leagueId", leagueId)
                .asClass(String.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> {
                    callback.onSuccess(jsonObject);
                }, new CallbackErrorConsumer9( callback));
    }

    //获取轮次下拉框
    public Disposable getRoundList(String seasonId, int sportType, final OwnedCallback<RoundInfoResponse> callback) {
        String url = "";
        // Only sportType 1 and 2 choose a path; any other value leaves the URL at the base address
        // alone.
        if (sportType == 1) {
            url = "/qiutx-score/data/bank/soccer/schedule/round/select";
        } else if (sportType == 2) {
            url = "/qiutx-score/data/bank/basketball/schedule/round/select";
        }
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + url))
                .add("seasonId", seasonId)
                .asClass(RoundInfoResponse.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new RoundListErrorConsumer(callback));
    }


    /**
     * 赛事日程-赛程列表查询
     */
    public Disposable getScheduleMatchList(String seasonId, String groupId, String round, String bo, int sportType, final OwnedCallback<ScheduleMatchResponse> callback) {
        String url = "/qiutx-score/data/bank/basketball/schedule/round/detail";
        // Any sportType other than 1 uses the basketball detail path.
        if (sportType == 1) {
            url = "/qiutx-score/data/bank/soccer/schedule/round/detail";
        }
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + url))
                .add("seasonId", seasonId)
                .add("bo", bo)
                .add("groupId", groupId)
                .add("round", round)
                .asClass(ScheduleMatchResponse.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(new Consumer<ScheduleMatchResponse>() {
                    @Override
                    public void accept(ScheduleMatchResponse jsonObject) throws Exception {
                        // Both asia rate strings of every match are rewritten with
                        // YaPanTransformation.getValue before delivery. A reply with null matches
                        // throws here and never reaches onSuccess.
                        for (int i = 0; i < jsonObject.getMatches().size(); i++) {
                            ScheduleMatch match = jsonObject.getMatches().get(i);
                            match.setAsiaRateStr(YaPanTransformation.getValue(match.getAsiaRateStr()));
                            match.setAsiaRate2ndStr(YaPanTransformation.getValue(match.getAsiaRate2ndStr()));
                        }
                        callback.onSuccess(jsonObject);
                    }
                }, new MatchF1ErrorConsumer<>( callback));
    }

    //获取赛季
    public Disposable getSeasonList(String leagueId, final OwnedCallback<MatchLibSeasonResponse> callback) {
        // Seasons for a league.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v4/league/seasons"))
                .add("leagueId", leagueId)
                .asClass(MatchLibSeasonResponse.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer16( callback));
    }

    // 网球比赛技术统计
    public Disposable getTenisMatchStatis(Map<String, Object> param, final LiveDataWrap<List<TennisMatchStatisticsBean>> callback) {
        // Not bound to a lifecycle. The whole body is parsed as a JSON array into the
        // LiveDataWrap, and errors set code and message directly.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/match/contrast/tennis/statics"))
                .addAll(param)
                .asClass(String.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    Gson gson = new Gson();
                    List<TennisMatchStatisticsBean> userListdata = gson.fromJson(jsonObject, new TypeToken<List<TennisMatchStatisticsBean>>() {
                    }.getType());
                    callback.setData(userListdata);
                }, error -> callback.setError(error.getErrorCode(), error.getErrorMessage()));
    }

    // 查询ai预测
    public <T> Disposable get_can_openAi(String matchId, final OwnedCallback<PredictMatchBean> callback) {

        // Formats the match id into the v2 prediction path.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + String.format("/qiutx-score/openai/matches/predictions/v2/%s", matchId)))
                .asClass(PredictMatchBean.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> {
                    callback.onSuccess(jsonObject);
                }, new CallbackErrorConsumer1<>(callback));
    }

    /**
     * 更新ai预测为已读状态
     */
    public <T> Disposable modMatchPredictStatus(String matchId, final OwnedCallback<String> callback) {
        // PUT to the read-status template, formatted with the match id.
        return getApi(RequestBuilder2.put(NetworkApi.getBaseUrl() + String.format(PREDICT_MATCH_PREDICTIONS_STATUS, matchId)))
                .asClass(String.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> {
                    callback.onSuccess(jsonObject);
                }, new CallbackErrorConsumer1<>(callback));
    }

    /**
     * 提交预约接口
     */
    public Disposable postAppointmentAdd(String matchId, final LifecycleCallback<String> callback) {
        // The uid comes from NetworkApi.getUid() rather than from a parameter.
        String appointmentAdd = NetworkApi.getBaseUrl() + "/qiutx-score/anonymous/v1/app/appointment/add";
        return getApi(RequestBuilder2.post(appointmentAdd))
                .add("userId", NetworkApi.getUid())
                .add("matchId", matchId)
                .asClass(String.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer1<>(callback));
    }

    /**
     * 提交取消预约接口
     */
    public Disposable postAppointmentCancel(String matchId, final ResultCallback2<String> callback) {
        // Not lifecycle-bound; delivery switches to the main thread through MainThreadSchedulers.
        String appointmentAdd = NetworkApi.getBaseUrl() + "/qiutx-score/anonymous/v1/app/appointment/cancel";
        return getApi(RequestBuilder2.post(appointmentAdd))
                .add("userId", NetworkApi.getUid())
                .add("matchId", matchId)
                .asClass(String.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::onSuccess, new TaskErrorHandler(callback));
    }

    /**
     * 根据关键词进行全局搜索
     */
    public Disposable postLiveSearch(String keyword, String searchType, final NewsFeedFilter newsHandler, final OwnedCallback<LiveSearch> callback) {
        // When a NewsFeedFilter is given, it replaces the news list of the reply before delivery;
        // a null handler or null reply leaves the bean as received.
        return getApi(RequestBuilder2.post(getLiveBaseUrl() + "/anonymous/v1/search"))
                .add("keyword", keyword)
                .add("searchType", searchType)
                .asClass(LiveSearch.class)
                .map(new ThrowingFunction<LiveSearch, LiveSearch>() {
                    @Override
                    public LiveSearch apply(LiveSearch dto) throws Exception {
                        if (dto != null && newsHandler != null) {
                            dto.setNewsList(newsHandler.getNewsList(dto));
                        }
                        return dto;
                    }
                })
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer15( callback));
    }

    /**
     * 赔率公司列表，结果缓存到本地
     */
    public <T> Disposable queryOddsBook(final LifecycleCallback<List<QueryOddsBookBeen>> callback) {
        // String.format with no arguments returns the path unchanged.
        return getApi(RequestBuilder2.get(String.format("/qiutx-score/v9/queryOddsBook")))
                .asList(QueryOddsBookBeen.class)
                .map(new ThrowingFunction<List<QueryOddsBookBeen>, List<QueryOddsBookBeen>>() {
                    @Override
                    public List<QueryOddsBookBeen> apply(List<QueryOddsBookBeen> list) throws Exception {
                        // Caches the company list as JSON under f_all_company_name before
                        // delivery; a caching failure is printed and does not block the callback.
                        try {
                            Gson gson = new Gson();
                            String listStr = gson.toJson(list);
                            PreferenceUtils.putString("f_all_company_name", listStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return list;
                    }
                })
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer1<>(callback));
    }

    // 优先使用本地缓存的赔率公司列表，没有缓存时再请求
    public <T> void queryOddsBook(final CompositeDisposable mCompositeSubscribe, final LifecycleCallback<List<QueryOddsBookBeen>> callback, ValueCallback<List<QueryOddsBookBeen>> listCallback) {
        // Serves the company list from the preference cache when it holds at least one entry;
        // otherwise it starts the network request and adds its Disposable to the composite.
        List<QueryOddsBookBeen> list = null;
        String s = PreferenceUtils.getString("f_all_company_name");
        try {
            Gson gson = new Gson();
            list = gson.fromJson(s, new TypeToken<List<QueryOddsBookBeen>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a cache hit only listCallback is used and callback is never called; with a null
        // listCallback, a cache hit does nothing at all.
        if (null != list && list.size() > 0) {
            if (listCallback != null) {
                listCallback.call(list);
            }
        } else {
            mCompositeSubscribe.add(queryOddsBook(callback));
        }
    }


    /**
     * 消息推送设置列表
     */
    public Disposable querySettingPushList(final int sportId, final OwnedCallback<List<SettingData>> callback) {
        // userId is the uid when logged in, otherwise the device id.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v1/match/push/set/list"))
                .add("sportId", sportId)
                .add("userId", UserSession.isLogin() ? UserSession.getUid2() : ResUtils.getDeviceId())
                .asList(SettingData.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer1<>(callback));
    }

    /**
     * 取消赛事关注
     *
     * @param tournamentId 赛事id
     * @param sportType    球类型
     */
    public Disposable removeLeagueAttention(String tournamentId, String userId, int sportType, final OwnedCallback<AttentionResultBean> callback) {
        // Same parameters as addLeagueAttention, posted to the remove path.
        RequestBuilder2 requestBuilder = getApi(RequestBuilder2.post(NetworkApi.getBaseUrl() + "/qiutx-score/remove/follow/hot/tournament"));
        return requestBuilder
                .add("tournamentId", tournamentId)
                .add("userId", userId)
                .add("sportType", sportType)
                .asClass(AttentionResultBean.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer1<>(callback));
    }

    /**
     * 重置模板
     */
    public Disposable resetBook(final OwnedCallback<List<CusDataBean>> callback) {
        // POST with no body; the reply is the default book list.
        return getApi(RequestBuilder2.post(NetworkApi.getBaseUrl() + "/qiutx-score/reset/user/book"))
                .asList(CusDataBean.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new ResetBookErrorConsumer(callback));
    }

    /**
     * 设置赛事关注
     *
     * @param userId 用户ID
     * @param array  赛事id列表
     */
    public Disposable saveMatchLibFollow(String userId, org.json.JSONArray array, final OwnedCallback<String> callback) {
        // The JSONArray of tournament ids is sent as the list parameter.
        RequestBuilder2 requestBuilder = getApi(RequestBuilder2.post(NetworkApi.getBaseUrl() + "/qiutx-score/v10/followTournament/set"));
        return requestBuilder
                .add("userId", userId)
                .add("list", array)
                .asClass(String.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new StatusErrorConsumer<>( callback));
    }


    /**
     * 积分榜
     */
    public Disposable scoreBoardList(final Integer seasonId, final LifecycleCallback<List<ScoreData>> callback) {
        // Same path as getIntegralList, but without a type parameter.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v4/league/teamRank"))
                .add("seasonId", seasonId)
                .asList(ScoreData.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new ApiErrorConsumer2(callback));
    }

    /**
     * 联赛搜索查询，名称中的关键字高亮
     */
    public Disposable search(String key, final OwnedCallback<List<MatchSearch>> callback) {
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v10/followTournament/key"))
                .add("key", key)
                .asList(MatchSearch.class)
                .map(new ThrowingFunction<List<MatchSearch>, List<MatchSearch>>() {
                    @Override
                    public List<MatchSearch> apply(List<MatchSearch> list) throws Exception {
                        // An empty key skips highlighting, leaving tint names as the reply had
                        // them.
                        if (list != null && !TextUtils.isEmpty(key)) {
                            for (MatchSearch r : list) {
                                if (r != null) {
                                    String cnName = r.getCnName();
                                    try {
                                        // A highlighting failure falls back to the plain Chinese
                                        // name, so every non-null row still gets a tint name.
                                        r.setTintName(highlight(cnName, key));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        r.setTintName(cnName);
                                    }
                                }
                            }
                        }
                        return list;
                    }
                })
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer1<>(callback));
    }

    /**
     * 消息推送保存修改。
     */
    public Disposable setPush(int sportId, SimpleArrayMap<String, SettingData> originMap, final OwnedCallback<String> callback) {
        // Builds {"sets":[{eventType, isSelect}], "sportId", "userId"} and posts it as the body. A
        // failure while building is printed and the partly built object is still sent.
        JSONObject joRe = new JSONObject();
        try {
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            // The map is walked by index, so sets appear in the map's internal key order.
            for (int i = 0; i < originMap.size(); i++) {
                String key = originMap.keyAt(i);
                SettingData setData = originMap.get(key);
                JSONObject setJson = new JSONObject();
                setJson.put("eventType", setData.getEventType());
                setJson.put("isSelect", setData.getIsSelect());
                jsonArray.put(setJson);
            }
            joRe.put("sets", jsonArray);
            joRe.put("sportId", sportId);
            // userId follows the same login rule as querySettingPushList.
            joRe.put("userId", UserSession.isLogin() ? UserSession.getUid2() : ResUtils.getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String param = joRe.toString();
        return getApi(RequestBuilder2.post(NetworkApi.getBaseUrl() + "/qiutx-score/v1/set/match/push"))
                .setBody(param)
                .asClass(String.class)
                .to(RxLife.asOnMain(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new MatchApiErrorRelay(callback));
    }

    /**
     * Failure bodies called by the public wrappers and xCallback methods above; each passes code
     * and message to onFailed unchanged.
     */
    private static void getMatchAnchorsResult(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchEventResult(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onBasketballTeamRankError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onBasketballTeamStatError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onCoachInfoError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onCurrentMatchPlayerInfoError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onESportMatchAnchorsError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Takes an ApiError; the other failure bodies in this group take an ErrorInfo.
     */
    private static void onFBHostScoreTopDataError(OwnedCallback callback, ApiError errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onFBTeamIntegralRankError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onFBTrendsError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGoalDistributeError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onHotSearchError(ResultCallback2 callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onIndexDetailError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onIndexError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onIndexHistoryError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onIntegralCurrentTabError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onIntegralTabListError(OwnedCallback callback, ApiError errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onMatchContrastSoccerError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onMatchDataError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onMatchDataTabError(OwnedCallback callback, ApiError errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onMatchEventFilterError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onMatchEventProgressBarError(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onRankAllDataV2Error(OwnedCallback callback, ApiError errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Appointment-add failure on a LifecycleCallback.
     */
    private static void postAppointmentAddResult(LifecycleCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }


    // 不声明受检异常地重新抛出（rethrow 的另两种写法）
    private static RuntimeException rethrow$(Throwable thrown) {
        // Both helpers bind rethrow's type parameter to RuntimeException, so callers write throw
        // rethrow$(e) without a throws clause.
        return MatchHttpApi.<RuntimeException>rethrow(thrown);
    }

    private static RuntimeException rethrowUnchecked(Throwable thrown) {
        return MatchHttpApi.<RuntimeException>rethrow(thrown);
    }

    // ---- 请求成功后把数据交给回调 ----

    private static void deliverBookData(OwnedCallback<CompanyMatchOdd> callback, CompanyMatchOdd data) throws Exception {
        // Success bodies that pass the parsed value straight to onSuccess; none of them changes
        // the data.
        callback.onSuccess(data);
    }

    private static void deliverCoachInfo(OwnedCallback<FootballCoachInfo> callback, FootballCoachInfo data) throws Exception {
        callback.onSuccess(data);
    }

    private static void deliverFBDistribution(OwnedCallback<List<Distribution>> callback, List<Distribution> data) throws Exception {
        callback.onSuccess(data);
    }

    private static void deliverFBFeature(OwnedCallback<AnalysisHistory> callback, AnalysisHistory data) throws Exception {
        callback.onSuccess(data);
    }

    private static void deliverFBGoalNum(OwnedCallback<BaseGoalInfo> callback, BaseGoalInfo data) throws Exception {
        callback.onSuccess(data);
    }

    private static void deliverFBHistory(OwnedCallback<AnalysisFbHistory> callback, AnalysisFbHistory data) throws Exception {
        callback.onSuccess(data);
    }

    private static void deliverFBRank(OwnedCallback<LeaguePointGroup> callback, LeaguePointGroup data) throws Exception {
        callback.onSuccess(data);
    }

    private static void deliverFBRecent(OwnedCallback<RecentHistory> callback, RecentHistory data) throws Exception {
        callback.onSuccess(data);
    }

    private static void deliverFBTrends(OwnedCallback<List<Trend>> callback, List<Trend> data) throws Exception {
        callback.onSuccess(data);
    }

    private static void deliverFootballBankBest(OwnedCallback<List<TeamArchive>> callback, List<TeamArchive> data) throws Exception {
        callback.onSuccess(data);
    }

    /**
     * Delivery for getMatchEventProgressBar1.
     */
    private static void onMatchEventProgressBar1Loaded(OwnedCallback<FootballMatchEventProgress> callback, FootballMatchEventProgress data) throws Exception {
        callback.onSuccess(data);
    }

    /**
     * Delivery for getMatchPlayInfo; the focus flag and liveType were already set in the stream's
     * map step.
     */
    private static void onMatchPlayInfoLoaded(OwnedCallback<MatchItemBean> callback, MatchItemBean data) throws Exception {
        callback.onSuccess(data);
    }

    private static void onMatchPhraseLoaded(int matchId, OwnedCallback<List<MatchPhraseBean>> callback, List<MatchPhraseBean> list) throws Exception {
        // A null text list becomes an empty list, so the callback never sees null.
        callback.onSuccess(list == null ? new ArrayList<>() : list);
    }

    private static void onMatchPhraseV8Loaded(int matchId, OwnedCallback<List<MatchPhraseBean>> callback, List<MatchPhraseBean> list) throws Exception {
        callback.onSuccess(list == null ? new ArrayList<>() : list);
    }

    /**
     * 应答原文是文字直播列表：数组，或带 list / events 数组的对象。
     */
    private static void onMatchPhraseEventLoaded(OwnedCallback<List<MatchPhraseBean>> callback, int isMore, String allString) throws Exception {
        // Accepts a JSON array, or an object with a list array, or, failing that, an events array.
        // Empty text or any other shape gives an empty list. Example: {"list":5,"events":[a,b]}
        // yields two beans from events.
        List<MatchPhraseBean> list = new ArrayList<>();
        com.google.gson.JsonElement root = TextUtils.isEmpty(allString) ? null : com.google.gson.JsonParser.parseString(allString);
        com.google.gson.JsonArray array = null;
        if (root != null && root.isJsonArray()) {
            array = root.getAsJsonArray();
        } else if (root != null && root.isJsonObject()) {
            com.google.gson.JsonObject obj = root.getAsJsonObject();
            if (obj.has("list") && obj.get("list").isJsonArray()) {
                array = obj.getAsJsonArray("list");
            } else if (obj.has("events") && obj.get("events").isJsonArray()) {
                array = obj.getAsJsonArray("events");
            }
        }
        if (array != null) {
            Gson gson = new Gson();
            for (com.google.gson.JsonElement e : array) {
                list.add(gson.fromJson(e, MatchPhraseBean.class));
            }
        }
        callback.onSuccess(list);
    }

    /**
     * 应答原文是按盘分组的网球事件：{"1":[...],"2":[...]}。
     */
    private static void onMatchTennisEventLoaded(OwnedCallback<Map<String, List<TennisMatchEventBean>>> callback, String data) throws Exception {
        // Gson parses every key, whatever its name, into the map; empty text or a JSON null reply
        // is delivered as an empty HashMap.
        Map<String, List<TennisMatchEventBean>> map = TextUtils.isEmpty(data) ? null
                : new Gson().fromJson(data, new com.google.gson.reflect.TypeToken<Map<String, List<TennisMatchEventBean>>>() {
        }.getType());
        callback.onSuccess(map == null ? new java.util.HashMap<>() : map);
    }

    /** 电竞赛事资料库列表：空应答为空列表 */
    private static List<MatchLibGroup> groupMatchTournamentList(List<MatchLibGroup> list) {
        // A null reply becomes an empty list; otherwise the same list is returned.
        return list == null ? new ArrayList<>() : list;
    }

    // ---- 错误处理类调用的另一种写法（X2 即 handleX；错误可以是 ApiError 形式） ----

    public static void getBasketFenChaData2(OwnedCallback callback, ApiError error) {
        // Each X2 casts its ApiError to ErrorInfo and hands over to handleX. The cast succeeds
        // only when the runtime object is also an ErrorInfo; otherwise ClassCastException is
        // thrown before the callback hears anything.
        handleGetBasketFenChaData(callback, (ErrorInfo) error);
    }

    public static void getBasketballBankSeasonStage2(OwnedCallback callback, ApiError error) {
        handleGetBasketballBankSeasonStage(callback, (ErrorInfo) error);
    }

    public static void getBasketballContrast2(OwnedCallback callback, ApiError error) {
        handleGetBasketballContrast(callback, (ErrorInfo) error);
    }

    public static void getBasketballStatBest2(OwnedCallback callback, ApiError error) {
        handleGetBasketballStatBest(callback, (ErrorInfo) error);
    }

    public static void getBasketballTeamStatDetail2(OwnedCallback callback, ApiError error) {
        handleGetBasketballTeamStatDetail(callback, (ErrorInfo) error);
    }

    public static void getBasketballTeamStat2(OwnedCallback callback, ApiError error) {
        handleGetBasketballTeamStat(callback, (ErrorInfo) error);
    }

    public static void getFBGoalNum2(OwnedCallback callback, ApiError error) {
        handleGetFBGoalNum(callback, (ErrorInfo) error);
    }

    public static void getPLMath2(OwnedCallback callback, ApiError error) {
        handleGetPLMath(callback, (ErrorInfo) error);
    }

    public static void getScheduleMatchList2(OwnedCallback callback, ApiError error) {
        handleGetScheduleMatchList(callback, (ErrorInfo) error);
    }

    /**
     * These X2 forms already take ErrorInfo and forward without a cast.
     */
    public static void getBasketBallPlayerInfo2(OwnedCallback callback, ErrorInfo error) {
        handleGetBasketBallPlayerInfo(callback, error);
    }

    public static void getBasketSingleScoreData2(OwnedCallback callback, ErrorInfo error) {
        handleGetBasketSingleScoreData(callback, error);
    }

    public static void getBasketballSurveySchedule2(OwnedCallback callback, ErrorInfo error) {
        handleGetBasketballSurveySchedule(callback, error);
    }

    public static void getFootballBankBest2(OwnedCallback callback, ErrorInfo error) {
        handleGetFootballBankBest(callback, error);
    }

    public static void getFootballPlayerability2(OwnedCallback callback, ErrorInfo error) {
        handleGetFootballPlayerability(callback, error);
    }

    public static void getMatchItemWithTip2(LifecycleCallback callback, ErrorInfo error) {
        handleGetMatchItemWithTip(callback, error);
    }

    public static void getMatchLibDetailInfoBarStat2(OwnedCallback callback, ErrorInfo error) {
        handleGetMatchLibDetailInfoBarStat(callback, error);
    }

    public static void getMatchPlayInfo2(OwnedCallback callback, ErrorInfo error) {
        handleGetMatchPlayInfo(callback, error);
    }

    public static void querySettingPushList2(OwnedCallback callback, ErrorInfo error) {
        handleQuerySettingPushList(callback, error);
    }

    public static void getFootballRankListDataAPI2(OwnedCallback callback, ApiError error) {
        handleGetFootballRankListDataAPI(callback, (ErrorInfo) error);
    }

    public static void getFootballStatBest2(OwnedCallback callback, ApiError error) {
        handleGetFootballStatBest(callback, (ErrorInfo) error);
    }

    public static void getHotSearchKey2(OwnedCallback callback, ApiError error) {
        handleGetHotSearchKey(callback, (ErrorInfo) error);
    }

    public static void getIndexHistoryAll2(OwnedCallback callback, ApiError error) {
        handleGetIndexHistoryAll(callback, (ErrorInfo) error);
    }

    public static void getIntegralPromotionDataList2(OwnedCallback callback, ApiError error) {
        handleGetIntegralPromotionDataList(callback, (ErrorInfo) error);
    }

    public static void getJudgeInfo2(OwnedCallback callback, ApiError error) {
        handleGetJudgeInfo(callback, (ErrorInfo) error);
    }

    public static void getLeagueDetail2(OwnedCallback callback, ApiError error) {
        handleGetLeagueDetail(callback, (ErrorInfo) error);
    }

    public static void getMatchBBHalfFullInfo2(OwnedCallback callback, ApiError error) {
        handleGetMatchBBHalfFullInfo(callback, (ErrorInfo) error);
    }

    public static void getMatchDataList2(OwnedCallback callback, ApiError error) {
        handleGetMatchDataList(callback, (ErrorInfo) error);
    }

    public static void getMatchEventProgressBar2(OwnedCallback callback, ApiError error) {
        handleGetMatchEventProgressBar(callback, (ErrorInfo) error);
    }

    public static void getMatchLineup2(OwnedCallback callback, ApiError error) {
        handleGetMatchLineup(callback, (ErrorInfo) error);
    }

    public static void getMatchPhraseIncrease2(OwnedCallback callback, ApiError error) {
        handleGetMatchPhraseIncrease(callback, (ErrorInfo) error);
    }

    public static void getMatchTennisContrast2(OwnedCallback callback, ApiError error) {
        handleGetMatchTennisContrast(callback, (ErrorInfo) error);
    }

    /**
     * Through handleGetPlayerShooterRank, code 200 still becomes onSuccess(null).
     */
    public static void getPlayerShooterRank2(LifecycleCallback callback, ApiError error) {
        handleGetPlayerShooterRank(callback, (ErrorInfo) error);
    }

    public static void getRelateLeagueList2(OwnedCallback callback, ApiError error) {
        handleGetRelateLeagueList(callback, (ErrorInfo) error);
    }

    /**
     * Forwards to a ResultCallback2 rather than an OwnedCallback.
     */
    public static void postAppointmentCancel2(ResultCallback2 callback, ApiError error) {
        handlePostAppointmentCancel(callback, (ErrorInfo) error);
    }

    public static void scoreBoardList2(LifecycleCallback callback, ApiError error) {
        handleScoreBoardList(callback, (ErrorInfo) error);
    }

    public static void setPush2(OwnedCallback callback, ApiError error) {
        handleSetPush(callback, (ErrorInfo) error);
    }

    /** 其它请求的错误：错误码与提示交给回调 */
    public static void getRankExtend2(OwnedCallback callback, ApiError error) {
        // Unlike the other X2 forms, these two report directly, with no handler and no rethrow
        // wrapper.
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    public static void getRankAllData2(OwnedCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original Throwable propagates
        // as-is, checked or not. The method never returns a value.
        throw (T) thrown;
    }

    /**
     * Error consumer for getMatchBBHalfFullInfo. It keeps the caller's callback and sends an error
     * along getMatchBBHalfFullInfo2, handleGetMatchBBHalfFullInfo and
     * _lambda$getMatchBBHalfFullInfo$63 to onFailed. The accept overloads hand objects and
     * throwables to ConsumerDispatch together with this consumer.
     */
    public static final class BBHalfFullErrorConsumer implements Consumer2 {
        /**
         * Set once by the constructor; the consumer keeps the callback reachable for as long as
         * the subscription holds the consumer.
         */
        public final OwnedCallback callback;

        public BBHalfFullErrorConsumer(OwnedCallback callback) {
            this.callback = callback;
        }

        /**
         * Always takes the half/full route. An exception thrown by the callback leaves this method
         * unchecked through handleGetMatchBBHalfFullInfo's rethrow.
         */
        public final void onError(ErrorInfo errorInfo) {
            MatchHttpApi.getMatchBBHalfFullInfo2(this.callback, errorInfo);
        }

        /**
         * Passes this consumer and the value to ConsumerDispatch.dispatchAccept.
         */
        public void accept(Object obj) throws Exception {
            ConsumerDispatch.dispatchAccept(this, obj);
        }

        /**
         * Passes this consumer and the throwable to ConsumerDispatch.dispatchError.
         */
        public void accept(Throwable th) throws Exception {
            ConsumerDispatch.dispatchError(this, th);
        }
    }
}
