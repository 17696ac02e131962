/*
 * Loads the anchors for a match and books or cancels a match appointment. getAnchors sends
 * e-sports matches, marked by type 1, to getESportAnchors, and every other type to the regular
 * anchors endpoint. Both success paths pass the main and other match lists through
 * AppStartupHelper processing. Each result or error goes into a new LiveDataResult posted to
 * anchorsData. Appointment calls hand their outcome straight to the caller's callback instead of a
 * stream.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.AppStartupHelper;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.anchor.MatchAnchorGroup;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.score.R;

public class AnchorThisVM extends BaseViewModel {
    private MatchHttpApi httpApi = new MatchHttpApi();
    private LiveRoomApi api = new LiveRoomApi();

    public MutableLiveData<LiveDataResult<MatchAnchorGroup>> anchorsData = new MutableLiveData<>();


    public AnchorThisVM(@NonNull Application application) {
        super(application);
    }


    /**
     * Only matchType 1 selects the e-sports endpoint; zero, negative and other values all use
     * getMatchAnchors. The int id is turned into a string by concatenation.
     */
    public void getAnchors(int matchId, int matchType) {
        if (matchType == 1) {
            getESportAnchors(matchId);
        } else {
            httpApi.getMatchAnchors(matchId + "", new OwnedCallback<MatchAnchorGroup>(this) {
                @Override
                public void onSuccess(MatchAnchorGroup body) {
                    LiveDataResult<MatchAnchorGroup> liveDataResult = new LiveDataResult<>();
                    // Replaces both match lists with their processed forms before wrapping the
                    // body.
                    body.setOtherMatchList(AppStartupHelper.INSTANCE.processOtherMatchList(body.getOtherMatchList()));
                    body.setMatchList(AppStartupHelper.INSTANCE.processMatchList(body.getMatchList()));
                    liveDataResult.setData(body);
                    anchorsData.setValue(liveDataResult);
                }

                @Override
                public void onFailed(int errCode, String message) {
                    LiveDataResult<MatchAnchorGroup> liveDataResult = new LiveDataResult<>();
                    // Falls back to the try-again string when the server message is empty, not the
                    // connect-fail string used in the analysis view model.
                    liveDataResult.setError(errCode, TextUtils.isEmpty(message) ? ResUtils.getString(R.string.score_net_exception_try_again) : message);
                    anchorsData.setValue(liveDataResult);
                }
            });
        }

    }

    public void getESportAnchors(int matchId) {
        httpApi.getESportMatchAnchors(matchId + "", new OwnedCallback<MatchAnchorGroup>(this){
            @Override
            public void onSuccess(MatchAnchorGroup body) {
                LiveDataResult<MatchAnchorGroup> liveDataResult = new LiveDataResult<>();
                body.setOtherMatchList(AppStartupHelper.INSTANCE.processOtherMatchList(body.getOtherMatchList()));
                body.setMatchList(AppStartupHelper.INSTANCE.processMatchList(body.getMatchList()));
                liveDataResult.setData(body);
                anchorsData.setValue(liveDataResult);
            }

            @Override
            public void onFailed(int errCode, String message) {
                LiveDataResult<MatchAnchorGroup> liveDataResult = new LiveDataResult<>();
                liveDataResult.setError(errCode, TextUtils.isEmpty(message) ? ResUtils.getString(R.string.score_net_exception_try_again) : message);
                anchorsData.setValue(liveDataResult);
            }
        });
    }

    /**
     * isAppointed picks the direction. True cancels the existing appointment, and false adds one
     * with channelName. Nothing is published on this view model.
     */
    public void postAppointment(boolean isAppointed, String matchId, String channelName, LifecycleCallback<String> callback) {
        if (isAppointed) {
            api.postAppointmentCancel(matchId, callback);
        } else {
            api.addMatchAppointment(matchId, channelName,callback);
        }
    }
}
