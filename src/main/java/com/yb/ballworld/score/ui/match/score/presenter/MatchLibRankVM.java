/*
 * Loads ranking data for one season (extra info, FIFA rankings and player rankings) and publishes
 * each through its own LiveDataWrap. Every request reads the seasonId field, so setParams or
 * setSeasonId must run before any fetch, or null is sent. Two flags record whether the FIFA and
 * player lists have finished loading, but only their setters change them.
 */
package com.yb.ballworld.score.ui.match.score.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.StringUtils6;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.MatchLibRankData;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

public class MatchLibRankVM extends BaseViewModel {

    private MatchHttpApi api = new MatchHttpApi();

    /**
     * Each fetch reads this at call time, so changing it affects only requests started afterwards.
     */
    private String seasonId;

    public LiveDataWrap<List<MatchLibRankData.FifaRank>> fifaRankLiveDataWrap = new LiveDataWrap<>();
    public LiveDataWrap<List<MatchLibRankData.PlayerRank>> playerRankDataWrap = new LiveDataWrap<>();
    public LiveDataWrap<MatchLibRankData.Extend> extend = new LiveDataWrap();

    public MatchLibRankVM(@NonNull Application application) {
        super(application);
    }

    public void setParams(String seasonId) {
        // The id is passed through StringUtils6.format before it is stored, whereas setSeasonId
        // stores the value as given.
        String id = StringUtils6.format(seasonId);
        this.seasonId = id;
    }

    public void getExtend() {
        // A success wraps the result without a null check, so a null body posts a wrapper with
        // null data. A failure goes through the wrap's setError with the fallback message when the
        // server text is empty.
        api.getRankExtend(seasonId, new OwnedCallback<MatchLibRankData.Extend>(this){

            @Override
            public void onSuccess(MatchLibRankData.Extend result) {
                LiveDataResult<MatchLibRankData.Extend> wl = new LiveDataResult();
                wl.setData(result);
                extend.setValue(wl);
            }

            @Override
            public void onFailed(int code, String error) {
                extend.setError(code, TextUtils.isEmpty(error) ? "网络异常,请稍后再试" : error);
            }
        });
    }

    public void getRankFifa() {
        // Follows the same success and failure pattern as getExtend, for the FIFA list.
        api.getRankFifa(seasonId, new OwnedCallback<List<MatchLibRankData.FifaRank>>(this) {

            @Override
            public void onSuccess(List<MatchLibRankData.FifaRank> result) {
                LiveDataResult<List<MatchLibRankData.FifaRank>> wl = new LiveDataResult();
                wl.setData(result);
                fifaRankLiveDataWrap.setValue(wl);
            }

            @Override
            public void onFailed(int code, String error) {
                fifaRankLiveDataWrap.setError(code, TextUtils.isEmpty(error) ? "网络异常,请稍后再试" : error);
            }
        });
    }


    public void getRankPlayer() {
        // Follows the same pattern for the player list; the order of the two overrides makes no
        // difference.
        api.getRankPlayer(seasonId,new OwnedCallback<List<MatchLibRankData.PlayerRank>>(this) {
            @Override
            public void onFailed(int code, String error) {
                playerRankDataWrap.setError(code, TextUtils.isEmpty(error) ? "网络异常,请稍后再试" : error);
            }

            @Override
            public void onSuccess(List<MatchLibRankData.PlayerRank> result) {
                LiveDataResult<List<MatchLibRankData.PlayerRank>> wl = new LiveDataResult();
                wl.setData(result);
                playerRankDataWrap.setValue(wl);
            }
        });
    }




    /**
     * fifa是否加载完成
     */
    private boolean fifaRankFinish;
    /**
     * 球员是否加载完成
     */
    private boolean playerRankFinish;

    /**
     * Both flags start false, and neither getRankFifa nor getRankPlayer sets them; they change
     * only through the setters below.
     */
    public boolean isFifaRankFinish() {
        return fifaRankFinish;
    }

    public boolean isPlayerRankFinish() {
        return playerRankFinish;
    }

    public void setFifaRankFinish(boolean fifaRankFinish) {
        this.fifaRankFinish = fifaRankFinish;
    }

    public void setPlayerRankFinish(boolean playerRankFinish) {
        this.playerRankFinish = playerRankFinish;
    }

    /**
     * Stores the id without the formatting that setParams applies.
     */
    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }
}
