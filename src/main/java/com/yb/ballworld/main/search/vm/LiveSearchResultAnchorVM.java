/*
 * Runs the anchor search for one term and publishes the result to refreshData for a paged list. It
 * also sends follow and unfollow requests, whose outcomes go to one shared attention wrapper.
 * setSearch must be called before a search so the request carries the term.
 */
package com.yb.ballworld.main.search.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearchAnchor;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.common.presenter.LoadMoreVM;

import java.util.ArrayList;
import java.util.List;

public class LiveSearchResultAnchorVM extends LoadMoreVM<LiveSearchAnchor> {
    private LiveRoomApi infoApi = new LiveRoomApi();
    private String search;
    /**
     * Shared by attention and deleteAttention: success posts an empty string and failure posts the
     * code and a message, so the value alone does not tell an observer which action finished.
     */
    private LiveDataWrap<String> attention = new LiveDataWrap<>();

    public LiveSearchResultAnchorVM(@NonNull Application application) {
        super(application);
    }

    public void attention(long userId, String anchorId) {
        infoApi.followAnchorAction(anchorId, new OwnedCallback<Object>(this) {
            @Override
            public void onFailed(int code, String message) {
                // An empty server message is replaced by a fixed follow-failed text so the UI
                // always has something to show.
                attention.setError(code, TextUtils.isEmpty(message) ? "关注失败" : message);
            }

            @Override
            public void onSuccess(Object data) {
                attention.setData("");
            }
        });
    }

    public LiveDataWrap<String> attentionDelete() {
        return attention;
    }

    public void deleteAttention(long userId, String anchorId) {
        // Unfollow goes through followAnchor, while follow uses followAnchorAction.
        infoApi.followAnchor(anchorId, new OwnedCallback<Object>(this) {
            @Override
            public void onFailed(int code, String message) {
                attention.setError(code, TextUtils.isEmpty(message) ? "取消关注失败" : message);
            }

            @Override
            public void onSuccess(Object data) {
                attention.setData("");
            }
        });
    }

    @Override
    protected void load() {
        // load, the LoadMoreVM hook, just reruns startSearch with the stored term.
        startSearch();
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void startSearch() {
        // Passes null where the complex search passes its NewsFeedFilter; onScopeStart receives
        // the handle returned by postLiveSearch.
        onScopeStart(infoApi.postLiveSearch(search, "2", null, new OwnedCallback<LiveSearch>(this) {
            @Override
            public void onFailed(int code, String message) {
                // The failure code and message are wrapped in the same LiveDataResult type that
                // the success path posts, so observers handle both through one stream.
                LiveDataResult<List<LiveSearchAnchor>> resource2 = new LiveDataResult<>();
                resource2.setError(code, message);
                refreshData.setValue(resource2);
            }

            @Override
            public void onSuccess(LiveSearch data) {
                // A null body posts an empty result, so observers still get an update for that call.
                List<LiveSearchAnchor> anchorInfo = null != data ? data.getAnchors() : new ArrayList<>();
                LiveDataResult<List<LiveSearchAnchor>> resource2 = new LiveDataResult<>();
                resource2.setData(anchorInfo);
                refreshData.setValue(resource2);
            }
        }));
    }
}
