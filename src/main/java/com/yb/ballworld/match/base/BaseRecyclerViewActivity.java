/*
 * Base activity that shows one paged list under a title bar. initView binds the title bar,
 * placeholder, refresh layout and RecyclerView from base_activity_recycler_view, and subclasses
 * supply the title, adapter, click handlers and the refresh and load-more requests. This class
 * keeps its own page counter, separate from the private one in BaseRefreshESportsActivity.
 * getCurrentPage and the page-1 check in processPageFailed read this counter. processPageSuccess
 * and getLoadMorePage work on the base class's counter.
 */
package com.yb.ballworld.match.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapternew.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.match.R;

public abstract class BaseRecyclerViewActivity extends BaseRefreshESportsActivity {
    protected CommonTitleBar titleView;
    protected LinearLayout llRoot;
    protected RecyclerView recyclerView;
    protected PlaceholderView placeholderView;
    protected SmartRefreshLayout smartRefreshLayout;
    protected BaseQuickAdapter adapter;

    //当前页数
    private int mainCurrentPage = 1;

    @Override
    protected int getCurrentPage() {
        return mainCurrentPage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_activity_recycler_view;
    }

    protected abstract String getCenterTitle();

    @Override
    protected void initView() {
        titleView = findView(R.id.title_view);
        titleView.setCenterTitle(getCenterTitle());

        llRoot = findView(R.id.llRoot);
        recyclerView = findView(R.id.rv_item_contents);
        placeholderView = findView(R.id.placeholder);
        // The refresh layout must be bound before initRefreshLayout, which reads it through
        // getRefreshLayout and returns without attaching listeners when it is null.
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        initRefreshLayout();
        enableLoadMore(false);
        enableRefresh(true);
        recyclerView.setLayoutManager(getLayoutManager());
        // The adapter is requested once and kept in the field. setListener dereferences it,
        // titleView and placeholderView, so setListener relies on this method having run first.
        adapter = getAdapter();
        recyclerView.setAdapter(adapter);

    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getBaseContext());
    }

    protected abstract BaseQuickAdapter getAdapter();

    @Override
    protected void setListener() {
        titleView.setListener((view, action, extra) -> {
            // Only action value 2 finishes the activity; every other title-bar action is ignored.
            if (action == 2) {
                backAction();
            }
        });

        placeholderView.setPageErrorRetryListener(view -> {
            onPageErrorRetry();
        });
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void initData() {
        // The first load calls showPageLoading and then the same refreshData that pull-to-refresh
        // uses.
        showPageLoading();
        refreshData();
    }

    private void backAction() {
        getBaseActivity().finish();
    }

    protected abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    protected abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    protected abstract void onPageErrorRetry();

    @Override
    public void onBackPressed() {
        backAction();
        super.onBackPressed();
    }

    @Override
    protected void onRefreshData() {
        refreshData();
    }

    protected abstract void refreshData();

    @Override
    protected void onLoadMoreData() {
        // The counter is advanced before the request, so loadMoreData reads the target page from
        // getCurrentPage. After the first page it sees 2, then 3.
        mainCurrentPage++;
        loadMoreData();
    }

    protected abstract void loadMoreData();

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
    public SmartRefreshLayout getRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected void resetCurrentPage() {
        mainCurrentPage = 1;
    }
}
