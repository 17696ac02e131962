/*
 * Shows one season's basketball standings in a single list, loaded through the base fragment's
 * lazy initData. The season id comes from the arguments and is replaced whenever a season is
 * posted on KEY_MATCH_LIB_SEASON_SELECT, which reruns the whole load. Results arrive through the
 * view model's basketballListData, whose observer moves the placeholder from loading to error,
 * empty or content.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.IntegralBasketballUseData;
import com.yb.ballworld.baselib.api.data.MatchLibSeason;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.adapter.IntegralBasketAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibIntegralVM;

import java.util.ArrayList;

/**
 * 联赛资料页的“排名”（篮球）：本赛季的球队排名（胜、负、胜率、胜差、近况），按分组显示。
 */
public class MatchLibBasketRankingFragment extends BaseFragment {
    private MatchLibIntegralVM vm;
    private PlaceholderView placeholder;
    private IntegralBasketAdapter adapter;
    /**
     * Starts as an empty string, so a missing argument still sends "" and never null.
     */
    private String seasonId = "";

    public static MatchLibBasketRankingFragment newInstance(String seasonId) {
        Bundle args = new Bundle();
        args.putString("MATCH_SEASON_ID", seasonId);
        MatchLibBasketRankingFragment fragment = new MatchLibBasketRankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean enableLazyData() {
        // Opts into the base fragment's lazy loading, so initData is not called directly from
        // here.
        return true;
    }

    @Override
    protected void getIntentData() {
        if (getArguments() != null) {
            seasonId = getArguments().getString("MATCH_SEASON_ID", "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.score_fragment_match_lib_basket_ranking;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    public void initVM() {
        vm = getViewModel(MatchLibIntegralVM.class);
    }

    @Override
    protected void initView() {
        placeholder = findViewById(R.id.pv_basket_rank_placeholder);
        RecyclerView list = findViewById(R.id.rcv_basket_rank);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IntegralBasketAdapter(new ArrayList<>(), getContext());
        list.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        vm.basketballListData.observe(this, result -> {
            // Loading is hidden before any branch, so each outcome ends in exactly one of error,
            // empty or content.
            hidePageLoading();
            if (!result.isSuccessed()) {
                showPageError(result.getErrorMsg());
                return;
            }
            IntegralBasketballUseData data = result.getData();
            // A null payload, a null list and an empty list all lead to the same empty page.
            if (data == null || data.getIntegralList() == null || data.getIntegralList().isEmpty()) {
                showPageEmpty();
                return;
            }
            adapter.setNewData(data.getIntegralList());
            hidePage();
        });
        // A null season is ignored; otherwise the id is replaced and initData runs again, which
        // shows loading before the new request.
        LiveEventBus.get("KEY_MATCH_LIB_SEASON_SELECT", MatchLibSeason.class).observe(this, season -> {
            if (season != null) {
                seasonId = season.getSeasonId();
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The loading state shown here is cleared only by the basketballListData observer in
        // bindEvent.
        showPageLoading();
        // 阶段 0（总排名），类型 1（全部场次）
        vm.getBasketballTeamRank(seasonId, "0", 1);
    }

    @Override
    protected void processClick(View view) {
    }
}
