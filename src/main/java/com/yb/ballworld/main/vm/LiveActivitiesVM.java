/*
 * Loads the top activities into activitiesData as data or as an error. It also decides, for an
 * activity type, whether that type is missing from a given list.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.data.entity.LiveActivities;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.ArrayList;
import java.util.List;

public class LiveActivitiesVM extends BaseViewModel {

    private LiveRoomApi liveHttpApi = new LiveRoomApi();
    public MutableLiveData<LiveDataResult<List<LiveActivities>>> activitiesData = new MutableLiveData<>();

    public LiveActivitiesVM(@NonNull Application application) {
        super(application);
    }

    public void getActivities() {
        onScopeStart(liveHttpApi.getTopActivities(new OwnedCallback<List<LiveActivities>>(this) {
            @Override
            public void onSuccess(List<LiveActivities> data) {
                // A null list is published as an empty list. An empty list from the server passes
                // through as data, not as an error.
                if (data == null) {
                    LiveDataResult<List<LiveActivities>> wl = new LiveDataResult<>();
                    wl.setData(new ArrayList<>());
                    activitiesData.setValue(wl);
                } else {
                    LiveDataResult<List<LiveActivities>> wl = new LiveDataResult<>();
                    wl.setData(data);
                    activitiesData.setValue(wl);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<List<LiveActivities>> wl = new LiveDataResult<>();
                wl.setError(errCode, errMsg);
                activitiesData.setValue(wl);
            }
        }));

    }

    /**
     * Returns true when no non-null entry has the given activity type, and also when the list is
     * null or the type is empty. For example, types a and b checked against a count one match, so
     * the result is false.
     */
    public boolean enableRemove(List<LiveActivities> data, String actcivityType) {
        boolean enable = false;
        int count = 0;
        if (data != null && !TextUtils.isEmpty(actcivityType)) {
            for (LiveActivities activities : data) {
                if (activities != null && actcivityType.equals(activities.getActivityType())) {
                    count++;
                }
            }
        }
        if (count == 0) {
            enable = true;
        }
        return enable;
    }
}
