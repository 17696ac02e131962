/*
 * Exposes follow and unfollow requests that pass their outcome straight to a callback supplied by
 * the caller. It also loads an anchor's contribution ranking for a day or a week window, pads it
 * to ten rows, and publishes it through a LiveDataWrap that observers get from
 * getAnchorContribution. Requests are handed to onScopeStart, so their lifetime is tied to this
 * view model's scope.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.data.AnchorContribution;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

public class AnchorRankVM extends BaseViewModel {

    private LiveRoomApi httpApi = new LiveRoomApi();
    private LiveDataWrap<List<AnchorContribution>> anchorContribution = new LiveDataWrap<>();

    public AnchorRankVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The caller's callback receives exactly what the request reports, with no toast or event
     * raised here.
     */
    public void follow(String userId, LifecycleCallback callback) {
        httpApi.followAnchorAction(userId, new OwnedCallback(this) {

            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Sends the request through followAnchor and forwards its success or failure unchanged to the
     * caller's callback.
     */
    public void cancelFollow(String userId, LifecycleCallback callback) {
        httpApi.followAnchor(userId, new OwnedCallback(this) {

            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    public LiveDataWrap<List<AnchorContribution>> getAnchorContribution() {
        return anchorContribution;
    }

    /**
     * A timeType of 0 selects the daily request, and any other value selects the weekly one; both
     * branches then pad and publish the result in the same way.
     */
    public void loadAnchorContribution(String userId,int timeType) {
        if (timeType == 0) {
            onScopeStart(httpApi.getDayContribution(userId, new OwnedCallback<List<AnchorContribution>>(this) {
                @Override
                public void onSuccess(List<AnchorContribution> data) {
                    // Pads the returned list in place up to ten rows using placeholder entries
                    // whose user id is a fixed marker string. For example, four results get six
                    // placeholders, while ten or more get none.
                    if (data.size() < 10) {
                        int dataNull = 10 - data.size();
                        for (int i = 0; i < dataNull; i++) {
                            AnchorContribution anchorContribution1 = new AnchorContribution();
                            anchorContribution1.setUserId("没有用户,占位置用的");
                            data.add(anchorContribution1);
                        }
                    }
                    anchorContribution.setData(data);
                }
                @Override
                public void onFailed(int errCode, String errMsg) {
                    anchorContribution.setError(errCode, errMsg);
                }
            }));
        }else {
            onScopeStart(httpApi.getWeekContribution(userId, new OwnedCallback<List<AnchorContribution>>(this) {
                @Override
                public void onSuccess(List<AnchorContribution> data) {
                    if (data.size() < 10) {
                        int dataNull = 10 - data.size();
                        for (int i = 0; i < dataNull; i++) {
                            AnchorContribution anchorContribution1 = new AnchorContribution();
                            anchorContribution1.setUserId("没有用户,占位置用的");
                            data.add(anchorContribution1);
                        }
                    }
                    anchorContribution.setData(data);
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    anchorContribution.setError(errCode, errMsg);
                }
            }));
        }
    }
}
