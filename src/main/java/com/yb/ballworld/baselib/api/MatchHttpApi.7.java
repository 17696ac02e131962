package com.yb.ballworld.baselib.api;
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
import com.belnevio.sports.Disposable;
import com.belnevio.sports.MatchApiErrorNotifier;
import com.belnevio.sports.PlayerStatErrorConsumer;
import com.belnevio.sports.RankErrorConsumer;
import com.belnevio.sports.MatchRequestErrorHandler;
import com.belnevio.sports.ErrorHandler;
import com.belnevio.sports.BankBestErrorConsumer;
import com.belnevio.sports.BookDataErrorConsumer;
import com.belnevio.sports.LeaguePointErrorConsumer;
import com.belnevio.sports.DistributionErrorConsumer;
import com.belnevio.sports.HalfBallScoreEvent;
import com.belnevio.sports.FootballBankBestErrorConsumer;
import com.belnevio.sports.MatchErrorConsumer4;
import com.belnevio.sports.BasketballMatchStats;
import com.belnevio.sports.CoachInfoErrorConsumer;
import com.belnevio.sports.BasketBallExtendErrorConsumer;
import com.belnevio.sports.PlayerMatchErrorConsumer;
import com.belnevio.sports.TeamIntegralErrorConsumer;
import com.belnevio.sports.HistoryErrorConsumer;
import com.belnevio.sports.AnchorsErrorConsumer;
import com.belnevio.sports.SurveyInfoErrorConsumer;
import com.belnevio.sports.CareerStatErrorConsumer;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.SingleScoreErrorConsumer;
import com.belnevio.sports.SurveyScheduleErrorConsumer;
import com.belnevio.sports.TrendsErrorConsumer;
import com.belnevio.sports.ThrowingFunction;
import com.belnevio.sports.MatchRequestErrorConsumer;
import com.belnevio.sports.RecentErrorConsumer;
import com.belnevio.sports.SurveyDigitalErrorConsumer;
import com.belnevio.sports.MatchApiErrorConsumer2;
import com.rxjava.rxlife.e;
import com.yb.ballworld.anchor.MatchAnchorGroup;
import com.yb.ballworld.baselib.api.data.BasketBallExendBean;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerCareerStat;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerInfo;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerMatch;
import com.yb.ballworld.baselib.api.data.BasketBallRankBean;
import com.yb.ballworld.baselib.api.data.BasketballPlayerStatBean;
import com.yb.ballworld.baselib.api.data.BasketballPromotionChart;
import com.yb.ballworld.baselib.api.data.BasketballScoreDiff;
import com.yb.ballworld.baselib.api.data.MatchLibBest;
import com.yb.ballworld.baselib.api.data.MatchPlanBean;
import com.yb.ballworld.baselib.api.data.ScoreBasketballData;
import com.yb.ballworld.baselib.api.data.SeasonStageGroup;
import com.yb.ballworld.baselib.api.data.SoccerSurveyDigital;
import com.yb.ballworld.baselib.api.data.SoccerSurveyInfo;
import com.yb.ballworld.baselib.api.data.TeamArchive;
import com.yb.ballworld.baselib.api.entity.AnalysisFbHistory;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.BaseGoalInfo;
import com.yb.ballworld.baselib.api.entity.BasketFenChaBean;
import com.yb.ballworld.baselib.api.entity.Bodan;
import com.yb.ballworld.baselib.api.entity.Distribution;
import com.yb.ballworld.baselib.api.entity.LeaguePointGroup;
import com.yb.ballworld.baselib.api.entity.RecentHistory;
import com.yb.ballworld.baselib.api.entity.SingleScoreBean;
import com.yb.ballworld.baselib.api.entity.TeamIntegralRecord;
import com.yb.ballworld.baselib.api.entity.TeamRecentRecord;
import com.yb.ballworld.baselib.api.entity.Trend;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.data.bean.FootballCoachInfo;
import com.yb.ballworld.common.data.bean.FootballPlayerInfoDetail;
import com.yb.ballworld.score.data.CompanyMatchOdd;
import java.util.List;
import java.util.Map;

/**
 * Each method builds one request from a base URL plus a fixed path, ties it to
 * callback.getOwner(), and returns the resulting Disposable to the caller. On success the data
 * goes to a deliver method or straight to callback.onSuccess. On failure it goes to an error
 * consumer built on the same callback. callback is dereferenced while the chain is built, so a
 * null callback throws NullPointerException there.
 */
