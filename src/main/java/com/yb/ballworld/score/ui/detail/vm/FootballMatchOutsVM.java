/*
 * Loads football match-detail data through one MatchHttpApi client and publishes each response
 * into its own observable holder, one holder per kind of data. Every loader builds an
 * OwnedCallback owned by this ViewModel, starts the request through the API and hands the returned
 * object to onScopeStart. Most callbacks send success to setData and failure to setError on a
 * LiveDataWrap, so observers see either data or an error code and message. The two data-tracking
 * loaders differ: they write to plain MutableLiveData, skip null results and ignore failures. The
 * loaders are independent and can be called in any order.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveEventItem;
import com.belnevio.sports.MatchContrastSoccerBean;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.FootballMatchEventProgress;
import com.yb.ballworld.baselib.api.data.FootballMatchEventProgressBarBean;
import com.yb.ballworld.baselib.api.data.MatchPhraseBean;
import com.yb.ballworld.baselib.api.data.TeamDataTracking;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.data.MatchItemBean;

import java.util.List;

public class FootballMatchOutsVM extends BaseViewModel {

    /**
     * One API client shared by every loader in this ViewModel.
     */
    private MatchHttpApi matchHttpApi = new MatchHttpApi();
    /**
     * Private and reached through getMatchEventProgressBar, like matchContrastSoccer and
     * matchEvent below; the other holders are public fields that callers read directly.
     */
    private LiveDataWrap<List<FootballMatchEventProgressBarBean>> matchEventProgressBar = new LiveDataWrap<>();
    public LiveDataWrap<FootballMatchEventProgress> matchEventProgressBar1 = new LiveDataWrap<>();
    public LiveDataWrap<MatchItemBean> matchPlaceInfo = new LiveDataWrap<>();
    private LiveDataWrap<MatchContrastSoccerBean> matchContrastSoccer = new LiveDataWrap<>();
    private LiveDataWrap<List<LiveEventItem>> matchEvent = new LiveDataWrap<>();
    public LiveDataWrap<List<MatchPhraseBean>> matchPhrase = new LiveDataWrap<>();
    public LiveDataWrap<List<MatchPhraseBean>> matchPhraseIncrease = new LiveDataWrap<>();
    //数据追踪
    public MutableLiveData<TeamDataTracking> bindTeamDataTracking = new MutableLiveData<>();
    //集锦
    public MutableLiveData<TeamDataTracking> bindTeamDataTrackingCollection = new MutableLiveData<>();

    public FootballMatchOutsVM(@NonNull Application application) {
        super(application);
    }

    public LiveDataWrap<List<LiveEventItem>> getLiveEvent() {
        return matchEvent;
    }

    public LiveDataWrap<MatchContrastSoccerBean> getMatchContrastSoccer() {
        return matchContrastSoccer;
    }

    public LiveDataWrap<List<FootballMatchEventProgressBarBean>> getMatchEventProgressBar() {
        return matchEventProgressBar;
    }

    /**
     * Both data-tracking loaders use the same getFootballDataTracking call and differ only by its
     * boolean: false here fills bindTeamDataTracking, and true in loadDataTrackingCollection fills
     * bindTeamDataTrackingCollection.
     */
    public void loadDataTracking(List<Integer> matchIdList) {
        OwnedCallback<TeamDataTracking> callback
                = new OwnedCallback<TeamDataTracking>(this) {
            @Override
            public void onSuccess(TeamDataTracking result) {
                // A null result is skipped and the failure callback is empty, so on any error
                // observers keep the value they last received and get no signal.
                if (result != null) {
                    bindTeamDataTracking.setValue(result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        };
        onScopeStart(matchHttpApi.getFootballDataTracking(false, matchIdList, callback));

    }

    public void loadDataTrackingCollection(List<Integer> matchIdList) {
        OwnedCallback<TeamDataTracking> callback
                = new OwnedCallback<TeamDataTracking>(this) {
            @Override
            public void onSuccess(TeamDataTracking result) {
                if (result != null) {
                    bindTeamDataTrackingCollection.setValue(result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        };
        // Same request as loadDataTracking with the flag set to true, so its result lands in the
        // collection holder instead.
        onScopeStart(matchHttpApi.getFootballDataTracking(true, matchIdList, callback));
    }

    public void loadMatchContrastSoccer(int matchId) {
        OwnedCallback<MatchContrastSoccerBean> callback
                = new OwnedCallback<MatchContrastSoccerBean>(this) {
            @Override
            public void onSuccess(MatchContrastSoccerBean result) {
                matchContrastSoccer.setData(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                matchContrastSoccer.setError(code, msg);
            }
        };
        onScopeStart(matchHttpApi.getMatchContrastSoccer(matchId, callback));
    }

    public void loadMatchEvent(int matchId) {
        OwnedCallback<List<LiveEventItem>> callback
                = new OwnedCallback<List<LiveEventItem>>(this) {
            @Override
            public void onSuccess(List<LiveEventItem> result) {
                // Only a list of exactly one item whose type id is 0 is trimmed, which leaves an
                // empty list. For example, [typeId 0] becomes [], while [typeId 0, typeId 3] is
                // published untouched.
                if (result != null && 1 == result.size() && result.get(0).getTypeId() == 0) {
                    //排除开赛
                    result.remove(0);
                }
                // A null result reaches setData unchanged and is not turned into an error.
                matchEvent.setData(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                matchEvent.setError(code, msg);
            }
        };
        onScopeStart(matchHttpApi.getMatchEvent(matchId, callback));
    }

    public void loadMatchEventProgressBar(int matchId) {
        OwnedCallback<List<FootballMatchEventProgressBarBean>> callback
                = new OwnedCallback<List<FootballMatchEventProgressBarBean>>(this) {
            @Override
            public void onSuccess(List<FootballMatchEventProgressBarBean> result) {
                matchEventProgressBar.setData(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                matchEventProgressBar.setError(code, msg);
            }
        };
        onScopeStart(matchHttpApi.getMatchEventProgressBar(matchId, callback));
    }

    /**
     * Separate from loadMatchEventProgressBar: this loader fetches a single
     * FootballMatchEventProgress object through getMatchEventProgressBar1 into the public
     * matchEventProgressBar1 holder, not a list.
     */
    public void loadMatchEventProgressBar1(int matchId) {
        OwnedCallback<FootballMatchEventProgress> callback
                = new OwnedCallback<FootballMatchEventProgress>(this) {
            @Override
            public void onSuccess(FootballMatchEventProgress result) {
                matchEventProgressBar1.setData(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                matchEventProgressBar1.setError(code, msg);
            }
        };
        onScopeStart(matchHttpApi.getMatchEventProgressBar1(matchId, callback));
    }


    public void loadMatchPhrase(int matchId) {
        OwnedCallback<List<MatchPhraseBean>> callback
                = new OwnedCallback<List<MatchPhraseBean>>(this) {
            @Override
            public void onSuccess(List<MatchPhraseBean> result) {
                matchPhrase.setData(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                matchPhrase.setError(code, msg);
            }
        };
        onScopeStart(matchHttpApi.getMatchPhraseV8(matchId, 1, 20, callback));
    }

    /**
     * 增量刷新文字版直播
     *
     * @param matchId
     * @param dataTime
     */
    public void loadMatchPhraseIncrease(int matchId, int dataTime) {
        // Increments go to matchPhraseIncrease, not matchPhrase, so a full load and an increment
        // never overwrite each other's value. dataTime is passed straight through to the API.
        OwnedCallback<List<MatchPhraseBean>> callback
                = new OwnedCallback<List<MatchPhraseBean>>(this) {
            @Override
            public void onSuccess(List<MatchPhraseBean> result) {
                matchPhraseIncrease.setData(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                matchPhraseIncrease.setError(code, msg);
            }
        };
        onScopeStart(matchHttpApi.getMatchPhraseIncrease(matchId, dataTime, callback));
    }

    /**
     * 竞彩足球赛事比分对阵
     *
     * @param matchBId
     */
    public void loadMatchPlaceInfo(String matchBId) {
        // Unlike the other loaders, this one is keyed by the String matchBId rather than an int
        // matchId.
        OwnedCallback<MatchItemBean> callback
                = new OwnedCallback<MatchItemBean>(this) {
            @Override
            public void onSuccess(MatchItemBean result) {
                matchPlaceInfo.setData(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                matchPlaceInfo.setError(code, msg);
            }
        };
        onScopeStart(matchHttpApi.getMatchPlayPlaceInfo(matchBId, callback));
    }


}
