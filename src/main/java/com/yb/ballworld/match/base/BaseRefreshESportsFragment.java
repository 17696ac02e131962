/*
 * Base fragment that drives a SmartRefreshLayout and tracks paging, clearing its load-more flag
 * whenever a response is processed. initRefreshLayout routes the refresh and load-more gestures to
 * onRefreshData and onLoadMoreData, empty here for subclasses to override. getRefreshPage and
 * getLoadMorePage supply page numbers. The two process methods stop the indicators, update the
 * adapter or placeholder, and advance mainCurrentPage after a later page. mainCurrentPage is
 * protected, so subclasses can change it directly.
 */
package com.yb.ballworld.match.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapternew.base.BaseQuickAdapter;
import com.chad.library.adapternew.base.viewholder.BaseViewHolder;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.ImageLoadListener;
import com.belnevio.sports.LoadMoreListener;
import com.belnevio.sports.OnRefreshListener;
import com.belnevio.sports.RefreshLayout;
import com.belnevio.sports.RetainableFlag;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.data.PageResponse;
import com.yb.ballworld.widget.DividerItemDecoration;

import java.util.List;

/**
 * @Description 基类
 */
public abstract class BaseRefreshESportsFragment extends BaseESportsFragment {

    //主页列表当前页
    protected int mainCurrentPage = 1;

    //是否正在请求下一页
    private boolean mLoadingMore;

    @Override
    protected RetainableFlag getRefreshFooter() {
        return null;
    }

    protected abstract SmartRefreshLayout getRefreshLayout();

    protected int getCurrentPage() {
        return mainCurrentPage;
    }

    protected int getRefreshPage() {
        mLoadingMore = false;
        // Resets the flag and the counter together, so a failure of this request counts as
        // first-page.
        mainCurrentPage = 1;
        return mainCurrentPage;
    }

    protected int getLoadMorePage() {
        // Leaves mainCurrentPage alone; processPageSuccess raises it once the next page arrives.
        // Example: with the counter at 3 each call returns 4 until a page-4 success sets the
        // counter to 4, so a failed request is retried with the same page.
        mLoadingMore = true;
        return mainCurrentPage + 1;
    }

    protected void initRefreshLayout() {
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        // No layout means no listeners, and the enable and stop methods below do nothing.
        if (refreshLayout == null) {
            return;
        }
        ImageLoadListener refreshHeader = getRefreshHeader();
        if (refreshHeader != null) {
            refreshLayout.setRefreshHeader(refreshHeader);
        }
        RetainableFlag refreshFooter = getRefreshFooter();
        if (refreshFooter != null) {
            refreshLayout.setRefreshFooter(refreshFooter);
        }
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh sets no flag here; the flag is cleared by getRefreshPage and by either
                // process method.
                onRefreshData();
            }
        });
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreData();
            }
        });
    }

    @Override
    public void enableLoadMore(boolean enable) {
        if (getRefreshLayout() != null) {
            getRefreshLayout().setEnableLoadMore(enable);
        }
    }

    @Override
    public void enableRefresh(boolean enable) {
        if (getRefreshLayout() != null) {
            getRefreshLayout().setEnableRefresh(enable);
        }
    }

    /**
     * Builds a new DividerItemDecoration on each call, passing 12dp converted by
     * DensityUtils.dp2px as the second argument, with setDrawFirstDivider, setDrawLatDivider and
     * setDrawLastItem all set to true.
     */
    public RecyclerView.ItemDecoration getItemDivider() {
        return new DividerItemDecoration(0, DensityUtils.dp2px(12.0F), 0, 0, 0)
                .setDrawFirstDivider(true)
                .setDrawLatDivider(true)
                .setDrawLastItem(true);
    }

    @Override
    public void stopRefresh() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
        }
    }

    @Override
    public void stopLoadMore() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishLoadMore();
        }
    }

    @Override
    protected void onLoadMoreData() {

    }

    @Override
    protected void onRefreshData() {

    }

    /**
     * 快速处理接口数据请求失败的操作（停止刷新与加载更多，隐藏 loading，第一页时显示错误页并清空列表）
     *
     * @param errorMsg 错误信息
     */
    protected <T> void processPageFailed(String errorMsg, BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter) {
        stopRefresh();
        stopLoadMore();
        hidePageLoading();
        hideDialogLoading();
        // The flag is read and cleared before the page check, so it resets even when the early
        // return is taken. A failed page-3 load keeps the list, while a failed refresh at page 1
        // shows the error page and empties the adapter.
        boolean loadingMore = mLoadingMore;
        mLoadingMore = false;
        if (getCurrentPage() != 1 || loadingMore) {
            return;
        }
        showPageError(errorMsg);
        if (baseQuickAdapter == null) {
            return;
        }
        baseQuickAdapter.getData().clear();
        baseQuickAdapter.notifyDataSetChanged();
    }

    /**
     * 快速处理接口数据请求成功的操作（停止刷新与加载更多，隐藏 loading，为数据集合添加数据）
     *
     * @param pageResponse    分页数据基类
     * @param baseQuickAdapter 列表适配器
     */
    protected <T> void processPageSuccess(PageResponse<T> pageResponse, BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter) {
        mLoadingMore = false;
        stopRefresh();
        stopLoadMore();
        hidePageLoading();
        hideDialogLoading();
        if (pageResponse == null || baseQuickAdapter == null) {
            showPageEmpty();
            return;
        }
        if (pageResponse.getPageNum() == 1) {
            // Page 1 replaces the items. Any other pageNum appends and raises mainCurrentPage by
            // exactly one.
            baseQuickAdapter.getData().clear();
        } else {
            mainCurrentPage++;
        }
        if (pageResponse.getList() != null) {
            baseQuickAdapter.addData(pageResponse.getList());
        }

        // Tested after appending, so only a list that is empty overall shows the empty view.
        if (baseQuickAdapter.getData().isEmpty()) {
            showPageEmpty();
        }
        // pageNum 3 of totalPage 4 leaves load more on, while pageNum 4 of 4 turns it off.
        enableLoadMore(pageResponse.getPageNum() < pageResponse.getTotalPage());
    }

    @Deprecated
    protected <T> void processPageSuccess(PageResponse<T> pageResponse, List<T> lists) {
        mLoadingMore = false;
        if (pageResponse == null) {
            showPageEmpty();
            return;
        }
        if (pageResponse.getPageNum() == 1) {
            lists.clear();
            if (pageResponse.getList() == null || pageResponse.getList().isEmpty()) {
                showPageEmpty();
            }
        } else {
            mainCurrentPage++;
        }
        enableLoadMore(pageResponse.getPageNum() < pageResponse.getTotalPage());
    }
}
