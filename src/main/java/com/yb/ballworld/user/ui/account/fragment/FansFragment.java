/*
 * Shows a paged list of users who follow, or are followed by, a given user, and lets each row
 * follow or unfollow that person. initVM passes the newInstance arguments to AttentionVM. initView
 * wires the refresh layout, the placeholder and an AttentionUserAdapter over the shared items
 * list. bindEvent observes three VM streams: listData replaces items wholesale, refreshData drives
 * the placeholder state, and loadMoreData ends paging when the VM reports no more pages. Row
 * button taps call toggleAttention, which updates a single row only after the server call
 * succeeds.
 */
package com.yb.ballworld.user.ui.account.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.AttentionItem;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.adapter.AttentionUserAdapter;
import com.yb.ballworld.user.ui.presenter.AttentionVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个用户的关注（clickType 1）或粉丝（clickType 2）列表（AttentionVM 分页取），
 * 每行的关注按钮关注或取消关注这个人。indexType 为打开时所在的页，这里只有一页。
 */
public class FansFragment extends BaseRefreshFragment {
    private static final String USER_ID = "userId";
    private static final String CLICK_TYPE = "clickType";
    private static final String INDEX_TYPE = "indexType";

    private SmartRefreshLayout refreshLayout;
    private PlaceholderView placeholder;
    /**
     * Owned by this fragment and handed to the adapter, so every change here must be followed by
     * an adapter notify.
     */
    private final List<AttentionItem> items = new ArrayList<>();
    private AttentionUserAdapter adapter;
    private AttentionVM vm;

    public static FansFragment newInstance(String userId, int clickType, int indexType) {
        FansFragment fragment = new FansFragment();
        Bundle args = new Bundle();
        args.putString(USER_ID, userId);
        args.putInt(CLICK_TYPE, clickType);
        args.putInt(INDEX_TYPE, indexType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVM() {
        vm = getViewModel(AttentionVM.class);
        // Missing arguments fall back to an empty Bundle, which gives clickType 1 and a null user
        // id.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        vm.setParams(args.getInt(CLICK_TYPE, 1), args.getString(USER_ID));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_layout_refresh_list;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void initView() {
        refreshLayout = findView(R.id.srl_refresh);
        placeholder = findView(R.id.pv_placeholder);
        RecyclerView recyclerView = findView(R.id.rcv_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AttentionUserAdapter(items);
        recyclerView.setAdapter(adapter);
        initRefreshView();
        enableLoadMore(true);
    }

    @Override
    protected void bindEvent() {
        placeholder.setPageErrorRetryListener(v -> {
            placeholder.showLoading();
            vm.refresh();
        });
        adapter.setOnItemChildClickListener((a, view, position) -> toggleAttention(position));
        // Each successful emission replaces every row, so the rows shown are exactly the latest
        // successful list; failed or null results leave the current rows in place.
        vm.listData.observe(this, result -> {
            if (result.isSuccessed() && result.getData() != null) {
                items.clear();
                items.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }
        });
        vm.refreshData.observe(this, result -> {
            stopRefresh();
            if (result.isSuccessed()) {
                placeholder.hide();
            } else if (result.getErrorCode() == Integer.MIN_VALUE) {
                // Integer.MIN_VALUE is the error code this screen treats as an empty result, so it
                // shows the empty view with the message instead of the retryable error view.
                placeholder.showEmpty(result.getErrorMsg());
            } else {
                placeholder.showError(result.getErrorMsg());
            }
        });
        vm.loadMoreData.observe(this, result -> {
            stopLoadMore();
            // After each load-more the VM is asked whether pages remain; once none do, the footer
            // switches to its no-more-data state.
            if (!vm.hasMore()) {
                getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
            }
        });
    }

    private void toggleAttention(int position) {
        // Guards against stale or invalid positions coming from the click callback.
        if (position < 0 || position >= items.size()) {
            return;
        }
        AttentionItem item = items.get(position);
        // Captured before the request, so the success handler flips from the state that was sent,
        // e.g. following true is sent as an unfollow and the row then becomes not following.
        boolean following = item.isAttention();
        vm.attentionAction(item.getUserId(), following, new ResultCallback2<Object>(this) {
            @Override
            public void onSuccess(Object data) {
                item.setAttention(!following);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onFailed(int code, String message) {
                // On failure the row stays unchanged and only the message is shown.
                ToastUtils.show(message);
            }
        });
    }

    @Override
    protected void initData() {
        placeholder.showLoading();
        vm.refresh();
    }

    @Override
    protected void onRefreshData() {
        vm.refresh();
    }

    @Override
    protected void onLoadMoreData() {
        vm.loadMore();
    }

    @Override
    protected void processClick(View view) {
    }
}
