/*
 * Loads the score-list data and feeds the results to LiveData fields for the UI. getMatchCacheData
 * reads one cached list from ScoreDataManager on a background thread. getMatchDataList fills the
 * shared request map with userId and isFormated, then starts the static-info and extends requests.
 * Those two only record fetch times, and on timer refreshes they are skipped if a fetch succeeded
 * within three minutes. It then merges the schedule, period and odds streams into a MatchConsumer.
 * Period and odds fall back to empty responses on error, so only schedule failures reach the error
 * consumer. The static methods write error codes into the matching LiveData or ignore the error.
 * Subscriptions are tied to this VM through RxLife.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.BackgroundScheduler;
import com.belnevio.sports.Consumer;
import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.MatchDataListErrorConsumer;
import com.belnevio.sports.MatchInfoRepository;
import com.belnevio.sports.MatchRecordStore;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.PreloaderResult;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.ScoreListErrorConsumer;
import com.belnevio.sports.ScoreListErrorConsumer2;
import com.belnevio.sports.ScoreListErrorHandler;
import com.belnevio.sports.ScoreListRefreshConsumer;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.ui.match.manager.ScoreDataManager;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListExtendsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListOddsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListPeriodAndStatsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListStaticInfoResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 赛果页面VM
 */
public class ScoreListVM extends BaseScoreVM {
    /**  赛程列表数据 */
    public LiveDataWrap<MatchScheduleTodayResponse>        matchDataListResult      = new LiveDataWrap<>();
    /**  赛程内存缓存 */
    public LiveDataWrap<List<ItemTypeProvider2>> matchCacheDataResult  = new LiveDataWrap<>();
    public ScoreListVM(@NonNull Application application) {
        super(application);
    }
    @SuppressLint("CheckResult")
    public void getMatchCacheData(int sportId,int type){
        // Starting from a single dummy item makes the cache lookup run on the background scheduler
        // instead of the caller's thread.
        ApiObservable.just("").subscribeOn(BackgroundScheduler.get())
                .<List<ItemTypeProvider2>>map(s -> {
                    // Type 1 reads the going list, 2 the upcoming list and 3 the
                    // finished-and-unknown list.
                    if (type==1){
                        return ScoreDataManager.getScoreDataManager(sportId).getGoingDataList();
                    } else if (type==2) {
                        return ScoreDataManager.getScoreDataManager(sportId).getUncomingDataList();
                    } else if (type==3) {
                        return ScoreDataManager.getScoreDataManager(sportId).getFinishedAndUnknownDataList();
                    }
                    // Any other type gives an empty list rather than null, so the observer always
                    // receives a list.
                    return new ArrayList<ItemTypeProvider2>();
                }).observeOn(MainThreadScheduler.get())
                .to(RxLife.asOnMain(this))
                .subscribe(list -> matchCacheDataResult.setData(list));
    }
    // 分三个接口请求，一个是赛程接口，一个是玩法接口，一个是比分接口，最后merge到一起显示到界面

