/*
 * Requests RegisterMoneyActivities data and posts it, or an error, to registerMoney for observers.
 */
package com.yb.ballworld.main.liveroom.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.PermissionChecker2;
import com.yb.ballworld.baselib.data.RegisterMoneyActivities;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

public class LiveInputVM extends BaseViewModel {

    private LiveRoomApi liveHttpApi = new LiveRoomApi();
    public LiveDataWrap<RegisterMoneyActivities> registerMoney = new LiveDataWrap<RegisterMoneyActivities>();

    public LiveInputVM(@NonNull Application application) {
        super(application);
    }

    public void getMoneyRegister() {
        // The request is skipped entirely unless PermissionChecker2 grants the secondary check,
        // and then registerMoney receives nothing.
        if (!PermissionChecker2.isSecondaryGranted()) {
            return;
        }
        liveHttpApi.getRegisterMoneyActivities(new OwnedCallback<RegisterMoneyActivities>(this) {
            @Override
            public void onSuccess(RegisterMoneyActivities data) {
                if (data != null) {
                    LiveDataResult<RegisterMoneyActivities> result = new LiveDataResult<>();
                    result.setData(data);
                    registerMoney.setValue(result);
                } else {
                    // A null reply becomes an error with code 0 and empty text, so once a request
                    // runs, observers get either data or an error.
                    onFailed(0,"");
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<RegisterMoneyActivities> result = new LiveDataResult<>();
                result.setError(errorCode, errorMsg);
                registerMoney.setValue(result);
            }
        });
    }


}
