/*
 * View model for a league standings table. getIntegral sends a GET with the match id and a game
 * type, parses the reply as MatchIntegral rows, and sets them on integralResult. Failures go to an
 * IntegralErrorConsumer that is given this view model, and handleError writes an ApiError's code
 * and message to the same result.
 */
package com.yb.ballworld.match.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiError;
import com.belnevio.sports.IntegralErrorConsumer;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.data.bean.MatchInfo;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.match.model.MatchIntegral;

import java.util.List;

/**
 * 联赛积分榜（DOTA2、CS 比赛详情的积分页）：分组标题、表头与各战队的行。
 */
public class MatchIntegralVM extends BaseViewModel {

    /** 积分榜的行 */
    public final LiveDataWrap<List<MatchIntegral>> integralResult = new LiveDataWrap<>();

    private final NetworkApi api = new NetworkApi();

    public MatchIntegralVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 比赛所在联赛的积分榜；type 区分游戏（ES_League_Type_Dota / ES_League_Type_Csgo）。
     */
    public void getIntegral(MatchInfo matchInfo, String type) {
        // The KOG and LOL standings request uses this same league/rank path; only the type value
        // and the parsed class differ. matchInfo must be non-null.
        onScopeStart(api.getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/dqiu-esport-score/data/api/v1/league/rank"))
                .add("matchId", matchInfo.getMatchId())
                .add("type", type)
                .asList(MatchIntegral.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(integralResult::setData, new IntegralErrorConsumer(this)));
    }

    /**
     * 积分榜加载失败：错误码与信息交给页面。
     */
    public static void handleError(MatchIntegralVM vm, ApiError error) {
        // vm and error must be non-null; the code and message are passed on unchanged.
        vm.integralResult.setError(error.getCode(), error.getMessage());
    }
}
