package com.yb.ballworld.baselib.api;
import android.text.TextUtils;
import android.util.Log;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.TournamentFilterErrorConsumer;
import com.belnevio.sports.MatchAnchorsErrorConsumer;
import com.belnevio.sports.CountryFilterErrorConsumer;
import com.belnevio.sports.IntegralRankErrorConsumer;
import com.belnevio.sports.ApiCallbackErrorHandler;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.ResultConsumer;
import com.belnevio.sports.MatchCallbackConsumer;
import com.belnevio.sports.MatchDataStore;
import com.belnevio.sports.TrackingErrorConsumer;
import com.belnevio.sports.HotSearchErrorConsumer;
import com.belnevio.sports.MatchY1ErrorConsumer;
import com.belnevio.sports.BaseballScoreData;
import com.belnevio.sports.FavoriteTrackingErrorConsumer;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.MatchErrorConsumer3;
import com.belnevio.sports.SoccerContrastData;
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
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.ApiErrorRelayY1;
import com.belnevio.sports.MatchErrorConsumer5;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.HttpErrorConsumer;
import com.belnevio.sports.MatchEventErrorConsumer;
import com.belnevio.sports.MatchApiErrorConsumerO1;
import com.belnevio.sports.ThrowingFunction;
import com.belnevio.sports.MatchInfoErrorConsumer2;
import com.belnevio.sports.MatchDataErrorConsumer3;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.ApiErrorHandler2;
import com.belnevio.sports.SurveyDigitalErrorConsumer;
import com.belnevio.sports.NetworkErrorConsumer;
import com.belnevio.sports.CallbackErrorHandler8;
import com.belnevio.sports.MatchApiErrorHandler3;
import com.rxjava.rxlife.d;
import com.rxjava.rxlife.e;
import com.yb.ballworld.anchor.MatchAnchorGroup;
import com.yb.ballworld.baselib.api.data.FootBallRankBean;
import com.yb.ballworld.baselib.api.data.FootballMatchEventProgressBarBean;
import com.yb.ballworld.baselib.api.data.FootballPlayerAbility;
import com.yb.ballworld.baselib.api.data.FootballPlayerTransferRecord;
import com.yb.ballworld.baselib.api.data.FootballPromotionChart;
import com.yb.ballworld.baselib.api.data.HotScoreBottomData;
import com.yb.ballworld.baselib.api.data.IntegralAppendInfo;
import com.yb.ballworld.baselib.api.data.IntegralTabBean;
import com.yb.ballworld.baselib.api.data.LeagueInfo;
import com.yb.ballworld.baselib.api.data.MatchHalfFullInfoBean;
import com.yb.ballworld.baselib.api.data.MatchLibBest;
import com.yb.ballworld.baselib.api.data.MatchLibData;
import com.yb.ballworld.baselib.api.data.MatchLibDataTab;
import com.yb.ballworld.baselib.api.data.ScoreData;
import com.yb.ballworld.baselib.api.data.SoccerSurveyDigital;
import com.yb.ballworld.baselib.api.data.TeamDataTracking;
import com.yb.ballworld.baselib.api.entity.GoalDistributeResult;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.SearchScheduleListItemBean;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.data.bean.FootballJudgeInfo;
import com.yb.ballworld.score.data.FilterConfig;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.score.data.IndexHistoryData;
import com.yb.ballworld.score.data.IndexHistoryTotal;
import com.yb.ballworld.score.data.MatchCountryResponse;
import com.yb.ballworld.score.data.MatchEventFilterResponse;
import com.yb.ballworld.score.data.MatchIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request here is built from getBaseUrl() (one uses getLiveBaseUrl()) plus a fixed path.
 * Apart from getHotSearch, each call binds the request to callback.getOwner() and routes success
 * to callback.onSuccess and failure to a per-endpoint error consumer.
 */
public class MatchHttpApi extends NetworkApi {

    /**
     * The path is appended to getBaseUrl() by getMatchBBHalfFullInfo.
     */
    public static String DATA_BBBALL_ANALYZE_HALF_Full = "/qiutx-score/match/basketball/analyze/halfFullStat";

