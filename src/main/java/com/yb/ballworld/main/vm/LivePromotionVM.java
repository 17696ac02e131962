/*
 * Loads the registration reward activity through LiveRoomApi and posts it to registerMoney. Each
 * outcome is wrapped in a new LiveDataResult holding either the data or an error code and message.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.PermissionChecker2;
import com.yb.ballworld.baselib.data.RegisterMoneyActivities;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

/**
 * 注册奖励活动
 */
public class LivePromotionVM extends BaseViewModel {
    private LiveRoomApi liveHttpApi;
    public LiveDataWrap<RegisterMoneyActivities> registerMoney;

    public LivePromotionVM(@NonNull Application application) {
        super(application);
        liveHttpApi = new LiveRoomApi();
        registerMoney = new LiveDataWrap<>();
    }


    public void getMoneyRegister() {
        // When PermissionChecker2.isSecondaryGranted() returns false, no request is sent and
        // registerMoney keeps its previous value.
        if (!PermissionChecker2.isSecondaryGranted()) {
            return;
        }
        liveHttpApi.getRegisterMoneyActivities(new OwnedCallback<RegisterMoneyActivities>(this) {
            @Override
            public void onSuccess(RegisterMoneyActivities response) {
                if (response != null) {
                    LiveDataResult<RegisterMoneyActivities> result = new LiveDataResult<>();
                    result.setData(response);
                    registerMoney.setValue(result);
                } else {
                    // A null response is posted as an error with code 0 and an empty message,
                    // through the same onFailed path as a network failure.
                    onFailed(0, "");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<RegisterMoneyActivities> result = new LiveDataResult<>();
                result.setError(code, msg);
                registerMoney.setValue(result);
            }
        });
    }
}
