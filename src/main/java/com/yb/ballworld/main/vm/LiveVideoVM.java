/*
 * Sends a live-detail request for a live room. Both callback methods are empty, so the request is
 * the only effect and the response is dropped.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailEntityV3;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * 视频
 */
public class LiveVideoVM extends BaseViewModel {
    LiveRoomApi api;
    public LiveVideoVM(@NonNull Application application) {
        super(application);
        api= new LiveRoomApi();
    }
    public void recordPlayCount(String userId,String liveId,String anchorId){
        // liveId is converted with ParseUtils.toLong before sending; userId and anchorId are
        // passed unchanged.
        api.getLiveDetailV3(userId,ParseUtils.toLong(liveId), anchorId, new OwnedCallback<LiveDetailEntityV3>(this) {
            @Override
            public void onSuccess(LiveDetailEntityV3 response) {

            }
            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }
}
