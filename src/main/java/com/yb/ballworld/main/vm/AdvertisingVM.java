/*
 * Fetches banner entries through the live-room API and publishes them on advertisingData. An empty
 * or null list is turned into an error, so observers get either a non-empty list or an error
 * message.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

public class AdvertisingVM extends BaseViewModel {
    private LiveRoomApi api = new LiveRoomApi();
    public LiveDataWrap<List<CommonBannerInfo>> advertisingData = new LiveDataWrap<>();

    public AdvertisingVM(@NonNull Application application) {
        super(application);
    }

    public void getAdvertising() {
        // The request is wrapped in onScopeStart, and the callback is owned by this view model.
        onScopeStart(api.getBanners("4", new OwnedCallback<List<CommonBannerInfo>>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                //显示为网络错误
                advertisingData.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络出了小差，连接失败~" : errorMsg);
            }

            @Override
            public void onSuccess(List<CommonBannerInfo> advertising) {
                if (advertising != null && advertising.size() > 0) {
                    advertisingData.setData(advertising);
                } else {
                    // A null or empty list goes through onFailed with code -1 and an empty
                    // message, so observers get the default network-error text instead of an empty
                    // list.
                    onFailed(-1, "");
                }
            }
        }));
    }
}
