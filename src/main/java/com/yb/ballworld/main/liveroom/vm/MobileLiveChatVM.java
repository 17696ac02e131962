/*
 * Holds a LiveRoomApi client and a liveData holder for LiveDetailEntityV4 but makes no requests,
 * so liveData is only filled from outside this class.
 */
package com.yb.ballworld.main.liveroom.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailEntityV4;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

public class MobileLiveChatVM extends BaseViewModel {

    private LiveRoomApi liveHttpApi = new LiveRoomApi();
    public LiveDataWrap<LiveDetailEntityV4> liveData = new LiveDataWrap<>();

    public MobileLiveChatVM(@NonNull Application application) {
        super(application);
    }
}
