/*
 * Loads the full detail of one live room and posts it, or an error, to liveData. The isLoading
 * flag lets only one request run at a time.
 */
package com.yb.ballworld.main.liveroom.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailEntityV4;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

public class MobileLiveVM extends BaseViewModel {

    private boolean isLoading;
    private LiveRoomApi liveHttpApi = new LiveRoomApi();

    public LiveDataWrap<LiveDetailEntityV4> liveData = new LiveDataWrap<>();

    public MobileLiveVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Calls made while a request is pending return at once, and both callbacks clear the flag. uid
     * is null when nobody is signed in. loadUserResources runs before every detail request, and
     * the request handle is passed to onScopeStart.
     */
    public void getLiveInfo(String liveId) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        UserInfo userInfo = UserSession.getUserInfo();
        Long uid = null;
        if (userInfo != null) {
            uid = userInfo.getUid();
        }
        liveHttpApi.loadUserResources();
        onScopeStart(liveHttpApi.getLiveDetailFull(liveId, uid, "", new OwnedCallback<LiveDetailEntityV4>(this) {
                    @Override
                    public void onSuccess(LiveDetailEntityV4 data) {
                        isLoading = false;
                        if (data != null) {
                            liveData.setData(data);
                        } else {
                            // A null reply becomes error -1, which then gets the default network
                            // message.
                            onFailed(-1, "");
                        }
                    }
                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        isLoading = false;
                        liveData.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常，请稍后再试" : errorMsg);
                    }
                }));
    }


}
