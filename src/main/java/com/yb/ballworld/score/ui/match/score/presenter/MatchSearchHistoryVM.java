/*
 * Keeps the match-search history in shared preferences as a JSON list and fetches hot search
 * keywords from the server, publishing both as LiveDataResult values. History reads and updates
 * run through ThreadSwitchHelper: the preference work happens on a background thread, and the
 * result is set on the main thread. An empty history is always published as an error result, never
 * as an empty list. Hot keywords, by contrast, publish an empty list as data.
 */
package com.yb.ballworld.score.ui.match.score.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.IndexDataCallback;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.SpUtils;
import com.belnevio.sports.SubThreadTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.HotSearch;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.baserx.ThreadSwitchHelper;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MatchSearchHistoryVM extends BaseViewModel {
    /**
     * The preference key whose string value holds the whole history as one JSON array of
     * HotSearch.
     */
    private final static String KEY_SEARCH_MATCH_HISTORY = "KEY_SEARCH_MATCH_HISTORY__";
    private MatchHttpApi api = new MatchHttpApi();
    public MutableLiveData<LiveDataResult<List<HotSearch>>> historyData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<HotSearch>>> hotData = new MutableLiveData<>();

    public MatchSearchHistoryVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns a new, modifiable list, which stays empty when nothing is stored, when the stored
     * string is empty, when the JSON parses to null or when parsing throws. Callers can therefore
     * add and remove without null checks.
     */
    private List<HotSearch> getLocalHistory(){
        List<HotSearch> localHistory = new ArrayList<>();
        String local = SpUtils.getString(KEY_SEARCH_MATCH_HISTORY, "");
        if(!TextUtils.isEmpty(local)){
            try {
                List<HotSearch> historyList = new Gson().fromJson(local,new TypeToken<List<HotSearch>>(){}.getType());
                if(historyList != null){
                    localHistory.addAll(historyList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return localHistory;
    }

    /**
     * Clears the history by storing an empty string. It then publishes the same error result that
     * getHistory produces for an empty history, so observers treat "cleared" and "never searched"
     * alike.
     */
    public void clearHistory(){
        SpUtils.putString(KEY_SEARCH_MATCH_HISTORY, "");
        LiveDataResult<List<HotSearch>> resource = new LiveDataResult<>();
        resource.setError(-1,"网络异常,请稍后再试");
        historyData.setValue(resource);
    }

    /**
     * Loads the stored history off the main thread, then delivers it on the main thread.
     */
    public void getHistory() {
        ThreadSwitchHelper.runOnSubThread(new SubThreadTask<List<HotSearch>>() {
            @Override
            public List<HotSearch> onSubThread() {
                return getLocalHistory();
            }
        }, new IndexDataCallback<List<HotSearch>>() {
            @Override
            public void onMainThread(@NonNull List<HotSearch> data) {
                LiveDataResult<List<HotSearch>> resource = new LiveDataResult<>();
                if(data == null || data.isEmpty()){
                    resource.setError(-1,"网络异常,请稍后再试");
                }else{
                    resource.setData(data);
                }
                historyData.setValue(resource);
            }
        });
    }

    /**
     * The server returns plain keyword strings, which are wrapped into HotSearch items here. For
     * failures, a blank server message is replaced by the default text, and the code is always set
     * to -1.
     */
    public void getHot() {
        api.getHotSearchKey(new OwnedCallback<List<String>>(this) {
            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<HotSearch>> resource = new LiveDataResult<>();
                resource.setError(-1, TextUtils.isEmpty(msg) ? "网络异常,请稍后再试" : msg);
                hotData.setValue(resource);
            }

            @Override
            public void onSuccess(List<String> data) {
                LiveDataResult<List<HotSearch>> resource = new LiveDataResult<>();
                // A null list is routed to onFailed with an empty message, so it ends up with the
                // default error text.
                if (data == null) {
                    onFailed(-1, "");
                } else {
                    // Unlike the history, an empty hot list is published as data, not as an error.
                    if (data.isEmpty()) {
                        resource.setData(new ArrayList<HotSearch>());
                    } else {
                        List<HotSearch> list = new ArrayList<>();
                        for (String p : data) {
                            // Blank keywords are dropped. If every keyword is blank, the result is
                            // still published as an empty data list.
                            if (!TextUtils.isEmpty(p))
                                list.add(new HotSearch(p));
                        }
                        resource.setData(list);
                    }
                    hotData.setValue(resource);
                }
            }
        });
    }

    /**
     * Moves a search to the front of the history, removing older entries with the same name and
     * keeping at most 10. For example, with ten entries A to J, searching E gives E, A, B, C, D,
     * F, G, H, I, J. Searching a new K instead gives 11 entries, and the trim drops J.
     */
    public void updateHistory(final HotSearch search){
        // Entries with no name are never stored, and in that case nothing is published.
        if(search == null || TextUtils.isEmpty(search.getName())) return;
        ThreadSwitchHelper.runOnSubThread(new SubThreadTask<List<HotSearch>>() {
            @Override
            public List<HotSearch> onSubThread() {
                List<HotSearch> localHistory = getLocalHistory();
                try{
                    Iterator<HotSearch> it = localHistory.iterator();
                    while(it.hasNext()){
                        HotSearch item = it.next();
                        // Null entries read from the stored JSON are skipped in the name check but
                        // are kept in the list.
                        if(item == null) continue;
                        if(search.getName().equals(item.getName())){
                            it.remove();
                        }
                    }
                    localHistory.add(0,search);
                    if(localHistory.size() > 10){
                        localHistory = localHistory.subList(0,10);
                    }
                    // Saves before returning. If saving throws, the updated list is still returned
                    // and shown, even though the stored copy was not changed.
                    SpUtils.putString(KEY_SEARCH_MATCH_HISTORY,new Gson().toJson(localHistory));
                }catch (Exception e){
                    e.printStackTrace();
                }
                return localHistory;
            }
        }, new IndexDataCallback<List<HotSearch>>() {
            @Override
            public void onMainThread(@NonNull List<HotSearch> data) {
                LiveDataResult<List<HotSearch>> resource = new LiveDataResult<>();
                if(data == null || data.isEmpty()){
                    resource.setError(-1,"网络异常,请稍后再试");
                }else{
                    resource.setData(data);
                }
                historyData.setValue(resource);
            }
        });
    }
}
