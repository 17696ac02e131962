/*
 * Loads the data for a player detail screen through MatchHttpApi and publishes each response on
 * its own MutableLiveData. Each loader follows the same path: it registers the API call with
 * onScopeStart, an OwnedCallback tied to this view model wraps the result in a LiveDataResult, and
 * setValue delivers it to observers. A null payload is turned into a failure. Every failure
 * carries code -1, with a default network-error message when the server message is empty, so
 * observers only need isSuccessed and getErrorMsg.
 */
package com.yb.ballworld.score.ui.match.score.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerCareerStat;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerInfo;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerMatch;
import com.yb.ballworld.baselib.api.data.FootballPlayerAbility;
import com.yb.ballworld.baselib.api.data.FootballPlayerTransferRecord;
import com.yb.ballworld.baselib.api.data.MatchLibTeamSeason;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.List;

public class BasketBallPlayerDetailVM extends BaseViewModel {

    private MatchHttpApi api = new MatchHttpApi();
    /**
     * Each of these fields is written only by its matching loader: playerInfo by
     * getBasketBallPlayerInfo, playerAbility by getFootballPlayerability, playerCareerStat by
     * getBasketBallPlayerCareerStat, playerMatch by getBasketBallPlayerMatch, playerTransfer by
     * getFootballPlayerTransfer and timeSlect by getPlayerCarrerTimeSelect.
     */
    public MutableLiveData<LiveDataResult<BasketBallPlayerInfo>> playerInfo = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<FootballPlayerAbility>> playerAbility = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<BasketBallPlayerCareerStat>>> playerCareerStat = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<BasketBallPlayerMatch>>> playerMatch = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<FootballPlayerTransferRecord>> playerTransfer = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<MatchLibTeamSeason>>> timeSlect = new MutableLiveData<>();


    public BasketBallPlayerDetailVM(@NonNull Application application) {
        super(application);
    }

    /**
     * playerId, filter and isShow are passed straight to the API; an empty list still counts as
     * success, and only null becomes an error.
     */
    public void getBasketBallPlayerCareerStat(String playerId, boolean filter, int isShow) {
        onScopeStart(api.getBasketBallPlayerCareerStat(playerId, filter, isShow, new OwnedCallback<List<BasketBallPlayerCareerStat>>(this) {
            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<List<BasketBallPlayerCareerStat>> result = new LiveDataResult<>();
                // The server code is dropped and -1 is stored instead; an empty or null message
                // becomes the default text.
                result.setError(-1, TextUtils.isEmpty(message) ? "网络异常,请稍后再试" : message);
                playerCareerStat.setValue(result);
            }

            @Override
            public void onSuccess(List<BasketBallPlayerCareerStat> stats) {
                if (stats != null) {
                    LiveDataResult<List<BasketBallPlayerCareerStat>> result = new LiveDataResult<>();
                    result.setData(stats);
                    playerCareerStat.setValue(result);
                } else {
                    // Routing null through onFailed with an empty message gives the observer the
                    // default error text, the same as a network failure.
                    onFailed(-1, "");
                }
            }
        }));
    }

    /**
     * The result goes to playerInfo; id and filter are forwarded unchanged.
     */
    public void getBasketBallPlayerInfo(String id, boolean filter) {
        onScopeStart(api.getBasketBallPlayerInfo(id, filter, new OwnedCallback<BasketBallPlayerInfo>(this) {
            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<BasketBallPlayerInfo> result = new LiveDataResult<>();
                result.setError(-1, TextUtils.isEmpty(message) ? "网络异常,请稍后再试" : message);
                playerInfo.setValue(result);
            }

            @Override
            public void onSuccess(BasketBallPlayerInfo match) {
                if (match != null) {
                    LiveDataResult<BasketBallPlayerInfo> result = new LiveDataResult<>();
                    result.setData(match);
                    playerInfo.setValue(result);
                } else {
                    onFailed(-1, "");
                }
            }
        }));
    }

    /**
     * laterday, like playerId and filter, is forwarded unchanged; the results go to playerMatch.
     */
    public void getBasketBallPlayerMatch(String playerId, String laterday, boolean filter) {
        onScopeStart(api.getBasketBallPlayerMatch(playerId, laterday, filter, new OwnedCallback<List<BasketBallPlayerMatch>>(this) {
            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<List<BasketBallPlayerMatch>> result = new LiveDataResult<>();
                result.setError(-1, TextUtils.isEmpty(message) ? "网络异常,请稍后再试" : message);
                playerMatch.setValue(result);
            }

            @Override
            public void onSuccess(List<BasketBallPlayerMatch> match) {
                if (match != null) {
                    LiveDataResult<List<BasketBallPlayerMatch>> result = new LiveDataResult<>();
                    result.setData(match);
                    playerMatch.setValue(result);
                } else {
                    onFailed(-1, "");
                }
            }
        }));
    }

    /**
     * Posts a football transfer record to playerTransfer, with the same rule that turns a null
     * body into a failure.
     */
    public void getFootballPlayerTransfer(String id) {
        onScopeStart(api.getFootballPlayerTransfer(id, new OwnedCallback<FootballPlayerTransferRecord>(this) {
            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<FootballPlayerTransferRecord> result = new LiveDataResult<>();
                result.setError(-1, TextUtils.isEmpty(message) ? "网络异常,请稍后再试" : message);
                playerTransfer.setValue(result);
            }

            @Override
            public void onSuccess(FootballPlayerTransferRecord match) {
                if (match != null) {
                    LiveDataResult<FootballPlayerTransferRecord> result = new LiveDataResult<>();
                    result.setData(match);
                    playerTransfer.setValue(result);
                } else {
                    onFailed(-1, "");
                }
            }
        }));
    }

    /**
     * Ability data goes to playerAbility; a null body reaches observers as a -1 error.
     */
    public void getFootballPlayerability(String id) {
        onScopeStart(api.getFootballPlayerability(id, new OwnedCallback<FootballPlayerAbility>(this) {
            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<FootballPlayerAbility> result = new LiveDataResult<>();
                result.setError(-1, TextUtils.isEmpty(message) ? "网络异常,请稍后再试" : message);
                playerAbility.setValue(result);
            }

            @Override
            public void onSuccess(FootballPlayerAbility match) {
                if (match != null) {
                    LiveDataResult<FootballPlayerAbility> result = new LiveDataResult<>();
                    result.setData(match);
                    playerAbility.setValue(result);
                } else {
                    onFailed(-1, "");
                }
            }
        }));
    }

    /**
     * Fills timeSlect with the season list for playerId; like the other loaders, it never emits a
     * null data value.
     */
    public void getPlayerCarrerTimeSelect(String playerId, boolean filter) {
        onScopeStart(api.getPlayerCarrerTimeSelect(playerId, filter, new OwnedCallback<List<MatchLibTeamSeason>>(this) {
            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<List<MatchLibTeamSeason>> result = new LiveDataResult<>();
                result.setError(-1, TextUtils.isEmpty(message) ? "网络异常,请稍后再试" : message);
                timeSlect.setValue(result);
            }

            @Override
            public void onSuccess(List<MatchLibTeamSeason> match) {
                if (match != null) {
                    LiveDataResult<List<MatchLibTeamSeason>> result = new LiveDataResult<>();
                    result.setData(match);
                    timeSlect.setValue(result);
                } else {
                    onFailed(-1, "");
                }
            }
        }));
    }
}
