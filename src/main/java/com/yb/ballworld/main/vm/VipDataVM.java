/*
 * Opens a VIP tier for a given chat and match through LiveRoomApi.openNobility and posts the
 * outcome to openResponse.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * 开通VIP
 */
public class VipDataVM extends BaseViewModel {
    private LiveRoomApi httpApi;
    public MutableLiveData<LiveDataResult<String>> openResponse;

    public VipDataVM(@NonNull Application application) {
        super(application);
        httpApi = new LiveRoomApi();
        openResponse = new MutableLiveData<>();
    }

    /**
     * 开通VIP
     */
    public void openVip(String chatId, String matchId, String vipId) {
        // Each outcome is wrapped in a new LiveDataResult. It holds either the response string or
        // the code and message exactly as received, with no default text for an empty message.
        httpApi.openNobility(chatId, matchId, vipId, new OwnedCallback<String>(this) {
            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setError(code,msg);
                openResponse.setValue(result);
            }

            @Override
            public void onSuccess(String response) {
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setData(response);
                openResponse.setValue(result);
            }
        });
    }
}
