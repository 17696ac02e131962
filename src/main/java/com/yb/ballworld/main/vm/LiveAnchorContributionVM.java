/*
 * Loads an anchor's contribution list and publishes it unchanged, or publishes the error, through
 * the wrapper returned by getAnchorContribution.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.data.AnchorContribution;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

public class LiveAnchorContributionVM extends BaseViewModel {

    private LiveRoomApi httpApi = new LiveRoomApi();
    private LiveDataWrap<List<AnchorContribution>> anchorContribution = new LiveDataWrap<>();

    public LiveAnchorContributionVM(@NonNull Application application) {
        super(application);
    }

    public LiveDataWrap<List<AnchorContribution>> getAnchorContribution() {
        return anchorContribution;
    }

    public void loadAnchorContribution(String userId) {
        onScopeStart(httpApi.getAnchorContribution(userId, new OwnedCallback<List<AnchorContribution>>(this) {
            @Override
            public void onSuccess(List<AnchorContribution> data) {
                // No padding or null check is applied, so observers receive whatever list the
                // request returns.
                anchorContribution.setData(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                anchorContribution.setError(errCode, errMsg);
            }
        }));
    }
}
