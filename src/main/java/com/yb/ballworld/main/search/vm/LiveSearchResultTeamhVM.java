/*
 * Runs a keyword search for teams and publishes either the team list or the failure's code and
 * message through the inherited refreshData LiveData. Both load and startSearch send the request
 * with the keyword last passed to setSearch, so that call has to come before loading.
 */
package com.yb.ballworld.main.search.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.baselib.data.live.data.entity.Teams;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.presenter.LoadMoreVM;

import java.util.List;

/**
 * @category 搜索球队
 */
public class LiveSearchResultTeamhVM extends LoadMoreVM<Teams> {
    private LiveRoomApi api;
    private String search;

    public LiveSearchResultTeamhVM(@NonNull Application application) {
        super(application);
        api = new LiveRoomApi();
    }

    @Override
    protected void load() {
        startSearch();
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void startSearch() {
        // Category code "8" and a null filter. The team list is read from the same LiveSearch
        // response shape that the news and post searches use.
        onScopeStart(api.postLiveSearch(search, "8", null, new OwnedCallback<LiveSearch>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<List<Teams>> result = new LiveDataResult<>();
                result.setError(errorCode, errorMsg);
                refreshData.setValue(result);
            }

            @Override
            public void onSuccess(LiveSearch liveSearch) {
                // When the response is null no result is posted, so observers keep their previous
                // state.
                if (liveSearch != null) {
                    List<Teams> dataList = liveSearch.getTeamList();
                    LiveDataResult<List<Teams>> result = new LiveDataResult<>();
                    result.setData(dataList);
                    refreshData.setValue(result);
                }
            }
        }));
    }
}