public class MatchHttpApi extends NetworkApi {

    /**
     * 获取两支球队比赛对比数据
     *
     * @param matchId
     * @param callback
     */
    public Disposable getBasketballContrast(int matchId,
                                          OwnedCallback<HalfBallScoreEvent> callback) {
        // The only request value is matchId, sent as an int under "matchId". The deliver step gets
        // both the callback and the returned data.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v6/match/contrast/basketball"))
                .a("matchId", matchId)
                .q(HalfBallScoreEvent.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballContrast(callback, data), new MatchErrorConsumer2(callback));
    }

    /**
     * 篮球球员数据
     */
    public Disposable getBasketballPlayerStat(int matchId,
                                              OwnedCallback<BasketballPlayerStatBean> callback) {
        // This endpoint is v7, while the contrast call above is v6. Moving one path's version does
        // not move the other.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v7/queryBasketballPlayerStat"))
                .a("matchId", matchId)
                .q(BasketballPlayerStatBean.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballPlayerStat(callback, data), new PlayerStatErrorConsumer(callback));
    }

    /**
     * 查询篮球比赛分差数据
     *
     * @param matchId
     * @param callback
     */
    public Disposable getBasketballScoreDiff(int matchId,
                                             OwnedCallback<BasketballScoreDiff> callback) {
        // This path has no version segment, unlike its neighbours. The score diff and the gap
        // statistics at v10 are separate endpoints.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/query/score/diff/basketball"))
                .a("matchId", matchId)
                .q(BasketballScoreDiff.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballScoreDiff(callback, data), new ScoreDiffErrorConsumer(callback));
    }




    /**
     * 赛程
     *
     * @param params
     * @param callback
     */
    public Disposable getFBAllRecentRecords(Map<String, String> params,
                                            OwnedCallback<TeamRecentRecord> callback) {
        // Every entry in params is forwarded as given, so the caller decides the keys and values.
        // An empty map sends no extra values.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v4/team/allRecentRecords"))
                .c(params)
                .q(TeamRecentRecord.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverFBAllRecentRecords(callback, data), new AllRecentErrorConsumer(callback));
    }


    /**
     * 篮球单节比分数据
     */
    public Disposable getBasketSingleScoreData(Map<String, String> params,
                                                                                OwnedCallback<List<SingleScoreBean>> callback) {
        // The callback expects a List of SingleScoreBean. Keep the element class passed here
        // matched to that generic type.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v10/match/quarterStat"))
                .c(params)
                .r(SingleScoreBean.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketSingleScoreData(callback, data), new SingleScoreErrorConsumer(callback));
    }

    /**
     * 篮球分差统计
     */
    public Disposable getBasketFenChaData(Map<String, String> params,
                                                                               OwnedCallback<List<BasketFenChaBean>> callback) {
        // This is the only method that routes failures to MatchApiErrorNotifier rather than to a
        // consumer named after its endpoint.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v10/match/gapStat"))
                .c(params)
                .r(BasketFenChaBean.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketFenChaData(callback, data), new MatchApiErrorNotifier(callback));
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
        // The bookie id is sent under "bookId", not "bookieId", and it comes before matchId. Both
        // ids are Strings here, while most other match calls take an int matchId.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v5/odds/match-id/book-id"))
                .a("bookId", bookieId)
                .a("matchId", matchId)
                .q(CompanyMatchOdd.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBookData(callback, data), new BookDataErrorConsumer(callback));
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
        // All four ints are sent as they are, with no range check. The caller must pass ids and a
        // position that belong to the same match lineup.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getMatchInfoDetails"))
                .a("matchId", matchId)
                .a("playerId", playerId)
                .a("teamId", teamId)
                .a("position", position)
                .q(FootballPlayerInfoDetail.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverCurrentMatchPlayerInfo(callback, data), new MatchApiErrorConsumer2(callback));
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
        // pid is sent as "coachId" and mid as "matchId". Swapping the argument order silently
        // sends the wrong ids.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getCoachInfo"))
                .a("coachId", pid)
                .a("matchId", mid)
                .a("teamId", teamId)
                .q(FootballCoachInfo.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverCoachInfo(callback, data), new CoachInfoErrorConsumer(callback));
    }