    /**
     * Shared by both branches of getFootballDataTracking.
     */
    public static String MATCH_DATA_TRACKING = "/qiutx-score/app/teams/continuous/statics/group";

    public Disposable getFootballDataTracking(boolean favoritesOnly, List<Integer> favoriteMatchIds, OwnedCallback<TeamDataTracking> callback) {
        d apiRxHttp;
        Consumer<TeamDataTracking> consumer;
        Consumer<Throwable> errorConsumer;
        // Both branches call the same endpoint. Only the favourites branch sends favoriteMatchIds
        // together with all = false; the other sends no parameters. Each branch uses its own error
        // consumer.
        if (!favoritesOnly) {
            apiRxHttp = getApi(RequestBuilder2.newJsonRequest(getBaseUrl() + MATCH_DATA_TRACKING)).asClass(TeamDataTracking.class).as(e.e(callback.getOwner()));
            consumer = (Consumer<TeamDataTracking>) data -> {
                callback.onSuccess(data);
            };
            errorConsumer = new TrackingErrorConsumer(callback);
        } else {
            apiRxHttp = getApi(RequestBuilder2.newJsonRequest(getBaseUrl() + MATCH_DATA_TRACKING)).add("favoriteMatchIds", favoriteMatchIds).add("all", Boolean.FALSE).asClass(TeamDataTracking.class).as(e.e(callback.getOwner()));
            consumer = (Consumer<TeamDataTracking>) data -> {
                callback.onSuccess(data);
            };
            errorConsumer = new FavoriteTrackingErrorConsumer(callback);
        }
        return apiRxHttp.b(consumer, errorConsumer);
    }

    public Disposable getFootballPlayerTransfer(String playerId, OwnedCallback<FootballPlayerTransferRecord> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/app/data/bank/soccer/player/transfer"))
                .add("playerId", playerId)
                .asClass(FootballPlayerTransferRecord.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new PlayerTransferErrorConsumer(callback));
    }

    public Disposable getFootballPlayerability(String playerId, OwnedCallback<FootballPlayerAbility> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/app/data/bank/soccer/player/ability"))
                .add("playerId", playerId)
                .asClass(FootballPlayerAbility.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new ApiErrorRelayY1(callback));
    }

    public Disposable getFootballRankListDataAPI(String leagueId, OwnedCallback<FootBallRankBean> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/web/index/soccer/integralRank"))
                .add("leagueId", leagueId)
                .asClass(FootBallRankBean.class)
                .as(e.e(callback.getOwner())) // 生命周期绑定
                .b(data -> callback.onSuccess(data), new MatchErrorConsumer5(callback));
    }

