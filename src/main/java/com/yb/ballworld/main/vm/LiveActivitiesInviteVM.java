/*
 * Loads the invite reward list for the stored activity link into listData, and forwards reward
 * claims to a callback supplied by the caller. setActivities should be called before getDataList,
 * because the request reads the link from the stored banner, which otherwise is a newly created
 * CommonBannerInfo.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveActivitiesInvite;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.List;

public class LiveActivitiesInviteVM extends BaseViewModel {

    private LiveRoomApi liveHttpApi = new LiveRoomApi();
    public MutableLiveData<LiveDataResult<List<LiveActivitiesInvite>>> listData = new MutableLiveData<>();
    private CommonBannerInfo activities = new CommonBannerInfo();

    public LiveActivitiesInviteVM(@NonNull Application application) {
        super(application);
    }

    public void getDataList() {
        onScopeStart(liveHttpApi.getShareInvites(this.activities.getLink(), new OwnedCallback<List<LiveActivitiesInvite>>(this) {
            @Override
            public void onSuccess(List<LiveActivitiesInvite> data) {
                // A null or empty list is published as an error with code -1 and an empty message,
                // not as empty data.
                if (data == null || data.isEmpty()) {
                    onFailed(-1, "");
                } else {
                    LiveDataResult<List<LiveActivitiesInvite>> wl = new LiveDataResult<>();
                    wl.setData(data);
                    listData.setValue(wl);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<List<LiveActivitiesInvite>> wl = new LiveDataResult<>();
                wl.setError(errCode, errMsg);
                listData.setValue(wl);
            }
        }));
    }

    /**
     * The claim result goes only to the caller's callback; listData is not refreshed here.
     */
    public void getDataReceive(String id, String state, LifecycleCallback<String> callback) {
        onScopeStart(liveHttpApi.receiveShareReward(id, state, callback));
    }

    public CommonBannerInfo getActivities() {
        return activities;
    }

    public void setActivities(CommonBannerInfo activities) {
        this.activities = activities;
    }
}
