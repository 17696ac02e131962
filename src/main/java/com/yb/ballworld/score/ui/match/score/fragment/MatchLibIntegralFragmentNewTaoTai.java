/*
 * Knockout (promotion) table for one group of a season: each row shows a team's rank, its name,
 * its promotion zone and a coloured bar. Parameters come from the arguments at creation and can be
 * replaced by the parent through setParms before it calls initData again; pull to refresh also
 * reruns initData. initData checks the group and season and asks MatchLibIntegralVM for the
 * promotion list. The observer updates the placeholder, title and adapter, and posts on
 * KEY_HIDE_LAST_PAGE_LOADING for any other page listening for it.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.PreferenceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.FootballPromotionChart;
import com.yb.ballworld.baselib.api.data.HidePageLoading;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分页里的淘汰赛（晋级）分组：按名次列出每支球队和它进入的晋级区。
 * 参数与积分表子页相同（MatchLibIntegralFragmentNewSub），切换分组时由父页 setParms + initData 重新加载。
 */
public class MatchLibIntegralFragmentNewTaoTai extends BaseRefreshFragment {
    private com.yb.ballworld.score.ui.match.score.presenter.MatchLibIntegralVM mPresenter;
    private PlaceholderView placeholderView;
    private RecyclerView rcvChart;
    private TextView tvTitleDes;
    private ChartAdapter adapter;
    private String groupId = "";
    private String seasonId = "";
    private int type = 0;
    private int sportType = 0;

    public static MatchLibIntegralFragmentNewTaoTai newInstance(String groupId, String seasonId, int type, String tabName, int sportType) {
        Bundle args = new Bundle();
        args.putString("MATCH_LIB_INTEGRAL_TAB_GroupId", groupId);
        args.putString("MATCH_LIB_INTEGRAL_TAB_seasonId", seasonId);
        args.putInt("MATCH_LIB_INTEGRAL_TAB_Type", type);
        args.putString("MATCH_LIB_INTEGRAL_TAB_TabName", tabName);
        args.putInt("MATCH_LIB_INTEGRAL_TAB_sportType", sportType);
        MatchLibIntegralFragmentNewTaoTai fragment = new MatchLibIntegralFragmentNewTaoTai();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getIntentData() {
        if (getArguments() == null) {
            return;
        }
        groupId = getArguments().getString("MATCH_LIB_INTEGRAL_TAB_GroupId", "");
        seasonId = getArguments().getString("MATCH_LIB_INTEGRAL_TAB_seasonId", "");
        // getInt without a default yields 0 when the key is absent.
        type = getArguments().getInt("MATCH_LIB_INTEGRAL_TAB_Type");
        sportType = getArguments().getInt("MATCH_LIB_INTEGRAL_TAB_sportType");
    }

    /**
     * Package-private so the parent in this package can retarget the page; it only stores the
     * values, and the caller must call initData to load.
     */
    void setParms(String groupId, String seasonId, int type, int sportType) {
        this.groupId = groupId;
        this.seasonId = seasonId;
        this.type = type;
        this.sportType = sportType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.score_fragment_match_lib_knockout;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(com.yb.ballworld.score.ui.match.score.presenter.MatchLibIntegralVM.class);
    }

    @Override
    protected void initView() {
        placeholderView = findViewById(R.id.placeholderView);
        rcvChart = findViewById(R.id.rcv_knockout);
        tvTitleDes = findViewById(R.id.tv_title_des);
        rcvChart.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChartAdapter();
        rcvChart.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        mPresenter.promotionBeanList.observe(this, result -> {
            hidePageLoading();
            // Posted on every reply, success or failure, before the result is checked.
            LiveEventBus.get("KEY_HIDE_LAST_PAGE_LOADING", HidePageLoading.class).post(new HidePageLoading());
            if (result == null || !result.isSuccessed()) {
                // A null result shows the error page with an empty message.
                showPageError(result == null ? "" : result.getErrorMsg());
                return;
            }
            List<FootballPromotionChart> list = result.getData();
            if (list == null || list.isEmpty()) {
                showPageEmpty();
                return;
            }
            // The title comes from the stored preference ZI_LIAO_KU_FOOTBALL_MATCH_NAME, not from
            // the response.
            tvTitleDes.setText(PreferenceUtils.getString("ZI_LIAO_KU_FOOTBALL_MATCH_NAME"));
            // A copy goes to the adapter, so it does not share the response's list.
            adapter.setNewData(new ArrayList<>(list));
        });
    }

    @Override
    protected void initData() {
        // The season is parsed as a long, so it must be non-empty and digits only; e.g. "12345" is
        // requested, while "" or "s12" shows the empty page without a request.
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(seasonId) || !TextUtils.isDigitsOnly(seasonId)) {
            showPageEmpty();
            return;
        }
        showPageLoading();
        mPresenter.getIntegralPromotionDataList(groupId, Long.parseLong(seasonId));
    }

    @Override
    protected void onRefreshData() {
        initData();
    }

    @Override
    protected void processClick(View view) {
    }

    /** 晋级图的行：名次、球队、晋级区 */
    private static class ChartAdapter extends BaseQuickAdapter<FootballPromotionChart, BaseViewHolder> {
        ChartAdapter() {
            // Uses the shared integral team row layout; the promotion text goes into its
            // win/draw/loss text view.
            super(R.layout.score_item_match_lib_integral_team);
        }

        @Override
        protected void convert(BaseViewHolder helper, FootballPromotionChart item, int position) {
            helper.setText(R.id.tv_team_rank, String.valueOf(item.getRank()));
            helper.setText(R.id.tv_team_name, item.getTeamName());
            // A null promotion shows empty text.
            helper.setText(R.id.tv_team_wdl, item.getPromotion() == null ? "" : item.getPromotion());
            View flag = helper.getView(R.id.v_team_promotion);
            try {
                // An empty colour gives 0, which is fully transparent; a string Color.parseColor
                // rejects throws IllegalArgumentException and falls back to transparent as well,
                // e.g. "#FF0000" paints red while "xyz" paints nothing.
                flag.setBackgroundColor(TextUtils.isEmpty(item.getColor()) ? 0 : android.graphics.Color.parseColor(item.getColor()));
            } catch (IllegalArgumentException e) {
                flag.setBackgroundColor(0);
            }
        }
    }
}