    /**
     * 请求赛程列表，并与比分、赔率数据合并后发送到界面
     */
    public void getMatchDataList(Map<String, Object> hashMap, RefreshType refreshType, int requestFrequent) {
        // The caller's map is changed in place and the same map is passed to every request below.
        // The userId and isFormated entries therefore reach all of them, and the MatchConsumer key
        // reflects them too.
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        // userId is added only for a positive uid; otherwise a userId already in a reused map
        // stays as it was.
        if (NetworkApi.getUid() != null && NetworkApi.getUid() > 0) {
            hashMap.put("userId", NetworkApi.getUid());
        }
        hashMap.put("isFormated", 1); // 值为1,返回是格式化

        // 查询赛程
        ApiObservable matchScheduleData;
        // The v11 recoup endpoint is used only when requestFrequent is 0 and the sport type is 1
        // or 2. For example, sport 2 with requestFrequent 0 goes to v11, while sport 2 with
        // requestFrequent 1, or sport 3 with 0, goes to v10.
        if (requestFrequent == 0 && (getSportType(hashMap) == 1 || getSportType(hashMap) == 2)) {
            matchScheduleData = matchHttpApi.getApi(RequestBuilder2.fromUrl(NetworkApi.getBaseUrl() + "/qiutx-score/v11/recoup/queryAllByStatus"))
                    .addAll(hashMap).asClass(String.class).subscribeOn(IoScheduler.get())
                    .map(new MatchListResponseFunction(false, getSportType(hashMap)));
        } else {
            matchScheduleData = matchHttpApi.getApi(RequestBuilder2.fromUrl(NetworkApi.getBaseUrl() + "/qiutx-score/v10/queryAllByStatus"))
                    .addAll(hashMap).asClass(String.class).subscribeOn(IoScheduler.get())
                    .map(new MatchListResponseFunction(false, getSportType(hashMap)));
        }

        // These two requests are not part of the merge; their only effect here is updating their
        // own last-fetch times.
        getMatchDataListStaticInfo(hashMap, refreshType);
        getMatchDataListExtends(hashMap, refreshType);

        // If the period request fails it emits an empty response instead, so the merge keeps
        // running and the schedule data can still be shown.
        ApiObservable<MatchListPeriodAndStatsResponse> periodApiObservable = getPeriodObservable(hashMap)
                .onErrorResumeWith(ApiObservable.just(MatchListPeriodAndStatsResponseFunction.buildEmpty()));

        // 赔率
        ApiObservable<MatchListOddsResponse> oddsObservable = getOddsObservable(hashMap)
                .onErrorResumeWith(ApiObservable.just(MatchListOddsResponseFunction.buildEmpty()));

        // 赛程、比分、赔率三个数据源合并后交给 MatchConsumer 组装
        ((ObservableLife) ApiObservable.merge(matchScheduleData, periodApiObservable, oddsObservable)
                .to(RxLife.asOnMain(this)))
                .subscribe(new MatchConsumer(hashMap.toString(), matchDataListResult, matchDataListOddsResult, refreshType),
                        new MatchDataListErrorConsumer(this, refreshType));
        // Events are requested only for sport type 1, after the merged subscription has been
        // started.
        if (getSportType(hashMap) == 1) {
            getMatchDataListEvents(hashMap, refreshType);
        }
    }

    /**
     * 获取扩展类型
     */
    public void getMatchDataListExtends(Map<String, Object> map, RefreshType refreshType) {
        if (map == null) {
            map = new HashMap<>();
        }
        if (NetworkApi.getUid() != null && NetworkApi.getUid() > 0) {
            map.put("userId", NetworkApi.getUid());
        }
        map.put("isFormated", 1);
        int type = getSportType(map);
        // Throttling applies only to timer refreshes, and the 3 * 60 * 1000 window is 180000 ms.
        // For example, a last fetch 120000 ms ago returns early, while 200000 ms ago fetches
        // again. A lastTime of 0 means no successful fetch yet, so the request always proceeds.
        if (refreshType == RefreshType.TIMER_LOADING) {
            long lastTime = MatchRecordStore.getCachedValue(type);
            if (System.currentTimeMillis() - lastTime < 3 * 60 * 1000 && lastTime > 0) {
                return;
            }
        }
        onScopeStart(getExtendsObservable(map).observeOn(MainThreadScheduler.get())
                .to(RxLife.asOnMain(this))
                .subscribe(new Consumer<MatchListExtendsResponse>() {
                    @Override
                    public void accept(MatchListExtendsResponse response) throws Exception {
                        // The time is recorded only for a non-empty list, so an empty response
                        // lets the next timer tick try again.
                        if (response != null && response.dataList != null && response.dataList.size() > 0) {
                            MatchRecordStore.putCachedValue(type, System.currentTimeMillis());
                        }
                    }
                },new ScoreListErrorConsumer()));
    }

    /**
     * 获取静态类型数据
     */
    public void getMatchDataListStaticInfo(Map<String, Object> map, RefreshType refreshType) {
        if (map == null) {
            map = new HashMap<>();
        }
        if (NetworkApi.getUid() != null && NetworkApi.getUid() > 0) {
            map.put("userId", NetworkApi.getUid());
        }
        map.put("isFormated", 1);
        int type = getSportType(map);
        // Same three-minute timer throttle as the extends request, but the time is read from
        // MatchInfoRepository.
        if (refreshType == RefreshType.TIMER_LOADING) {
            long lastTime = MatchInfoRepository.getLastUpdateTime(type);
            if (System.currentTimeMillis() - lastTime < 3 * 60 * 1000 && lastTime > 0) {
                return;
            }
        }
        onScopeStart(getStaticInfoObservable(map).observeOn(MainThreadScheduler.get())
                .to(RxLife.asOnMain(this))
                .subscribe(new Consumer<MatchListStaticInfoResponse>() {
                    @Override
                    public void accept(MatchListStaticInfoResponse response) throws Exception {
                        // Only a non-empty static-info list updates the last-fetch time.
                        if (response != null && response.dataList != null && response.dataList.size() > 0) {
                            MatchInfoRepository.setLastUpdateTime(type, System.currentTimeMillis());
                        }
                    }
                },new ScoreListErrorConsumer2()));
    }


