package com.yb.ballworld.baselib.api;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import com.alibaba.fastjson.JSONArray;
import com.belnevio.sports.CallbackErrorConsumer1;
import com.belnevio.sports.CallbackErrorConsumer2;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.CallbackErrorConsumer4;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.CompositeDisposable;
import com.belnevio.sports.CallbackErrorConsumer5;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.MatchC3ErrorConsumer;
import com.belnevio.sports.MatchF1ErrorConsumer;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.CallbackErrorConsumer9;
import com.belnevio.sports.ErrorForwardingConsumer2;
import com.belnevio.sports.ErrorForwardingConsumerAlt;
import com.belnevio.sports.Consumer;
import com.belnevio.sports.StatusErrorConsumer;
import com.belnevio.sports.CallbackErrorConsumer12;
import com.belnevio.sports.ApiErrorConsumer2;
import com.belnevio.sports.MatchApiErrorRelay;
import com.belnevio.sports.CallbackErrorConsumer15;
import com.belnevio.sports.CallbackErrorConsumer18;
import com.belnevio.sports.CallbackErrorConsumer6;
import com.belnevio.sports.CallbackErrorConsumer7;
import com.belnevio.sports.CallbackErrorConsumer8;
import com.belnevio.sports.ApiErrorConsumer4;
import com.belnevio.sports.NewsFeedFilter;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.CallbackErrorConsumer14;
import com.belnevio.sports.ThrowingFunction;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.CallbackErrorConsumer16;
import com.belnevio.sports.TaskErrorHandler;
import com.belnevio.sports.CallbackErrorConsumer11;
import com.belnevio.sports.CallbackErrorConsumer13;
import com.belnevio.sports.CallbackErrorConsumer10;
import com.belnevio.sports.ListCallback;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.LiveDataErrorConsumer;
import com.belnevio.sports.PlayerInfoErrorConsumer;
import com.belnevio.sports.PlayerListErrorConsumer;
import com.belnevio.sports.ResetBookErrorConsumer;
import com.belnevio.sports.RoundListErrorConsumer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.e;
import com.yb.ballworld.baselib.api.data.AttentionResultBean;
import com.yb.ballworld.baselib.api.data.FifaRankData;
import com.yb.ballworld.baselib.api.data.FootballPlayerListBean;
import com.yb.ballworld.baselib.api.data.MatchLibRankData;
import com.yb.ballworld.baselib.api.data.MatchLibSeasonResponse;
import com.yb.ballworld.baselib.api.data.MatchLibTeamSeason;
import com.yb.ballworld.baselib.api.data.MatchSearch;
import com.yb.ballworld.baselib.api.data.PredictMatchBean;
import com.yb.ballworld.baselib.api.data.RoundInfoResponse;
import com.yb.ballworld.baselib.api.data.ScheduleMatch;
import com.yb.ballworld.baselib.api.data.ScheduleMatchResponse;
import com.yb.ballworld.baselib.api.data.ScoreData;
import com.yb.ballworld.baselib.api.data.SelectItem;
import com.yb.ballworld.baselib.api.entity.CusDataBean;
import com.yb.ballworld.baselib.api.entity.TennisMatchStatisticsBean;
import com.yb.ballworld.baselib.data.SettingData;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.data.bean.FootballPlayerInfo;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.data.MatchDetailBallRankBeanItemBean;
import com.yb.ballworld.score.data.MatchDetailShooterRankBean;
import com.yb.ballworld.score.data.QueryOddsBookBeen;
import com.yb.ballworld.score.utils.YaPanTransformation;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MatchHttpApi extends NetworkApi {

    /**
     * modMatchPredictStatus fills %s with the matchId through String.format. For example, matchId
     * "123" gives "/qiutx-score/openai/matches/predictions/123/read".
     */
    public static String PREDICT_MATCH_PREDICTIONS_STATUS = "/qiutx-score/openai/matches/predictions/%s/read";

    /**
     * 查询欧指和亚盘和大小盘
     */
    public Disposable getPLMath(Map<String, String> param, OwnedCallback<String> callback) {
        // Every param entry is added as a request parameter. The response is passed on as a raw
        // string, without parsing.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v9/queryMatchOddTrend"))
                .addAll(param)
                .asClass(String.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> {
                    callback.onSuccess(jsonObject);
                }, new MatchC3ErrorConsumer<>( callback));
    }


    /**
     * 球员进球率
     */
    public Disposable getPlayerBallRank(final Integer seasonId, int page, int limit, int state, final LifecycleCallback<List<MatchDetailBallRankBeanItemBean>> callback) {
        // Without a seasonId, page and limit are not sent either. statType is always sent.
        RequestBuilder2 requestBuilder = getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v6/match/queryTeamRank"));
        if (seasonId != null) {
            requestBuilder.add("seasonId", seasonId);
            requestBuilder.add("limit", limit);
            requestBuilder.add("page", page);
        }
        requestBuilder.add("statType", state);
        return requestBuilder
                .asList(MatchDetailBallRankBeanItemBean.class)
                .to(e.d(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer18<>( callback));
    }

    //获取最近对战比赛时间下拉筛选
    public Disposable getPlayerCarrerTimeSelect(String playerId, boolean isBasketball, final OwnedCallback<List<MatchLibTeamSeason>> callback) {
        // isBasketball picks the basketball path; otherwise the soccer path is used.
        RequestBuilder2 requestBuilder = getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + (isBasketball ? "/qiutx-score/app/data/bank/basketball/player/recent/match/timeSelect" : "/qiutx-score/app/data/bank/soccer/player/recent/match/timeSelect")));

        return requestBuilder
                .add("playerId", playerId)
                .asList(MatchLibTeamSeason.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer13<>( callback));
    }

    /**
     * 阵容中的球员信息
     */
    public Disposable getPlayerInfo(int matchId, int playerId, int teamId, int position, final OwnedCallback<FootballPlayerInfo> callback) {
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v4/matchLineup/getMatchLineup/getPlayerInfo"))
                .add("matchId", matchId)
                .add("playerId", playerId)
                .add("teamId", teamId)
                .add("position", position)
                .asClass(FootballPlayerInfo.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new PlayerInfoErrorConsumer(callback));
    }

    /**
     * 球队本赛季球员列表
     */
    public Disposable getPlayerListThisSeason(String teamId, int seasonId, final OwnedCallback<FootballPlayerListBean> callback) {
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v9/queryTeamSeasonStat4List"))
                .add("teamId", teamId)
                .add("seasonId", seasonId)
                .asClass(FootballPlayerListBean.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new PlayerListErrorConsumer(callback));
    }

    /**
     * 球员助攻率
     */
    public Disposable getPlayerShooterRank(final Integer seasonId, int page, int limit, int state, final LifecycleCallback<MatchDetailShooterRankBean> callback) {
        // As in getPlayerBallRank, page and limit are only sent together with a seasonId.
        RequestBuilder2 requestBuilder = getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v5/player/shooterRank"));
        if (seasonId != null) {
            requestBuilder.add("seasonId", seasonId);
            requestBuilder.add("limit", limit);
            requestBuilder.add("page", page);
        }
        // A state of 0 sends no statType at all, unlike getPlayerBallRank, which always sends it.
        if (state != 0) {
            requestBuilder.add("statType", state);
        }
        return requestBuilder.asClass(MatchDetailShooterRankBean.class)
                .to(e.d(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new ApiErrorConsumer4<>( callback));
    }


    /**
     * 总排行榜——全球数据列表查询
     */
    public Disposable getRankAllData(Map<String, Object> param, int type, final OwnedCallback<List<FifaRankData>> callback) {
        // Type 1 is the club ranking. It returns an object whose "records" field holds the list.
        // Types 2 and 3 are the soccer and basketball country rankings, which return a bare list.
        if (type == 1) {
            return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/data/bank/soccer/worldRank/clubRank"))
                    .addAll(param)
                    .asClass(com.alibaba.fastjson.JSONObject.class)
                    .to(e.e(callback.getOwner()))
                    .subscribe(jsonObject -> {
                        // A null body is reported as a success with a null list, not as an error.
                        if (jsonObject != null) {
                            List<FifaRankData> fifaRankData = JSONArray.parseArray(jsonObject.getString("records"), FifaRankData.class);
                            callback.onSuccess(fifaRankData);
                        } else {
                            callback.onSuccess(null);
                        }
                    }, new ErrorForwardingConsumerAlt(callback));
        } else {
            String postfix = "";
            if (type == 3) {
                postfix = "/qiutx-score/data/bank/basketball/worldRank/countryRank";
            } else if (type == 2) {
                postfix = "/qiutx-score/data/bank/soccer/worldRank/countryRank";
            }
            return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + postfix))
                    .addAll(param)
                    .asList(FifaRankData.class)
                    .to(e.e(callback.getOwner()))
                    .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer12<>( callback));
        }


    }

    /**
     * 总排行榜——全球——筛选选择框
     */
    public Disposable getRankAllDataSelect(final OwnedCallback<List<SelectItem>> callback) {
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/data/bank/soccer/worldRank/clubRank/select"))
                .asList(SelectItem.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer11<>( callback));
    }

    /**
     * 赛事榜单——榜单扩展信息
     */
    public Disposable getRankExtend(String seasonId, final OwnedCallback<MatchLibRankData.Extend> callback) {
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/data/bank/soccer/season/extend"))
                .add("seasonId", seasonId)
                .asClass(MatchLibRankData.Extend.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new ErrorForwardingConsumer2(callback));
    }

    /**
     * 赛事榜单——Fifa排名
     */
    public Disposable getRankFifa(String seasonId, final OwnedCallback<List<MatchLibRankData.FifaRank>> callback) {
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/data/bank/soccer/info/fifaRank"))
                .add("seasonId", seasonId)
                .asList(MatchLibRankData.FifaRank.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer14<>( callback));
    }

    /**
     * 赛事榜单——球员身价
     */
    public Disposable getRankPlayer(String seasonId, final OwnedCallback<List<MatchLibRankData.PlayerRank>> callback) {
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/data/bank/soccer/info/valueRank"))
                .add("seasonId", seasonId)
                .asList(MatchLibRankData.PlayerRank.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer2(callback));
    }

    /**
     * 查询有关联的联赛列表
     *
     * @param leagueId 联赛id
     */
    @SuppressLint("CheckResult")
    public Disposable getRelateLeagueList(String leagueId, final OwnedCallback<String> callback) {
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v2/app/getLeagueList"))
                .add("leagueId", leagueId)
                .asClass(String.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> {
                    callback.onSuccess(jsonObject);
                }, new CallbackErrorConsumer9<>( callback));
    }

    //获取轮次下拉框
    public Disposable getRoundList(String seasonId, int sportType, final OwnedCallback<RoundInfoResponse> callback) {
        // Only sportType 1 (soccer) and 2 (basketball) map to a path.
        String url = "";
        if (sportType == 1) {
            url = "/qiutx-score/data/bank/soccer/schedule/round/select";
        } else if (sportType == 2) {
            url = "/qiutx-score/data/bank/basketball/schedule/round/select";
        }
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + url))
                .add("seasonId", seasonId)
                .asClass(RoundInfoResponse.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new RoundListErrorConsumer(callback));
    }


    /**
     * 赛事日程-赛程列表查询
     */
    public Disposable getScheduleMatchList(String seasonId, String groupId, String round, String bo, int sportType, final OwnedCallback<ScheduleMatchResponse> callback) {
        // Basketball is the default. Only sportType 1 switches to soccer, so every other value
        // requests the basketball detail.
        String url = "/qiutx-score/data/bank/basketball/schedule/round/detail";
        if (sportType == 1) {
            url = "/qiutx-score/data/bank/soccer/schedule/round/detail";
        }
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + url))
                .add("seasonId", seasonId)
                .add("bo", bo)
                .add("groupId", groupId)
                .add("round", round)
                .asClass(ScheduleMatchResponse.class)
                .to(e.e(callback.getOwner()))
                .subscribe(new Consumer<ScheduleMatchResponse>() {
                    @Override
                    public void accept(ScheduleMatchResponse jsonObject) throws Exception {
                        // Both rate strings of each match are rewritten in place through
                        // YaPanTransformation before the callback, so callers receive converted
                        // values, not the raw ones. getMatches() must be non-null at this point.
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
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v4/league/seasons"))
                .add("leagueId", leagueId)
                .asClass(MatchLibSeasonResponse.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer16<>( callback));
    }

    // 网球比赛技术统计
    public Disposable getTenisMatchStatis(Map<String, Object> param, final LiveDataWrap<List<TennisMatchStatisticsBean>> callback) {
        // This request is not bound to an owner's lifecycle. It runs on the IO scheduler and
        // delivers on the main thread, so the Gson parse below also runs on the main thread. The
        // returned Disposable is the only way to stop it.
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
                }, new LiveDataErrorConsumer(callback));
    }

    // 查询ai预测
    public <T> Disposable get_can_openAi(String matchId, final OwnedCallback<PredictMatchBean> callback) {

        // matchId is placed in the path, not sent as a request parameter.
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + String.format("/qiutx-score/openai/matches/predictions/v2/%s", matchId)))
                .asClass(PredictMatchBean.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> {
                    callback.onSuccess(jsonObject);
                }, new CallbackErrorConsumer1<>(callback));
    }

    /**
     * 更新ai预测为已读状态
     */
    public <T> Disposable modMatchPredictStatus(String matchId, final OwnedCallback<String> callback) {
        return getApi(RequestBuilder2.put(NetworkApi.getBaseUrl() + String.format(PREDICT_MATCH_PREDICTIONS_STATUS, matchId)))
                .asClass(String.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> {
                    callback.onSuccess(jsonObject);
                }, new CallbackErrorConsumer8<>(callback));
    }

    /**
     * 提交预约接口
     */
    public Disposable postAppointmentAdd(String matchId, final LifecycleCallback<String> callback) {
        String appointmentAdd = NetworkApi.getBaseUrl() + "/qiutx-score/anonymous/v1/app/appointment/add";
        // userId comes from NetworkApi.getUid(), not from the caller.
        return getApi(RequestBuilder2.post(appointmentAdd))
                .add("userId", NetworkApi.getUid())
                .add("matchId", matchId)
                .asClass(String.class)
                .to(e.d(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer4<>( callback));
    }

    /**
     * 提交取消预约接口
     */
    public Disposable postAppointmentCancel(String matchId, final ResultCallback2<String> callback) {
        // This works like postAppointmentAdd but is not bound to an owner. The caller must dispose
        // the returned Disposable if the result should not arrive after the screen is gone.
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
        // This endpoint hangs off getLiveBaseUrl() instead of getBaseUrl(), so the path has no
        // "/qiutx-score" prefix.
        return getApi(RequestBuilder2.post(getLiveBaseUrl() + "/anonymous/v1/search"))
                .add("keyword", keyword)
                .add("searchType", searchType)
                .asClass(LiveSearch.class)
                .map(new ThrowingFunction<LiveSearch, LiveSearch>() {
                    @Override
                    public LiveSearch apply(LiveSearch dto) throws Exception {
                        // newsHandler is optional. Without it, or with a null result, the search
                        // result passes through unchanged.
                        if (dto != null && newsHandler != null) {
                            dto.setNewsList(newsHandler.buildNewsList(dto));
                        }
                        return dto;
                    }
                })
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer15<>( callback));
    }

    /**
     * 赔率公司列表，结果缓存到本地
     */
    public <T> Disposable queryOddsBook(final LifecycleCallback<List<QueryOddsBookBeen>> callback) {
        return getApi(RequestBuilder2.get(String.format("/qiutx-score/v9/queryOddsBook")))
                .asList(QueryOddsBookBeen.class)
                .map(new ThrowingFunction<List<QueryOddsBookBeen>, List<QueryOddsBookBeen>>() {
                    @Override
                    public List<QueryOddsBookBeen> apply(List<QueryOddsBookBeen> list) throws Exception {
                        // The cache is written inside map, before the callback runs, so the next
                        // cache read in the other overload sees this list. A serialization or
                        // storage failure is only printed, and the list is still returned.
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
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer6<>( callback));
    }

    // 优先使用本地缓存的赔率公司列表，没有缓存时再请求
    public <T> void queryOddsBook(final CompositeDisposable mCompositeSubscribe, final LifecycleCallback<List<QueryOddsBookBeen>> callback, ListCallback<List<QueryOddsBookBeen>> listCallback) {
        // The cached list is read from the "f_all_company_name" preference that
        // queryOddsBook(callback) writes. A missing value, a parse failure and an empty list all
        // count as a cache miss.
        List<QueryOddsBookBeen> list = null;
        String s = PreferenceUtils.getString("f_all_company_name");
        try {
            Gson gson = new Gson();
            list = gson.fromJson(s, new TypeToken<List<QueryOddsBookBeen>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a non-empty cached list skips the network. A hit goes to listCallback alone and a
        // miss goes to callback alone, so callers must handle both. With a hit and a null
        // listCallback, nothing is delivered and no request is made.
        if (null != list && list.size() > 0) {
            if (listCallback != null) {
                listCallback.call(list);
            }
        } else {
            // mCompositeSubscribe must be non-null here, since every cache miss adds the new
            // request to it.
            mCompositeSubscribe.add(queryOddsBook(callback));
        }
    }


    /**
     * 消息推送设置列表
     */
    public Disposable querySettingPushList(final int sportId, final OwnedCallback<List<SettingData>> callback) {
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v1/match/push/set/list"))
                .add("sportId", sportId)
                .add("userId", UserSession.isLogin() ? UserSession.getUid2() : ResUtils.getDeviceId())
                .asList(SettingData.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer7<>( callback));
    }

    /**
     * 取消赛事关注
     *
     * @param tournamentId 赛事id
     * @param sportType    球类型
     */
    public Disposable removeLeagueAttention(String tournamentId, String userId, int sportType, final OwnedCallback<AttentionResultBean> callback) {
        RequestBuilder2 requestBuilder = getApi(RequestBuilder2.post(NetworkApi.getBaseUrl() + "/qiutx-score/remove/follow/hot/tournament"));
        return requestBuilder
                .add("tournamentId", tournamentId)
                .add("userId", userId)
                .add("sportType", sportType)
                .asClass(AttentionResultBean.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer10<>( callback));
    }

    /**
     * 重置模板
     */
    public Disposable resetBook(final OwnedCallback<List<CusDataBean>> callback) {
        return getApi(RequestBuilder2.post(NetworkApi.getBaseUrl() + "/qiutx-score/reset/user/book"))
                .asList(CusDataBean.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new ResetBookErrorConsumer(callback));
    }

    /**
     * 设置赛事关注
     *
     * @param userId 用户ID
     * @param array  赛事id列表
     */
    public Disposable saveMatchLibFollow(String userId, org.json.JSONArray array, final OwnedCallback<String> callback) {
        // userId comes from the caller here, unlike setPush, which takes it from UserSession.
        RequestBuilder2 requestBuilder = getApi(RequestBuilder2.post(NetworkApi.getBaseUrl() + "/qiutx-score/v10/followTournament/set"));
        return requestBuilder
                .add("userId", userId)
                .add("list", array)
                .asClass(String.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new StatusErrorConsumer<>( callback));
    }


    /**
     * 积分榜
     */
    public Disposable scoreBoardList(final Integer seasonId, final LifecycleCallback<List<ScoreData>> callback) {
        return getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v4/league/teamRank"))
                .add("seasonId", seasonId)
                .asList(ScoreData.class)
                .to(e.d(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new ApiErrorConsumer2<>(callback));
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
                        // Highlighting is skipped for an empty key or a null list. A failure on
                        // one entry falls back to the plain cnName, so one bad name does not fail
                        // the whole search.
                        if (list != null && !TextUtils.isEmpty(key)) {
                            for (MatchSearch r : list) {
                                if (r != null) {
                                    String cnName = r.getCnName();
                                    try {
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
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new CallbackErrorConsumer5<>( callback));
    }

    /**
     * 消息推送保存修改。
     */
    public Disposable setPush(int sportId, SimpleArrayMap<String, SettingData> originMap, final OwnedCallback<String> callback) {
        // Exceptions while building the body are printed and swallowed, so a partly built object,
        // for example one without "sportId" or "userId", is still posted.
        JSONObject joRe = new JSONObject();
        try {
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            // Entries are sent in SimpleArrayMap index order. The map keys are not sent, only
            // eventType and isSelect of each value. A null value throws inside the try and cuts
            // the "sets" array short.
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
            // This is the same user rule as in querySettingPushList: the logged-in uid, otherwise
            // the device id. Reading and saving push settings therefore address the same user.
            joRe.put("userId", UserSession.isLogin() ? UserSession.getUid2() : ResUtils.getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body goes out as raw JSON text through setBody, not as separate request parameters.
        String param = joRe.toString();
        return getApi(RequestBuilder2.post(NetworkApi.getBaseUrl() + "/qiutx-score/v1/set/match/push"))
                .setBody(param)
                .asClass(String.class)
                .to(e.e(callback.getOwner()))
                .subscribe(jsonObject -> callback.onSuccess(jsonObject), new MatchApiErrorRelay(callback));
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
