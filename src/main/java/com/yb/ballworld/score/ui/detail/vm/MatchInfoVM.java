/*
 * Fetches the tips list for one match through MatchHttpApi and publishes it, or the failure code
 * and message, in the public tipsList holder that observers read directly.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.MatchTipsBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

public class MatchInfoVM extends BaseViewModel {

    MatchHttpApi httpApi;

    public LiveDataWrap<List<MatchTipsBean>> tipsList;

    public MatchInfoVM(@NonNull Application application) {
        super(application);
        httpApi = new MatchHttpApi();
        tipsList = new LiveDataWrap<>();
    }

    /**
     * Each call overwrites tipsList with the latest outcome, either the list or an error.
     */
    public void getMatchTipsList(int matchId) {
        httpApi.getMatchTipsList(matchId, new OwnedCallback<List<MatchTipsBean>>(this) {
            @Override
            public void onSuccess(List<MatchTipsBean> o) {
                tipsList.setData(o);
            }

            @Override
            public void onFailed(int code, String msg) {
                tipsList.setError(code, msg);
            }
        });
    }

}
