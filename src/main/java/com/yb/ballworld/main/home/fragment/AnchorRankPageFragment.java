/*
 * Shows one of two daily rankings, chosen by priceRank, from two view models. The rankList of each
 * view model is observed all the time, but each observer drops results whose board differs from
 * the current priceRank, so a late reply from the board just left cannot overwrite the list.
 * Switching boards and pull-to-refresh both go through onRefreshData, which asks only the current
 * board's view model. Rows are bound by an anonymous adapter that uses view binding for the follow
 * controls and always follows through anchorRankVM.
 */
package com.yb.ballworld.main.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnevio.sports.LoginNavigator;
import com.belnevio.sports.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.data.live.data.anchor.data.AnchorRankBean;
import com.yb.ballworld.baselib.databinding.ItemAnchorRankLayoutBinding;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.ui.fragment.BaseAnchorFragment;
import com.yb.ballworld.main.vm.AnchorRankRechargeVM;
import com.yb.ballworld.main.vm.FansBaseRankVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页“直播”标签的榜单页：主播榜（人气，AnchorRankRechargeVM）或礼物榜（收到的礼物，FansBaseRankVM），
 * 不足十位的以“虚位以待”补足；一行是名次、主播、榜单值和关注按钮（自己不显示，未登录时先去登录）。
 */
public class AnchorRankPageFragment extends BaseAnchorFragment {
    /** 榜单周期：1 日榜 */
    private static final int RANK_TYPE = 1;
    private AnchorRankRechargeVM anchorRankVM;
    private FansBaseRankVM priceRankVM;
    /**
     * The adapter is created with the fragment, but convert reads anchorRankVM. That field is set
     * in initVM, and rows are bound only after data arrives, which is later.
     */
    private final BaseQuickAdapter<AnchorRankBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<AnchorRankBean, BaseViewHolder>(R.layout.item_anchor_rank_layout, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, AnchorRankBean item, int position) {
                    // The rank is the row position plus one, so the list order given by the view
                    // model is the ranking.
                    helper.setText(R.id.tv_anchor_rank_index, String.valueOf(position + 1));
                    helper.setText(R.id.tv_anchor_rank_name, item.getNickname());
                    // A row with a null user id is a filler row. Its value is blank and its follow
                    // controls are hidden.
                    boolean empty = item.getUserId() == null;
                    helper.setText(R.id.tv_anchor_rank_value, empty ? "" : item.getValue());
                    ItemAnchorRankLayoutBinding row = ItemAnchorRankLayoutBinding.bind(helper.itemView);
                    // Follow controls are hidden for filler rows and for the current user, as
                    // checked by anchorRankVM.isSelf. This check runs on the gift board too.
                    int follow = empty || anchorRankVM.isSelf(item.getUserId()) ? View.GONE : View.VISIBLE;
                    row.ivFollowAnchor.setVisibility(follow);
                    row.tvFollowAnchor.setVisibility(follow);
                    // The listener is set again on each bind so that it captures this row's item
                    // rather than one from an earlier binding of a recycled view.
                    row.tvFollowAnchor.setOnClickListener(v -> {
                        if (!UserSession.isLogin()) {
                            LoginNavigator.navigateToLogin(getActivity());
                            return;
                        }
                        // Follows go through anchorRankVM on both boards.
                        anchorRankVM.follow(item.getUserId());
                    });
                }
            };
    /**
     * Starts false, so the anchor board loads first. This matches tv_anchor_rank_hot being
     * selected in initView.
     */
    private boolean priceRank;

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_anchor_rank;
    }

    @Override
    protected void initVM() {
        anchorRankVM = getViewModel(AnchorRankRechargeVM.class);
        priceRankVM = getViewModel(FansBaseRankVM.class);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        findView(R.id.tv_anchor_rank_hot).setSelected(true);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        placeholder.setPageErrorRetryListener(v -> initData());
        findView(R.id.tv_anchor_rank_hot).setOnClickListener(v -> showPriceRank(false));
        findView(R.id.tv_anchor_rank_price).setOnClickListener(v -> showPriceRank(true));
        observe(anchorRankVM.rankList, false);
        observe(priceRankVM.rankList, true);
    }

    private void observe(LiveDataWrap<List<AnchorRankBean>> rankList, boolean price) {
        rankList.observe(this, result -> {
            // The refresh indicator is finished before the board check, so a result from either
            // board stops it.
            smartRefreshLayout.finishRefresh();
            // The price flag is fixed when each observer is created. A result is dropped unless
            // its board is the current one; for example, an anchor-board reply that arrives after
            // switching to gifts is ignored.
            if (price != priceRank || result == null) {
                return;
            }
            // The error keeps the current rows in the adapter and shows the placeholder over them.
            if (!result.isSuccess() || result.getData() == null) {
                placeholder.setVisibility(View.VISIBLE);
                placeholder.showError(result.getErrorMsg());
                return;
            }
            placeholder.hide();
            placeholder.setVisibility(View.GONE);
            // The data is copied before being handed to the adapter.
            adapter.setNewData(new ArrayList<>(result.getData()));
        });
    }

    @Override
    protected void initData() {
        placeholder.setVisibility(View.VISIBLE);
        placeholder.showLoading();
        // The first load shows the loading placeholder and then makes the same request as a pull
        // refresh.
        onRefreshData();
    }

    @Override
    protected void onRefreshData() {
        if (priceRank) {
            // Both boards are always asked for the daily period, RANK_TYPE 1.
            priceRankVM.getAnchorRank(RANK_TYPE);
        } else {
            anchorRankVM.getAnchorRank(RANK_TYPE);
        }
    }

    /** 主播榜或礼物榜 */
    public void showPriceRank(boolean price) {
        // The flag is set before initData, so onRefreshData and the observers both see the new
        // board. Tapping the board that is already shown still reloads it.
        priceRank = price;
        findView(R.id.tv_anchor_rank_hot).setSelected(!price);
        findView(R.id.tv_anchor_rank_price).setSelected(price);
        initData();
    }

    public BaseQuickAdapter<AnchorRankBean, BaseViewHolder> getAdapter() {
        return adapter;
    }
}