    /**
     * 获取分布
     *
     * @param params
     * @param callback
     */
    public Disposable getFBDistribution(Map<String, String> params,
                                        OwnedCallback<List<Distribution>> callback) {
        // The callback takes List<Distribution>, and the element class given here must stay
        // Distribution for that to hold.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v9/queryGoalStat"))
                .c(params)
                .r(Distribution.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverFBDistribution(callback, data), new DistributionErrorConsumer(callback));
    }

    /**
     * 获取积分榜
     *
     * @param params
     * @param callback
     */
    public Disposable getFBRank(Map<String, String> params,
                                OwnedCallback<LeaguePointGroup> callback) {
        // The rank is delivered as a single LeaguePointGroup, not a list.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v8/queryMatchLeagueRank"))
                .c(params)
                .q(LeaguePointGroup.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverFBRank(callback, data), new LeaguePointErrorConsumer(callback));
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
        // The body is requested as String and handed to the caller's parser, so the caller decides
        // the List<Trend> shape. A parser that throws ends in TrendsErrorConsumer only as far as
        // the chain routes it there.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v9/queryMatchOddTrend"))
                .c(params)
                .q(String.class)
                .D(parser)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverFBTrends(callback, data), new TrendsErrorConsumer(callback));
    }


    /**
     * 获取历史数据
     *
     * @param params
     * @param callback
     */
    public Disposable getFBHistory(Map<String, String> params,
                                   OwnedCallback<AnalysisFbHistory> callback) {
        // The path segment "hostAndGuest" and the result type AnalysisFbHistory are used only
        // here. Other history-like calls use other types.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v4/team/hostAndGuest"))
                .c(params)
                .q(AnalysisFbHistory.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverFBHistory(callback, data), new HistoryErrorConsumer(callback));
    }

    /**
     * 获取最近赛事
     */
    public Disposable getFBRecent(Map<String, String> params,
                                  OwnedCallback<RecentHistory> callback) {
        // recentRecords differs from allRecentRecords in getFBAllRecentRecords, and each has its
        // own result type and error consumer.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v4/team/recentRecords"))
                .c(params)
                .q(RecentHistory.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverFBRecent(callback, data), new RecentErrorConsumer(callback));
    }

    /**
     * 获取未来赛事
     *
     * @param params
     * @param callback
     */
    public Disposable getFBFeature(Map<String, String> params,
                                   OwnedCallback<AnalysisHistory> callback) {
        // The path "uncoming3" is used as written. Changing the spelling points the request at a
        // different endpoint.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v4/team/uncoming3"))
                .c(params)
                .q(AnalysisHistory.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverFBFeature(callback, data), new FeatureErrorConsumer(callback));
    }

    /**
     * 积分数据接口
     */
    public Disposable getFBTeamIntegralRank(Map<String, String> params,
                                            OwnedCallback<TeamIntegralRecord> callback) {
        // Query keys come only from params, and nothing is added on top.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v4/team/teamIntegralRank"))
                .c(params)
                .q(TeamIntegralRecord.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverFBTeamIntegralRank(callback, data), new TeamIntegralErrorConsumer(callback));
    }

    /**
     * 获取进球/失球统计
     *
     * @param params
     * @param callback
     */
    public Disposable getFBGoalNum(Map<String, String> params,
                                   OwnedCallback<BaseGoalInfo> callback) {
        // This goal rate endpoint is v10, while getFBDistribution uses the v9 queryGoalStat. The
        // two are not interchangeable.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v10/queryGoalStatRate"))
                .c(params)
                .q(BaseGoalInfo.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverFBGoalNum(callback, data), new GoalNumErrorConsumer(callback));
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
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v9/queryCorrectScoreStat"))
                .c(params)
                .q(String.class)
                .D(parser)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverFBHostScoreTopData(callback, data), new MatchErrorConsumer4(callback));
    }

    public Disposable getESportMatchAnchors(String matchId, OwnedCallback<MatchAnchorGroup> callback) {
        // This is the only request built on getLiveBaseUrl() instead of getBaseUrl(), so it
        // follows whichever host that method returns.
        return getApi(RequestBuilder2.t(getLiveBaseUrl() + "/anonymous/app/esport/match/live"))
                .a("matchId", matchId)
                .q(MatchAnchorGroup.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverESportMatchAnchors(callback, data), new AnchorsErrorConsumer(callback));
    }

    public Disposable getBasketBallRankListDataAPI(String leagueId,
                                                          final OwnedCallback<BasketBallRankBean> callback) {
        // leagueId is sent as a String, as is, under "leagueId".
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/web/index/basketball/integralRank"))
                .a("leagueId", leagueId)
                .q(BasketBallRankBean.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketBallRankList(callback, data), new RankErrorConsumer(callback));
    }

    public Disposable getBasketBallExtend(String seasonId, OwnedCallback<BasketBallExendBean> callback) {
        // Basketball season extension data is keyed only by seasonId.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/data/bank/basketball/season/extend"))
                .a("seasonId", seasonId)
                .q(BasketBallExendBean.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketBallExtend(callback, data), new BasketBallExtendErrorConsumer(callback));
    }

    public Disposable getBasketBallPlayerCareerStat(String playerId, boolean isBasketball, int stageType, OwnedCallback<List<BasketBallPlayerCareerStat>> callback) {
        // The parentheses around the ternary are required. Without them, getBaseUrl() +
        // isBasketball would be concatenated first and the condition would not be boolean. For
        // basketball, stageType is paired with "stageType" and isBasketball. Otherwise the same
        // value is paired with "tournamentType" and !isBasketball. Keep the two flags opposite.
        return getApi(RequestBuilder2.t(getBaseUrl() + (isBasketball ? "/qiutx-score/app/data/bank/basketball/player/career/stat" : "/qiutx-score/app/data/bank/soccer/player/career/stat")))
                .a("playerId", playerId)
                .b("stageType", stageType, isBasketball)
                .b("tournamentType", stageType, !isBasketball)
                .r(BasketBallPlayerCareerStat.class)
                .b(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new CareerStatErrorConsumer(callback));
    }

    public Disposable getBasketBallPlayerInfo(String playerId, boolean isBasketball, OwnedCallback<BasketBallPlayerInfo> callback) {
        // isBasketball picks between the basketball and soccer paths, but both are read into
        // BasketBallPlayerInfo. A soccer response must fit that class.
        return getApi(RequestBuilder2.t(getBaseUrl() + (isBasketball ? "/qiutx-score/app/data/bank/basketball/player/detail" : "/qiutx-score/app/data/bank/soccer/player/detail")))
                .a("playerId", playerId)
                .q(BasketBallPlayerInfo.class)
                .b(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new PlayerInfoErrorConsumer(callback));
    }


    public Disposable getBasketBallPlayerMatch(String playerId, String seasonIdArray, boolean isBasketball, OwnedCallback<List<BasketBallPlayerMatch>> callback) {
        // seasonIdArray is one String sent under one key. Joining several ids into it is left to
        // the caller.
        return getApi(RequestBuilder2.t(getBaseUrl() + (isBasketball ? "/qiutx-score/app/data/bank/basketball/player/recent/match" : "/qiutx-score/app/data/bank/soccer/player/recent/match")))
                .a("playerId", playerId)
                .a("seasonIdArray", seasonIdArray)
                .r(BasketBallPlayerMatch.class)
                .b(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new PlayerMatchErrorConsumer(callback));
    }

    /**
     * 获取联赛或杯赛的赛季阶段
     */
    public Disposable getBasketballBankSeasonStage(String seasonId, OwnedCallback<List<SeasonStageGroup>> callback) {
        // Failures here go to MatchRequestErrorHandler, not to a consumer named after this
        // endpoint.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/data/bank/basketball/rank/seasonStage"))
                .a("seasonId", seasonId)
                .r(SeasonStageGroup.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballBankSeasonStage(callback, data), new MatchRequestErrorHandler(callback));
    }

    /**
     * 联赛积分榜
     */
    public Disposable getBasketballTeamRank(String stageId, String seasonId, int type, OwnedCallback<List<ScoreBasketballData>> callback) {
        // stageId is sent under "groupId". type is an int passed through unchecked.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/data/bank/basketball/team/rank"))
                .a("groupId", stageId)
                .a("seasonId", seasonId)
                .a("type", type)
                .r(ScoreBasketballData.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballTeamRank(callback, data), new TeamRankErrorConsumer(callback));
    }

    /**
     * 升降级图表
     */
    public Disposable getBasketballBankPromotionChart(String stageId, String seasonId, OwnedCallback<List<BasketballPromotionChart>> callback) {
        // As in getBasketballTeamRank, stageId is sent as "groupId" beside seasonId.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/data/bank/basketball/rank/promotionChart"))
                .a("groupId", stageId)
                .a("seasonId", seasonId)
                .r(BasketballPromotionChart.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballBankPromotionChart(callback, data), new PromotionChartErrorConsumer(callback));
    }

    /**
     * 射手榜，助攻榜
     */
    public Disposable getBasketballStatBest(String seasonId, int tournamentType, int rankType, OwnedCallback<List<MatchLibBest>> callback) {
        // The parameter names do not match the keys. rankType is sent as "type" and tournamentType
        // as "statType".
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/data/bank/basketball/best/stat"))
                .a("type", rankType)
                .a("seasonId", seasonId)
                .a("statType", tournamentType)
                .r(MatchLibBest.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballStatBest(callback, data), new ErrorHandler(callback));
    }

    /**
     * 阵容榜
     */
    public Disposable getBasketballBankBest(int type, OwnedCallback<List<TeamArchive>> callback) {
        // type selects the list, and the same int is sent unchanged.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/data/bank/basketball/best/type"))
                .a("type", type)
                .r(TeamArchive.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballBankBest(callback, data), new BankBestErrorConsumer(callback));
    }

    /**
     * 足球阵容榜
     */
    public Disposable getFootballBankBest(int type, OwnedCallback<List<TeamArchive>> callback) {
        // The soccer variant uses the ".../best/type/new" path but the same TeamArchive element
        // class as the basketball one.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/data/bank/soccer/best/type/new"))
                .a("type", type)
                .r(TeamArchive.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverFootballBankBest(callback, data), new FootballBankBestErrorConsumer(callback));
    }

    /**
     * 球队数据
     */
    public Disposable getBasketballTeamStat(int matchId, int period, OwnedCallback<BasketballMatchStats> callback) {
        // This overload shares its endpoint with the one below but adds "period". It also delivers
        // through deliverBasketballTeamStatByPeriod with its own error consumer, so the two
        // callers stay apart.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v7/queryBasketballTeamStat"))
                .a("matchId", matchId)
                .a("period", period)
                .q(BasketballMatchStats.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballTeamStatByPeriod(callback, data), new TeamStatPeriodErrorConsumer(callback));
    }

    /**
     * This one sends no "period" and delivers through deliverBasketballTeamStat.
     */
    public Disposable getBasketballTeamStat(int matchId, OwnedCallback<BasketballMatchStats> callback) {
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v7/queryBasketballTeamStat"))
                .a("matchId", matchId)
                .q(BasketballMatchStats.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballTeamStat(callback, data), new TeamStatErrorConsumer(callback));
    }

    public Disposable getBasketballTeamStatDetail(int matchId, String teamId, boolean aggr, OwnedCallback<String> callback) {
        // aggr is sent as a boolean value, and the callback receives the body as a String rather
        // than a bean.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/v9/info/match/player/stat/detail"))
                .a("matchId", matchId)
                .a("teamId", teamId)
                .a("aggr", aggr)
                .n(String.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballTeamStatDetail(callback, data), new MatchRequestErrorConsumer(callback));
    }

    /**
     * 调查赛程赛果
     */
    public Disposable getBasketballSurveySchedule(String seasonId, OwnedCallback<List<MatchPlanBean>> callback) {
        // The survey schedule, digital and info calls are all keyed by seasonId alone. Each uses
        // its own result type and error consumer.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/data/bank/basketball/survey/schedule"))
                .a("seasonId", seasonId)
                .r(MatchPlanBean.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballSurveySchedule(callback, data), new SurveyScheduleErrorConsumer(callback));
    }

    /**
     * 调查数字
     */
    public Disposable getBasketballSurveyDigital(String seasonId, OwnedCallback<SoccerSurveyDigital> callback) {
        // A basketball survey path is read into SoccerSurveyDigital, so that class must fit the
        // basketball response.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/data/bank/basketball/survey/digital"))
                .a("seasonId", seasonId)
                .q(SoccerSurveyDigital.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballSurveyDigital(callback, data), new SurveyDigitalErrorConsumer(callback));
    }

    /**
     * 调查信息
     */
    public Disposable getBasketballSurveyInfo(String seasonId, OwnedCallback<SoccerSurveyInfo> callback) {
        // Likewise, basketball survey info is read into SoccerSurveyInfo.
        return getApi(RequestBuilder2.t(getBaseUrl() + "/qiutx-score/data/bank/basketball/survey/info"))
                .a("seasonId", seasonId)
                .q(SoccerSurveyInfo.class)
                .b(e.e(callback.getOwner()))
                .b(data -> deliverBasketballSurveyInfo(callback, data), new SurveyInfoErrorConsumer(callback));
    }

}
