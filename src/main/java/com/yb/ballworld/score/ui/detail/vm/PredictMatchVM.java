/*
 * Drives a match's AI prediction. It checks whether the prediction can be opened, loads the
 * prediction result and updates its status, and each call publishes data or an error to its own
 * LiveDataWrap. Every request is registered through onScopeStart. Result loading is throttled with
 * startLoadingTime so that repeated taps don't start overlapping requests.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.PredictMatchBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

/**
 * 预测vm
 *
 */
public class PredictMatchVM extends BaseViewModel {

    private MatchHttpApi matchHttpApi = new MatchHttpApi();
    public LiveDataWrap<PredictMatchBean> predictResult = new LiveDataWrap<>();
    public LiveDataWrap<String> predictResultStatus = new LiveDataWrap<>();
    public LiveDataWrap<PredictMatchBean> isCanCheckAI = new LiveDataWrap<>();

    public PredictMatchVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the time of the pending result request, or 0 once it has finished. For example, a call
     * at 10000 ms blocks a second call at 11500 ms (1500 < 2000). If the response arrived at 10800
     * ms the field is back to 0, so the second call goes ahead.
     */
    private long startLoadingTime = 0;

    /**
     * An empty match id returns without publishing anything.
     */
    public void get_can_openAi(String matchId) {
        if (TextUtils.isEmpty(matchId)) {
            return;
        }
        onScopeStart(matchHttpApi.get_can_openAi(matchId, new OwnedCallback<PredictMatchBean>(this) {
            @Override
            public void onFailed(int code, String msg) {
                isCanCheckAI.setError(code, msg);
            }

            @Override
            public void onSuccess(PredictMatchBean predictMatchBean) {
                isCanCheckAI.setData(predictMatchBean);
            }
        }));
    }



    public void loadPredictResult(String matchId) {
        long currentTime = System.currentTimeMillis();
        // No match id check here, unlike the other two requests. Only the 2-second gap decides
        // whether a request starts.
        if ((currentTime - startLoadingTime) < 2000) {
            return;
        }
        startLoadingTime = currentTime;
        onScopeStart(matchHttpApi.getMatchPredictResult(matchId, new OwnedCallback<PredictMatchBean>(this) {
            @Override
            public void onFailed(int code, String msg) {
                // Reset on both outcomes so the next load is not held back by the throttle once a
                // response is in.
                startLoadingTime = 0;
                predictResult.setError(code, msg);
            }

            @Override
            public void onSuccess(PredictMatchBean predictMatchBean) {
                Log.e("openai", "onSuccess: openai");

                startLoadingTime = 0;
                predictResult.setData(predictMatchBean);
            }
        }));
    }


    public void modPredictStatus(String status) {
        // An empty status is ignored, and predictResultStatus stays unchanged.
        if (TextUtils.isEmpty(status)) {
            return;
        }
        onScopeStart(matchHttpApi.modMatchPredictStatus(status, new OwnedCallback<String>(this) {
            @Override
            public void onFailed(int code, String msg) {
                predictResultStatus.setError(code, msg);
            }

            @Override
            public void onSuccess(String data) {
                predictResultStatus.setData(data);
            }
        }));
    }
}