    /**
     * order is sent as statType, alongside type and hostGuestType.
     */
    public Disposable getFootballStatBest(String seasonId, int order, int type , int hostGuestType , OwnedCallback<List<MatchLibBest>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/best/stat/new"))
                .add("type", type)
                .add("seasonId", seasonId)   /** 赛季ID */
                .add("statType", order)
                .add("hostGuestType", hostGuestType)
                .asList(MatchLibBest.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data),new MatchInfoErrorConsumer2(callback));
    }

    /**
     * The caller's map is sent as-is, so its keys must match the endpoint's parameter names.
     */
    public Disposable getGoalDistribute(Map<String, String> map, OwnedCallback<GoalDistributeResult> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v4/team/goalDistribute"))
                .addAll(map)
                .asClass(GoalDistributeResult.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new MatchY1ErrorConsumer(callback));
    }

    public Disposable getHotScoreBottomList(Map<String, String> map, OwnedCallback<List<HotScoreBottomData>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v10/match/bestStat"))
                .addAll(map)
                .asList(HotScoreBottomData.class)
                .as(e.e(callback.getOwner()))
                .b(list -> callback.onSuccess(list), new HttpErrorConsumer(callback));
    }

    /**
     * Takes a ResultCallback2 rather than an OwnedCallback, so unlike the other requests this one
     * is not bound to an owner's lifecycle; the returned Disposable is the only way to cancel it.
     * The mapping below runs on the IO scheduler and the callback is delivered on the main thread.
     */
    public Disposable getHotSearch(String key, ResultCallback2<List<HotMatchScoreBean>> callback) {
        return getApi(RequestBuilder2.newJsonRequest(getBaseUrl() + "/qiutx-score/v1/app/searchMatch"))
                .add("key", key)
                .asList(SearchScheduleListItemBean.class) // 搜索
                .map(new ThrowingFunction<List<SearchScheduleListItemBean>, Object>() {
                    @Override
                    public List<HotMatchScoreBean> apply(List<SearchScheduleListItemBean> dataList) {
                        List<HotMatchScoreBean> hotMatchScoreBeans = new ArrayList<>();
                        // Any exception thrown while building, merging or sorting is caught here,
                        // logged, and turned into a null return, so it is not passed on by this
                        // function itself.
                        try {
                            ArrayList<Integer> matchIds = new ArrayList<>();
                            // When the server returns no list, matchIds stays empty, the store
                            // merge is skipped, and the followed lookup below runs with an empty
                            // id list.
                            if (dataList != null) {
                                for (SearchScheduleListItemBean bean : dataList) {
                                    HotMatchScoreBean hotMatchScoreBean = new HotMatchScoreBean(bean);
                                    hotMatchScoreBeans.add(hotMatchScoreBean);
                                    matchIds.add(bean.matchId);
                                }
                                // The merge runs only after every search item has been wrapped and
                                // its id collected, so the store is queried once for the whole
                                // page rather than per match.
                                mergeDataResponse(dataList, MatchDataStore.findByMatchIds(matchIds));
                            }
                            HashMap<Integer, FollowedEntity> entityHashMap;
                            String userId = null;
                            String deviceId = null;

                            if (UserSession.getUserInfo() != null){
                                userId   = getUidStr();
                            }else {
                                deviceId = getDeviceId();
                            }
                            // The device lookup is used whenever userId is empty, which includes
                            // every call made without a logged-in user.
                            if (!TextUtils.isEmpty(userId)){
                                entityHashMap = FollowedMatchManager.findByMatchIdsUser(matchIds,userId);
                            }else {
                                entityHashMap = FollowedMatchManager.findByMatchIdsDevice(matchIds,deviceId);
                            }
                            // Marks each result as followed (focus = 1) or not (focus = 0) from
                            // the lookup above. Entries whose match is null are left untouched.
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
                            // Sorts ascending by match time, earliest match first; for example
                            // times 2000 and 1000 give 1000 - 2000 = -1000, so the 1000 match
                            // comes first. Collections.sort is stable, so matches with equal times
                            // keep the order the server returned.
                            Collections.sort(hotMatchScoreBeans, new Comparator<HotMatchScoreBean>() {
                                @Override
                                public int compare(HotMatchScoreBean o1, HotMatchScoreBean o2) {
                                    return (int) (o1.getMatchTime() - o2.getMatchTime());
                                }
                            });
                            return hotMatchScoreBeans;
                        } catch (Exception e) {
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
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v10/followTournament/hot"))
                .asList(String.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new MatchApiErrorHandler2(callback));
    }

    /**
     * The odds response is read as a raw String and turned into the grouped map by the
     * caller-supplied function, so parsing rules live with the caller, not here.
     */
    public Disposable getIndex(String matchId,String userId, ThrowingFunction<String, Map<String, List<MatchIndex>>> function, OwnedCallback<Map<String, List<MatchIndex>>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v5/odds/getOdds"))
                .add("matchId",matchId)
                .add("userId",userId)
                .asClass(String.class)
                .map(function)
                .as(e.e(callback.getOwner()))
                .b(indexMap -> callback.onSuccess(indexMap), new MatchCallbackErrorConsumer2(callback));
    }

    /**
     * playId is sent under the "typeId" parameter name.
     */
    public Disposable getIndexDetail(String matchId,String bookId,String playId, OwnedCallback<List<MatchIndex>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v5/odds/getOddsLog"))
                .add("matchId", matchId)
                .add("bookId", bookId)
                .add("typeId", playId)
                .asList(MatchIndex.class)
                .as(e.e(callback.getOwner()))
                .b(indexMap -> callback.onSuccess(indexMap), new ApiCallbackErrorHandler(callback));
    }

    public Disposable getIndexHistory(Map<String, String> params, OwnedCallback<IndexHistoryData> callback) {
        // The type is read from params before the request is sent, so the map step below can stamp
        // it onto the response; if params has no "type" entry, null is stamped.
        final String type = params.get("type");
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v10/historySameOdd"))
                .addAll(params)
                .asClass(IndexHistoryData.class)
                .map(indexHistoryData -> {
                    indexHistoryData.setType(type);
                    return indexHistoryData;
                })
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new ApiErrorHandler2(callback));
    }

    /**
     * typeId is sent under the "type" parameter name.
     */
    public Disposable getIndexHistoryAll(String matchId,String bookId,String typeId, OwnedCallback<List<IndexHistoryTotal>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v10/historySameOdd/info"))
                .add("matchId", matchId)
                .add("bookId", bookId)
                .add("type", typeId)
                .asList(IndexHistoryTotal.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new MatchCallbackConsumer(callback));
    }

    /**
     * Overload with the same name as the seasonId-only version below but a different endpoint:
     * this one returns the ranking rows for a season group, the other the season's extra
     * information.
     */
    public Disposable getIntegralCurrentTabData(String seasonGroupId, long sid, int order, OwnedCallback<List<ScoreData>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/integral/integralRank"))
                .add("groupId", seasonGroupId) // 赛季分组ID
                .add("seasonId", sid) // 赛季ID
                .add("type", order) // 类型
                .asList(ScoreData.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new IntegralRankErrorConsumer(callback));
    }

    /**
     * seasonId-only overload; it hits the season extend endpoint, not the integral rank endpoint.
     */
    public Disposable getIntegralCurrentTabData(long seasonId, OwnedCallback<IntegralAppendInfo> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/season/extend"))
                .add("seasonId", seasonId) // 赛季ID
                .asClass(IntegralAppendInfo.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new MatchApiErrorConsumerO1(callback));
    }

    /**
     * id is sent as seasonId and sort as type.
     */
    public Disposable getIntegralList(String id, int sort, OwnedCallback<List<ScoreData>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v4/league/teamRank"))
                .add("seasonId", id)
                .add("type", sort)
                .asList(ScoreData.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new IntegralListErrorConsumer(callback));
    }


    public Disposable getIntegralPromotionDataList(String seasonGroupId, long sid, OwnedCallback<List<FootballPromotionChart>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/integral/promotionChart"))
                .add("groupId", seasonGroupId) // 赛季分组ID
                .add("seasonId", sid) // 赛季ID
                .asList(FootballPromotionChart.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new MatchErrorConsumer3(callback));
    }

    public Disposable getIntegralTabList(String sid, OwnedCallback<List<IntegralTabBean>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/integral/seasonStage"))
                .add("seasonId", sid) // 赛季ID
                .asList(IntegralTabBean.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new MatchApiErrorConsumer(callback));
    }


    /**
     * localTeamId is sent under the "teamId" parameter name.
     */
    public Disposable getJudgeInfo(int matchId, int refereeId, int localTeamId, OwnedCallback<FootballJudgeInfo> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getRefereeInfo"))
                .add("matchId", matchId)
                .add("refereeId", refereeId)
                .add("teamId", localTeamId)
                .asClass(FootballJudgeInfo.class)
                .as(e.e(callback.getOwner())) // 生命周期绑定
                .b(data -> callback.onSuccess(data), new CallbackErrorHandler8(callback));
    }

    public Disposable getLeagueDetail(String leagueId, String userId, OwnedCallback<LeagueInfo> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v9/league/info"))
                .add("leagueId", leagueId)
                .add("userId", userId)
                .asClass(LeagueInfo.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new MatchApiErrorHandler3(callback));
    }

    public Disposable getMatchAnchors(String matchId, OwnedCallback<MatchAnchorGroup> callback) {
        // Uses the live-service base URL, not the score base URL used by every other request in
        // this class.
        return getApi(RequestBuilder2.newRequest(getLiveBaseUrl() + "/anonymous/app/match/live"))
                .add("matchId", matchId)
                .asClass(MatchAnchorGroup.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new MatchAnchorsErrorConsumer(callback));

    }


    /**
     * 篮球半场全场分析
     */
    public Disposable getMatchBBHalfFullInfo(Map<String, String> params, OwnedCallback<List<MatchHalfFullInfoBean>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + DATA_BBBALL_ANALYZE_HALF_Full))
                .addAll(params)
                .asList(MatchHalfFullInfoBean.class)
                .as(e.e(callback.getOwner())) // 生命周期绑定
                .b(data -> callback.onSuccess(data), new ResultConsumer(callback));
    }

    public Disposable getMatchBaseballScore(int matchId, OwnedCallback<BaseballScoreData> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v5/match/baseball/score"))
                .add("matchId", matchId)
                .asClass(BaseballScoreData.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new MatchDataErrorConsumer(callback));
    }

    public Disposable getMatchContrastSoccer(int matchId, OwnedCallback<SoccerContrastData> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v5/match/contrast/soccer"))
                .add("matchId", matchId)
                .asClass(SoccerContrastData.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new ContrastSoccerErrorConsumer(callback));
    }

    public Disposable getMatchData(String seasonId, OwnedCallback<SoccerSurveyDigital> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/survey/digital"))
                .add("seasonId", seasonId)
                .asClass(SoccerSurveyDigital.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new SurveyDigitalErrorConsumer(callback));
    }

    /**
     * 数据库 - 列表
     */
    public Disposable getMatchDataList(Map<String, String> map, int statType, OwnedCallback<List<MatchLibData>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/data/stat"))
                .addAll(map)
                .add("statType", statType + "")
                .asList(MatchLibData.class)
                .map(new ThrowingFunction<List<MatchLibData>, List<MatchLibData>>() {
                    @Override
                    public List<MatchLibData> apply(List<MatchLibData> matchLibDataResponse) {
                        // The header list for this statType is prepared only when the response has
                        // at least one row; an empty or null response skips it.
                        if (matchLibDataResponse != null && !matchLibDataResponse.isEmpty()) {
                            MatchDataParamsUtils.getHeaderList(statType);
                        }
                        return StringUtils6.safeList(matchLibDataResponse);
                    }
                })
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new MatchDataErrorConsumer3(callback));
    }

    /**
     * 数据库 - 类型
     */
    public Disposable getMatchDataTab(int type, OwnedCallback<List<MatchLibDataTab>> callback) {
        // type is sent under the "sportType" parameter name.
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/data/bank/soccer/data/type"))
                .add("sportType", type)
                .asList(MatchLibDataTab.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new MatchCallbackErrorForwarder(callback));
    }

    public Disposable getMatchEvent(int matchId, OwnedCallback<List<LiveEventItem>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/soccer/match/events"))
                .add("matchId", matchId)
                .asList(LiveEventItem.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new MatchEventErrorConsumer(callback));
    }

    /**
     * Every entry of the caller's map is sent as a request parameter; no keys are added here.
     */
    public Disposable getMatchEventFilterCountryResult(HashMap<String, String> map, OwnedCallback<MatchCountryResponse> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v2/queryCountryLeft"))
                .addAll(map)
                .asClass(MatchCountryResponse.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new CountryFilterErrorConsumer(callback));
    }

    /**
     * matchType is sent under the "type" parameter name.
     */
    public Disposable getMatchEventFilterTab(int matchType, OwnedCallback<List<FilterConfig>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v9/filter"))
                .add("type", matchType)
                .asList(FilterConfig.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new NetworkErrorConsumer(callback));
    }

    public Disposable getMatchEventFilterTournamentMatchResult(HashMap<String, String> map, OwnedCallback<MatchEventFilterResponse> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v9/tournamentMatch/getAll"))
                .addAll(map)
                .asClass(MatchEventFilterResponse.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new TournamentFilterErrorConsumer(callback));
    }

    public Disposable getMatchEventProgressBar(int matchId, OwnedCallback<List<FootballMatchEventProgressBarBean>> callback) {
        return getApi(RequestBuilder2.newRequest(getBaseUrl() + "/qiutx-score/v8/queryMatchEventProgressBar"))
                .add("matchId",matchId)
                .asList(FootballMatchEventProgressBarBean.class)
                .as(e.e(callback.getOwner()))
                .b(data -> callback.onSuccess(data), new MatchCallbackErrorConsumer(callback));
    }


}
