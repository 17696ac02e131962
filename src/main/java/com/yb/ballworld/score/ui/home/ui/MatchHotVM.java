/*
 * Backs the match search screen. It keeps a local search history in preferences and loads hot
 * keywords, hot schedules and match search results from MatchHttpApi, publishing each through its
 * own LiveData field. History reads and writes run on a worker thread via ThreadSwitchHelper and
 * post to historyData on the main thread. Network callbacks post to hotData,
 * getHotScheduleListResult or getMatchSearchListResult. getHotSearchResultList and startSearch
 * both feed getMatchSearchListResult, so observers see whichever response arrives last, and
 * startSearch adds local follow state to each result before posting.
 */
package com.yb.ballworld.score.ui.home.ui;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.DateUtils;
import com.belnevio.sports.IndexDataCallback;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.FollowedEntity;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.SubThreadTask;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.MatchIdRecorder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.HotSearch;
import com.yb.ballworld.baselib.api.entity.HotSchedule;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.SearchScheduleListItemBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.baserx.ThreadSwitchHelper;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.data.HotMatchScoreBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MatchHotVM extends BaseViewModel {

    /**
     * Preference key holding the history as a Gson-serialized JSON array of HotSearch;
     * getLocalHistory, updateHistory and clearHistory all share it.
     */
    private static final String KEY_SEARCH_MATCH_HISTORY = "KEY_SEARCH_MATCH_HISTORY__";

    private MatchHttpApi api = new MatchHttpApi();
    public LiveDataWrap<List<HotSchedule>> getHotScheduleListResult = new LiveDataWrap<>();
    public LiveDataWrap<List<HotMatchScoreBean>> getMatchSearchListResult = new LiveDataWrap<>();

    /**
     * Receives history results; an empty history is delivered as an error result, not as empty
     * data.
     */
    public MutableLiveData<LiveDataResult<List<HotSearch>>> historyData = new MutableLiveData<>();
    /**
     * Receives hot keyword results; unlike history, an empty server list arrives here as empty
     * data.
     */
    public MutableLiveData<LiveDataResult<List<HotSearch>>> hotData = new MutableLiveData<>();

    public MatchHotVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取本地缓存历史搜索记录
     * @return
     */
    private List<HotSearch> getLocalHistory(){
        // Always returns a fresh mutable list, so updateHistory can reorder it; a missing, empty
        // or unparsable stored value yields an empty list rather than null.
        List<HotSearch> list = new ArrayList<>();
        String json = PreferenceUtils.getString(KEY_SEARCH_MATCH_HISTORY, "");
        if (!TextUtils.isEmpty(json)){
            try {
                List<HotSearch> tmp = new Gson().fromJson(json, new TypeToken<List<HotSearch>>(){}.getType());
                // Gson returns null for a stored JSON null literal, hence the check.
                if (tmp != null) {
                    list.addAll(tmp);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 清空本地缓存记录并返回空界面
     */
    public void clearHistory(){
        // Storing an empty string makes getLocalHistory treat the history as absent.
        PreferenceUtils.putString(KEY_SEARCH_MATCH_HISTORY, "");
        LiveDataResult<List<HotSearch>> result = new LiveDataResult<>();
        // The error result matches what getHistory posts for an empty history, so observers show
        // the same empty state either way.
        result.setError(-1,"网络异常,请稍后再试");
        historyData.setValue(result);
    }

    /**
     * 获取历史纪录
     */
    public void getHistory(){
        // The preference read and JSON parsing happen off the main thread; only the posting
        // happens in onMainThread.
        ThreadSwitchHelper.execute(new SubThreadTask<List<HotSearch>>() {
            @Override
            public List<HotSearch> onSubThread() {
                return getLocalHistory();
            }
        }, new IndexDataCallback<List<HotSearch>>() {
            @Override
            public void onMainThread(@NonNull List<HotSearch> data) {
                LiveDataResult<List<HotSearch>> result = new LiveDataResult<>();
                if (data != null && !data.isEmpty()){
                    result.setData(data);
                }else {
                    result.setError(-1,"网络异常,请稍后再试");
                }
                historyData.setValue(result);

            }
        });
    }


    /**
     * 获取热搜内容
     */
    public void getHot(){
        api.getHotSearchKey(new OwnedCallback<List<String>>(this) {
            @Override
            public void onSuccess(List<String> data) {
                LiveDataResult<List<HotSearch>> result = new LiveDataResult<>();
                // A null body is routed to onFailed with an empty message, which then falls back
                // to the default network error text.
                if (data != null){
                    if (data.isEmpty()){
                        result.setData(new ArrayList<>());
                    }else {
                        List<HotSearch> list = new ArrayList<>();
                        for (String str : data){
                            // Blank keywords are dropped, so a server list of only blank strings
                            // yields empty data rather than an error.
                            if (!TextUtils.isEmpty(str)){
                                list.add(new HotSearch(str));
                            }
                        }
                        result.setData(list);
                    }
                    hotData.setValue(result);
                }else {
                    onFailed(-1,"");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<HotSearch>> result = new LiveDataResult<>();
                result.setError(-1,TextUtils.isEmpty(msg)?"网络异常,请稍后再试":msg);
                hotData.setValue(result);
            }
        });
    }

    public void getHotScheduleList() {
        // Both callbacks write the server result or error code straight into the LiveDataWrap
        // without further processing.
        onScopeStart(api.getMatchHotScheduleList(new ResultCallback2<List<HotSchedule>>() {
            @Override
            public void onSuccess(List<HotSchedule> dataInfoListBean) {
                getHotScheduleListResult.setData(dataInfoListBean);
            }

            @Override
            public void onFailed(int errCode, String msg) {
                getHotScheduleListResult.setError(errCode, msg);
            }
        }));
    }

    public void getHotSearchResultList(String searchData) {
        onScopeStart(api.getHotSearch(searchData, new ResultCallback2<List<HotMatchScoreBean>>() {
            @Override
            public void onSuccess(List<HotMatchScoreBean> dataInfoListBean) {
                getMatchSearchListResult.setData(dataInfoListBean);
            }

            @Override
            public void onFailed(int errCode, String msg) {
                getMatchSearchListResult.setError(errCode, msg);
            }
        }));
    }

    public void startSearch(String keyword){
        // Searches with the keyword and the fixed argument "4"; on success the matches are dated,
        // wrapped, tagged with follow state and sorted before posting.
        onScopeStart(api.postLiveSearch(keyword, "4", null, new OwnedCallback<LiveSearch>(this) {
            @Override
            public void onFailed(int errorCode, String msg) {
                LiveDataResult<List<HotMatchScoreBean>> result = new LiveDataResult<>();
                result.setError(errorCode,msg);
                getMatchSearchListResult.setValue(result);
            }

            @Override
            public void onSuccess(LiveSearch data) {
                // A null body posts nothing, so observers keep their previous value.
                if (data != null){
                    List<MatchInfo> searchScheduleList = data.getMatchList();
                    int size = searchScheduleList.size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            MatchInfo item = searchScheduleList.get(i);
                            // Match time is parsed as a long and formatted to a yyyy-MM-dd string
                            // stored on each MatchInfo before it is wrapped.
                            item.setMatchDate(DateUtils.formatLong(ParseUtils.parseLong(item.getMatchTime()), "yyyy-MM-dd"));
                        }
                    }
                    List<SearchScheduleListItemBean> list = new ArrayList<>();
                    for (MatchInfo matchInfo : searchScheduleList) {
                        list.add(new SearchScheduleListItemBean(matchInfo));
                    }
                    List<HotMatchScoreBean> beans = new ArrayList<>();
                    ArrayList<Integer> matchIds = new ArrayList<>();

                    for (SearchScheduleListItemBean item : list) {
                        beans.add(new HotMatchScoreBean(item));
                        matchIds.add(item.matchId);
                    }
                    // All result match ids are passed to MatchIdRecorder before the follow lookup
                    // uses the same list.
                    MatchIdRecorder.record(matchIds);

                    UserInfo userInfo = UserSession.getUserInfo();
                    String uid = null;
                    String deviceId = null;
                    // A logged-in user is looked up by uid, otherwise by device id; only one of
                    // the two is set here.
                    if (userInfo != null){
                        uid = NetworkApi.getUidStr();
                    }else {
                        deviceId = NetworkApi.getDeviceId();
                    }
                    HashMap<Integer, FollowedEntity> map;
                    // The device lookup is used whenever uid is empty, including when a user
                    // object exists but getUidStr returns an empty string.
                    if (!TextUtils.isEmpty(uid)) {
                        map = FollowedMatchManager.findByMatchIdsUser(matchIds, uid);
                    } else {
                        map = FollowedMatchManager.findByMatchIdsDevice(matchIds, deviceId);
                    }

                    for (HotMatchScoreBean bean : beans) {
                        if (bean.match != null) {
                            // Follow state is set per match: 1 when a followed record exists for
                            // its id, 0 otherwise; beans without a match keep their state.
                            FollowedEntity entity = map.get(bean.match.matchId);
                            if (entity != null) {
                                bean.match.focus = 1;
                            } else {
                                bean.match.focus = 0;
                            }
                        }
                    }
                    // Ascending by match time, so the earliest match comes first; for times 500
                    // and 1000 the 500 match is listed first.
                    Collections.sort(beans, new Comparator<HotMatchScoreBean>() {
                        @Override
                        public int compare(HotMatchScoreBean o1, HotMatchScoreBean o2) {
                            return Long.compare(o1.getMatchTime(), o2.getMatchTime());
                        }
                    });
                    getMatchSearchListResult.setData(beans);
                }
            }
        }));
    }

    public void updateHistory(HotSearch search){
        // A null search or a blank name is ignored, leaving both the stored history and
        // historyData untouched.
        if (search == null || TextUtils.isEmpty(search.getName())){
            return;
        }
        ThreadSwitchHelper.execute(new SubThreadTask<List<HotSearch>>() {
            @Override
            public List<HotSearch> onSubThread() {

                List<HotSearch> list = getLocalHistory();

                try {
                    Iterator iterator = list.iterator();

                    // Removes every entry with the same name so the new search appears once, at
                    // the front: history [A, B, C] plus B becomes [B, A, C].
                    while(iterator.hasNext()) {
                        HotSearch object = (HotSearch)iterator.next();
                        if (object != null && search.getName().equals(object.getName())) {
                            iterator.remove();
                        }
                    }

                    list.add(0, search);
                    // Caps history at 20 entries by cutting the oldest tail; adding to a full list
                    // of 20 keeps the newest 20.
                    if (list.size() > 20){
                        list = list.subList(0,20);
                    }
                    // The trimmed list is written back under the same key that getLocalHistory
                    // reads.
                    String json = new Gson().toJson(list);
                    PreferenceUtils.putString(KEY_SEARCH_MATCH_HISTORY, json);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return list;
            }
        }, new IndexDataCallback<List<HotSearch>>() {
            @Override
            public void onMainThread(@NonNull List<HotSearch> data) {
                LiveDataResult<List<HotSearch>> result = new LiveDataResult<>();
                // Same empty-as-error convention as getHistory.
                if (data != null && !data.isEmpty()){
                    result.setData(data);
                }else {
                    result.setError(-1,"网络异常,请稍后再试");
                }
                historyData.setValue(result);
            }
        });
    }
}
