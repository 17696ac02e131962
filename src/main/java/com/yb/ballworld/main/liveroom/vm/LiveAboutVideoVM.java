/*
 * Fetches the videos related to a key from LiveRoomApi and publishes them through the video
 * LiveDataWrap, which callers reach via getVideo. Data from a successful call passes through
 * AppStartupHelper.ListCopier.copy before being set. Failures are forwarded with the server's code
 * and message unchanged.
 */
package com.yb.ballworld.main.liveroom.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.AppStartupHelper;
import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.data.LiveAboutVideo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

 public class LiveAboutVideoVM extends BaseViewModel {
    private LiveRoomApi httpApi = new LiveRoomApi();
    private LiveDataWrap<List<LiveAboutVideo>> video = new LiveDataWrap<>();

    public LiveAboutVideoVM(@NonNull Application application) {
        super(application);
    }

    public LiveDataWrap<List<LiveAboutVideo>> getVideo() {
        return video;
    }

    public void loadVideo(String key) {
        // The request handle is registered through BaseViewModel's onScopeStart.
        onScopeStart(httpApi.getAboutVideos(key, new OwnedCallback<List<LiveAboutVideo>>(this) {
            @Override
            public void onFailed(int code, String msg) {
                video.setError(code, msg);
            }

            @Override
            public void onSuccess(List<LiveAboutVideo> data) {
                video.setData(AppStartupHelper.ListCopier.copy(data));
            }
        }));
    }
}
