/*
 * Loads banners for one fixed client and position and publishes them into centerList. A null
 * success result is replaced by an empty list, so on success observers always get a non-null list.
 * A failure passes the code and message unchanged to setError. The request is handed to
 * onScopeStart.
 */
package com.yb.ballworld.user.ui.account.activity.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.UserRepository;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActiveCenterVM extends BaseViewModel {
    private UserRepository httpApi;

    public LiveDataWrap<List<CommonBannerInfo>> centerList;

    public ActiveCenterVM(@NonNull Application application) {
        super(application);
        httpApi = new UserRepository();
        centerList = new LiveDataWrap<>();
    }

    public void getListData() {
        Map<String, String> map = new HashMap<>();
        // Both request parameters are fixed strings, so every call asks for the same banner set.
        map.put("client", "APP/H5");
        map.put("position", "16");
        onScopeStart(httpApi.getBannersByPosition(map, new OwnedCallback<List<CommonBannerInfo>>(this) {
            @Override
            public void onFailed(int code, String msg) {
                centerList.setError(code, msg);
            }

            @Override
            public void onSuccess(List<CommonBannerInfo> data) {
                // Replacing null with an empty list lets observers iterate without a null check.
                if (data != null) {
                    centerList.setData(data);
                } else {
                    centerList.setData(new ArrayList<>());
                }
            }
        }));
    }
}
