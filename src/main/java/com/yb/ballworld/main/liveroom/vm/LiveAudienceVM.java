/*
 * Requests the audience list of a room for a given anchor uid and room id and publishes the
 * outcome through audienceListLiveData. Successful data is set as received, without null checks,
 * and failures pass on the server's code and message unchanged.
 */
package com.yb.ballworld.main.liveroom.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.data.entity.Audience;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

public class LiveAudienceVM extends BaseViewModel {
    private LiveRoomApi liveHttpApi = new LiveRoomApi();
    public LiveDataWrap<List<Audience>> audienceListLiveData = new LiveDataWrap<>();

    public LiveAudienceVM(@NonNull Application application) {
        super(application);
    }

    //观众
    public void getAudienceList(String anchorUid, String roomId) {
        // The request handle is passed to BaseViewModel's onScopeStart.
        onScopeStart(liveHttpApi.getRoomAudience(anchorUid, roomId, new OwnedCallback<List<Audience>>(this) {
            @Override
            public void onFailed(int code, String msg) {
                audienceListLiveData.setError(code, msg);
            }

            @Override
            public void onSuccess(List<Audience> data) {
                audienceListLiveData.setData(data);
            }
        }));
    }
}
