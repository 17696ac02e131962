/*
 * Fetches the score of one baseball match and exposes it as a LiveDataWrap that carries either the
 * score object or the error code and message.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.BaseballMatchScore;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

/**
 * 棒球的view model
 */
public class BaseballMatchOutsVM extends BaseViewModel {

    public BaseballMatchOutsVM(@NonNull Application application) {
        super(application);
    }


    private MatchHttpApi matchHttpApi = new MatchHttpApi();
    private LiveDataWrap<BaseballMatchScore> matchScore = new LiveDataWrap<>();


    /**
     * 获取棒球的比分
     */
    public void loadMatchScore(int matchId) {
        // Success stores the score object as received, null included; failure stores the code and
        // message for observers of getMatchScore.
        onScopeStart(matchHttpApi.getMatchBaseballScore(matchId, new OwnedCallback<BaseballMatchScore>(this) {
            @Override
            public void onFailed(int code, String msg) {
                matchScore.setError(code, msg);
            }

            @Override
            public void onSuccess(BaseballMatchScore baseballMatchScore) {
                matchScore.setData(baseballMatchScore);
            }
        }));
    }

    public LiveDataWrap<BaseballMatchScore> getMatchScore() {
        return matchScore;
    }


}
