/*
 * Serves match data to other modules through a routed MatchDataProvider. Every list request posts
 * the same parameters, built from the football filter config, to a score endpoint.
 * loadMatchDataList, checkMatchTip and getMatchDetail block the calling thread until the first
 * result arrives and wrap it in PreloaderResult, with PreloaderResult.empty() as the fallback. The
 * three list loaders instead run on the IO scheduler, hand their results to the main thread
 * asynchronously and return nothing.
 */
package com.yb.ballworld.score.component.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MatchDataProvider;
import com.belnevio.sports.MatchExtendData;
import com.belnevio.sports.MatchRecordStore;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.PreloaderResult;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.ThrowingFunction;
import com.belnevio.sports.MainThreadScheduler;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.match.scorelist.vm.MatchListExtendsResponseFunction;
import com.yb.ballworld.score.ui.match.scorelist.vm.MatchListOddsResponseFunction;
import com.yb.ballworld.score.ui.match.scorelist.vm.MatchListResponseFunction;
import com.yb.ballworld.score.ui.match.scorelist.vm.MatchListStaticInfoResponseFunction;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter registers this implementation under this path, and other modules look it up by the path
 * rather than by the class.
 */
@Route(path = "/MATCH/match_service")
public class MatchProviderImpl implements MatchDataProvider {

    /**
     * One MatchHttpApi per provider instance, used to build every request below.
     */
    MatchHttpApi matchHttpApi = new MatchHttpApi();

    @Override
    public void init(Context context) {
    }

    /**
     * 加载列表
     */
    @Override
    public PreloaderResult loadMatchDataList() {
        Map<String, Object> paramMap = ScoreListUtil.buildParamMap(ScoreListUtil.loadFootFilterConfig());
        // The response text is parsed on the IO scheduler by MatchListResponseFunction and then
        // wrapped as a success. blockingFirst waits on the caller's thread, so a call from the
        // main thread stalls the UI until the response arrives.
        PreloaderResult<MatchScheduleTodayResponse> result = matchHttpApi.getApi(RequestBuilder2.post(NetworkApi.getBaseUrl() + "/qiutx-score/v10/queryAllByStatus"))
                .addAll(paramMap)
                .asObject(String.class)
                .subscribeOn(IoScheduler.io())
                .map(new MatchListResponseFunction(true, 1))
                .map(new ThrowingFunction<MatchScheduleTodayResponse, PreloaderResult<MatchScheduleTodayResponse>>() {
                    @Override
                    public PreloaderResult<MatchScheduleTodayResponse> apply(MatchScheduleTodayResponse matchScheduleTodayResponse) {
                        return PreloaderResult.success(matchScheduleTodayResponse);
                    }
                })
                .blockingFirst(PreloaderResult.empty());
        return result;
    }

    /**
     * 加载列表赛事扩展信息
     */
    @Override
    public void loadMatchListExtends() {
        // Rebuilt on each call, so changes to the football filter config apply to the next
        // request.
        Map<String, Object> paramMap = ScoreListUtil.buildParamMap(ScoreListUtil.loadFootFilterConfig());
        matchHttpApi.getApi(RequestBuilder2.post(NetworkApi.getBaseUrl() + "/qiutx-score/v1/app/match/list/extends"))
                .addAll(paramMap)
                .asList(String.class)
                .subscribeOn(IoScheduler.io())
                .map(new MatchListExtendsResponseFunction())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(matchListExtendsResponse -> {
                    // The store is written only when the map has at least one entry, and an empty
                    // or missing map writes nothing. loadMatchListOdds writes the same key 1, so
                    // the stored time reflects whichever non-empty extends or odds response came
                    // last.
                    if (matchListExtendsResponse != null) {
                        HashMap<Integer, MatchExtendData> dataList = matchListExtendsResponse.dataList;
                        if (dataList != null && dataList.size() > 0) {
                            //保存和更新刷新时间
                            MatchRecordStore.putCachedValue(1, System.currentTimeMillis());
                        }
                    }
                }, errorInfo -> {
                });
    }

    /**
     * 赔率
     */
    @Override
    public void loadMatchListOdds() {
        Map<String, Object> paramMap = ScoreListUtil.buildParamMap(ScoreListUtil.loadFootFilterConfig());
        matchHttpApi.getApi(RequestBuilder2.post(NetworkApi.getBaseUrl() + "/qiutx-score/v1/app/match/list/odds"))
                .addAll(paramMap)
                .asList(String.class)
                .subscribeOn(IoScheduler.io())
                .map(new MatchListOddsResponseFunction())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(response -> {
                    // Same rule as the extends response: only a non-empty odds map refreshes the
                    // stored time.
                    if (response != null) {
                        HashMap<Integer, MatchOddsBean> dataList = response.dataList;
                        if (dataList != null && dataList.size() > 0) {
                            //保存和更新刷新时间
                            MatchRecordStore.putCachedValue(1, System.currentTimeMillis());
                        }
                    }
                }, errorInfo -> {
                });
    }

    /**
     * 加载列表赛事静态信息
     */
    @Override
    public void loadMatchListStaticInfo() {
        Map<String, Object> paramMap = ScoreListUtil.buildParamMap(ScoreListUtil.loadFootFilterConfig());
        // The subscriber ignores both the mapped result and any error, so any effect beyond the
        // request itself comes from MatchListStaticInfoResponseFunction.
        matchHttpApi.getApi(RequestBuilder2.post(NetworkApi.getBaseUrl() + "/qiutx-score/v1/app/match/list/info"))
                .addAll(paramMap)
                .asList(String.class)
                .subscribeOn(IoScheduler.io())
                .map(new MatchListStaticInfoResponseFunction())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(response -> {

                }, errorInfo -> {
                });
    }

    /**
     * 列表静态信息加载失败：与上面的错误回调一样不做处理，下次刷新再取（MatchErrorConsumer8 交到这里）
     */
    public static void ignoreMatchListStaticInfoError(ErrorInfo errorInfo) {
    }



    //check tips
    @Override
    public PreloaderResult checkMatchTip(long matchId) {
        // %s formats the long id as decimal, so 123 gives /qiutx-score/v1/tips/123. The path is
        // passed without NetworkApi.getBaseUrl().
        String getTipApi = String.format("/qiutx-score/v1/tips/%s", matchId);
        // There is no subscribeOn here, so the request and its Integer parsing run on, and block,
        // the calling thread.
        PreloaderResult result = matchHttpApi.getApi(RequestBuilder2.get(getTipApi)).asObject(Integer.class)
                .map(new ThrowingFunction<Integer, PreloaderResult<Integer>>() {
                    @Override
                    public PreloaderResult<Integer> apply(Integer tipNum) {
                        return PreloaderResult.success(tipNum);
                    }
                })
                .blockingFirst(PreloaderResult.empty());
        return result;
    }

    //加载详情
    @Override
    public PreloaderResult getMatchDetail(int matchId) {
        // Uses the same blocking pattern as checkMatchTip, but the request comes from
        // MatchHttpApi.getMatchPlayInfo and yields a MatchItemBean.
        PreloaderResult<MatchItemBean> result = matchHttpApi.getMatchPlayInfo(matchId)
                .map(new ThrowingFunction<MatchItemBean, PreloaderResult<MatchItemBean>>() {
                    @Override
                    public PreloaderResult<MatchItemBean> apply(MatchItemBean matchItemBean) {
                        return PreloaderResult.success(matchItemBean);
                    }
                })
                .blockingFirst(PreloaderResult.empty());
        return result;
    }

}
