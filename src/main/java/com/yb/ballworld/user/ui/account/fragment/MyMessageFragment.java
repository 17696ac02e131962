/*
 * Shows one tab of the user's messages as a pull-to-refresh, load-more list backed by a LoadMoreVM
 * of reply items. initVM builds the VM from the type and user id arguments and stores it in the
 * protected vm field; subclasses override this hook to swap in another VM. The rest of the
 * fragment only uses the LoadMoreVM contract. Successful listData emissions replace the rows in
 * items, refreshData chooses between hidden, empty and error placeholder states, and loadMoreData
 * closes paging when hasMore is false.
 */
package com.yb.ballworld.user.ui.account.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ReplyListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.adapter.ReplyMessageAdapter;
import com.yb.ballworld.user.ui.presenter.MyMessageVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息的一页：type 0 赞我的，1 评论/回复我的（MyMessageVM 按 type 取），下拉刷新、上拉加载更多。
 */
public class MyMessageFragment extends BaseRefreshFragment {
    private static final String TYPE = "type";
    private static final String USER_ID = "userId";

    private SmartRefreshLayout refreshLayout;
    private PlaceholderView placeholder;
    private final List<ReplyListBean.ReplyItem> items = new ArrayList<>();
    private ReplyMessageAdapter adapter;
    /**
     * Typed as LoadMoreVM so that bindEvent and the refresh hooks work with any VM a subclass sets
     * in initVM.
     */
    protected LoadMoreVM<ReplyListBean.ReplyItem> vm;

    public static MyMessageFragment newInstance(int type, String userId) {
        MyMessageFragment fragment = new MyMessageFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putString(USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    protected int getType() {
        // Without arguments the type is 0; with arguments but no type key, Bundle.getInt also
        // returns 0.
        return getArguments() == null ? 0 : getArguments().getInt(TYPE);
    }

    protected String getUserId() {
        // Gives an empty string only when there are no arguments at all; a Bundle without the key
        // returns null.
        return getArguments() == null ? "" : getArguments().getString(USER_ID);
    }

    @Override
    protected void initVM() {
        MyMessageVM messageVM = getViewModel(MyMessageVM.class);
        messageVM.setDataParam(getType(), getUserId());
        vm = messageVM;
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
        adapter = new ReplyMessageAdapter(items);
        recyclerView.setAdapter(adapter);
        initRefreshView();
        enableLoadMore(true);
    }

    @Override
    protected void bindEvent() {
        // Retrying from the error view shows loading again and restarts from the first page
        // through refresh.
        placeholder.setPageErrorRetryListener(v -> {
            placeholder.showLoading();
            vm.refresh();
        });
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
                // Integer.MIN_VALUE marks an empty result, which is shown as the empty view rather
                // than the retryable error view.
                placeholder.showEmpty(result.getErrorMsg());
            } else {
                placeholder.showError(result.getErrorMsg());
            }
        });
        vm.loadMoreData.observe(this, result -> {
            stopLoadMore();
            if (!vm.hasMore()) {
                getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected void initData() {
        // The placeholder covers the list until the first refreshData result hides it or replaces
        // it.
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