    /**
     * 获取赔率类型
     */
    public void getMatchDataListOdds(Map<String, Object> map, RefreshType refreshType) {
        if (map == null) {
            map = new HashMap<>();
        }
        if (NetworkApi.getUid() != null && NetworkApi.getUid() > 0) {
            map.put("userId", NetworkApi.getUid());
        }
        map.put("isFormated", 1);
        // Unlike the merged path, this call has no empty fallback; errors go to
        // ScoreListErrorHandler.
        onScopeStart(getOddsObservable(map).observeOn(MainThreadScheduler.get())
                .to(RxLife.asOnMain(this))
                .subscribe(new Consumer<MatchListOddsResponse>() {
                    @Override
                    public void accept(MatchListOddsResponse listResponse) throws Exception {
                        // The odds response is passed straight to the UI with the refresh type
                        // that started the request.
                        matchDataListOddsResult.setData(listResponse, refreshType);
                    }
                },new ScoreListErrorHandler(this, refreshType)));
    }

    public static void handleMatchDataListOddsError(ScoreListVM vm, RefreshType refreshType, ErrorInfo errorInfo) {
        // Puts the error code and message into the odds LiveData, tagged with the refresh type so
        // the UI can tell which load failed.
        vm.matchDataListOddsResult.setError(errorInfo.getErrorCode(), errorInfo.getErrorMessage(), refreshType);
    }

    /**
     * Static-info errors are dropped here and do not change any LiveData.
     */
    public static void ignoreMatchDataListStaticInfoError(ErrorInfo errorInfo) {
    }

    /**
     * 获取附加讯息类型
     */
    public void getMatchDataListPeriod(Map<String, Object> hashMap, RefreshType refreshType) {
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        if (NetworkApi.getUid() != null && NetworkApi.getUid() > 0) {
            hashMap.put("userId", NetworkApi.getUid());
        }
        hashMap.put("isFormated", 1);
        // Period and stats results go to matchDataListAssistResult, which is separate from the
        // merged schedule path.
        onScopeStart(getPeriodObservable(hashMap).observeOn(MainThreadScheduler.get())
                .to(RxLife.asOnMain(this))
                .subscribe(new Consumer<MatchListPeriodAndStatsResponse>() {
                    @Override
                    public void accept(MatchListPeriodAndStatsResponse listResponse) throws Exception {
                        matchDataListAssistResult.setData(listResponse, refreshType);
                    }
                }, new ScoreListRefreshConsumer(this, refreshType)));
    }

    /**
     * Extends errors are dropped as well, matching the static-info case.
     */
    public static void ignoreMatchDataListExtendsError(ErrorInfo errorInfo) {
    }

    /**
     * Schedule-list errors reach the UI through matchDataListResult with their code, message and
     * refresh type.
     */
    public static void handleMatchDataListError(ScoreListVM listVM, RefreshType refreshType, ErrorInfo errorInfo) {
        listVM.matchDataListResult.setError(errorInfo.getErrorCode(), errorInfo.getErrorMessage(), refreshType);
    }
    public static void handleMatchDataListPeriodError(ScoreListVM listVM, RefreshType refreshType, ErrorInfo errorInfo) {
        // Period failures go to the assist LiveData, not the main schedule LiveData.
        listVM.matchDataListAssistResult.setError(errorInfo.getErrorCode(), errorInfo.getErrorMessage(), refreshType);
    }

    /**
     * Publishes a preloaded schedule result: on success the data is set with the refresh type,
     * otherwise the result's code and message are set as an error.
     */
    public void handlerMatchResponse(PreloaderResult<MatchScheduleTodayResponse> response, RefreshType refreshType) {
        // 1. 判断网络请求是否成功，并发送到 liveData 通知给 ui
        if (response.isSuccess()) {
            MatchScheduleTodayResponse data = response.getData();
            matchDataListResult.setData(data, refreshType);
        } else {
            matchDataListResult.setError(response.getCode(), response.getMsg(), refreshType);
        }
    }


}
