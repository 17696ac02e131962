/*
 * Feeds the search screen two LiveData lists: locally saved search history and popular searches
 * fetched from the server. History is stored in preferences under a single key as a JSON array of
 * strings. getHistory parses that text through ThreadSwitchHelper and wraps each string in a
 * LiveSearchPopular, while clearHistory empties both the LiveData and the stored text. getHot
 * forwards the server's popular list, or its error, into hotData.
 */
package com.yb.ballworld.main.search.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearchPopular;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.baserx.ThreadSwitchHelper;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.ArrayList;
import java.util.List;

public class LiveSearchVM extends BaseViewModel {
    private LiveRoomApi api;
    /**
     * Always carries data, never an error. When nothing is stored or the stored text can't be
     * parsed, the value is an empty list.
     */
    public MutableLiveData<LiveDataResult<List<LiveSearchPopular>>> historyData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<LiveSearchPopular>>> hotData = new MutableLiveData<>();

    public LiveSearchVM(@NonNull Application application) {
        super(application);
        api = new LiveRoomApi();
    }

    /**
     * Publishes the empty list before overwriting the preference, so the UI clears immediately.
     * The empty string written here is what getHistory's emptiness check treats as having no
     * history.
     */
    public void clearHistory(){
        LiveDataResult<List<LiveSearchPopular>> result = new LiveDataResult<>();
        result.setData(new ArrayList<>());
        historyData.setValue(result);
        PreferenceUtils.putString("key_live_search_history", "");
    }

    public void getHistory(){
        ThreadSwitchHelper.runOnSubThread(()-> {
            String historyS = PreferenceUtils.getString("key_live_search_history", "");
            if (!TextUtils.isEmpty(historyS)) {
                List<String> historyList = null;
                try {
                    // Expects a JSON string array: for example, ["goal","derby"] becomes two
                    // entries whose content is "goal" and "derby". Malformed text is logged and
                    // leaves historyList null, which falls through to the empty result.
                    historyList = new Gson().fromJson(historyS, new TypeToken<List<String>>() {}.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (historyList != null && historyList.size() > 0) {
                    List<LiveSearchPopular> resultList = new ArrayList<>();
                    for (int index = 0, len = historyList.size(); index < len; index++) {
                        LiveSearchPopular popular = new LiveSearchPopular();
                        popular.setContent(historyList.get(index));
                        resultList.add(popular);
                    }
                    return resultList;
                }
            }
            return new ArrayList<LiveSearchPopular>();
        }, (resultList)->{
            LiveDataResult<List<LiveSearchPopular>> result = new LiveDataResult<>();
            result.setData(resultList);
            historyData.setValue(result);
        });
    }

    public void getHot(){
        onScopeStart(api.getSearchPopular(new OwnedCallback<List<LiveSearchPopular>>(LiveSearchVM.this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<List<LiveSearchPopular>> result = new LiveDataResult<>();
                result.setError(errorCode, errorMsg);
                hotData.setValue(result);
            }

            @Override
            public void onSuccess(List<LiveSearchPopular> data) {
                LiveDataResult<List<LiveSearchPopular>> result = new LiveDataResult<>();
                // Success data is wrapped unchanged, so if the API delivers a null list, hotData
                // receives null data.
                result.setData(data);
                hotData.setValue(result);
            }
        }));
    }
}
