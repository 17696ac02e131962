/*
 * Lists a user's comments and replies in a refreshable, paged list. The user id, the home-page
 * flag, the tab index and the parent's hash code are read from separate arguments; the first two
 * go to InfoZoneCommentPresenter. Refresh and load-more results fill InfoZoneCommentAdapter, and
 * each refresh posts the total count with the index on a LiveEventBus channel keyed by the
 * parent's hash code. Tapping a row opens the news item the comment belongs to.
 */
package com.yb.ballworld.information.ui.personal.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ZoneCountEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.personal.adapter.info.InfoZoneCommentAdapter;
import com.yb.ballworld.information.ui.personal.bean.info.InfoCommentBean;
import com.yb.ballworld.information.ui.personal.vm.info.InfoZoneCommentPresenter;

import java.util.ArrayList;

/**
 * <p>个人主页 -- 评论：该用户的评论与回复，分页；点一条进它所在的资讯。</p>
 * 参数：personal_user_id、index（所在标签序号）、parentHashCode（父页面）、isHomePageCommen（个人主页里为 true，
 * 不只限资讯评论）；加载后把总数经 "KEY_EVENT_COMMUNITY_ZONE_COUNT__" + parentHashCode 通知父页面。
 */
@Route(path = "/INFORMATION/InfoZoneCommentFragment")
public class InfoZoneCommentFragment extends BaseRefreshFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private PlaceholderView placeholder;
    private InfoZoneCommentAdapter adapter;
    private InfoZoneCommentPresenter mPresenter;
    private int index;
    /**
     * This value, together with index, builds the count-event key. Both stay 0 when no arguments
     * were given.
     */
    private int parentHashCode;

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
        mPresenter = getViewModel(InfoZoneCommentPresenter.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The user id and flag must reach the presenter before initData calls refresh. Without
            // arguments the presenter never receives them.
            mPresenter.setCurrentUserId(bundle.getString("personal_user_id"));
            mPresenter.setHomePageCommen(bundle.getBoolean("isHomePageCommen"));
            // getInt returns 0 for a missing key, so an absent index reports counts as tab 0.
            index = bundle.getInt("index");
            parentHashCode = bundle.getInt("parentHashCode");
        }
    }

    @Override
    protected void initView() {
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        placeholder = (PlaceholderView) findView(R.id.placeholder);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initRefreshView();
        adapter = new InfoZoneCommentAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        adapter.setOnItemClickListener((a, view, position) -> {
            InfoCommentBean item = adapter.getItem(position);
            if (item != null) {
                // A mediaType of 1 is passed as true to openNewsDetail, and any other value as
                // false.
                NewsNavigator.openNewsDetail(getContext(), item.getNewsId(), item.getMediaType() == 1);
            }
        });
        placeholder.setPageErrorRetryListener(v -> {
            showPageLoading();
            mPresenter.refresh();
        });
        mPresenter.refreshData.observe(this, result -> {
            onDataLoadComplete();
            // The key joins the fixed prefix and the parent's hash code: a parent hash of 12345
            // gives "KEY_EVENT_COMMUNITY_ZONE_COUNT__12345". The count is posted before the null
            // check.
            LiveEventBus.get("KEY_EVENT_COMMUNITY_ZONE_COUNT__" + parentHashCode, ZoneCountEvent.class)
                    .post(new ZoneCountEvent(mPresenter.getTotalCount(), index));
            if (result == null) {
                return;
            }
            if (result.isSuccessed() && result.getData() != null && !result.getData().isEmpty()) {
                adapter.setNewData(result.getData());
                enableLoadMore(true);
                return;
            }
            // A failure shows the retryable error page only while offline. A connected failure or
            // an empty result shows the empty page and turns load-more off.
            if (!result.isSuccessed() && !NetworkUtils3.isConnected(AppContext.getContext())) {
                showPageError(result.getErrorMsg());
                return;
            }
            adapter.setNewData(new ArrayList<>());
            enableLoadMore(false);
            showPageEmpty(ResUtils.getString(R.string.info_place_holder_no_data));
        });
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
     * Both refresh and load-more results arrive here, so both indicators are closed along with the
     * loading page.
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
