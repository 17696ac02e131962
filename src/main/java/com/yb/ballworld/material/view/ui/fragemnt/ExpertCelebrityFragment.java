/*
 * Shows one paged expert ranking. initVM reads type and configures ExpertCelebrityVM with the
 * matching rank type and the "WEEK" period. initView builds the list through the overridable
 * createAdapter hook. bindEvent routes the VM's LiveData results to the adapter, the placeholder
 * pages and the refresh layout, with list content, refresh outcome and load-more outcome arriving
 * on separate streams. The follow button goes through the VM and changes the row only after the
 * server call succeeds.
 */
package com.yb.ballworld.material.view.ui.fragemnt;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.AttentionResult;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.RankingRuleDialog;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.ProphecyListBean;
import com.yb.ballworld.material.model.vm.ExpertCelebrityVM;
import com.yb.ballworld.material.view.ui.adapter.ExpertCelebrityAdapter;

import java.util.ArrayList;

/**
 * 专家榜的一页（命中榜 1、回报榜 2、连红榜 3）：近一周的排名，分页；行里的关注按钮关注/取消关注专家（未登录先登录），
 * “榜单规则”弹出上榜门槛（RankingRuleDialog）。
 */
public class ExpertCelebrityFragment extends BaseRefreshFragment {
    /** 各页向接口要的榜单类型（rankTypeEnum），下标即页的 type */
    static final String[] RANK_TYPES = {"", "HIT_RATE", "RETURN_RATE", "CONTINUOUS_RED"};
    protected ExpertCelebrityVM vm;
    protected BaseQuickAdapter<ProphecyListBean.RankingBean, BaseViewHolder> adapter;
    protected int type;
    private PlaceholderView placeholderView;
    private SmartRefreshLayout refreshLayout;

    public static ExpertCelebrityFragment newInstance(int type) {
        ExpertCelebrityFragment fragment = new ExpertCelebrityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_celebrity;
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
        // Missing arguments give type 0. A type past the end of RANK_TYPES, such as 5, falls back
        // to the empty rank type instead of throwing.
        type = getArguments() == null ? 0 : getArguments().getInt("type");
        vm = getViewModel(ExpertCelebrityVM.class);
        vm.setParams(type < RANK_TYPES.length ? RANK_TYPES[type] : "", "WEEK");
    }

    /**
     * The base version tells ExpertCelebrityAdapter which ranking it renders. For that reason,
     * type must already be read in initVM before initView calls this hook.
     */
    protected BaseQuickAdapter<ProphecyListBean.RankingBean, BaseViewHolder> createAdapter() {
        ExpertCelebrityAdapter a = new ExpertCelebrityAdapter(new ArrayList<>());
        a.setItemType(type);
        return a;
    }

    @Override
    protected void initView() {
        placeholderView = findViewById(R.id.pv_expert_celebrity);
        refreshLayout = findViewById(R.id.srl_expert_celebrity);
        RecyclerView list = findViewById(R.id.rv_expert_celebrity);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter();
        list.setAdapter(adapter);
        // The rule link shows for any type above 0 and is hidden for type 0.
        findViewById(R.id.tv_expert_celebrity_rule).setVisibility(type > 0 ? View.VISIBLE : View.GONE);
        initRefreshView();
    }

    @Override
    protected void bindEvent() {
        findViewById(R.id.tv_expert_celebrity_rule).setOnClickListener(v -> vm.getRankRule(String.valueOf(type)));
        placeholderView.setPageErrorRetryListener(v -> initData());
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.flow_expert_attention) {
                follow(adapter.getItem(position));
            }
        });
        // The rule dialog opens only while the fragment still has a context, since the result can
        // arrive after it has detached.
        vm.rankRuleData.observe(this, result -> {
            if (!result.isSuccessed()) {
                ToastUtils.show(result.getErrorMsg());
            } else if (getContext() != null) {
                new RankingRuleDialog(getContext()).showRules(result.getData());
            }
        });
        vm.listData.observe(this, result -> {
            if (result.isSuccessed()) {
                // Each successful listData result replaces the adapter's rows outright; nothing is
                // appended here.
                adapter.setNewData(result.getData());
            }
        });
        vm.refreshData.observe(this, result -> {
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
        vm.loadMoreData.observe(this, result -> {
            stopLoadMore();
            // Load-more stays enabled only while the VM reports more pages.
            enableLoadMore(vm.hasMore());
        });
    }

    private void follow(ProphecyListBean.RankingBean bean) {
        if (bean == null) {
            return;
        }
        if (!NewsNavigator.isLogin()) {
            NewsNavigator.toLogin(getActivity());
            return;
        }
        // The target state is the opposite of the current flag. The flag changes only in
        // onSuccess, so a failed call leaves the button unchanged and shows the server message.
        boolean follow = !bean.isAttention;
        vm.attentionAction(bean.getUserId(), follow, new ResultCallback2<AttentionResult>() {
            @Override
            public void onSuccess(AttentionResult data) {
                bean.isAttention = follow;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    protected void onRefreshData() {
        // Load-more is turned back on because the previous round may have disabled it at the last
        // page.
        enableLoadMore(true);
        vm.refresh();
    }

    @Override
    protected void onLoadMoreData() {
        vm.loadMore();
    }

    @Override
    protected void initData() {
        showPageLoading();
        vm.refresh();
    }

    @Override
    protected void processClick(View view) {
    }
}
