/*
 * Runs the live-room search for one term and publishes the room list to refreshData for a paged
 * list. load, the LoadMoreVM hook, reruns the same request, and setSearch must be called first so
 * the request carries the term.
 */
package com.yb.ballworld.main.search.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearchLive;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.presenter.LoadMoreVM;

import java.util.List;

public class LiveSearchResultLiveVM extends LoadMoreVM<LiveSearchLive> {
    private LiveRoomApi infoApi = new LiveRoomApi();
    private String search;

    public LiveSearchResultLiveVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load() {
        startSearch();
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void startSearch() {
        // Passes null where the complex search passes its NewsFeedFilter.
        onScopeStart(infoApi.postLiveSearch(search,"3", null, new OwnedCallback<LiveSearch>(this) {
            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<List<LiveSearchLive>> resource2 = new LiveDataResult<>();
                resource2.setError(code, message);
                refreshData.setValue(resource2);
            }

            @Override
            public void onSuccess(LiveSearch data) {
                // A null body posts nothing, so refreshData keeps its last value; a non-null body
                // posts its room list even when that list is null or empty.
                if (null != data) {
                    List<LiveSearchLive> anchorInfo = data.getLiveRooms();
                    LiveDataResult<List<LiveSearchLive>> resource2 = new LiveDataResult<>();
                    resource2.setData(anchorInfo);
                    refreshData.setValue(resource2);
                }
            }
        }));
    }
}
