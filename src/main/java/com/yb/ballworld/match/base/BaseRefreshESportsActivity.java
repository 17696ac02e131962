/*
 * Base activity that drives a SmartRefreshLayout and tracks paging for list screens.
 * initRefreshLayout installs the optional header and footer and routes the two gestures to
 * onRefreshData and onLoadMoreData, which are empty here. Page numbers come from getRefreshPage
 * and getLoadMorePage. processPageSuccess and processPageFailed stop both indicators, update the
 * adapter or placeholder, advance the counter after a later page, and set load more from pageNum
 * against totalPage.
 */
package com.yb.ballworld.match.base;

import androidx.annotation.NonNull;

import com.chad.library.adapternew.base.BaseQuickAdapter;
import com.chad.library.adapternew.base.viewholder.BaseViewHolder;
import com.belnevio.sports.ImageLoadListener;
import com.belnevio.sports.LoadMoreListener;
import com.belnevio.sports.OnRefreshListener;
import com.belnevio.sports.RefreshLayout;
import com.belnevio.sports.RetainableFlag;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.data.PageResponse;

import java.util.List;

/**
 * @Description 基类
 */
public abstract class BaseRefreshESportsActivity extends BaseESportsActivity {

    //主页列表当前页
    private int mainCurrentPage = 1;

    //最近一次请求是否为加载更多
    private boolean mainLoadingMore = false;

    protected ImageLoadListener getRefreshHeader(){
        return null;
    }

    protected RetainableFlag getRefreshFooter() {
        return null;
    }

    protected abstract SmartRefreshLayout getRefreshLayout();

    protected int getCurrentPage() {
        return mainCurrentPage;
    }

    @Deprecated
    protected void resetCurrentPage() {
        mainCurrentPage = 1;
        mainLoadingMore = false;
    }

    protected int getRefreshPage() {
        // Resets the page and the load-more flag together, so a failure after this counts as a
        // first-page failure and shows the error page.
        mainCurrentPage = 1;
        mainLoadingMore = false;
        return mainCurrentPage;
    }

    protected int getLoadMorePage() {
        // Only sets the flag; the counter moves when processPageSuccess receives a page other than
        // 1. Example: with the counter at 2 this returns 3, and a success with pageNum 3 raises
        // the counter to 3. A failure leaves it at 2, so the next attempt asks for 3 again.
        mainLoadingMore = true;
        return mainCurrentPage + 1;
    }

    protected void initRefreshLayout() {
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        // Without a layout nothing is wired, and the enable and stop helpers below do nothing
        // either.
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
                // A load-more failure leaves the flag set, and clearing it here lets a later
                // failed refresh on page 1 show the error page.
                mainLoadingMore = false;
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

    protected void enableLoadMore(boolean enable) {
        if (getRefreshLayout() != null) {
            getRefreshLayout().setEnableLoadMore(enable);
        }
    }

    protected void enableRefresh(boolean enable) {
        if (getRefreshLayout() != null) {
            getRefreshLayout().setEnableRefresh(enable);
        }
    }

    protected void stopRefresh() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
        }
    }

    protected void stopLoadMore() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishLoadMore();
        }
    }

    protected void onLoadMoreData() {

    }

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
        // The error page and list clear happen only for a first-page request; a failed load more
        // keeps the loaded items on screen.
        if (getCurrentPage() == 1 && !mainLoadingMore) {
            showPageError(errorMsg);
            if (baseQuickAdapter != null) {
                baseQuickAdapter.getData().clear();
                baseQuickAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 快速处理接口数据请求成功的操作（停止刷新与加载更多，隐藏 loading，为数据集合添加数据）
     *
     * @param pageResponse    分页数据基类
     * @param baseQuickAdapter 列表适配器
     */
    protected <T> void processPageSuccess(PageResponse<T> pageResponse, BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter) {
        stopRefresh();
        stopLoadMore();
        hidePageLoading();
        hideDialogLoading();
        if (pageResponse == null || baseQuickAdapter == null) {
            showPageEmpty();
            return;
        }
        // Page 1 replaces the list. Any other page appends and raises the counter by one, whatever
        // pageNum says.
        if (pageResponse.getPageNum() == 1) {
            baseQuickAdapter.getData().clear();
        } else {
            mainCurrentPage++;
        }
        if (pageResponse.getList() != null) {
            baseQuickAdapter.addData(pageResponse.getList());
        }

        // Checked after adding, so an empty later page does not show the empty view while earlier
        // items remain.
        if (baseQuickAdapter.getData().isEmpty()) {
            showPageEmpty();
        }
        // pageNum 2 with totalPage 5 keeps load more on, while pageNum 5 with totalPage 5 turns it
        // off.
        enableLoadMore(pageResponse.getPageNum() < pageResponse.getTotalPage());
    }

    @Deprecated
    protected <T> void processPageSuccess(PageResponse<T> pageResponse, List<T> lists) {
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
