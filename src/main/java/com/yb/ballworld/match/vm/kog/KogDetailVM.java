/*
 * View model for KOG and LOL match detail data. getLeagueByType and getData each send one GET with
 * the match id and put the parsed list, or the error's code and message, on their own result.
 * Because each writes a separate result, the two requests can run side by side without touching
 * each other's state.
 */
package com.yb.ballworld.match.vm.kog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.data.bean.MatchInfo;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.match.model.kog.KogData;
import com.yb.ballworld.match.model.kog.KogLeague;

import java.util.List;

/**
 * 王者荣耀（及共用的英雄联盟）比赛详情的数据：联赛积分榜与双方战队近期数据。
 */
public class KogDetailVM extends BaseViewModel {

    /**
     * Written only by getLeagueByType, with either data or an error.
     */
    public final LiveDataWrap<List<KogLeague>> getLeagueResult = new LiveDataWrap<>();
    /**
     * Written only by getData, with either data or an error.
     */
    public final LiveDataWrap<List<KogData>> getDataResult = new LiveDataWrap<>();

    private final NetworkApi api = new NetworkApi();

    public KogDetailVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 比赛所在联赛的积分榜；type 区分游戏（ES_League_Type_Kog / ES_League_Type_Lol）。
     */
    public void getLeagueByType(MatchInfo matchInfo, String type) {
        // The DOTA2 and CS standings use this same league/rank path; here the reply is parsed as
        // KogLeague. matchInfo must be non-null.
        onScopeStart(api.getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/dqiu-esport-score/data/api/v1/league/rank"))
                .add("matchId", matchInfo.getMatchId())
                .add("type", type)
                .asList(KogLeague.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(getLeagueResult::setData, (ErrorInfo error) -> getLeagueResult.setError(error.getCode(), error.getMessage())));
    }

    /**
     * 双方战队的数据：每队一行战绩，随后是它近期的比赛。
     */
    public void getData(MatchInfo matchInfo) {
        // matchInfo must be non-null, and each call starts a fresh request whose result replaces
        // the last one on getDataResult.
        onScopeStart(api.getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/dqiu-esport-score/data/api/v1/team/recent"))
                .add("matchId", matchInfo.getMatchId())
                .asList(KogData.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(getDataResult::setData, (ErrorInfo error) -> getDataResult.setError(error.getCode(), error.getMessage())));
    }
}
