package com.yb.ballworld.baselib.api;
import android.text.TextUtils;
import com.belnevio.sports.MatchTipsListErrorHandler;
import com.belnevio.sports.AppLogger;
import com.belnevio.sports.MatchLibBestErrorHandler;
import com.belnevio.sports.MatchEventProgressErrorHandler;
import com.belnevio.sports.DataCallback;
import com.belnevio.sports.MatchPhraseErrorHandler;
import com.belnevio.sports.ErrorConsumer;
import com.belnevio.sports.UserManager;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MatchLibDetailInfoErrorHandler;
import com.belnevio.sports.MatchLibArchiveErrorHandler;
import com.belnevio.sports.MatchLibFollowErrorHandler;
import com.belnevio.sports.MoreCompanyErrorHandler;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.MatchApiErrorHandler;
import com.belnevio.sports.ProfileRequestErrorHandler;
import com.belnevio.sports.MatchErrorHandler;
import com.belnevio.sports.MatchTipErrorHandler;
import com.belnevio.sports.MatchPlanListErrorHandler;
import com.belnevio.sports.MatchLibBarStatErrorHandler;
import com.belnevio.sports.TennisContrastBean;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.MatchPhraseEventErrorHandler;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.MatchZiLiaoErrorHandler;
import com.belnevio.sports.MatchLibNearMatchErrorHandler;
import com.belnevio.sports.MatchEventErrorConsumer;
import com.belnevio.sports.MatchTournamentListErrorHandler;
import com.belnevio.sports.HotScheduleErrorHandler;
import com.belnevio.sports.MatchPlayPlaceInfoErrorHandler;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestFactory;
import com.belnevio.sports.TennisEventErrorHandler;
import com.belnevio.sports.MatchPredictResultErrorHandler;
import com.belnevio.sports.MatchLibErrorHandler;
import com.belnevio.sports.MatchHttpErrorConsumer;
import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.MyBookErrorHandler;
import com.belnevio.sports.MatchPlayInfoErrorHandler;
import com.belnevio.sports.HttpErrorConsumer;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.MatchHalfFullInfoErrorHandler;
import com.belnevio.sports.MatchLibSeasonBestErrorHandler;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.api.data.FootballMatchEventProgress;
import com.yb.ballworld.baselib.api.data.MatchHalfFullInfoBean;
import com.yb.ballworld.baselib.api.data.MatchLibBest;
import com.yb.ballworld.baselib.api.data.MatchLibInfo;
import com.yb.ballworld.baselib.api.data.MatchLibInfoBarStat;
import com.yb.ballworld.baselib.api.data.MatchLibInfoSeasonTeamStat;
import com.yb.ballworld.baselib.api.data.MatchLineup;
import com.yb.ballworld.baselib.api.data.MatchPhraseBean;
import com.yb.ballworld.baselib.api.data.MatchPlanBean;
import com.yb.ballworld.baselib.api.data.MatchTipsBean;
import com.yb.ballworld.baselib.api.data.PredictMatchBean;
import com.yb.ballworld.baselib.api.data.SoccerSurveyInfo;
import com.yb.ballworld.baselib.api.data.TeamArchive;
import com.yb.ballworld.baselib.api.data.TennisMatchEventBean;
import com.yb.ballworld.baselib.api.data.WorldCupBean;
import com.yb.ballworld.baselib.api.entity.CusDataBean;
import com.yb.ballworld.baselib.api.entity.CusResDataBean;
import com.yb.ballworld.baselib.api.entity.HotSchedule;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.widget.drag.MatchLib;
import com.yb.ballworld.baselib.widget.drag.MatchLibGroup;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.im.entity.PeriodScores;
import com.yb.ballworld.material.entity.PercentContent;
import com.yb.ballworld.score.data.FilterOddsAllBean;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Each method issues one request against a path under getBaseUrl() and routes failures to a
 * handler built from the same callback. Results that need reshaping pass through a success handler
 * before reaching it.
 */
public class MatchHttpApi extends NetworkApi {

    public static String PREDICT_MATCH_PREDICTIONS = "/qiutx-score/openai/matches/predictions/%s";

    public static String DATA_FOOTBALL_ANALYZE_HALF_Full= "/qiutx-score/match/soccer/analyze/halfFull";

