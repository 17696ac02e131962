/*
 * Subclasses implement load and pass the callback from getScopeCallback to the request; the
 * callback captures pageNum when it is created, so getParams and getScopeCallback must be called
 * in the same load while pageNum still names that page. The shared items list builds up across
 * pages, and hasMore and pageNum advance only on success. A failure leaves the page number
 * unchanged, so the next load retries the same page.
 */
package com.yb.ballworld.common.presenter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.baselib.data.PageResponse;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分页加载的 ViewModel：refresh 从第一页重新加载，loadMore 加载下一页（还有时）。
 * 子类在 load 里用 getParams（带 pageNum、pageSize）发请求，并把 getScopeCallback 交给它；
 * 每页的结果追加到 listData（刷新时替换），出错时 listData 收到错误。
 * 另有按页下发的 refreshData（第一页；空页为错误码 Integer.MIN_VALUE）与 loadMoreData
 * （之后的页；没有更多时 loadMore 下发错误码 Integer.MAX_VALUE）。
 */
public abstract class LoadMoreVM<T> extends BaseViewModel {
    /** 已加载的全部数据 */
    public final LiveDataWrap<List<T>> listData = new LiveDataWrap<>();
    /** 第一页（刷新）的结果 */
    public final MutableLiveData<LiveDataResult<List<T>>> refreshData = new MutableLiveData<>();
    /** 之后各页的结果 */
    public final MutableLiveData<LiveDataResult<List<T>>> loadMoreData = new MutableLiveData<>();
    /**
     * Overwritten by each successful page and by setTotalCount.
     */
    private int totalCount;
    protected int pageNum = 1;
    protected int pageSize = 15;
    private boolean hasMore = true;
    /**
     * Backing list behind listData; listData gets a fresh copy each time, so observers never hold
     * this list.
     */
    private final List<T> items = new ArrayList<>();

    public LoadMoreVM(@NonNull Application application) {
        super(application);
    }

    /** 加载 pageNum 这一页 */
    protected abstract void load();

    public void refresh() {
        // Resetting pageNum to 1 makes the next callback clear items before adding; the old items
        // stay visible until that page arrives.
        pageNum = 1;
        hasMore = true;
        load();
    }

    public void loadMore() {
        // Loads whatever page pageNum names, which is the last successful page plus one.
        if (hasMore) {
            load();
        } else {
            LiveDataResult<List<T>> result = new LiveDataResult<>();
            // MAX_VALUE marks that there are no more pages, distinct from the MIN_VALUE empty
            // first page; only loadMoreData receives it, and listData is untouched.
            result.setError(Integer.MAX_VALUE, "已加载全部");
            // Uses setValue, so loadMore must run on the main thread.
            loadMoreData.setValue(result);
        }
    }

    /** 最近一页报的总条数 */
    public int getTotalCount() {
        return totalCount;
    }

    /** 本地增删一条后改写总条数（如新发的一条插到列表头） */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** 分页参数：pageNum、pageSize（每次新的 Map，可再加参数） */
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /**
     * 一页结果的回调：追加（第一页时替换）到 listData，页码前进。
     * 接口的分页类型可以是 PageResponse 的子类（如 AnchorVipSeatList）。
     */
    @SuppressWarnings("unchecked")
    protected <P extends PageResponse<T>> OwnedCallback<P> getScopeCallback() {
        // The cast works because the callback only calls PageResponse methods on its argument,
        // which any subclass P provides.
        return (OwnedCallback<P>) pageCallback();
    }

    private OwnedCallback<PageResponse<T>> pageCallback() {
        // Captured now, so a refresh started while this page loads does not change which page this
        // callback treats as its own.
        final int page = pageNum;
        return new OwnedCallback<PageResponse<T>>(this) {
            @Override
            public void onSuccess(PageResponse<T> data) {
                // Null data or a null list counts as an empty page.
                List<T> list = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
                if (page == 1) {
                    items.clear();
                }
                items.addAll(list);
                int totalPage = data == null ? 0 : data.getTotalPage();
                // Page 2 of totalPage 3 with 15 items gives true and page 3 gives false; an empty
                // page always stops paging, and totalPage 0 or less means unknown, so then only an
                // empty page stops it.
                hasMore = !list.isEmpty() && (totalPage <= 0 || page < totalPage);
                // Set from the captured page, so the next load requests page + 1 even if pageNum
                // changed in between.
                pageNum = page + 1;
                totalCount = data == null ? 0 : data.getTotalCount();
                // Copied so observers get a snapshot that later pages do not change.
                listData.setData(new ArrayList<>(items));
                LiveDataResult<List<T>> result = new LiveDataResult<>();
                // Only an empty first page is an error; an empty later page is sent as empty data,
                // with hasMore already false.
                if (page == 1 && list.isEmpty()) {
                    result.setError(Integer.MIN_VALUE, "暂无数据");
                } else {
                    result.setData(list);
                }
                (page == 1 ? refreshData : loadMoreData).setValue(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                // pageNum and hasMore stay as they were, so the next load retries the same page;
                // items keep the earlier pages, but listData now holds the error.
                listData.setError(code, msg);
                LiveDataResult<List<T>> result = new LiveDataResult<>();
                result.setError(code, msg);
                (page == 1 ? refreshData : loadMoreData).setValue(result);
            }
        };
    }
}
