/*
 * Sets up a live room API client and adds nothing beyond the constructor.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.common.base.BaseViewModel;

public class LiveLuckyPkgVM extends BaseViewModel {

    private LiveRoomApi liveHttpApi = new LiveRoomApi();

    public LiveLuckyPkgVM(@NonNull Application application) {
        super(application);
    }

}
