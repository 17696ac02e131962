/*
 * List fragment built on a shared layout holding a RecyclerView, a placeholder view and a
 * SmartRefreshLayout. initView binds these views, sets up the refresh control with pull-to-refresh
 * on and load-more off, and attaches the subclass adapter. bindEvent wires item clicks and error
 * retry, and initData shows the loading page and starts the first refresh. Subclasses fetch in
 * refreshData and loadMoreData, then call onDataLoadComplete.
 */
package com.yb.ballworld.common.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;

/**
 * 带Recycleview的fragment
 *
 *
 */
public abstract class BaseRcvFragment extends BaseRefreshFragment {
    protected LinearLayout llRoot;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter adapter;
    protected PlaceholderView placeholderView;
    protected SmartRefreshLayout smartRefreshLayout;

    /**
     * 返回列表适配器（必须重写）
     *
     * @return
     */
    protected abstract BaseQuickAdapter getAdapter();

    /**
     * 列表item点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    protected abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * item子view点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    protected abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * 刷新数据
     */
    protected abstract void refreshData();

    /**
     * 加载更多数据
     */
    protected abstract void loadMoreData();

    /**
     * 获取智能刷新控件
     *
     * @return
     */
    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // Null until initView has run, so the refresh helpers do nothing before that.
        return smartRefreshLayout;
    }

    @Override
    protected void onRefreshData() {
        refreshData();
    }

    @Override
    protected void onLoadMoreData() {
        loadMoreData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_rcv;
    }

    @Override
    protected void initView() {
        // The views must be found before initRefreshView, which reads smartRefreshLayout through
        // getSmartRefreshLayout.
        llRoot = findView(R.id.llRoot);
        recyclerView = findView(R.id.recyclerView);
        placeholderView = findView(R.id.placeholder);
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        initRefreshView();
        // Load-more stays off until a subclass enables it, for example once a first page has
        // arrived.
        enableLoadMore(false);
        enableRefresh(true);
        // getAdapter is called once here, and the same adapter also receives the click listeners
        // in bindEvent.
        adapter = getAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);

    }

    @Override
    protected void bindEvent() {
        // Retrying from the error page shows the loading page again and repeats the first refresh.
        placeholderView.setPageErrorRetryListener(v -> {
            showPageLoading();
            refreshData();
        });
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void initData() {
        // The loading page stays visible until onDataLoadComplete or another page state replaces
        // it.
        showPageLoading();
        refreshData();
    }

    /**
     * 刷新数据完成
     */
    protected void onDataLoadComplete() {
        // Ends both refresh and load-more, so one call fits either kind of request.
        hidePageLoading();
        stopLoadMore();
        stopRefresh();
    }

    /**
     * 获取占位视图
     *
     * @return
     */
    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

}
