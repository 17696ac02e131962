/*
 * Runs a keyword search for news articles and publishes either the article list or the failure's
 * code and message through the inherited refreshData LiveData. Both load and startSearch send the
 * same request with the keyword last stored by setSearch, so setSearch has to be called before
 * loading.
 */
package com.yb.ballworld.main.search.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.NewsFeedFilter;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.data.InfoNews;

import java.util.List;

/**
 * @category 搜索新闻
 */
public class LiveSearchResultNewsVM extends LoadMoreVM<InfoNews> {
    private LiveRoomApi api;
    /**
     * Result filter handed to the search request; of the three search view models, only the news
     * search passes one, while the post and team searches pass null.
     */
    private NewsFeedFilter newsHandler;
    private String search;

    public LiveSearchResultNewsVM(@NonNull Application application) {
        super(application);
        api = new LiveRoomApi();
        newsHandler = new NewsFeedFilter();
    }

    @Override
    protected void load() {
        startSearch();
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void startSearch() {
        // Category code "5" and the news filter decide what the request returns. The keyword is
        // read from the field at call time, so if setSearch was never called, null is passed as
        // the keyword.
        onScopeStart(api.postLiveSearch(search, "5", newsHandler, new OwnedCallback<LiveSearch>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<List<InfoNews>> result = new LiveDataResult<>();
                result.setError(errorCode, errorMsg);
                refreshData.setValue(result);
            }

            @Override
            public void onSuccess(LiveSearch liveSearch) {
                // A null response publishes nothing, so observers keep whatever value they had
                // before.
                if (liveSearch != null) {
                    List<InfoNews> dataList = liveSearch.getNewsList();
                    LiveDataResult<List<InfoNews>> result = new LiveDataResult<>();
                    result.setData(dataList);
                    refreshData.setValue(result);
                }
            }
        }));
    }
}
