/*
 * Holds a circle's header info and pages through its posts, publishing each result through a
 * LiveDataWrap for the page to observe. init must receive the circle id before any load. refresh
 * resets to page one, loadMore asks for the next page, and pageNum and totalPage, both updated in
 * the list callback, decide hasMore.
 */
package com.yb.ballworld.circle.model.presenter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.CircleInfo;
import com.belnevio.sports.CommunityPostApi;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.information.ui.community.data.CommunityPostBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 圈子详情：圈子信息，与圈子里的帖子分页（refresh(true) 的第一页读缓存，页面打开与下拉都向服务端取；结果带上是否第一页）。
 */
public class CircleDetailVM extends BaseViewModel {
    public static final int PAGE_SIZE = 15;
    private final CommunityPostApi api = new CommunityPostApi();
    public final LiveDataWrap<CircleInfo> circleInfo = new LiveDataWrap<>();
    /** 帖子一页；tag 为 Boolean：是否第一页 */
    public final LiveDataWrap<CommunityPostBean> posts = new LiveDataWrap<>();
    private long circleId;
    /**
     * The next page to request, starting at 1. It advances only after a page comes back with
     * posts.
     */
    private int pageNum = 1;
    /**
     * Taken from the last response. It starts at 1 so hasMore is true before anything has loaded.
     */
    private int totalPage = 1;

    public CircleDetailVM(@NonNull Application application) {
        super(application);
    }

    public void init(long circleId) {
        this.circleId = circleId;
    }

    public void loadCircleInfo(LifecycleOwner page) {
        onScopeStart(api.requestCircleInfo(circleId, new LifecycleCallback<CircleInfo>(page) {
            @Override
            public void onSuccess(CircleInfo data) {
                circleInfo.setData(data);
            }

            @Override
            public void onFailed(int code, String message) {
                circleInfo.setError(code, message);
            }
        }));
    }

    public void refresh(boolean fromCache) {
        pageNum = 1;
        request(fromCache);
    }

    public boolean hasMore() {
        // Example: with totalPage 3, once pages 1, 2 and 3 each return posts, pageNum is 4 and
        // this becomes false.
        return pageNum <= totalPage;
    }

    /**
     * Always bypasses the cache and requests the current pageNum.
     */
    public void loadMore() {
        request(false);
    }

    private void request(boolean fromCache) {
        // Captured before the call because the success callback advances pageNum before setData
        // runs, so reading pageNum there would give the wrong answer.
        final boolean first = pageNum == 1;
        Map<String, String> params = new HashMap<>();
        params.put("circleId", String.valueOf(circleId));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        api.loadPostList(fromCache, params, new OwnedCallback<CommunityPostBean>(this) {
            @Override
            public void onSuccess(CommunityPostBean data) {
                if (data != null) {
                    totalPage = data.totalPage;
                    if (data.list != null && !data.list.isEmpty()) {
                        // An empty list leaves pageNum unchanged, so the next loadMore requests
                        // the same page again.
                        pageNum++;
                    }
                }
                // The tag tells the observer whether to replace the list or append to it. data may
                // be null here.
                posts.setData(data, first);
            }

            @Override
            public void onFailed(int code, String message) {
                posts.setError(code, message, first);
            }
        });
    }
}
