/*
 * View model for an esports match detail. getOdds sends a GET with the match's id, parses the
 * reply as a list of MatchOddsItem, and puts either that list or the error's code and message into
 * oddsResult. detailResult is written only by the static handleError.
 */
package com.yb.ballworld.match.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.data.bean.MatchInfo;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.match.model.MatchOddsItem;

import java.util.List;

/**
 * 电竞比赛详情：比赛详情请求出错时错误落到的结果，与各公司的胜负赔率（指数页）。
 */
public class MatchDetailVM extends BaseViewModel {

    /** 比赛详情 */
    public final LiveDataWrap<MatchItem> detailResult = new LiveDataWrap<>();
    /** 各公司的胜负赔率：初盘与即时 */
    public final LiveDataWrap<List<MatchOddsItem>> oddsResult = new LiveDataWrap<>();

    /**
     * One NetworkApi instance per view model, used for every request it sends.
     */
    private final NetworkApi api = new NetworkApi();

    public MatchDetailVM(@NonNull Application application) {
        super(application);
    }

    public void getOdds(MatchInfo matchInfo) {
        // matchInfo must be non-null because its id is read at once. Each call starts a new
        // request, and the result callbacks run on MainThreadSchedulers.mainThread().
        onScopeStart(api.getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/dqiu-esport-score/data/api/v1/match/odds"))
                .add("matchId", matchInfo.getMatchId())
                .asList(MatchOddsItem.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(oddsResult::setData, (ErrorInfo error) -> oddsResult.setError(error.getCode(), error.getMessage())));
    }

    /**
     * 详情加载失败：错误码与信息交给页面。
     */
    public static void handleError(MatchDetailVM vm, ErrorInfo error) {
        vm.detailResult.setError(error.getCode(), error.getMessage());
    }
}
