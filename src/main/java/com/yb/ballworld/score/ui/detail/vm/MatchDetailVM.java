/*
 * Loads and keeps current the data for a match detail screen: the match itself, its tips, related
 * matches, a video play URL and the chat-room join. Match data comes through three entry points
 * that post to separate holders: data for the first load, dataAuto for timed reloads and
 * dataRefresh for a plain refresh. The first two reconcile the server copy with newer score and
 * status pushes already cached by the football and basketball managers. Requests either bind to
 * this view model on the main thread through RxLife or are registered with onScopeStart from
 * BaseScoreVM.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.UserSession;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.FinishedMatchCache;
import com.belnevio.sports.VideoSignHelper;
import com.belnevio.sports.VideoApiConfig;
import com.belnevio.sports.PushScore;
import com.belnevio.sports.PushStatus;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.ChatSessionManager;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.WeakLiveDataCallback;
import com.belnevio.sports.ConsumerDispatch;
import com.belnevio.sports.DateUtils;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.Consumer2;
import com.belnevio.sports.ErrorInfo;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.response.MatchRelateResponse;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.match.manager.BasketballDataManager;
import com.yb.ballworld.score.ui.match.manager.BasketballTimeManager;
import com.yb.ballworld.score.ui.match.manager.FootballDataManager;
import com.yb.ballworld.score.ui.match.scorelist.vm.BaseScoreVM;
import com.yb.ballworld.score.ui.match.scorelist.vm.MatchListOddsResponseFunction;
import com.yb.ballworld.score.ui.match.scorelist.vm.MatchListPeriodAndStatsResponseFunction;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.ui.match.scorelist.vm.RelateMatchConsumer;
import com.yb.ballworld.score.utils.Constants;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MatchDetailVM extends BaseScoreVM {

    private MatchHttpApi matchHttpApi;

    /**
     * Three holders for the same match type, so that the first load, timed reloads and manual
     * refreshes can be observed and handled differently.
     */
    private LiveDataWrap<MatchItemBean> data;
    private LiveDataWrap<MatchItemBean> dataAuto;
    private LiveDataWrap<MatchItemBean> dataRefresh;

    public LiveDataWrap<String> videoUrlData;
    /**
     * Only errors from the related-match request are posted here by this class; successful results
     * are handed to RelateMatchConsumer.
     */
    public LiveDataWrap<String> relateLiveData;    // 相关比赛
    public LiveDataWrap<Boolean> mRoomJoinLiveData;

    /**
     * These three holders are filled by getMatchItemWithTip: the match, the tip value, and true
     * once the merged stream completes.
     */
    public LiveDataWrap<MatchItemBean> matchItemSuccess;
    public LiveDataWrap<Integer> matchTipSuccess;
    public LiveDataWrap<Boolean> reqAllComplete;

    /**
     * Zero means the id has not been generated yet; see getRandomId.
     */
    private int randomId;

    public MatchDetailVM(@NonNull Application application) {
        super(application);
        matchHttpApi = new MatchHttpApi();
        data = new LiveDataWrap<>();
        dataAuto = new LiveDataWrap<>();
        dataRefresh = new LiveDataWrap<>();
        videoUrlData = new LiveDataWrap<>();

        relateLiveData = new LiveDataWrap<>();
        mRoomJoinLiveData = new LiveDataWrap<>();

        matchItemSuccess = new LiveDataWrap<>();
        matchTipSuccess = new LiveDataWrap<>();
        reqAllComplete = new LiveDataWrap<>();
    }

    public LiveDataWrap<MatchItemBean> getData() {
        return data;
    }

    public LiveDataWrap<MatchItemBean> getDataAuto() {
        return dataAuto;
    }

    public LiveDataWrap<MatchItemBean> getDataRefresh() {
        return dataRefresh;
    }

    public void getMatchItemWithTip(int matchId) {
        // Errors from the tip request are replaced by an empty stream, so a failed tips call
        // neither posts an error nor stops the match request.
        ApiObservable<Integer> showTips = matchHttpApi.getApi(RequestBuilder2.fromUrl(String.format("/qiutx-score/v1/tips/%s", matchId)))
                .asResponse(Integer.class).onErrorResumeNext(ApiObservable.<Integer>empty());

        ApiObservable<MatchItemBean> matchItem = matchHttpApi.getApi(RequestBuilder2.fromUrl("/qiutx-score/v5/match/match"))
                .add("id", matchId)
                .add("userId", NetworkApi.loadUserId())
                .asResponse(MatchItemBean.class);

        // Both requests run merged, so their results can arrive in either order on one subscriber
        // and are told apart by type.
        ApiObservable<Object> api = ApiObservable.merge(showTips, matchItem);

        api.as(RxLife.asOnMain(this))
                .subscribe(o -> {
                    if (o instanceof Integer) {
                        matchTipSuccess.setData((Integer) o);
                    } else if (o instanceof MatchItemBean) {
                        MatchItemBean result = (MatchItemBean) o;
                        UserInfo uInfo = UserSession.getUserInfo();
                        Object leagueEntity = null;
                        // Follow state is looked up by user id when logged in, otherwise by device
                        // id. It is stored as 1 if a followed entry exists, else 0.
                        if (uInfo != null) {
                            leagueEntity = FollowedMatchManager.findByMatchUser(result.getMatchId(), result.sportId, String.valueOf(uInfo.getUid()));
                        } else {
                            leagueEntity = FollowedMatchManager.findByMatchDevice(result.getMatchId(), result.sportId, NetworkApi.getDeviceId());
                        }
                        result.setFocus(leagueEntity != null ? 1 : 0);
                        matchItemSuccess.setData(result);

                        // Static sport id for the live room, overwritten from each loaded match.
                        LiveRoomApi.liveType = result.getSportId();
                    }
                }, e -> {
                    // Because tip errors are swallowed, failures that reach this handler come from
                    // the match request; they are posted with code 0 and the throwable's message.
                    matchItemSuccess.setError(0, e.getMessage());
                }, () -> {
                    // Signals observers that both merged requests have finished.
                    reqAllComplete.setData(true);
                });
    }

    public int getRandomId() {
        // Generated once. nextInt(899999) gives 0 to 899998, so the id falls between 100000 and
        // 999998 and always has six digits. Since it is never 0 afterwards, later calls return the
        // same value.
        if (randomId == 0) {
            Random random = new Random();
            randomId = random.nextInt(899999) + 100000;
        }
        return randomId;
    }

    /**
     * Builds one shared parameter map for the period/stats, odds and related-league requests,
     * merges them, and for sport type 1 also loads match events.
     */
    public void getRelateMatchDataList(String leagueId, int hasTab, int sportType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("date", DateUtils.formatDate(new Date(), DateUtils.dateFormat));
        params.put("sportType", sportType);
        params.put("bookId", String.valueOf(Constants.ScoreSetConstant.Companion.getFootball_odds_company_id()));
        if (NetworkApi.getUid() != null && NetworkApi.getUid() > 0L) {
            params.put("userId", NetworkApi.getUid());
        }
        params.put("isFormated", 1);
        String dbStatus = getStatus(params);
        boolean finishedSelected = "".equals(dbStatus) || dbStatus.equals("0");//选择（完成） status = 0 或 全没选择
        // isComplete is 1 when no finished match ids are cached for this sport and 0 when some
        // are. The cached ids are sent only when isComplete is 0 and the finished filter is
        // selected. For example, cached ids with status "0" send isComplete=0 plus finishMatchIds,
        // while status "2" sends isComplete=0 and no id list.
        int isComplete = !FinishedMatchCache.hasFinishedMatchIds(sportType) ? 1 : 0;
        params.put("isComplete", isComplete);
        if (isComplete == 0 && finishedSelected) {
            params.put("finishMatchIds", FinishedMatchCache.getFinishedMatchIds(sportType));
        }

        // The related league list request, filtered by leagueId and run on the IO scheduler.
        ApiObservable<MatchRelateResponse> relateObservable = matchHttpApi.getApi(RequestBuilder2.fromUrl(NetworkApi.getBaseUrl() + "/qiutx-score/v2/app/getLeagueList"))
                .add("leagueId", leagueId)
                .asResponse(MatchRelateResponse.class)
                .subscribeOn(IoScheduler.io());

        // Period/stats and odds failures are swapped for the empty results their functions build,
        // so they do not fail the merge. Results of all three requests go to RelateMatchConsumer
        // on the main thread.
        onScopeStart(ApiObservable.merge(getPeriodObservable(params).onErrorResumeNext(ApiObservable.just(MatchListPeriodAndStatsResponseFunction.buildEmpty())),
                getOddsObservable(params).onErrorResumeNext(ApiObservable.just(MatchListOddsResponseFunction.buildEmpty())),
                relateObservable)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new RelateMatchConsumer(this, hasTab, sportType), new Consumer2() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ConsumerDispatch.dispatchError(this, throwable);
                    }

                    @Override
                    public void onError(ErrorInfo info) throws Exception {
                        Logan.d("matchRelate--> onError, getThrowable=" + info.getThrowable());
                        // Related-match failures reach observers as an error on relateLiveData,
                        // carrying the ErrorInfo code and message.
                        relateLiveData.setError(info.getErrorCode(), info.getErrorMsg());
                    }
                }));
        // When getSportType reads 1 from the same params, match events are also loaded without a
        // loading indicator, after the merged request has been started.
        if (getSportType(params) == 1) {
            getMatchDataListEvents(params, RefreshType.NO_LOADING);
        }
    }

    /**
     * Returns 0 when result is null or its room id cannot be parsed as a number, for example an
     * empty string, so callers never receive null.
     */
    public Long getRoomId(MatchItemBean result) {
        Long roomId = 0L;
        try {
            if (result != null) {
                roomId = Long.parseLong(result.getRoomId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return roomId;
    }

    public void getVideoPlayUrl(String vid, String url) {
        // A usable url is posted directly. An empty url, or the literal text "null" in any case,
        // triggers a signed lookup by vid.
        if (!TextUtils.isEmpty(url) && !"null".equalsIgnoreCase(url)) {
            videoUrlData.setData(url);
        } else {
            Map map = new HashMap<>();
            map.put("appid", "YOUR_APP_ID");
            map.put("vid", vid);
            // The request time in milliseconds is one of the signed fields.
            map.put("time", String.valueOf(System.currentTimeMillis()));
            // The sign source is built before sign is added, so the signature covers only appid,
            // vid and time. sign is then put into the same map, and every entry is sent.
            String needStr = new VideoSignHelper().buildSignSource(map);
            map.put("sign", new VideoSignHelper().sign(needStr));
            matchHttpApi.getApi(RequestBuilder2.fromUrl(VideoApiConfig.getPlayUrlApi()))
                    .addAll(map)
                    .asClass(String.class)
                    .as(RxLife.asOnMain(this))
                    .subscribe(s -> {
                        Logan.d("getVideoPlayUrl s:" + s);
                        Gson gson = new Gson();
                        // Parses the JSON body into the helper's response type and posts its video
                        // url.
                        VideoSignHelper.VideoUrlResponse data = gson.fromJson(s, VideoSignHelper.VideoUrlResponse.class);
                        videoUrlData.setData(data.getVideoUrl());
                    }, throwable -> {
                        Logan.d("getVideoPlayUrl throwable:$throwable");
                        // Any failure posts an empty string, so observers still receive a result
                        // when no URL was obtained.
                        videoUrlData.setData("");
                    });
        }
    }

    public LiveDataWrap<String> getVideoUrlData() {
        return videoUrlData;
    }

    /**
     * Joins the chat room for the match's room id; the join result reaches mRoomJoinLiveData
     * through a WeakLiveDataCallback.
     */
    public void joinChatRoom(MatchItemBean result) {
        String roomId = String.valueOf(result.getRoomId());
        ChatSessionManager.getInstance().joinRoom(roomId, new WeakLiveDataCallback(mRoomJoinLiveData));
    }

    /**
     * Initial load: the server copy of the match is reconciled with cached live data, then posted
     * to data.
     */
    public void loadMatchInfo(int matchId) {
        onScopeStart(matchHttpApi.getMatchPlayInfo(matchId, new OwnedCallback<MatchItemBean>(this) {
            @Override
            public void onSuccess(MatchItemBean o) {
                if (o.sportId == 1) {
                    // Pushed scores are cached under "PushScore_" followed by the match id.
                    Map<String, Object> filterList = FootballDataManager.getInstance().getPushDataCache();
                    Object item = filterList.get("PushScore_" + o.matchId);
                    if (item instanceof PushScore) {
                        if (item != null) {
                            PushScore pushScore = (PushScore) item;
                            Logan.i("---loadMatchInfo, TYPE_FOOT: data.updateTimestamp=" + pushScore.updateTimestamp + ", bean.getUpdateTimestamp=" + o.getUpdateTimestamp() + ", matchId=" + pushScore.matchId);
                            // The push wins only when it is strictly newer. A push timestamp of
                            // 1005 against a server timestamp of 1000 replaces time played and
                            // both scores, and replaces match time only if the pushed value is
                            // above 0. Equal timestamps keep the server values.
                            if (pushScore.updateTimestamp > o.getUpdateTimestamp()) {
                                //推送的时间`比比分接口时间新
                                if (pushScore.matchTime > 0) {
                                    o.setMatchTime(pushScore.matchTime);
                                }
                                o.setTimePlayed(pushScore.timePlayed);
                                o.setHostTeamScore(pushScore.getHostTeamScore());
                                o.setGuestTeamScore(pushScore.getGuestTeamScore());
                            }
                        }
                    }
                } else if (o.sportId == 2) {
                    Map<String, Object> filterList = BasketballDataManager.getInstance().getPushDataCache();
                    Object item = filterList.get("PushScore_" + o.matchId);
                    if (item instanceof PushScore) {
                        if (item != null) {
                            PushScore pushScore = (PushScore) item;
                            //推送的时间`比比分接口时间新
                            Logan.i("---loadMatchInfo, TYPE_BASKET: data.updateTimestamp=" + pushScore.updateTimestamp + ", bean.getUpdateTimestamp=" + o.getUpdateTimestamp() + ", matchId=" + pushScore.matchId);
                            if (pushScore.updateTimestamp > o.getUpdateTimestamp()) {
                                if (pushScore.matchTime > 0) {
                                    o.setMatchTime(pushScore.matchTime);
                                }
                                o.setTimePlayed(pushScore.timePlayed);
                                o.setHostTeamScore(pushScore.getHostTeamScore());
                                o.setGuestTeamScore(pushScore.getGuestTeamScore());
                            }
                        }
                    }
                    BasketballTimeManager manager = BasketballTimeManager.INSTANCE;
                    // The basketball status cache is checked after the push, so a current status
                    // overrides the timePlayed that a push may have just set.
                    PushStatus status = manager.getValue(manager.getKey(o.matchId));
                    if (status != null) {
                        // Ties go to the cached status: status 1000 against server 1000 copies
                        // time played and match status. A newer server copy instead writes its own
                        // values back into the manager, so later comparisons use them.
                        if (status.getUpdateTimestamp() >= o.getUpdateTimestamp()) {
                            o.setTimePlayed(status.getTimePlayed());
                            o.setMatchStatus(status.getMatchStatus());
                            o.setMatchStatusCode(status.getMatchStatusCode());
                        } else {
                            //如果状态接口中的时间比天梯新，则以状态接口为准
                            manager.updateValue(o.matchId, o.timePlayed,
                                    o.matchStatus, o.matchStatusCode,
                                    o.getUpdateTimestamp());
                        }

                    }
                }

                // Posted on every success path, whether or not any cache entry existed.
                data.setData(o);
            }

            @Override
            public void onFailed(int code, String msg) {
                data.setError(code, msg);
            }
        }));
    }

    /**
     * Same reconciliation as loadMatchInfo, used for timed reloads and posting to dataAuto.
     */
    public void loadMatchInfoAuto(int matchId, int timeRunning) {
        onScopeStart(matchHttpApi.getMatchPlayInfo(matchId, new OwnedCallback<MatchItemBean>(this) {
            @Override
            public void onSuccess(MatchItemBean o) {
                if (o.sportId == 1) {
                    Map<String, Object> filterList = FootballDataManager.getInstance().getPushDataCache();
                    Object item = filterList.get("PushScore_" + o.matchId);
                    if (item instanceof PushScore) {
                        if (item != null) {
                            PushScore pushScore = (PushScore) item;
                            //推送的时间`比比分接口时间新
                            Logan.i("---loadMatchInfo, TYPE_FOOT: data.updateTimestamp=" + pushScore.updateTimestamp + ", bean.getUpdateTimestamp=" + o.getUpdateTimestamp() + ", matchId=" + pushScore.matchId);
                            if (pushScore.updateTimestamp > o.getUpdateTimestamp()) {
                                if (pushScore.matchTime > 0) {
                                    o.setMatchTime(pushScore.matchTime);
                                }
                                o.setTimePlayed(pushScore.timePlayed);
                                o.setHostTeamScore(pushScore.getHostTeamScore());
                                o.setGuestTeamScore(pushScore.getGuestTeamScore());
                            }
                        }
                    }
                } else if (o.sportId == 2) {
                    Map<String, Object> filterList = BasketballDataManager.getInstance().getPushDataCache();
                    Object item = filterList.get("PushScore_" + o.matchId);
                    if (item instanceof PushScore) {
                        if (item != null) {
                            PushScore pushScore = (PushScore) item;
                            Logan.i("---loadMatchInfo, TYPE_BASKET: data.updateTimestamp=" + pushScore.updateTimestamp + ", bean.getUpdateTimestamp=" + o.getUpdateTimestamp() + ", matchId=" + pushScore.matchId);
                            //推送的时间  比比分接口时间新
                            if (pushScore.updateTimestamp > o.getUpdateTimestamp()) {
                                if (pushScore.matchTime > 0) {
                                    o.setMatchTime(pushScore.matchTime);
                                }
                                o.setTimePlayed(pushScore.timePlayed);
                                o.setHostTeamScore(pushScore.getHostTeamScore());
                                o.setGuestTeamScore(pushScore.getGuestTeamScore());
                            }
                        }
                    }
                    BasketballTimeManager manager = BasketballTimeManager.INSTANCE;
                    PushStatus status = manager.getValue(manager.getKey(o.matchId));
                    if (status != null) {
                        if (status.getUpdateTimestamp() >= o.getUpdateTimestamp()) {
                            o.setTimePlayed(status.getTimePlayed());
                            o.setMatchStatus(status.getMatchStatus());
                            o.setMatchStatusCode(status.getMatchStatusCode());
                        } else {
                            //如果状态接口中的时间比天梯新，则以状态接口为准
                            manager.updateValue(o.matchId, o.timePlayed,
                                    o.matchStatus, o.matchStatusCode,
                                    o.getUpdateTimestamp());
                        }
                    }

                    // timeRunning is set only for basketball matches, after the cache
                    // reconciliation.
                    o.setTimeRunning(timeRunning);
                }
                dataAuto.setData(o);
            }

            @Override
            public void onFailed(int code, String msg) {
                dataAuto.setError(code, msg);
            }
        }));
    }

    /**
     * Plain refresh: the server copy is posted to dataRefresh without merging any cached push or
     * status.
     */
    public void refreshMatchInfo(int matchId) {
        onScopeStart(matchHttpApi.getMatchPlayInfo(matchId, new OwnedCallback<MatchItemBean>(this) {
            @Override
            public void onSuccess(MatchItemBean o) {
                dataRefresh.setData(o);
            }

            @Override
            public void onFailed(int code, String msg) {
                dataRefresh.setError(code, msg);
            }
        }));
    }
}