    public Disposable getMatchHalfFullInfo(Map<String, String> map, final OwnedCallback<List<MatchHalfFullInfoBean>> receiver) {
        // Every map entry is added as a request parameter; an empty map sends none.
        return getApi(RequestFactory.get(getBaseUrl() + DATA_FOOTBALL_ANALYZE_HALF_Full))
                .addAll(map)
                .asResponseList(MatchHalfFullInfoBean.class)
                .as(RxLife.e(receiver.getOwner()))
                .subscribe(list -> onMatchHalfFullInfoLoaded(receiver, list), new MatchHalfFullInfoErrorHandler(receiver));
    }


    /**
     * 世界杯数据
     */
    public void getMatchLableList(int type, DataCallback<List<WorldCupBean>> receiver) {
        // The Disposable is not returned and nothing binds this request to an owner, so the caller
        // cannot cancel it.
        getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/lable/matchLableList"))
                .add("type", type)
                .asResponseList(WorldCupBean.class)
                .subscribe(list -> onMatchLableListLoaded(receiver, list), new MatchErrorHandler(receiver));
    }

    public Disposable getMatchEventProgressBar1(int matchsId, OwnedCallback<FootballMatchEventProgress> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/app/soccer/match/trendChart"))
                .add("matchId", matchsId)
                .asResponse(FootballMatchEventProgress.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe(progress -> onMatchEventProgressBar1Loaded(callback, progress), new MatchEventProgressErrorHandler(callback));
    }

    public Disposable getMatchLineup(int matchId, final OwnedCallback<MatchLineup> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/soccer/match/lineup/new"))
                .add("matchId", matchId)
                .asResponse(MatchLineup.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe(lineup -> onMatchLineupLoaded(callback, lineup), new MatchApiErrorHandler(callback));
    }


    public Disposable getMatchPhraseEvent(int preMatchId, final OwnedCallback<List<MatchPhraseBean>> receiver, int is_more) {
        // The body is taken as a raw String. Parsing and the is_more handling are left to the
        // success handler.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v1/match/event/prase"))
                .add("matchId", preMatchId)
                .asResponse(String.class)
                .as(RxLife.e(receiver.getOwner()))
                .subscribe((String allString) -> onMatchPhraseEventLoaded(receiver, is_more, allString),
                        new MatchPhraseEventErrorHandler(receiver));
    }

    public Disposable getMatchPhrase(int preMatchId, int is_more, int is_hisory, final OwnedCallback<List<MatchPhraseBean>> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v7/queryMatchPhrase"))
                .add("matchId", preMatchId)
                .asResponseList(MatchPhraseBean.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe((List<MatchPhraseBean> list) -> onMatchPhraseLoaded(preMatchId, callback, list),
                        new MatchPhraseErrorHandler(callback));
    }

    public Disposable getMatchPhraseIncrease(int matchId, int id, final OwnedCallback<List<MatchPhraseBean>> callback) {
        // The id is sent together with the matchId, so each call fetches the phrase list for that
        // pair.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v1/increment/queryMatchPhrase"))
                .add("matchId", matchId)
                .add("id", id)
                .asResponseList(MatchPhraseBean.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe((List<MatchPhraseBean> list) -> onMatchPhraseIncreaseLoaded(callback, list),
                        new HttpErrorConsumer(callback));
    }

    public Disposable getMatchPhraseV8(int matchId, int is_more, int is_hisory, final OwnedCallback<List<MatchPhraseBean>> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v8/queryMatchPhrase"))
                .add("matchId", matchId)
                .asResponseList(MatchPhraseBean.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe((List<MatchPhraseBean> list) -> onMatchPhraseV8Loaded(matchId, callback, list),
                        new ErrorConsumer(callback));
    }

    public Disposable getMatchPlayInfo(int id, final OwnedCallback<MatchItemBean> callback) {
        // Builds on the observable overload, so the focus flag, liveType and logging steps run
        // here too.
        return getMatchPlayInfo(id)
                .as(RxLife.e(callback.getOwner()))
                .subscribe(bean -> onMatchPlayInfoLoaded(callback, bean), new MatchPlayInfoErrorHandler(callback));
    }

    public ApiObservable<MatchItemBean> getMatchPlayInfo(int id) {
        // The timestamp in milliseconds tags the start and result log lines of one request. Two
        // calls in the same millisecond share a tag.
        final String reqId = System.currentTimeMillis() + "";
        AppLogger.log("[" + reqId + "],start: --------------------------\n");
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v5/match/match"))
                .add("id", id)
                .add("userId", loadUserId())
                .asResponse(MatchItemBean.class)
                .map((MatchItemBean item) -> {
                    // The focus flag is computed on the client from the local followed-match
                    // store, not taken from the response. A logged-in user is matched by uid;
                    // otherwise the device id is used.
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
                    // Focus is stored as 1 or 0, not as a boolean.
                    item.setFocus(isFocus ? 1 : 0);
                    // This sets shared static state as a side effect, so the last response to
                    // arrive decides liveType for every reader.
                    LiveRoomApi.liveType = item.getSportId();
                    return item;
                })
                .map((MatchItemBean matchItemBean) -> {
                    if (matchItemBean == null) {
                        AppLogger.log("[" + reqId +
                                "],matchItemBean: is null" + "\n");
                    } else {
                        // The result is always serialized with Gson here, whatever the debug
                        // setting. That costs a full JSON conversion per response.
                        AppLogger.log("[" + reqId +
                                "],matchItemBean: " + new Gson().toJson(matchItemBean) + "\n");
                    }
                    return matchItemBean;
                });
    }

    //球场详情
    public Disposable getMatchPlayPlaceInfo(String matchId, final OwnedCallback<MatchItemBean> callback) {
        final String reqId = System.currentTimeMillis() + "";
        return getApi(RequestFactory.get("/qiutx-score/v5/match/match"))
                .add("id", matchId)
                .add("userId", loadUserId())
                .asResponse(MatchItemBean.class)
                .map((MatchItemBean item) -> {
                    // Unlike getMatchPlayInfo, the follow check receives both the user id and the
                    // device id in a single call.
                    boolean isFocus = FollowedMatchManager.isFollowing(item.getMatchId(), item.sportId, loadUserId(), getDeviceId());
                    item.setFocus(isFocus ? 1 : 0);
                    LiveRoomApi.liveType = item.getSportId();
                    return item;
                }).map((MatchItemBean matchItemBean) -> {
                    // Logging and the Gson serialization happen only when AppLogger.debug is set.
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
                .as(RxLife.e(callback.getOwner()))
                .subscribe(bean -> onMatchPlayPlaceInfoLoaded(callback, bean), new MatchPlayPlaceInfoErrorHandler(callback));
    }


    public <T> Disposable getMatchPredictResult(String matchId, final OwnedCallback<PredictMatchBean> callback) {
        // The matchId is placed into the path, not the query. For example, "123" gives
        // "/qiutx-score/openai/matches/predictions/123".
        return getApi(RequestFactory.get(
                getBaseUrl()
                        + String.format(PREDICT_MATCH_PREDICTIONS, matchId)))
                .asResponse(PredictMatchBean.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe(bean -> onMatchPredictResultLoaded(callback, bean), new MatchPredictResultErrorHandler(callback));
    }

    public Disposable getMoreCompany(final OwnedCallback<CusResDataBean> receiver) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/query/my/book"))
                .asResponse(CusResDataBean.class)
                .as(RxLife.e(receiver.getOwner()))
                .subscribe((CusResDataBean myBookBean) -> receiver.onSuccess(myBookBean), new MoreCompanyErrorHandler(receiver));
    }

    public Disposable getMyBook(final OwnedCallback<List<CusDataBean>> receiver) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/query/user/book"))
                .asResponseList(CusDataBean.class)
                .as(RxLife.e(receiver.getOwner()))
                .subscribe((List<CusDataBean> myBookBean) -> receiver.onSuccess(myBookBean), new MyBookErrorHandler(receiver));
    }

    //技术统计
    public Disposable getMatchTennisContrast(int matchId, final OwnedCallback<TennisContrastBean> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v6/match/contrast/tennis/stat"))
                .add("matchId", matchId)
                .asResponse(TennisContrastBean.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe(bean -> onMatchTennisContrastLoaded(callback, bean), new MatchHttpErrorConsumer(callback));
    }

    //赛季资料
    public Disposable getMatchZiLiao(String seasonId, final OwnedCallback<SoccerSurveyInfo> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/survey/info"))
                .add("seasonId", seasonId)
                .asResponse(SoccerSurveyInfo.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe(info -> onMatchZiLiaoLoaded(callback, info), new MatchZiLiaoErrorHandler(callback));
    }

    //赛程
    public Disposable getMatchPlanList(String seasonId, final OwnedCallback<List<MatchPlanBean>> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/data/bank/soccer/survey/schedule"))
                .add("seasonId", seasonId)
                .asResponseList(MatchPlanBean.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe(list -> onMatchPlanListLoaded(callback, list), new MatchPlanListErrorHandler(callback));
    }

    //最佳统计类型
    public Disposable getMatchLibArchiveList(int compititonId, int sportId, final OwnedCallback<List<TeamArchive>> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v10/bestStat/type"))
                .add("type", compititonId)
                .add("sportType", sportId)
                .asResponseList(TeamArchive.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe(callback::onSuccess, new MatchLibArchiveErrorHandler(callback));
    }

    //网球比分
    public Disposable getMatchTennisScore(int matchId, final OwnedCallback<PeriodScores> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v5/match/contrast/tennis"))
                .add("matchId", matchId)
                .asResponse(PeriodScores.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe(scores -> onMatchTennisScoreLoaded(callback, scores), new MatchEventErrorConsumer(callback));
    }

    //网球事件
    public Disposable getMatchTennisEvent(int matchId, final OwnedCallback<Map<String, List<TennisMatchEventBean>>> callback) {
        // The body is taken as a raw String and turned into the per-key event map by the success
        // handler.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/match/tennis/event"))
                .add("matchId", matchId)
                .asResponse(String.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe((String result) -> onMatchTennisEventLoaded(callback, result), new TennisEventErrorHandler(callback));
    }

    public <T> Disposable getMatchTipsList(int url, final OwnedCallback<List<MatchTipsBean>> callback) {
        // %S upper-cases its text; for an int the digits are unchanged, so 5 gives
        // "/qiutx-score/v1/tips/list/5".
        return getApi(RequestFactory.get(getBaseUrl() + String.format("/qiutx-score/v1/tips/list/%S", url)))
                .asResponseList(MatchTipsBean.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe(list -> onMatchTipsListLoaded(callback, list), new MatchTipsListErrorHandler(callback));
    }

    //查看单个taps信息
    public Disposable getMatchItemWithTip(int tipId, final LifecycleCallback<Integer> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + String.format("/qiutx-score/v1/tips/%s", tipId)))
                .asResponse(Integer.class)
                .as(RxLife.d(callback.getOwner()))
                .subscribe(integer -> onMatchItemWithTipLoaded(callback, integer), new MatchTipErrorHandler(callback));
    }


    public Disposable getOddsFilter(String date, int status, int oddKind, final OwnedCallback<FilterOddsAllBean> callback) {
        // A status of 0 is sent as an empty string and any other value as its decimal text. The
        // bookId comes from the stored football odds company setting and is sent as a string.
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v2/odds/filter/search"))
                .add("status", status == 0 ? "" : status + "")
                .add("date", date)
                .add("bookId", Constants.ScoreSetConstant.Companion.getFootball_odds_company_id()
                        + "")
                .asResponse(FilterOddsAllBean.class)
                .as(RxLife.e(callback.getOwner())).subscribe(callback::onSuccess, new ProfileRequestErrorHandler(callback));
    }

    /**
     * The page and limit values are fixed at 1 and 50 on every call; they do not depend on the
     * arguments.
     */
    public Disposable getMatchLibBestList(String seasonId, int statType, int type, int page, final OwnedCallback<List<MatchLibBest>> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v10/bestStat"))
                .add("seasonId", seasonId)
                .add("statType", statType)
                .add("sportType", type)
                .add("type", page)
                .add("page", 1)
                .add("limit", 50)
                .asResponseList(MatchLibBest.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe(callback::onSuccess, new MatchLibBestErrorHandler(callback));
    }

    public Disposable getMatchHotScheduleList(DataCallback<List<HotSchedule>> callback) {
        // This chain has no owner binding: it runs on the IO scheduler and delivers on the main
        // thread, and the returned Disposable is the only way to stop it.
        return getApi(RequestFactory.request(getBaseUrl() + "/qiutx-score/v1/app/match/hotTag")).asResponseList(HotSchedule.class)
                .map((List<HotSchedule> o) -> {
                    // A null body yields an empty list with no "all" entry, so the callback gets
                    // an empty list rather than null.
                    if (o == null) {
                        return new ArrayList<>();
                    }
                    // Drop entries without id or name, move the non-editable ones to the front
                    // in their original order, then put the "all" entry first.
                    List<HotSchedule> list = new ArrayList<>();
                    // Walk backwards so that removing index i never shifts an entry that has not
                    // been visited yet. Because of this, non-editable entries are collected
                    // last-to-first, which is why the list is reversed below.
                    for (int i = o.size() - 1; i >= 0; i--) {
                        HotSchedule event = o.get(i);
                        // Entries with an empty or null id or name are dropped entirely; they
                        // appear in neither group.
                        if (TextUtils.isEmpty(event.getId()) || TextUtils.isEmpty(event.getName())) {
                            o.remove(i);
                            continue;
                        }
                        // Only a flag of exactly 1 counts as non-editable. Any other value stays
                        // in place after the moved entries.
                        if (event.getUnEditableFlag() != 1) {
                            continue;
                        }
                        list.add(event);
                        o.remove(i);
                    }

                    // Restores the server order of the non-editable entries. Example: input
                    // [A(edit), B(flag 1), C(flag 1)] collects [C, B], reverses to [B, C], leaves
                    // o = [A], and the method returns [all, B, C, A].
                    Collections.reverse(list);
                    o.addAll(0, list);
                    // The synthetic "all" entry is inserted last so that it ends up at index 0,
                    // ahead of the non-editable block.
                    HotSchedule hotSchedule = new HotSchedule("0", "全部热门", -1, 1, 1);
                    o.add(0, hotSchedule);
                    return o;
                }).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
                .subscribe(list -> onMatchHotScheduleListLoaded(callback, list), new HotScheduleErrorHandler(callback));
    }


    public Disposable getMatchLib(String type, String sportId, final OwnedCallback<List<MatchLibGroup>> receiver) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v10/followTournament/all"))
                .add("continent", type)
                .add("sportId", sportId)
                .asResponseList(MatchLibGroup.class)
                .as(RxLife.e(receiver.getOwner()))
                .subscribe(receiver::onSuccess, new MatchLibErrorHandler(receiver));
    }

    public Disposable getMatchLibFollow(String userId, final OwnedCallback<List<MatchLib>> receiver) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/v10/followTournament/list"))
                .add("userId", userId)
                .asResponseList(MatchLib.class)
                .as(RxLife.e(receiver.getOwner()))
                .subscribe(receiver::onSuccess, new MatchLibFollowErrorHandler(receiver));
    }

    public Disposable getMatchLibNearMatch(String type, final OwnedCallback<List<MatchLib>> receiver) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/recentTournament/list"))
                .add("sportId", type)
                .asResponseList(MatchLib.class)
                .as(RxLife.e(receiver.getOwner()))
                .subscribe(receiver::onSuccess, new MatchLibNearMatchErrorHandler(receiver));
    }

    public Disposable getMatchTournamentList(int sportId, String tournamentId,
                                             OwnedCallback<List<MatchLibGroup>> callback) {
        // This endpoint sits under a different path prefix from the other requests in this class.
        return getApi(RequestFactory.get(getBaseUrl() + "/dqiu-esport-score/data/api/v1/game/tournament/data/list"))
                .add("sportId", sportId)
                .add("type", tournamentId)
                .asResponseList(MatchLibGroup.class)
                .map(list -> groupMatchTournamentList(list))
                .as(RxLife.e(callback.getOwner()))
                .subscribe(given0 -> callback.onSuccess(given0), new MatchTournamentListErrorHandler(callback));
    }

    public Disposable getMatchLibDetailInfo(String params, final OwnedCallback<MatchLibInfo> receiver) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/V10/survey/info"))
                .add("seasonId", params)
                .asResponse(MatchLibInfo.class)
                .as(RxLife.e(receiver.getOwner()))
                .subscribe(receiver::onSuccess, new MatchLibDetailInfoErrorHandler(receiver));
    }

    public Disposable getMatchLibDetailInfoBarStat(String seasonId, BaseMatchLibInfoVM.MatchTask task,
                                                   final OwnedCallback<List<List<PercentContent>>> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/V10/survey/stat"))
                .add("seasonId", seasonId)
                .asResponse(MatchLibInfoBarStat.class)
                .map((MatchLibInfoBarStat stat) -> {
                    // A null task or null stat yields an empty list, so the callback never
                    // receives null from this step.
                    List<List<PercentContent>> list = new ArrayList<>();
                    if (task != null && stat != null) {
                        // The conversion runs inside the chain, before delivery, on whatever
                        // thread the request emits on.
                        list = task.doTask(stat);
                    }
                    return list;
                })
                .as(RxLife.e(callback.getOwner()))
                .subscribe(callback::onSuccess, new MatchLibBarStatErrorHandler(callback));
    }

    public Disposable getMatchLibDetailInfoSeasonSurveyBest(String seasonId, final OwnedCallback<MatchLibInfoSeasonTeamStat> callback) {
        return getApi(RequestFactory.get(getBaseUrl() + "/qiutx-score/V10/survey/best"))
                .add("seasonId", seasonId)
                .asResponse(MatchLibInfoSeasonTeamStat.class)
                .as(RxLife.e(callback.getOwner()))
                .subscribe(callback::onSuccess, new MatchLibSeasonBestErrorHandler(callback));
    }

}
