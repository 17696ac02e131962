/*
 * Handles the plumbing shared by profile list pages: it wires the layout's refresh view, list and
 * placeholder, then hands every data request to the subclass's loadData. Nothing here ends the
 * refresh indicator or hides the loading page. That is left to whatever code handles the result of
 * loadData.
 */
package com.yb.ballworld.information.ui.profile.view.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.information.R;

/**
 * 资料页的列表基类：下拉刷新 + 列表 + 占位页。子类给出适配器并在 loadData 里发请求；
 * 首次进入显示加载中，下拉刷新与错误页的重试都重新 loadData。
 */
public abstract class RvBaseFragment extends BaseRefreshFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private PlaceholderView placeholder;

    protected abstract BaseQuickAdapter getAdapter();

    protected abstract void loadData();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rv_base;
    }

    @Override
    protected void initView() {
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        placeholder = (PlaceholderView) findView(R.id.placeholder);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // getAdapter is called once, here, and the same instance stays on the list.
        recyclerView.setAdapter(getAdapter());
        initRefreshView();
        // Load-more is switched off, so these lists only ever show what one loadData call
        // delivers.
        enableLoadMore(false);
        placeholder.setPageErrorRetryListener(v -> {
            showPageLoading();
            loadData();
        });
    }

    @Override
    protected void initData() {
        showPageLoading();
        loadData();
    }

    @Override
    protected void onRefreshData() {
        // Unlike the first load, a pull-to-refresh does not show the loading page; the pull
        // indicator stands in for it.
        loadData();
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
