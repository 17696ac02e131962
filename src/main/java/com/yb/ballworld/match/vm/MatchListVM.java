/*
 * View model for the esports match list. loadMatchList sends a GET with the sportId, parses
 * MatchItem rows, and sets them on matchListResult tagged with isRefresh. Failures go to a
 * MatchListErrorConsumer built with the same flag, and onListLoadError puts the error on the
 * result with that tag.
 */
package com.yb.ballworld.match.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MatchListErrorConsumer;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

/**
 * 电竞比赛列表：按游戏（sportId，0 为全部）取比赛，按开赛时间排好。结果的 tag 是这次是否为刷新
 * （true：下拉刷新，列表已在；false：首次加载），页面据此决定失败时显示错误页还是只提示。
 */
public class MatchListVM extends BaseViewModel {

    /**
     * Each data value or error value carries the isRefresh tag of the request that produced it.
     */
    public final LiveDataWrap<List<MatchItem>> matchListResult = new LiveDataWrap<>();

    private final NetworkApi api = new NetworkApi();

    public MatchListVM(@NonNull Application application) {
        super(application);
    }

    public void loadMatchList(int sportId, boolean isRefresh) {
        onScopeStart(api.getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/dqiu-esport-score/data/api/v1/match/list"))
                .add("sportId", sportId)
                .asList(MatchItem.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(list -> matchListResult.setData(list, isRefresh), new MatchListErrorConsumer(this, isRefresh)));
    }

    /**
     * 列表加载失败：错误码与信息交给页面，tag 带上是否为刷新。
     */
    public static void onListLoadError(MatchListVM vm, boolean isRefresh, ErrorInfo error) {
        vm.matchListResult.setError(error.getCode(), error.getMessage(), isRefresh);
    }
}
