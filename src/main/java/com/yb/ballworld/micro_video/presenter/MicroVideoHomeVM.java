/*
 * Pages short videos from InformationHttpApi, ten per request. refresh resets to page 1. load
 * routes its result to refreshData when the request was for page 1 and to loadMoreData otherwise.
 * pageNum always holds the next page to fetch and advances only after a non-empty page. The
 * loading flag drops loadMore calls while a request is running.
 */
package com.yb.ballworld.micro_video.presenter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.MicroVideoBean;
import com.yb.ballworld.baselib.data.PageResponse;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 小视频首页：小视频分页。第一页的结果给 refreshData，之后的给 loadMoreData（没有下一页时为错误码
 * Integer.MAX_VALUE）。分页状态（页码、每页条数、还能否加载、是否刷新中）交给播放页接着翻。
 */
public class MicroVideoHomeVM extends BaseViewModel {
    private final InformationHttpApi api = new InformationHttpApi();
    public final MutableLiveData<LiveDataResult<List<MicroVideoBean>>> refreshData = new MutableLiveData<>();
    public final MutableLiveData<LiveDataResult<List<MicroVideoBean>>> loadMoreData = new MutableLiveData<>();
    private final int pageSize = 10;
    /**
     * The next page to request, starting at 1.
     */
    private int pageNum = 1;
    private boolean enableLoadMore;
    /**
     * true from refresh until that request's result arrives.
     */
    private boolean reset;
    private boolean loading;
    private RecyclerView recyclerView;

    public MicroVideoHomeVM(@NonNull Application application) {
        super(application);
    }

    /** 显示小视频的列表（刷新时回到顶部） */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public boolean isReset() {
        return reset;
    }

    /** 播放页接着首页翻：首页交来的下一页页码和还能否加载 */
    public void setPaging(int pageNum, boolean enableLoadMore) {
        // Values below 1 are raised to 1; for example, 0 becomes 1.
        this.pageNum = Math.max(1, pageNum);
        this.enableLoadMore = enableLoadMore;
    }

    public void refresh() {
        pageNum = 1;
        reset = true;
        if (recyclerView != null) {
            // Stops any fling on the attached list before the reload starts.
            recyclerView.stopScroll();
        }
        load();
    }

    public void loadMore() {
        if (loading) {
            return;
        }
        if (!enableLoadMore) {
            LiveDataResult<List<MicroVideoBean>> result = new LiveDataResult<>();
            result.setError(Integer.MAX_VALUE, "已加载全部");
            loadMoreData.setValue(result);
            return;
        }
        reset = false;
        load();
    }

    private void load() {
        // Captured before the request so the callback routes by the page that was asked for, not
        // by pageNum after it is incremented.
        final boolean first = pageNum == 1;
        loading = true;
        onScopeStart(api.getMicroVideos(pageNum, pageSize, new OwnedCallback<PageResponse<MicroVideoBean>>(this) {
            @Override
            public void onSuccess(PageResponse<MicroVideoBean> data) {
                loading = false;
                List<MicroVideoBean> list = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
                // More pages remain only when this page had items and totalPage exceeds the page
                // just fetched; totalPage 3 after fetching page 3 gives false.
                enableLoadMore = !list.isEmpty() && data.getTotalPage() > pageNum;
                // An empty page does not advance pageNum, so the next request fetches the same
                // page again.
                if (!list.isEmpty()) {
                    pageNum++;
                }
                LiveDataResult<List<MicroVideoBean>> result = new LiveDataResult<>(list);
                (first ? refreshData : loadMoreData).setValue(result);
                reset = false;
            }

            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<List<MicroVideoBean>> result = new LiveDataResult<>();
                // A failure leaves pageNum and enableLoadMore unchanged, so the next loadMore
                // retries the same page.
                loading = false;
                result.setError(code, message);
                (first ? refreshData : loadMoreData).setValue(result);
                reset = false;
            }
        }));
    }
}
