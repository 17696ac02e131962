/*
 * Runs a keyword search for community posts and publishes either the post list or the failure's
 * code and message through the inherited refreshData LiveData. Both load and startSearch issue the
 * request with the keyword last stored by setSearch, so the keyword must be set before loading.
 */
package com.yb.ballworld.main.search.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.data.CommunityPost;

import java.util.List;

/**
 * @category 搜索帖子
 */
public class LiveSearchResultPostVM extends LoadMoreVM<CommunityPost> {
    private LiveRoomApi api;
    private String search;

    public LiveSearchResultPostVM(@NonNull Application application) {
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
        // Category code "6" with no result filter. The post list is taken from the same LiveSearch
        // response type that the news and team searches read their lists from.
        onScopeStart(api.postLiveSearch(search, "6", null, new OwnedCallback<LiveSearch>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<List<CommunityPost>> result = new LiveDataResult<>();
                result.setError(errorCode, errorMsg);
                refreshData.setValue(result);
            }

            @Override
            public void onSuccess(LiveSearch liveSearch) {
                // A null response is dropped without a refreshData update, so observers see no
                // change.
                if (liveSearch != null) {
                    List<CommunityPost> dataList = liveSearch.getPostList();
                    LiveDataResult<List<CommunityPost>> result = new LiveDataResult<>();
                    result.setData(dataList);
                    refreshData.setValue(result);
                }
            }
        }));
    }
}
