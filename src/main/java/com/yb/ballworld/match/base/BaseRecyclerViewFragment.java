/*
 * Base fragment that shows one paged list. initView binds the placeholder, refresh layout and
 * RecyclerView from base_fragment_recycler_view, turns pull-to-refresh on and load more off, and
 * installs the subclass's layout manager and adapter. Refresh and load-more gestures forward
 * straight to refreshData and loadMoreData. Load more changes no page counter here, so the
 * subclass picks the page, for example through getLoadMorePage.
 */
package com.yb.ballworld.match.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapternew.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.match.R;

public abstract class BaseRecyclerViewFragment extends BaseRefreshESportsFragment {
    protected LinearLayout llRoot;
    protected RecyclerView recyclerView;
    protected PlaceholderView placeholderView;
    protected SmartRefreshLayout smartRefreshLayout;
    protected BaseQuickAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.base_fragment_recycler_view;
    }

    @Override
    protected void initView() {
        llRoot = findView(R.id.llRoot);
        recyclerView = findView(R.id.rv_item_contents);
        placeholderView = findView(R.id.placeholder);
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        // Needs smartRefreshLayout bound just above, because initRefreshLayout returns early
        // without listeners when getRefreshLayout gives null.
        initRefreshLayout();
        // Load more starts off; processPageSuccess turns it on only while pageNum is below
        // totalPage.
        enableLoadMore(false);
        enableRefresh(true);
        recyclerView.setLayoutManager(getLayoutManager());
        // The adapter is kept in the field because setListener registers the item and child click
        // listeners on it.
        adapter = getAdapter();
        recyclerView.setAdapter(adapter);

    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected abstract BaseQuickAdapter getAdapter();

    @Override
    protected void setListener() {
        placeholderView.setPageErrorRetryListener(view -> {
            onPageErrorRetry();
        });
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void initData() {
        // The initial load and pull-to-refresh both call refreshData, but only this path calls
        // showPageLoading first.
        showPageLoading();
        refreshData();
    }

    protected abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    protected abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    protected abstract void onPageErrorRetry();

    @Override
    protected void onRefreshData() {
        refreshData();
    }

    protected abstract void refreshData();

    @Override
    protected void onLoadMoreData() {
        loadMoreData();
    }

    protected abstract void loadMoreData();

    /**
     * Stops both indicators and calls hidePageLoading, for requests handled without
     * processPageSuccess or processPageFailed, which already do both stops themselves.
     */
    protected void onDataLoadComplete() {
        stopRefresh();
        stopLoadMore();
        hidePageLoading();
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return smartRefreshLayout;
    }

}
