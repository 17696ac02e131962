/*
 * View model for a tournament follow screen. It loads followed tournaments, nearby tournaments and
 * grouped tournament lists from MatchHttpApi, and publishes each result, or an error with a
 * fallback message, on its own LiveData. getMyHotMatch keeps a copy of the followed list in
 * originList, made by a Gson round trip on a worker thread; isChanged compares edits against that
 * copy and getOriginFollow restores it. compareData sets follow flags in group lists by matching
 * tournament ids, and saveFollow stamps the user id and order onto the edited list before posting
 * it.
 */
package com.yb.ballworld.baselib.api;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.IndexDataCallback;
import com.belnevio.sports.SubThreadTask;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.widget.drag.MatchLib;
import com.yb.ballworld.baselib.widget.drag.MatchLibGroup;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.baserx.ThreadSwitchHelper;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MatchLibVM extends BaseViewModel {
    /**
     * Region query values indexed by the position passed to getLibGroup.
     */
    private static String[] ids = {"国际", "欧洲", "亚洲", "南美洲", "北美洲", "非洲", "大洋洲"};
    /**
     * Short names that isDefaultMatch compares without regard to case.
     */
    private static String[] defaultMatch = {"英超", "西甲", "德甲", "法甲", "意甲", "NBA", "CBA"};

    private MatchHttpApi api = new MatchHttpApi();
    /**
     * Holds either the followed list or an error; getOriginFollow also publishes the restored copy
     * here.
     */
    public MutableLiveData<LiveDataResult<List<MatchLib>>> myHotMatchData = new MutableLiveData<>();// 已关注
    /**
     * Never carries an error: a failed request publishes an empty list instead.
     */
    public MutableLiveData<List<MatchLib>> myNearMatchData = new MutableLiveData<>();// 附近赛事的
    public MutableLiveData<LiveDataResult<String>> saveLibData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<MatchLibGroup>>> libGroupData = new MutableLiveData<>();
    /**
     * Snapshot of the last followed list. It is a serialized copy, so edits to the displayed list
     * do not change it.
     */
    private List<MatchLib> originList = new ArrayList<>();

    public MatchLibVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Copies the list by writing it to JSON and parsing it back on a worker thread, so the result
     * shares no objects with the input. If the round trip throws, the list that has already been
     * made is passed through emptyIfNull and handed to the callback.
     */
    private void copyData(List<MatchLib> list, IndexDataCallback<List<MatchLib>> callback) {
        ThreadSwitchHelper.runOnSubThread(new SubThreadTask<List<MatchLib>>() {
            @Override
            public List<MatchLib> onSubThread() {
                List<MatchLib> tempLocalData = new ArrayList<>();
                try {
                    Gson gson = new Gson();
                    String jsons = gson.toJson(list);
                    tempLocalData = gson.fromJson(jsons, new TypeToken<List<MatchLib>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tempLocalData = StringUtils6.emptyIfNull(tempLocalData);
                return tempLocalData;
            }
        }, callback);
    }

    /**
     * Uses the logged-in user's uid when there is one, and otherwise the device id, so a guest's
     * follows are keyed by device.
     */
    private String getUserId() {
        String userId = "";
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null && userInfo.getUid() != null) {
            userId = "" + userInfo.getUid();
        }
        userId = StringUtils6.nullToEmpty(TextUtils.isEmpty(userId) ? ResUtils.getDeviceId() : userId);
        return userId;
    }

    /**
     * Publishes the server reply, or an error, on saveLibData; a blank failure message is replaced
     * by a fixed network-error text.
     */
    private void saveMatchLibFollowCall(String userId, JSONArray param) {
        OwnedCallback<String> result = new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String result) {// result 不为空
                LiveDataResult<String> dataResult = new LiveDataResult<>();
                dataResult.setData(result);
                saveLibData.setValue(dataResult);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<String> dataResult = new LiveDataResult<>();
                dataResult.setError(code, TextUtils.isEmpty(msg)? "网络异常,请稍后再试" : msg);
                saveLibData.setValue(dataResult);
            }
        };
        api.saveMatchLibFollow(userId, param, result);
    }

    private void updateOriginList(List list) {
        originList = list;
    }

    /**
     * 与关注赛事数据对照，同步关注状态，有变化时返回 true
     */
    public boolean compareData(List<MatchLibGroup> data, List<MatchLib> filterData) {
        // Esports groups are matched as a whole by group id, while other groups are matched entry
        // by entry by tournament id. Any entry without a match in filterData is set to unfollowed.
        if (data == null || data.isEmpty()) return false;
        boolean unMuch = false;
        MatchLib removeLib = null;
        filterData = StringUtils6.emptyIfNull(filterData);
        for (MatchLibGroup libGroup : data) {
            if (libGroup == null) continue;
            if (libGroup.isESport) {
                removeLib = null;
                for (MatchLib lib : filterData) {
                    // Tournament ids of zero or below never match, so such groups end up
                    // unfollowed.
                    if (lib != null && lib.getTournamentId() > 0 && libGroup.id == lib.getTournamentId()) {//电竞/KOG 特殊处理
                        removeLib = lib;
                        break;
                    }
                }
                if (removeLib == null || removeLib.isFollow() != libGroup.isFollow()) {
                    libGroup.isFollow = (removeLib != null && removeLib.isFollow()) ? 1 : 0;
                    unMuch = true;
                }
                continue;
            }
            List<MatchLib> newList = libGroup.getList();
            if (newList == null || newList.isEmpty()) {
                continue;
            }
            for (MatchLib lib : newList) {
                if (lib == null) continue;
                removeLib = null;
                for (MatchLib child : filterData) {
                    if (child != null && child.getTournamentId() > 0 && child.getTournamentId() == lib.getTournamentId()) {
                        removeLib = child;
                        break;
                    }
                }
                // Example: an entry for tournament 12 is followed, but filterData has no 12, so it
                // is set to unfollowed and the method returns true. An entry for 7 is unfollowed
                // and filterData holds a followed 7, so it is set to followed and again returns
                // true.
                if (removeLib == null || removeLib.isFollow() != lib.isFollow()) {
                    lib.setFollow(removeLib != null && removeLib.isFollow());
                    unMuch = true;
                }
            }
        }
        return unMuch;
    }

    /**
     * 根据id查找下标，找不到返回 -1
     */
    public int findById(List<MatchLib> serverData, long id) {
        // An id of 0 counts as no id and returns -1 at once.
        if (id == 0) return -1;
        int size = serverData.size();
        for (int i = 0; i < size; i++) {
            MatchLib lib = serverData.get(i);
            if (lib != null && id == lib.getTournamentId()) {
                return i;
            }
        }
        return -1;
    }

    public void getLibGroup(int sportId, int postion) {
        // A position out of range sends an empty region value instead of failing.
        String ids = MatchLibVM.ids.length > postion && postion >= 0 ? MatchLibVM.ids[postion] : "";
        OwnedCallback<List<MatchLibGroup>> result = new OwnedCallback<List<MatchLibGroup>>(this) {
            @Override
            public void onSuccess(List<MatchLibGroup> result) {
                if (result != null) {
                    LiveDataResult<List<MatchLibGroup>> dataResult = new LiveDataResult<>();
                    dataResult.setData(result);
                    libGroupData.setValue(dataResult);
                } else {
                    // A null body is routed to onFailed(-1, ""), which publishes the fallback
                    // network-error message.
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<MatchLibGroup>> dataResult = new LiveDataResult<>();
                dataResult.setError(code, TextUtils.isEmpty(msg) ? "网络异常,请稍后再试" : msg);
                libGroupData.setValue(dataResult);
            }
        };

        // The sport id is sent one higher than given; for example, 0 is sent as "1".
        api.getMatchLib(ids, (sportId + 1) + "", result);
    }

    public void getMyHotMatch() {
        OwnedCallback<List<MatchLib>> result = new OwnedCallback<List<MatchLib>>(this) {
            @Override
            public void onSuccess(List<MatchLib> result) {
                if (result != null) {
                    // Everything from the follow endpoint is followed by definition, so the flag
                    // is forced to true before the snapshot is copied.
                    for (int i = 0; i < result.size(); i++) {
                        MatchLib lib = result.get(i);
                        if (lib != null) lib.setFollow(true);
                    }
                    // The copy is made asynchronously, so originList can still hold the previous
                    // list just after this call returns.
                    updateOriginFollow(result);
                    LiveDataResult<List<MatchLib>> dataResult = new LiveDataResult<>();
                    dataResult.setData(result);
                    myHotMatchData.setValue(dataResult);
                } else {
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<MatchLib>> dataResult = new LiveDataResult<>();
                dataResult.setError(code, TextUtils.isEmpty(msg) ? "网络异常,请稍后再试" : msg);
                myHotMatchData.setValue(dataResult);
            }
        };
        api.getMatchLibFollow(getUserId(), result);
    }

    public void getNearMatch(String ids) {
        OwnedCallback<List<MatchLib>> result = new OwnedCallback<List<MatchLib>>(this) {
            @Override
            public void onSuccess(List<MatchLib> result) {
                if (result != null) {
                    myNearMatchData.setValue(result);
                } else {
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                myNearMatchData.setValue(new ArrayList<>());
            }
        };
        api.getMatchLibNearMatch(ids, result);
    }

    public void getOriginFollow() {
        // Publishes a fresh copy of the snapshot, so later edits to the restored list leave
        // originList untouched.
        copyData(originList, new IndexDataCallback<List<MatchLib>>() {
            @Override
            public void onMainThread(@NonNull List<MatchLib> libs) {
                LiveDataResult<List<MatchLib>> dataResult = new LiveDataResult<>();
                dataResult.setData(StringUtils6.emptyIfNull(libs));
                myHotMatchData.setValue(dataResult);
            }
        });
    }

    public void getTournamentDataList(int sportId, List<MatchLib> followsMatch) {
        OwnedCallback<List<MatchLibGroup>> resultData = new OwnedCallback<List<MatchLibGroup>>(this) {
            @Override
            public void onSuccess(List<MatchLibGroup> result) {
                if (result != null) {
                    LiveDataResult<List<MatchLibGroup>> dataResult = new LiveDataResult<>();
                    // Follow flags in the groups are synced in place from followsMatch before
                    // publishing; the changed/unchanged result is not used.
                    if (result.size() > 0) compareData(result, followsMatch);
                    dataResult.setData(result);
                    libGroupData.setValue(dataResult);
                } else {
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<MatchLibGroup>> dataResult = new LiveDataResult<>();
                dataResult.setError(code, TextUtils.isEmpty(msg) ? "网络异常,请稍后再试" : msg);
                libGroupData.setValue(dataResult);

            }
        };
        api.getMatchTournamentList(sportId, "", resultData);
    }

    public boolean isChanged(List<MatchLib> selectedList) {
        selectedList = StringUtils6.emptyIfNull(selectedList);
        originList = StringUtils6.emptyIfNull(originList);
        // A change is a different size or a different tournament id at the same index, so
        // reordering counts as a change. Example: origin [3,5] against selected [5,3] returns
        // true. Pairs where either side is null are skipped.
        if (selectedList.size() != originList.size()) return true;
        for (int i = 0; i < selectedList.size(); i++) {
            MatchLib lib = selectedList.get(i);
            MatchLib originLib = originList.get(i);
            if (lib != null && originLib != null && lib.getTournamentId() != originLib.getTournamentId())
                return true;
        }
        return false;
    }

    /**
     * 判断 是否是默认赛事
     */
    public boolean isDefaultMatch(String shortName) {
        // A null name returns false, since equalsIgnoreCase(null) is false.
        for (int i = 0; i < defaultMatch.length; i++) {
            if (defaultMatch[i].equalsIgnoreCase(shortName)) {
                return true;
            }
        }
        return false;
    }

    public void saveFollow(List<MatchLib> selectedList) {
        // The user id is read on the calling thread, before the worker runs.
        String userId = getUserId();
        ThreadSwitchHelper.runOnSubThread(new SubThreadTask<JSONArray>() {
            @Override
            public JSONArray onSubThread() {
                JSONArray param = null;
                try {
                    // Writes the user id, and the list index as the sort number, onto each
                    // non-null item of the caller's list. The save request thus records the
                    // on-screen order.
                    for (int i = 0; i < selectedList.size(); i++) {
                        MatchLib lib = selectedList.get(i);
                        if (lib == null) continue;
                        lib.setUserId(userId);
                        lib.setSortNum(i);
                    }
                    // Protected fields are left out of the payload. If anything in the try block
                    // throws, param stays null and that null is what is sent to
                    // saveMatchLibFollowCall.
                    String jsonStr = new GsonBuilder().excludeFieldsWithModifiers(Modifier.PROTECTED).create().toJson(selectedList);
                    param = new JSONArray(jsonStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return param;
            }
        }, param -> saveMatchLibFollowCall(userId, param));
    }

    public void updateOriginFollow(List<MatchLib> list) {
        // Stores a copy once the worker thread finishes, so later changes to list do not reach
        // originList.
        copyData(list, copied -> updateOriginList(copied));
    }
}
