/*
 * Requests a match's details and publishes only its sport id, as an Integer, through matchData.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.data.MatchItemBean;

public class LiveMatchDetailVM extends BaseViewModel {

    private LiveRoomApi liveHttpApi = new LiveRoomApi();
    public LiveDataWrap<Integer> matchData = new LiveDataWrap<>();

    public LiveMatchDetailVM(@NonNull Application application) {
        super(application);
    }

    public void loadMatchInfo(String matchId) {
        onScopeStart(liveHttpApi.getMatchDetail(matchId, new OwnedCallback<MatchItemBean>(this) {
            @Override
            public void onSuccess(MatchItemBean data) {
                // Observers receive just the sport id from the detail bean. Failures instead pass
                // the server's code and message through unchanged.
                matchData.setData(Integer.valueOf(data.getSportId()));
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                matchData.setError(errCode, errMsg);
            }
        }));
    }

}
