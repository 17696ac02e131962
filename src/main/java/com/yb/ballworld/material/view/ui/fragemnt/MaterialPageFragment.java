/*
 * vm() is called in bindEvent, on refresh, on load-more and on retry, so it must keep returning
 * the same VM that the subclass set up in initVM. listData replaces the adapter rows. refreshData
 * drives the loading, empty and error pages. loadMoreData ends the footer and turns load-more off
 * at the last page, and the next pull-to-refresh turns it back on.
 */
package com.yb.ballworld.material.view.ui.fragemnt;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.MaterialData;
import com.yb.ballworld.material.model.entity.MaterialMatchSelectParams;
import com.yb.ballworld.material.view.ui.activity.MaterialExpertListActivity;
import com.yb.ballworld.material.view.ui.activity.MaterialMatchSelectActivity;
import com.yb.ballworld.material.view.ui.adapter.MaterialListAdapter;

import java.util.ArrayList;

/**
 * 方案分页列表的公共部分（首页、比赛、我的订阅/购买）：下拉刷新、上拉加载下一页、空页与错误页（可重试）。
 * 子类给出自己的 LoadMoreVM（vm()）并在需要时先设好它的参数。首页与比赛的有料标签（showEntries()）右下有
 * “发方案”（进入选比赛页，直接进入选择状态）与“专家榜”。
 */
public abstract class MaterialPageFragment extends BaseRefreshFragment {
    private PlaceholderView placeholderView;
    private SmartRefreshLayout refreshLayout;
    protected MaterialListAdapter adapter;

    /** 列表的数据来源 */
    protected abstract LoadMoreVM<MaterialData> vm();

    /** 是否显示“发方案”“专家榜”入口 */
    protected boolean showEntries() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_page;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void initView() {
        placeholderView = findViewById(R.id.pv_material_page);
        refreshLayout = findViewById(R.id.srl_material_page);
        RecyclerView list = findViewById(R.id.rv_material_page);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MaterialListAdapter(new ArrayList<>());
        list.setAdapter(adapter);
        initRefreshView();
        View entries = findViewById(R.id.ll_material_page_entries);
        entries.setVisibility(showEntries() ? View.VISIBLE : View.GONE);
        // The publish button starts a new MaterialMatchSelectParams with only publish set to true.
        findViewById(R.id.tv_material_page_publish).setOnClickListener(v -> {
            MaterialMatchSelectParams params = new MaterialMatchSelectParams();
            params.setPublish(true);
            MaterialMatchSelectActivity.start(getActivity(), params);
        });
        findViewById(R.id.tv_material_page_rank).setOnClickListener(v ->
                MaterialExpertListActivity.toMaterialExpertListActivity(getActivity(), 0));
    }

    @Override
    protected void bindEvent() {
        // Retry shows the loading page and refreshes directly, without changing the load-more
        // state.
        placeholderView.setPageErrorRetryListener(v -> {
            showPageLoading();
            vm().refresh();
        });
        vm().listData.observe(this, result -> {
            if (result.isSuccessed()) {
                adapter.setNewData(result.getData());
            }
        });
        vm().refreshData.observe(this, result -> {
            hidePageLoading();
            stopRefresh();
            if (result.isSuccessed()) {
                hidePage();
            } else if (result.getErrorCode() == Integer.MIN_VALUE) {
                showPageEmpty(result.getErrorMsg());
            } else {
                showPageError(result.getErrorMsg());
            }
        });
        vm().loadMoreData.observe(this, result -> {
            stopLoadMore();
            // Once the VM reports no more pages, load-more stays disabled until onRefreshData
            // re-enables it.
            if (!vm().hasMore()) {
                enableLoadMore(false);
            }
        });
    }

    @Override
    protected void onRefreshData() {
        // Re-enabled on every pull-to-refresh because the previous round may have reached the last
        // page.
        enableLoadMore(true);
        vm().refresh();
    }

    @Override
    protected void onLoadMoreData() {
        vm().loadMore();
    }

    @Override
    protected void initData() {
        // The page loading view shown here is hidden by the refreshData observer when the first
        // result arrives.
        showPageLoading();
        vm().refresh();
    }

    @Override
    protected void processClick(View view) {
    }
}
