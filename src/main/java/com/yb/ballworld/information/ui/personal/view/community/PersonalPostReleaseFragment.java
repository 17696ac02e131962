/*
 * Lists the posts one user has published in a refreshable, paged list. A ZoneParams under the
 * "params" argument is given to PersonalPostReleasePresenter before the first load. The
 * presenter's refreshData and loadMoreData results fill the PostReleaseAdapter. Each refresh
 * result posts the total count and this tab's index on a LiveEventBus channel keyed by the
 * parent's hash code. Tapping a row opens that post's detail page.
 */
package com.yb.ballworld.information.ui.personal.view.community;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ZoneCountEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.data.ZoneParams;
import com.yb.ballworld.information.ui.personal.adapter.community.PostReleaseAdapter;
import com.yb.ballworld.information.ui.personal.vm.community.PersonalPostReleasePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>个人主页 -- 帖子：该用户发的帖子，分页；点帖子进帖子详情。</p>
 * 参数 params（ZoneParams：用户 id、所在标签序号、父页面 hashCode），加载后把总数经
 * "KEY_EVENT_COMMUNITY_ZONE_COUNT__" + 父页面 hashCode 通知父页面更新标签上的数量。
 */
@Route(path = "/INFORMATION/PersonalPostReleaseFragment")
public class PersonalPostReleaseFragment extends BaseRefreshFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private PlaceholderView placeholder;
    /**
     * This is the adapter's first backing list. Refresh results are installed with setNewData, so
     * rows should be read through the adapter, not through this field.
     */
    private final List<CommunityPost> dataList = new ArrayList<>();
    private PostReleaseAdapter adapter;
    private PersonalPostReleasePresenter mPresenter;
    private ZoneParams params;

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
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("params");
            if (serializable instanceof ZoneParams) {
                params = (ZoneParams) serializable;
            }
        }
        // When the argument is absent or of another type, a default ZoneParams is used, which
        // keeps the event key and index lookups working.
        if (params == null) {
            params = new ZoneParams();
        }
        mPresenter = getViewModel(PersonalPostReleasePresenter.class);
        // The presenter must have the params before initData calls refresh.
        mPresenter.setZoneParams(params);
    }

    @Override
    protected void initView() {
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        placeholder = (PlaceholderView) findView(R.id.placeholder);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initRefreshView();
        adapter = new PostReleaseAdapter(getActivity(), dataList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        adapter.setOnItemClickListener((a, view, position) -> {
            Object item = a.getItem(position);
            // The instanceof check also skips a null item at that position. The id is converted
            // with String.valueOf before it is passed as "topic_id".
            if (item instanceof CommunityPost) {
                ARouter.getInstance().build("/INFORMATION/TopicDetailActivity")
                        .withString("topic_id", String.valueOf(((CommunityPost) item).getId()))
                        .navigation(getContext());
            }
        });
        placeholder.setPageErrorRetryListener(v -> {
            // Retry shows full-page loading and reloads from the first page.
            showPageLoading();
            mPresenter.refresh();
        });
        mPresenter.refreshData.observe(this, result -> {
            onDataLoadComplete();
            // The parent hears the count for every refresh result, including a null result,
            // because this post comes before the null check.
            LiveEventBus.get("KEY_EVENT_COMMUNITY_ZONE_COUNT__" + params.getParentHashCode(), ZoneCountEvent.class)
                    .post(new ZoneCountEvent(mPresenter.getTotalCount(), params.getIndex()));
            if (result == null) {
                return;
            }
            // Only a non-empty success replaces the rows and enables load-more.
            if (result.isSuccessed() && result.getData() != null && !result.getData().isEmpty()) {
                adapter.setNewData(result.getData());
                enableLoadMore(true);
                return;
            }
            // 离线时是可重试的错误页，其余（没有帖子、请求失败）是空页
            if (!result.isSuccessed() && !NetworkUtils3.isConnected(AppContext.getContext())) {
                showPageError(result.getErrorMsg());
                return;
            }
            adapter.setNewData(new ArrayList<>());
            enableLoadMore(false);
            showPageEmpty(ResUtils.getString(R.string.info_place_holder_no_data));
        });
        // Load-more appends a non-empty page. Error code Integer.MAX_VALUE shows the no-more-data
        // footer, and any other failure leaves load-more available.
        mPresenter.loadMoreData.observe(this, result -> {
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
        // The first load covers the list with the loading page. Pull-to-refresh goes through
        // onRefreshData instead and does not show it.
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
     * This is called from both observers, so both the refresh and the load-more indicators are
     * closed.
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
