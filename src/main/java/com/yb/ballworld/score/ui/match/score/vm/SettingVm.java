/*
 * Saves one sport's push settings through the server and, on success, copies them into local
 * SportsPushSettings storage before publishing the map to observers. Callers call settingSetPush
 * and watch setResultLiveData, which receives either the map that was sent or an error code with a
 * message.
 */
package com.yb.ballworld.score.ui.match.score.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import com.belnevio.sports.SportsPushSettings;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.data.SettingData;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

public class SettingVm extends BaseViewModel {
    private MatchHttpApi matchHttpApi;
    /**
     * Holds the outcome of the latest settingSetPush call: on success it gets the same map object
     * that was sent, and on failure an error code and message.
     */
    public LiveDataWrap<SimpleArrayMap<String, SettingData>> setResultLiveData;
    public SettingVm(@NonNull Application application) {
        super(application);
        matchHttpApi = new MatchHttpApi();
        setResultLiveData = new LiveDataWrap<>();
    }

    public void settingSetPush(int sportId, SimpleArrayMap<String, SettingData> setMap, boolean pushAll) {
        OwnedCallback<String> callback = new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                // sportId picks the local store: 1 football, 2 basket, 5 tennis, 3 base. Any other
                // id skips local saving but still publishes the map below.
                if(sportId == 1){
                    SportsPushSettings.saveFootballSettingsMap(setMap);
                }else if(sportId == 2){
                    SportsPushSettings.saveBasketSettingsMap(setMap);
                }else if(sportId == 5){
                    SportsPushSettings.saveTennisSettingsMap(setMap);
                }else if(sportId == 3){
                    SportsPushSettings.saveBaseSettingsMap(setMap);
                }
                setResultLiveData.setData(setMap);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // TextUtils.isEmpty covers both null and "", so an empty server message is
                // replaced by the fixed default text.
                setResultLiveData.setError(code, TextUtils.isEmpty(errorMsg) ? "保存失败":errorMsg);
            }
        };
        // setPush builds the request around the callback above, and the value it returns is handed
        // to the base view model's onScopeStart.
        onScopeStart(matchHttpApi.setPush(sportId, setMap, callback));
    }
}
