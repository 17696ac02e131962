/*
 * Lists an anchor's posts in a refreshable, paged list. An AnchorZoneParams under the "params"
 * argument is handed to AnchorDynamicPresenter before any load. Refresh and load-more requests go
 * to the presenter, whose refreshData and loadMoreData results fill the PostReleaseAdapter. Each
 * refresh result also posts the presenter's total count and this tab's index on a LiveEventBus
 * channel keyed by the parent's hash code. Row and comment clicks open post detail, and the like
 * button sends a like once and updates the row locally on success.
 */
package com.yb.ballworld.information.ui.personal.view.anchor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.LifecycleCallback;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.ZoneCountEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.AnchorZoneParams;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.personal.adapter.community.PostReleaseAdapter;
import com.yb.ballworld.information.ui.personal.vm.anchor.AnchorDynamicPresenter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>个人主页 -- 动态：主播发的动态（帖子），新的在前，分页；点一条进帖子详情，可点赞（登录后，只赞不取消）。</p>
 * 参数 params（AnchorZoneParams：主播 id、用户 id、所在标签序号、父页面 hashCode），加载后把总数经
 * "KEY_EVENT_COMMUNITY_ZONE_COUNT__" + 父页面 hashCode 通知父页面。
 */
@Route(path = "/LIVEzone/AnchorDynamicFragment")
public class AnchorDynamicFragment extends BaseRefreshFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private PlaceholderView placeholder;
    private PostReleaseAdapter adapter;
    private AnchorDynamicPresenter mPresenter;
    private AnchorZoneParams params;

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
            if (serializable instanceof AnchorZoneParams) {
                params = (AnchorZoneParams) serializable;
            }
        }
        // A missing argument, or one of the wrong type, falls back to a default AnchorZoneParams,
        // so later calls to getParentHashCode and getIndex never see null.
        if (params == null) {
            params = new AnchorZoneParams();
        }
        mPresenter = getViewModel(AnchorDynamicPresenter.class);
        // The presenter must have the params before refresh is first called in initData.
        mPresenter.setParams(params);
    }

    @Override
    protected void initView() {
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        placeholder = (PlaceholderView) findView(R.id.placeholder);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initRefreshView();
        adapter = new PostReleaseAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        // Row taps and comment taps both go through openPost, which ignores a null item.
        adapter.setOnItemClickListener((a, view, position) -> openPost(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            CommunityPost post = adapter.getItem(position);
            if (post == null) {
                return;
            }
            if (view.getId() == R.id.rlLike) {
                like(post, position);
            } else if (view.getId() == R.id.rlComment) {
                openPost(post);
            }
        });
        // The error page's retry shows full-page loading and runs a fresh first-page load.
        placeholder.setPageErrorRetryListener(v -> {
            showPageLoading();
            mPresenter.refresh();
        });
        mPresenter.refreshData.observe(this, result -> {
            onDataLoadComplete();
            // The count is posted before the null check, so the parent is told the presenter's
            // total even when the result is null.
            LiveEventBus.get("KEY_EVENT_COMMUNITY_ZONE_COUNT__" + params.getParentHashCode(), ZoneCountEvent.class)
                    .post(new ZoneCountEvent(mPresenter.getTotalCount(), params.getIndex()));
            if (result == null) {
                return;
            }
            // A non-empty success replaces the whole list and turns load-more back on.
            if (result.isSuccessed() && result.getData() != null && !result.getData().isEmpty()) {
                adapter.setNewData(result.getData());
                enableLoadMore(true);
                return;
            }
            // Only a failure while offline shows the retryable error page. A failure while
            // connected, or a success with a null or empty list, falls through to the empty page
            // with load-more off.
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

    private void openPost(CommunityPost post) {
        if (post != null) {
            // The post id is passed to the detail page under the "topic_id" key.
            ARouter.getInstance().build("/INFORMATION/TopicDetailActivity")
                    .withString("topic_id", post.getId())
                    .navigation(getContext());
        }
    }

    /** 点赞：未登录去登录；已赞的不再发 */
    private void like(CommunityPost post, int position) {
        if (!NewsNavigator.isLogin()) {
            if (getActivity() != null) {
                NewsNavigator.toLogin(getActivity());
            }
            return;
        }
        // An already-liked post sends no request, so a like cannot be taken back from this list.
        if (post.isLike()) {
            return;
        }
        mPresenter.postLike(post, new LifecycleCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                post.setLike(true);
                // The count goes up locally by one instead of being re-read from the server.
                post.setLikeCount(post.getLikeCount() + 1);
                // The adapter's child position excludes header views, so the header count is added
                // to reach the RecyclerView position: with one header, item 3 is notified at 4.
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtils.showToast(message);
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
     * Both the refresh and the load-more indicators are finished, because either kind of load can
     * end here.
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
