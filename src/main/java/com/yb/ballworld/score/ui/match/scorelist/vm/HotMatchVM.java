/*
 * View model for the hot-match list; loadHotData starts two cache-refresh requests (static info
 * and extends) and then a zipped request that combines the hot-match list with period/stats and
 * odds. The same params map goes to every request, and the cache-refresh methods modify it, so the
 * values the main request sends depend on what those calls put in. Results reach the views through
 * hotMatchDataResult, which HotMatchConsumer writes on success and handleHotDataError writes on
 * failure. The static dispatch methods let error consumers call the handlers, and they rethrow
 * whatever the handlers throw unchanged.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.Consumer;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.HotMatchErrorConsumer;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.MatchInfoRepository;
import com.belnevio.sports.MatchRecordStore;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RefreshErrorHandler;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.StaticInfoErrorConsumer;
import com.belnevio.sports.UserSession;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.api.HotScheduleManager;
import com.yb.ballworld.baselib.data.response.HotMatchResponse;
import com.yb.ballworld.baselib.widget.drag.MatchLib;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListExtendsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListStaticInfoResponse;
import com.yb.ballworld.score.utils.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotMatchVM extends BaseScoreVM {

    /**
     * Carries either the sorted match list or an error code and message, each tagged with the
     * refresh type that caused it.
     */
    public LiveDataWrap<List<HotMatchScoreBean>> hotMatchDataResult = new LiveDataWrap<>();

    public HotMatchVM(@NonNull Application application) {
        super(application);
    }

    // Entry points called by the error consumers
    public static void dispatchHotDataError(HotMatchVM vm, RefreshType refreshType, ErrorInfo errorInfo) {
        // Any exception from the handler, checked or not, passes through sneakyRethrow unchanged
        // instead of being wrapped.
        try {
            vm.handleHotDataError(refreshType, errorInfo);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public static void dispatchStaticInfoError(ErrorInfo errorInfo) {
        try {
            handleStaticInfoError(errorInfo);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public static void dispatchExtendsError(ErrorInfo errorInfo) {
        try {
            handleExtendsError(errorInfo);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    private void handleHotDataError(RefreshType refreshType, ErrorInfo errorInfo) throws Exception {
        Logan.d("hot--> reqeust end");
        hotMatchDataResult.setError(errorInfo.getErrorCode(), errorInfo.getErrorMessage(), refreshType);
    }

    private static void handleStaticInfoError(ErrorInfo errorInfo) throws Exception {

    }

    private static void handleExtendsError(ErrorInfo errorInfo) throws Exception {

    }

    /**
     * Adds userId only when the uid is positive, sets isFormated to 1 and sportType to the given
     * value, and then requests extends data. Because params is the caller's map, these entries
     * stay in it afterwards.
     */
    public void getMatchDataListExtends(Map<String, Object> params, RefreshType refreshType, int sportType) {
        if (params == null) {
            params = new HashMap<>();
        }

        if (NetworkApi.getUid() != null && NetworkApi.getUid() > 0) {
            params.put("userId", NetworkApi.getUid());
        }

        params.put("isFormated", 1);
        params.put("sportType", sportType);


        // Timer refreshes are limited to one every three minutes per sport type: if the last
        // successful request was 120000 ms ago, 120000 < 180000 and the call returns. A stored
        // time of 0 or less means no success yet, so the request goes ahead.
        if (refreshType == RefreshType.TIMER_LOADING) {
            long lastReqeustTime = MatchRecordStore.getCachedValue(sportType);
            if (System.currentTimeMillis() - lastReqeustTime < 3 * 60000 && lastReqeustTime > 0)
                return;
        }

        onScopeStart(getExtendsObservable(params)
                .observeOn(MainThreadScheduler.getInstance())
                .subscribe(new Consumer<MatchListExtendsResponse>() {
                    @Override
                    public void accept(MatchListExtendsResponse matchListExtendsResponse) throws Exception {
                        if (matchListExtendsResponse != null && matchListExtendsResponse.dataList != null) {
                            // Only a non-empty result records the time, so an empty or null result
                            // leaves the limit open and the next timer tick tries again.
                            if (matchListExtendsResponse.dataList.size() > 0)
                                MatchRecordStore.putCachedValue(sportType, System.currentTimeMillis());
                        }
                    }
                }, new HotMatchErrorConsumer()));
    }

    /**
     * Follows the same steps as getMatchDataListExtends, but for static info. It is limited by
     * MatchInfoRepository's cached time, and its errors go to StaticInfoErrorConsumer.
     */
    public void getMatchDataListStaticInfo(Map<String, Object> params, RefreshType refreshType, int sportType) {
        if (params == null) {
            params = new HashMap<>();
        }

        if (NetworkApi.getUid() != null && NetworkApi.getUid() > 0) {
            params.put("userId", NetworkApi.getUid());
        }

        params.put("isFormated", 1);
        params.put("sportType", sportType);


        if (refreshType == RefreshType.TIMER_LOADING) {
            long lastReqeustTime = MatchInfoRepository.getCacheTime(sportType);
            if (System.currentTimeMillis() - lastReqeustTime < 3 * 60000 && lastReqeustTime > 0)
                return;
        }

        onScopeStart(getStaticInfoObservable(params)
                .observeOn(MainThreadScheduler.getInstance())
                .subscribe(new Consumer<MatchListStaticInfoResponse>() {
                    @Override
                    public void accept(MatchListStaticInfoResponse matchListStaticInfoResponse) throws Exception {
                        if (matchListStaticInfoResponse != null && matchListStaticInfoResponse.dataList != null) {
                            if (matchListStaticInfoResponse.dataList.size() > 0)
                                MatchInfoRepository.putCacheTime(sportType, System.currentTimeMillis());
                        }
                    }
                }, new StaticInfoErrorConsumer()));
    }

    /**
     * Returns 1 when the match_sort setting is true and 2 otherwise.
     */
    public int getSortType(){
       return Constants.ScoreSetConstant.Companion.getMatch_sort() ? 1 : 2;
    }

    public void loadHotData(MatchLib matchLib, RefreshType refreshType) {
        Map<String, Object> params = new HashMap<>();
        // Sends the loaded user id when logged in and the device id otherwise;
        // getMatchDataListStaticInfo may replace it with the numeric uid before the main request
        // is built.
        params.put("userId", UserSession.isLogin() ? NetworkApi.loadUserId() : NetworkApi.getDeviceId());
        params.put("date", DateUtils2.getCurrentDate());
        params.put("sportType", "-1");
        params.put("bookId", String.valueOf(Constants.ScoreSetConstant.Companion.getFootball_odds_company_id()));
        params.put("sortType",getSortType());
        String intPut="";
        // A tournament id of 0 sends an empty tournamentId and takes leagueIds from the cached
        // selection below; an id of 42 sends "42" and leagueIds {"42"}.
        if(matchLib.getTournamentId()==0){
            intPut="";
        }else{
            intPut=""+matchLib.getTournamentId();
        }
        params.put("tournamentId",intPut );
        if(!intPut.equals("")){
            String[] ids={intPut};
            params.put("leagueIds",ids);
        }

        params.put("isFormated", 1);

        params.put("status", "");
        params.put("isComplete", 1);
        if(matchLib.getTournamentId()==0)
            params.put("leagueIds", HotScheduleManager.getSelectCacheIds());
        // These run first and change sportType in the shared map from the string "-1" to the
        // integer -1, which the main and side requests then also send.
        getMatchDataListStaticInfo(params, refreshType, -1);
        getMatchDataListExtends(params, refreshType, -1);

        // The request runs on the IO scheduler, and HotMatchResponseFunction maps its string body
        // to a HotMatchResponse.
        ApiObservable<HotMatchResponse> observable = matchHttpApi.getApi(RequestBuilder2.buildRequest(NetworkApi.getBaseUrl()
                + "/qiutx-score/v10/queryAllByStatus?time=" + (System.currentTimeMillis() - 1000)))
                .params(params)
                .responseType(String.class)
                .scheduler(IoScheduler.getInstance())
                .map(new HotMatchResponseFunction());

        Logan.d("hot--> reqeust start");
        // If the period/stats or odds request errors, an empty response from buildEmpty takes its
        // place. Results are observed on the main thread, disposed along with this view model and
        // handed to a new HotMatchConsumer, while errors go to RefreshErrorHandler.
        onScopeStart(((ObservableLife) ApiObservable.zip(observable, getPeriodObservable(params).
                        onErrorReturn(ApiObservable.just(MatchListPeriodAndStatsResponseFunction.buildEmpty())),
                getOddsObservable(params).onErrorReturn(ApiObservable.just(MatchListOddsResponseFunction.buildEmpty())))
                .observeOn(MainThreadScheduler.getInstance()).autoDispose(RxLife.asOnMain(this)))
                .subscribe(new HotMatchConsumer(params.toString(), this, refreshType), new RefreshErrorHandler(this, refreshType)));
    }

    /**
     * The cast to T is unchecked and erased, and T is inferred as RuntimeException at each call
     * site, so any Throwable, checked ones included, is thrown as it is. The return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
