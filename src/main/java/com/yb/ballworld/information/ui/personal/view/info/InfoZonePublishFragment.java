/*
 * Lists one user's published articles in a paged, pull-to-refresh list fed by
 * InfoZonePublishPresenter. initVM turns the fragment arguments into PublishParams for the
 * presenter. initView builds the list and adapter. bindEvent observes the presenter's refresh and
 * load-more results, and initData shows the loading page and starts the first refresh. Every
 * refresh result posts the presenter's total count, with this tab's index, on an event channel
 * keyed by parentHashCode. Load-more keeps appending pages until a result carries error code
 * Integer.MAX_VALUE, which marks the list as having no more data.
 */
package com.yb.ballworld.information.ui.personal.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.PublishParams;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ZoneCountEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.personal.adapter.info.InfoZonePublishAdapter;
import com.yb.ballworld.information.ui.personal.vm.info.InfoZonePublishPresenter;

import java.util.ArrayList;

/**
 * <p>个人主页 -- 头条：该用户发布的资讯，分页（自己的带审核状态）；点一条进资讯详情。</p>
 * 参数：personal_user_id、type（媒体类型，-1 为全部）、index（所在标签序号）、parentHashCode（父页面）；
 * 加载后把总数经 "KEY_EVENT_COMMUNITY_ZONE_COUNT__" + parentHashCode 通知父页面。
 */
@Route(path = "/INFORMATION/InfoZonePublishFragment")
public class InfoZonePublishFragment extends BaseRefreshFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private PlaceholderView placeholder;
    private InfoZonePublishAdapter adapter;
    private InfoZonePublishPresenter mPresenter;
    private int index;
    private int parentHashCode;
    private String userId;

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_zone_list;
    }

    @Override
    protected void initVM() {
        super.initVM();
        mPresenter = getViewModel(InfoZonePublishPresenter.class);
        Bundle bundle = getArguments();
        PublishParams params = new PublishParams();
        if (bundle != null) {
            userId = bundle.getString("personal_user_id");
            params.setUserId(userId);
            // A missing type key reads as -1, and only a non-negative type sets a media type. For
            // example, type 2 becomes "2", while -1 leaves the media type unset so every type is
            // loaded.
            int type = bundle.getInt("type", -1);
            if (type >= 0) {
                params.setMediaType(String.valueOf(type));
            }
            // Bundle.getInt returns 0 when the key is absent, so a missing index or parentHashCode
            // posts counts for tab 0 on the channel ending in 0.
            index = bundle.getInt("index");
            parentHashCode = bundle.getInt("parentHashCode");
        }
        // The params are set even when there were no arguments; in that case they carry no user id
        // and no media type.
        mPresenter.setLoadParams(params);
    }

    @Override
    protected void initView() {
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        placeholder = (PlaceholderView) findView(R.id.placeholder);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initRefreshView();
        // Passes the userId read from the arguments; it is null when no arguments were given.
        adapter = new InfoZonePublishAdapter(getActivity(), new ArrayList<>(), false, userId);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        // Retry on the error page repeats the first-load sequence: show the loading page, then
        // refresh.
        placeholder.setPageErrorRetryListener(v -> {
            showPageLoading();
            mPresenter.refresh();
        });
        mPresenter.refreshData.observe(this, result -> {
            onDataLoadComplete();
            // The count is posted before the null and success checks, so the parent is told the
            // presenter's current total even when the refresh failed or returned nothing.
            LiveEventBus.get("KEY_EVENT_COMMUNITY_ZONE_COUNT__" + parentHashCode, ZoneCountEvent.class)
                    .post(new ZoneCountEvent(mPresenter.getTotalCount(), index));
            if (result == null) {
                return;
            }
            // Only a successful, non-empty first page replaces the list and turns load-more back
            // on.
            if (result.isSuccessed() && result.getData() != null && !result.getData().isEmpty()) {
                adapter.setNewData(result.getData());
                enableLoadMore(true);
                return;
            }
            // A failure with no network shows the error page, which has a retry. A failure while
            // connected falls through to the empty page instead.
            if (!result.isSuccessed() && !NetworkUtils3.isConnected(AppContext.getContext())) {
                showPageError(result.getErrorMsg());
                return;
            }
            // Clears any earlier rows so an empty result does not leave stale items behind the
            // placeholder.
            adapter.setNewData(new ArrayList<>());
            enableLoadMore(false);
            showPageEmpty(ResUtils.getString(R.string.info_place_holder_no_data));
        });
        mPresenter.loadMoreData.observe(this, result -> {
            // Both indicators are stopped on every load-more result, whether or not it carried
            // data.
            onDataLoadComplete();
            if (result == null) {
                return;
            }
            if (result.isSuccessed() && result.getData() != null && !result.getData().isEmpty()) {
                adapter.addData(result.getData());
            } else if (result.getErrorCode() == Integer.MAX_VALUE) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected void initData() {
        showPageLoading();
        mPresenter.refresh();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        mPresenter.refresh();
    }

    @Override
    protected void onLoadMoreData() {
        super.onLoadMoreData();
        mPresenter.loadMore();
    }

    /**
     * Refresh and load-more results share this method, so it finishes both the refresh and the
     * load-more indicator and hides the loading page.
     */
    private void onDataLoadComplete() {
        hidePageLoading();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    protected void processClick(View view) {
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }
}
