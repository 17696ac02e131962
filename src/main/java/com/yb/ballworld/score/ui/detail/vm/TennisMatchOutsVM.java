/*
 * Loads a tennis match's event list, comparison data and period scores by event match id. Each
 * goes into its own LiveDataWrap as data or as an error code and message. The three requests are
 * independent, and any order of calls works. Responses are published as received, including null,
 * with no filtering.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.TennisContrastBean;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.TennisMatchEventBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.im.entity.PeriodScores;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;
import java.util.Map;

public class TennisMatchOutsVM extends BaseViewModel {

    MatchHttpApi matchHttpApi = new MatchHttpApi();

    private LiveDataWrap<PeriodScores> matchScore = new LiveDataWrap<>();
    private LiveDataWrap<TennisContrastBean> matchContrast = new LiveDataWrap<>();

    public LiveDataWrap<Map<String, List<TennisMatchEventBean>>> tennisEvents = new LiveDataWrap<>();

    public TennisMatchOutsVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The score and comparison wrappers are private, so they are exposed only through these
     * getters and written only by the load methods below.
     */
    public LiveDataWrap<TennisContrastBean> getMatchContrast() {
        return matchContrast;
    }

    public LiveDataWrap<PeriodScores> getMatchScore() {
        return matchScore;
    }

    public void getMatchTennisEvent(int eventMatchId) {
        // The event map is published exactly as the server returns it, keyed by its string keys.
        matchHttpApi.getMatchTennisEvent(eventMatchId, new OwnedCallback<Map<String, List<TennisMatchEventBean>>>(this) {
            @Override
            public void onSuccess(Map<String, List<TennisMatchEventBean>> matchOutsScoreBeans) {
                tennisEvents.setData(matchOutsScoreBeans);
            }

            @Override
            public void onFailed(int code, String msg) {
                tennisEvents.setError(code,msg);
            }
        });
    }

    /**
     * 加载对比
     */
    public void loadMatchContrast(int eventMatchId) {
        // The callback owner is written as TennisMatchOutsVM.this, which is the same instance as
        // this in the other loads.
        matchHttpApi.getMatchTennisContrast(eventMatchId, new OwnedCallback<TennisContrastBean>(TennisMatchOutsVM.this) {
            @Override
            public void onSuccess(TennisContrastBean tennisContrastBean) {
                matchContrast.setData(tennisContrastBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                matchContrast.setError(code,msg);
            }
        });
    }

    /**
     * 加载比分
     */
    public void loadMatchScore(int eventMatchId) {
        matchHttpApi.getMatchTennisScore(eventMatchId, new OwnedCallback<PeriodScores>(this) {
            @Override
            public void onSuccess(PeriodScores matchOutsScoreBean) {
                matchScore.setData(matchOutsScoreBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                matchScore.setError(code,msg);
            }
        });
    }

}
