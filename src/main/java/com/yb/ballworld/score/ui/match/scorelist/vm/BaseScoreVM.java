/*
 * Base view model for match score lists. It builds one request per slice of list data: period and
 * stats, odds, static info, extends and followed-match events. It also exposes a LiveDataWrap
 * field for each result. Each get...Observable method sends the caller's params to a list
 * endpoint, reads the body as a list of strings and maps it to a typed response through a matching
 * function class. In this class only the events observable is subscribed, in
 * getMatchDataListEvents, which publishes to matchEventListResult on the main thread. The static
 * handleEventError lets outside code set that field's error.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiError;
import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.BaseApiRepository;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.RefreshErrorConsumer;
import com.belnevio.sports.RequestBuilder2;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.data.match.MatchEventBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchEventListResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListExtendsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListOddsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListPeriodAndStatsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListStaticInfoResponse;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseScoreVM extends BaseViewModel {


    public LiveDataWrap<MatchListPeriodAndStatsResponse> matchDataListAssistResult = new LiveDataWrap<>();

    public LiveDataWrap<MatchListOddsResponse> matchDataListOddsResult = new LiveDataWrap<>();

    public LiveDataWrap<MatchListStaticInfoResponse> matchDataListStaticInfoResult = new LiveDataWrap<>();

    public LiveDataWrap<MatchListExtendsResponse> matchDataListExtendsResult = new LiveDataWrap<>();

    public LiveDataWrap<MatchEventListResponse> matchEventListResult = new LiveDataWrap<>();

    /**
     * Shared HTTP client from which all five request observables below are built.
     */
    protected MatchHttpApi matchHttpApi = new MatchHttpApi();

    public BaseScoreVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns "" when the date key is absent, when the value is not a String (the cast throws and
     * is caught), or when params is null (the lookup throws inside the try).
     */
    protected String getDate(Map<String, Object> params) {
        String date = "";
        try {
            if (params.get("date") != null) {
                date = (String) params.get("date");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same fallbacks as getDate, applied to the status key.
     */
    protected String getStatus(Map<String, Object> params) {
        String status = "";
        try {
            if (params.get("status") != null) {
                status = (String) params.get("status");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Defaults to 1. The (int) cast needs an Integer value, so a value stored as a String or Long
     * throws ClassCastException and is caught; for example, sportType "2" yields 1, not 2.
     */
    protected int getSportType(Map<String, Object> params) {
        int sportType = 1;
        try {
            if (params.get("sportType") != null) {
                sportType = (int) params.get("sportType");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sportType;
    }

    /**
     * Each builder uses the same chain: add params, read the body as a String list, subscribe on
     * the I/O scheduler, then map to the typed response. The builders differ only in endpoint path
     * and mapping function.
     */
    protected ApiObservable<MatchListPeriodAndStatsResponse> getPeriodObservable(Map<String, Object> params) {
        return matchHttpApi.getApi(RequestBuilder2.forUrl(BaseApiRepository.getBaseUrl() + "/qiutx-score/v1/app/match/list/period"))
                .addParams(params).asList(String.class)
                .subscribeOn(IoScheduler.io())
                .map(new MatchListPeriodAndStatsResponseFunction());
    }

    protected ApiObservable<MatchListOddsResponse> getOddsObservable(Map<String, Object> params) {
        return matchHttpApi.getApi(RequestBuilder2.forUrl(BaseApiRepository.getBaseUrl() + "/qiutx-score/v1/app/match/list/odds"))
                .addParams(params).asList(String.class)
                .subscribeOn(IoScheduler.io())
                .map(new MatchListOddsResponseFunction());
    }

    protected ApiObservable<MatchListStaticInfoResponse> getStaticInfoObservable(Map<String, Object> params) {
        return matchHttpApi.getApi(RequestBuilder2.forUrl(BaseApiRepository.getBaseUrl() + "/qiutx-score/v1/app/match/list/info"))
                .addParams(params).asList(String.class)
                .subscribeOn(IoScheduler.io())
                .map(new MatchListStaticInfoResponseFunction());
    }

    protected ApiObservable<com.yb.ballworld.score.ui.match.scorelist.bean.MatchListExtendsResponse> getExtendsObservable(Map<String, Object> params) {
        return matchHttpApi.getApi(RequestBuilder2.forUrl(BaseApiRepository.getBaseUrl() + "/qiutx-score/v1/app/match/list/extends"))
                .addParams(params).asList(String.class)
                .subscribeOn(IoScheduler.io())
                .map(new MatchListExtendsResponseFunction());
    }

    /**
     * Backs getMatchDataListEvents, the only observable subscribed in this class.
     */
    protected ApiObservable<MatchEventListResponse> getMatchEventsObservable(Map<String, Object> params) {
        return matchHttpApi.getApi(RequestBuilder2.forUrl(BaseApiRepository.getBaseUrl() + "/qiutx-score/v1/app/match/follow/events"))
                .addParams(params).asList(String.class)
                .subscribeOn(IoScheduler.io())
                .map(new MatchEventListResponseFunction());
    }

    /**
     * A null params gets a fresh map; otherwise the caller's map is modified in place. userId is
     * added only for a uid above 0, and isFormated=1 is always set.
     */
    public void getMatchDataListEvents(Map<String, Object> params, final RefreshType refreshType) {
        if (params == null) {
            params = new HashMap<>();
        }
        if (BaseApiRepository.getUid() != null && BaseApiRepository.getUid() > 0) {
            params.put("userId", BaseApiRepository.getUid());
        }
        params.put("isFormated", 1);
        ApiObservable<MatchEventListResponse> e = getMatchEventsObservable(params);
        // The result is delivered on the main thread, and a null response is still passed to
        // setData. Failures go to RefreshErrorConsumer with the same refresh type.
        onScopeStart(e
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {
                        HashMap<Integer, MatchEventBean> dataList = response.dataList;
                        if (dataList != null) {
                            dataList.size();
                        }
                    }
                    matchEventListResult.setData(response, refreshType);
                }, new RefreshErrorConsumer(BaseScoreVM.this, refreshType)));
    }

    /**
     * Copies the ApiError's code and message into matchEventListResult, tagged with the refresh
     * type.
     */
    private void setEventError(final RefreshType refreshType, final ApiError t) throws Exception {
        matchEventListResult.setError(t.getErrorCode(), t.getErrorMessage(), refreshType);
    }

    /**
     * Public static route to the private setter. The setter's declared Exception is rethrown
     * unchecked through sneakyThrow, so callers need no try/catch.
     */
    public static void handleEventError(BaseScoreVM vm, final RefreshType refreshType, final
    ApiError t) {
        try {
            vm.setEventError(refreshType, t);
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(ex) to end the
        // branch.
        throw (T) thrown;
    }
}
