/*
 * Loads the data tabs, the statistics list and the rank extension for one season through
 * MatchHttpApi, and posts each as a LiveDataResult on tabData, listData or extend. setParams or
 * setSeasonId has to run first, because getList and getExtend read seasonId and hostGuestType from
 * fields rather than from arguments. Failures keep the server's error code and fall back to a
 * default network-error message when the message is empty. Successes are posted as received, null
 * included, except that getTab may filter its list.
 */
package com.yb.ballworld.score.ui.match.score.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.StringUtils6;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.MatchLibData;
import com.yb.ballworld.baselib.api.data.MatchLibDataTab;
import com.yb.ballworld.baselib.api.data.MatchLibRankData;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchLibDataVM extends BaseViewModel {
    /**
     * Normalized by setParams but stored as given by setSeasonId; null until one of them runs.
     */
    private String seasonId;
    /**
     * Stays 0 until setParams sets it, and getList sends it as a string.
     */
    private int hostGuestType;
    private MatchHttpApi api = new MatchHttpApi();
    public MutableLiveData<LiveDataResult<List<MatchLibData>>> listData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<MatchLibDataTab>>> tabData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<MatchLibRankData.Extend>> extend = new MutableLiveData<>();

    public MatchLibDataVM(@NonNull Application application) {
        super(application);
    }

    public void getExtend() {
        // Success and failure both update extend, and a null payload is still posted as data.
        api.getRankExtend(seasonId, new OwnedCallback<MatchLibRankData.Extend>(this) {
            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<MatchLibRankData.Extend> result = new LiveDataResult<>();
                result.setError(code, TextUtils.isEmpty(message) ? "网络异常,请稍后再试" : message);
                extend.setValue(result);
            }

            @Override
            public void onSuccess(MatchLibRankData.Extend extend1) {
                LiveDataResult<MatchLibRankData.Extend> result = new LiveDataResult<>();
                result.setData(extend1);
                extend.setValue(result);
            }
        });
    }

    /**
     * Every parameter is a string: with seasonId "S", hostGuestType 1 and type 2, the map holds
     * seasonId=S, hostGuestType=1 and statType=2. type is also passed to the API on its own.
     */
    public void getList(int type) {
        Map<String, String> params = new HashMap<>();
        params.put("seasonId", seasonId);
        params.put("hostGuestType", hostGuestType + "");
        params.put("statType", type + "");
        api.getMatchDataList(params, type, new OwnedCallback<List<MatchLibData>>(this) {
            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<List<MatchLibData>> result = new LiveDataResult<>();
                result.setError(code, TextUtils.isEmpty(message) ? "网络异常,请稍后再试" : message);
                listData.setValue(result);
            }

            @Override
            public void onSuccess(List<MatchLibData> list) {
                LiveDataResult<List<MatchLibData>> result = new LiveDataResult<>();
                result.setData(list);
                listData.setValue(result);
            }
        });
    }

    public void getTab(int type) {
        api.getMatchDataTab(type, new OwnedCallback<List<MatchLibDataTab>>(this) {
            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<List<MatchLibDataTab>> result = new LiveDataResult<>();
                result.setError(code, TextUtils.isEmpty(message) ? "网络异常,请稍后再试" : message);
                tabData.setValue(result);
            }

            @Override
            public void onSuccess(List<MatchLibDataTab> list) {
                LiveDataResult<List<MatchLibDataTab>> result = new LiveDataResult<>();
                // riskFlag defaults to true when the preference is unset, so the filter applies
                // unless the preference was stored as false.
                boolean riskFlag = PreferenceUtils.getBoolean("riskFlag", true);
                if (riskFlag && list != null) {
                    // Matching tabs are gathered first and removed afterwards, because removing
                    // from list inside the for-each loop would throw
                    // ConcurrentModificationException.
                    List<MatchLibDataTab> removeList = new ArrayList<>();
                    for (MatchLibDataTab tab : list) {
                        // Drops the tabs named for handicap statistics and for over/under
                        // statistics; calling equals on the constant also tolerates a null stat
                        // name.
                        if ("让球统计".equals(tab.getStatName()) || "大小统计".equals(tab.getStatName())) {
                            removeList.add(tab);
                        }
                    }
                    // This edits the list the callback received before it is posted, so observers
                    // never see those two tabs while riskFlag is true.
                    list.removeAll(removeList);
                }
                result.setData(list);
                tabData.setValue(result);
            }
        });
    }

    /**
     * Sets both query fields used by getList; the id passes through StringUtils6.normalize, and
     * the normalized value is stored as seasonId.
     */
    public void setParams(String id, int type) {
        this.seasonId = StringUtils6.normalize(id);
        hostGuestType = type;
    }

    /**
     * Replaces only seasonId, without normalizing it, and leaves hostGuestType as it was.
     */
    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }
}
