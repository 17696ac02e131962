/*
 * Keeps a recent-search history of MaterialSpecialSearch entries as a JSON array in preferences,
 * and loads a hot-search list from the server, publishing both through LiveData. getHistory and
 * updateHistory read the stored list on a sub thread and post the outcome into historyData on the
 * main thread. clearHistory blanks the stored string and posts synchronously. getHot sends its
 * request through the API and posts into hotData. An empty history reaches observers as an error
 * result with code -1, not as an empty data list, so an error on historyData also means there is
 * nothing to show.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.IndexDataCallback;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ProphecyApi;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.SubThreadTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.baserx.ThreadSwitchHelper;
import com.yb.ballworld.material.model.entity.MaterialSpecialSearch;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MaterialSpecialSearchHistoryVM extends BaseViewModel {

    private ProphecyApi api = new ProphecyApi();
    /**
     * Carries either the stored history list or an error with code -1; clearing, an empty history
     * and a failed update all arrive here as errors.
     */
    public MutableLiveData<LiveDataResult<List<MaterialSpecialSearch>>> historyData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<MaterialSpecialSearch>>> hotData = new MutableLiveData<>();

    /**
     * Preference key for the history JSON; reading, writing and clearing all use this one key, so
     * they always act on the same list.
     */
    private static final String KEY_SEARCH_MATERIAL_SPECIAL_HISTORY = "KEY_SEARCH_MATERIAL_SPECIAL_HISTORY";

    public MaterialSpecialSearchHistoryVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns a new mutable ArrayList so updateHistory can remove and insert in place; a missing
     * or empty stored string, or one Gson cannot parse, yields an empty list, and parse exceptions
     * are printed and swallowed.
     */
    private List<MaterialSpecialSearch> getLocalHistory() {
        List<MaterialSpecialSearch> ret = new ArrayList<>();
        String historyStr = PreferenceUtils.getString(KEY_SEARCH_MATERIAL_SPECIAL_HISTORY, "");
        if (!TextUtils.isEmpty(historyStr)) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<MaterialSpecialSearch>>() {
                }.getType();
                List<MaterialSpecialSearch> cache = gson.fromJson(historyStr, listType);
                // fromJson can return null, so it is checked before copying into the result list.
                if (cache != null) {
                    ret.addAll(cache);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * After the stored string is set to "", the next getLocalHistory returns an empty list; the
     * error result posted here is how observers learn the history is gone. It uses setValue, so it
     * must be called on the main thread.
     */
    public void clearHistory() {
        PreferenceUtils.putString(KEY_SEARCH_MATERIAL_SPECIAL_HISTORY, "");
        LiveDataResult<List<MaterialSpecialSearch>> ret = new LiveDataResult<>();
        ret.setError(-1, "");
        historyData.setValue(ret);
    }

    public void getHistory() {
        ThreadSwitchHelper.runOnSubThread(new SubThreadTask<List<MaterialSpecialSearch>>() {
            @Override
            public List<MaterialSpecialSearch> onSubThread() {
                return getLocalHistory();
            }
        }, new IndexDataCallback<List<MaterialSpecialSearch>>() {
            @Override
            public void onMainThread(@NonNull List<MaterialSpecialSearch> ycIndexData) {
                LiveDataResult<List<MaterialSpecialSearch>> ret = new LiveDataResult<>();
                // Both a null and an empty list become an error with code -1 and the message
                // shown, rather than empty data.
                if (ycIndexData != null && !ycIndexData.isEmpty()) {
                    ret.setData(ycIndexData);
                } else {
                    ret.setError(-1, "网络异常,请稍后再试");
                }
                historyData.setValue(ret);
            }
        });
    }

    public void getHot(){
        onScopeStart(api.getHotSearch(new ResultCallback2<List<MaterialSpecialSearch>>() {
            @Override
            public void onSuccess(List<MaterialSpecialSearch> data) {
                LiveDataResult<List<MaterialSpecialSearch>> ret = new LiveDataResult<>();
                // A null list is routed to onFailed with an empty message, which then substitutes
                // the default text.
                if(data!=null){
                    ret.setData(data);
                    hotData.setValue(ret);
                }else {
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int errCode, String errorMessage) {
                LiveDataResult<List<MaterialSpecialSearch>> ret = new LiveDataResult<>();
                // The server's error code is passed through; only a blank message is replaced by
                // the default text.
                ret.setError(errCode, TextUtils.isEmpty(errorMessage) ? "网络出小差，连接失败～" : errorMessage);
                hotData.setValue(ret);
            }
        }));
    }

    /**
     * Moves the given entry to the front of the stored history, keeping one entry per nickname and
     * at most 10 entries; a null entry or a blank nickname is ignored.
     */
    public void updateHistory(MaterialSpecialSearch special) {
        if (special == null || TextUtils.isEmpty(special.getNickname()))
            return;
        ThreadSwitchHelper.runOnSubThread(new SubThreadTask<List<MaterialSpecialSearch>>() {
            @Override
            public List<MaterialSpecialSearch> onSubThread() {
                List<MaterialSpecialSearch> cache = getLocalHistory();
                try {
                    Iterator<MaterialSpecialSearch> it = cache.iterator();
                    while (it.hasNext()) {
                        MaterialSpecialSearch temp = it.next();
                        // Earlier entries with the same nickname are removed before insertion, so
                        // a repeated search shows once, at position 0.
                        if (temp != null && special.getNickname().equals(temp.getNickname())) {
                            it.remove();
                        }
                    }
                    cache.add(0, special);
                    // Example: 10 distinct stored entries plus a new nickname gives 11, and
                    // subList keeps the first 10, dropping the oldest; if the nickname was already
                    // stored, removal leaves 9, adding gives 10, and nothing is dropped.
                    if (cache.size() > 10) {
                        cache = cache.subList(0, 10);
                    }
                    Gson gson = new Gson();
                    PreferenceUtils.putString(KEY_SEARCH_MATERIAL_SPECIAL_HISTORY, gson.toJson(cache));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If an exception occurs after the list was changed, the changed list is still
                // returned and shown, while preferences keep the previous value.
                return cache;
            }
        }, new IndexDataCallback<List<MaterialSpecialSearch>>() {
            @Override
            public void onMainThread(@NonNull List<MaterialSpecialSearch> tags) {
                LiveDataResult<List<MaterialSpecialSearch>> ret = new LiveDataResult<>();
                if (tags != null && !tags.isEmpty()) {
                    ret.setData(tags);
                } else {
                    ret.setError(-1, "");
                }
                historyData.setValue(ret);
            }
        });
    }

}
