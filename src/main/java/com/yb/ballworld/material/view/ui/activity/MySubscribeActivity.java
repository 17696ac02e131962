/*
 * Lists the experts the user follows, with pull-to-refresh and paging handled by
 * BaseRefreshActivity and data fetched by MySubscribeVM. listData replaces the adapter contents on
 * success, while refreshData and loadMoreData only settle the loading, empty and error states.
 * Each row's follow button toggles the follow state on the server and updates the row on success.
 * A LiveEventBus message under KEY_REFRESH_SUBSCRIBE_ACTIVITY reloads the list through
 * vm.refresh().
 */
package com.yb.ballworld.material.view.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.FocusListBean;
import com.yb.ballworld.material.model.vm.MySubscribeVM;
import com.yb.ballworld.material.view.ui.adapter.SubscribeAdapter;

import java.util.ArrayList;

/**
 * 我关注的有料专家（/qiutx-news/app/prophecy/focus），分页；行里的关注按钮取消/重新关注。
 * 专家榜回来时（"KEY_REFRESH_SUBSCRIBE_ACTIVITY"）刷新。
 */
public class MySubscribeActivity extends BaseRefreshActivity {
    private MySubscribeVM vm;
    private CommonTitleBar titleBar;
    private PlaceholderView placeholderView;
    private SmartRefreshLayout refreshLayout;
    private SubscribeAdapter adapter;

    /**
     * From an Activity the page starts for a result with the caller's request code; from any other
     * context it adds FLAG_ACTIVITY_NEW_TASK and the request code goes unused.
     */
    public static void goMySubscribeActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, MySubscribeActivity.class);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_subscribe;
    }

    @Override
    protected CommonTitleBar getCommonTitleBar() {
        return titleBar;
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
    protected void initVM() {
        vm = getViewModel(MySubscribeVM.class);
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.titlebar);
        placeholderView = findView(R.id.pv_my_subscribe);
        refreshLayout = findView(R.id.srl_my_subscribe);
        RecyclerView list = findView(R.id.rv_my_subscribe);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SubscribeAdapter(new ArrayList<>());
        list.setAdapter(adapter);
        // Runs last, once refreshLayout, which getSmartRefreshLayout returns, has been assigned.
        initRefreshView();
    }

    @Override
    protected void bindEvent() {
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        placeholderView.setPageErrorRetryListener(v -> initData());
        adapter.setOnItemChildClickListener((a, view, position) -> {
            FocusListBean.FocusBean bean = adapter.getItem(position);
            if (view.getId() == R.id.flow_expert_attention && bean != null) {
                // The flipped state is stored on the row only after the server confirms, and just
                // that row is redrawn; a failure only toasts.
                boolean follow = !bean.isAttention;
                vm.attentionAction(bean.userId, follow, new ResultCallback2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        bean.isAttention = follow;
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.show(msg);
                    }
                });
            }
        });
        // This refresh does not show the page loading indicator.
        LiveEventBus.get("KEY_REFRESH_SUBSCRIBE_ACTIVITY").observe(this, o -> vm.refresh());
        // A failed result leaves the current rows in place; only the list from a successful result
        // replaces them.
        vm.listData.observe(this, result -> {
            if (result.isSuccessed()) {
                adapter.setNewData(result.getData());
            }
        });
        vm.refreshData.observe(this, result -> {
            hidePageLoading();
            stopRefresh();
            // Success only hides the placeholder, because the rows themselves arrive through
            // listData.
            if (result.isSuccessed()) {
                placeholderView.setVisibility(View.GONE);
                return;
            }
            // The Integer.MIN_VALUE error code from the view model shows the empty page for no
            // followed experts; any other error shows the error page with its message.
            if (result.getErrorCode() == Integer.MIN_VALUE) {
                showPageEmpty("还没有关注专家");
            } else {
                showPageError(result.getErrorMsg());
            }
        });
        vm.loadMoreData.observe(this, result -> {
            stopLoadMore();
            // Load more stays enabled only while the view model reports more pages, whatever the
            // outcome of this load.
            enableLoadMore(vm.hasMore());
        });
    }

    @Override
    protected void onRefreshData() {
        // Load more is switched back on before refreshing, since reaching the last page earlier
        // may have disabled it.
        enableLoadMore(true);
        vm.refresh();
    }

    @Override
    protected void onLoadMoreData() {
        vm.loadMore();
    }

    @Override
    protected void initData() {
        // The first load shows the full-page loading view, and the refreshData observer hides it.
        showPageLoading();
        vm.refresh();
    }

    @Override
    protected void processClick(View v) {
    }
}
