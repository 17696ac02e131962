/*
 * Serves an anchor ranking screen. loadAnchorContribution fetches the day or week contribution
 * list for an anchor and publishes it on one shared LiveDataWrap. attentionAction forwards a
 * follow or unfollow request to a callback supplied by the caller.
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

public class AnchorNewRankVM extends BaseViewModel {

    private LiveRoomApi httpApi = new LiveRoomApi();
    private LiveDataWrap<List<AnchorContribution>> anchorContribution = new LiveDataWrap<>();

    public AnchorNewRankVM(@NonNull Application application) {
        super(application);
    }

    /**
     * When attentionStatus is true it calls followAnchorAction, and when false it calls
     * followAnchor. The result reaches only the caller's raw callback and updates no LiveData
     * here.
     */
    public void attentionAction(String anchorId, boolean attentionStatus, OwnedCallback callback) {
        if (attentionStatus) {
            httpApi.followAnchorAction(anchorId, callback);
        } else {
            httpApi.followAnchor(anchorId, callback);
        }
    }

    public LiveDataWrap<List<AnchorContribution>> getAnchorContribution() {
        return anchorContribution;
    }

    public void loadAnchorContribution(String anchorId, int anchorTimeType) {
        // Zero selects the daily list, and any other value, negatives included, selects the weekly
        // list. Both branches publish to the same anchorContribution, so a result carries no mark
        // of its period.
        if (anchorTimeType == 0) {
            onScopeStart(httpApi.getDayContribution(anchorId, new OwnedCallback<List<AnchorContribution>>(this) {
                @Override
                public void onFailed(int i, String s) {
                    anchorContribution.setError(i, s);
                }

                @Override
                public void onSuccess(List<AnchorContribution> anchorContributions) {
                    anchorContribution.setData(anchorContributions);
                }
            }));
        } else {
            onScopeStart(httpApi.getWeekContribution(anchorId, new OwnedCallback<List<AnchorContribution>>(this) {
                @Override
                public void onFailed(int i, String s) {
                    anchorContribution.setError(i, s);
                }

                @Override
                public void onSuccess(List<AnchorContribution> anchorContributions) {
                    anchorContribution.setData(anchorContributions);
                }
            }));
        }
    }
}
