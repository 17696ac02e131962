/*
 * Shows one group's standings table, a promotion list and ranking-rule text for a season. The
 * parent creates it with newInstance, or reuses it by calling setParms and then initData. initData
 * parses the season id and requests both the table rows and the append info from
 * MatchLibIntegralVM. The table observer puts an extra ScoreData row before each row, fills the
 * bottom list from the first row's promotions and posts an event that hides the parent's loading.
 * updateDataByFloatBtn reloads the table with a type chosen on the parent's float tab.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.Resource2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.HidePageLoading;
import com.yb.ballworld.baselib.api.data.IntegralAppendInfo;
import com.yb.ballworld.baselib.api.data.Promotion;
import com.yb.ballworld.baselib.api.data.ScoreData;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.adapter.IntegralScoreAdapter;
import com.yb.ballworld.score.ui.match.score.adapter.IntegralScoreBottomAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibIntegralVM;

import java.util.ArrayList;
import java.util.List;

public class MatchLibIntegralFragmentNewSub extends BaseRefreshFragment {

    private MatchLibIntegralVM mPresenter;
    private PlaceholderView placeholderView;
    private RecyclerView rcv_integral;
    private RecyclerView rcv_integral_bottom;
    private TextView tv_title_des;
    private TextView tv_explain_des;
    private String groupId = "";
    private String seasonId = "";
    private int type = 0;
    private String tabName = "";
    private int sportType = 0;
    private IntegralScoreAdapter integralScoreAdapter;
    private IntegralScoreBottomAdapter integralScoreBottomAdapter;
    private LinearLayout ll_content;

    /**
     * Sent to the adapter on each table update. It stays 1 until updateDataByFloatBtn changes it.
     */
    private int floatTabType = 1;


    /**
     * These argument keys must match the ones read in getIntentData.
     */
    public static MatchLibIntegralFragmentNewSub newInstance(String groupId, String seasonId, int type, String tabName, int sportType) {

        Bundle args = new Bundle();
        args.putString("MATCH_LIB_INTEGRAL_TAB_GroupId", groupId);
        args.putString("MATCH_LIB_INTEGRAL_TAB_seasonId", seasonId);
        args.putInt("MATCH_LIB_INTEGRAL_TAB_Type", type);
        args.putString("MATCH_LIB_INTEGRAL_TAB_TabName", tabName);
        args.putInt("MATCH_LIB_INTEGRAL_TAB_sportType", sportType);

        MatchLibIntegralFragmentNewSub fragment = new MatchLibIntegralFragmentNewSub();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean enableLazyData() {
        return true;
    }

    /**
     * With no arguments the fields keep their "" defaults, so initData shows the empty state.
     */
    @Override
    protected void getIntentData() {
        if (getArguments() == null) {
            return;
        }
        groupId = getArguments().getString("MATCH_LIB_INTEGRAL_TAB_GroupId");
        seasonId = getArguments().getString("MATCH_LIB_INTEGRAL_TAB_seasonId");
        type = getArguments().getInt("MATCH_LIB_INTEGRAL_TAB_Type");
        tabName = getArguments().getString("MATCH_LIB_INTEGRAL_TAB_TabName");
        sportType = getArguments().getInt("MATCH_LIB_INTEGRAL_TAB_sportType");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.score_fragment_match_lib_integral_new_sub;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected void initData() {
        //接口调用
        if (!this.groupId.isEmpty() && !seasonId.isEmpty()) {
            showPageLoading();
            long season_id = 0;
            try {
                season_id = Long.parseLong(seasonId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mPresenter.getIntegralCurrentTabData(this.groupId, season_id, type);
            // Append info is requested only here, not on refresh or float tab reloads.
            mPresenter.getIntegralCurrentTabAppendInfo(season_id);
        } else {
            ll_content.setVisibility(View.GONE);
            showPageEmpty();
        }


    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(MatchLibIntegralVM.class);
    }

    @Override
    protected void initView() {
        placeholderView = findViewById(R.id.placeholderView);
        rcv_integral = findViewById(R.id.rcv_integral);
        ll_content = findViewById(R.id.ll_content);

        // The overridden default params make each row fill the width and wrap its height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_integral.setLayoutManager(linearLayoutManager);
        integralScoreAdapter = new IntegralScoreAdapter(new ArrayList<>());
        rcv_integral.setAdapter(integralScoreAdapter);

        rcv_integral_bottom = findViewById(R.id.rcv_integral_bottom);
        integralScoreBottomAdapter = new IntegralScoreBottomAdapter(new ArrayList<>());
        rcv_integral_bottom.setAdapter(integralScoreBottomAdapter);

        tv_title_des = findViewById(R.id.tv_title_des);
        tv_explain_des = findViewById(R.id.tv_explain_des);

        enableLoadMore(false);

    }

    @Override
    protected void bindEvent() {

        mPresenter.integralScoreList.observe(this, new Observer<Resource2<List<ScoreData>>>() {
            @Override
            public void onChanged(Resource2<List<ScoreData>> listResource) {
                hidePageLoading();
                ll_content.setVisibility(View.VISIBLE);
                // Tells the parent fragment to hide its page loading now that this tab has a
                // result.
                LiveEventBus.get("KEY_HIDE_LAST_PAGE_LOADING", HidePageLoading.class)
                        .post(new HidePageLoading());
                if (listResource != null && listResource.getData() != null) {
                    List<ScoreData> list = listResource.getData();
                    List<ScoreData> beanList = new ArrayList<>();
                    // Each row is marked 2 and has a ScoreData built from its groupName and 1
                    // placed before it. Example: rows A (group X) and B (group Y) become [X/1, A,
                    // Y/1, B]. Rows that share a group still each get their own extra row.
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            ScoreData bean = list.get(i);
                            bean.setIndexType(2);
                            ScoreData beanInner = new ScoreData(bean.groupName, 1);
                            beanList.add(beanInner);
                            beanList.add(bean);
                        }

                        updateScoreListUI(beanList);
                        // The promotion list is taken from the first row only.
                        List<Promotion> promotionList = list.get(0).getPromotions();
                        if (promotionList != null) {
                            updateBottomUI(promotionList);
                        }
                        return;
                    }

                }
                // Reached for a null resource, null data or an empty list.
                ll_content.setVisibility(View.GONE);
                showPageEmpty();

                return;
            }
        });

        mPresenter.integralAppendInfo.observe(this, new Observer<Resource2<IntegralAppendInfo>>() {
            @Override
            public void onChanged(Resource2<IntegralAppendInfo> integralAppendInfoResource) {
                if (integralAppendInfoResource != null && integralAppendInfoResource.getData() != null) {
                    // The Chinese rule is used first and the English rule second. If both are
                    // empty, the earlier text stays.
                    if (!integralAppendInfoResource.getData().cnRankingRule.isEmpty()) {
                        tv_explain_des.setText(integralAppendInfoResource.getData().cnRankingRule);
                    } else if (!integralAppendInfoResource.getData().enRankingRule.isEmpty()) {
                        tv_explain_des.setText(integralAppendInfoResource.getData().enRankingRule);
                    }

                    Log.d("赛事规则",integralAppendInfoResource.getData().cnRankingRule);

                }
            }
        });

    }

    @Override
    protected void processClick(View view) {

    }

    /**
     * Refresh reloads with the stored type, not with floatTabType, and does not request append
     * info again.
     */
    @Override
    protected void onRefreshData() {
        if (!this.groupId.isEmpty() && !seasonId.isEmpty()) {
            showPageLoading();
            mPresenter.getIntegralCurrentTabData(this.groupId, parseSeasonId(), type);
        } else {
            ll_content.setVisibility(View.GONE);
            showPageEmpty();
        }
    }

    /**
     * Returns 0 when the season id cannot be parsed.
     */
    private long parseSeasonId() {
        try {
            return Long.parseLong(seasonId);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private void updateBottomUI(List<Promotion> promotionList) {
        integralScoreBottomAdapter.setNewData(promotionList);
        // The title text comes from a stored preference, not from the promotion data.
        tv_title_des.setText(PreferenceUtils.getString("ZI_LIAO_KU_FOOTBALL_MATCH_NAME"));
    }

    private void updateScoreListUI(List<ScoreData> scoreDataList) {
        integralScoreAdapter.setFloatTabType(floatTabType);
        integralScoreAdapter.setNewData(scoreDataList);
    }

    /**
     * Only stores the values; the parent calls initData afterwards to reload.
     */
    void setParms(String groupId, String seasonId, int type, int sportType) {
        this.groupId = groupId;
        this.seasonId = seasonId;
        this.type = type;
        this.sportType = sportType;
    }

    /**
     * floatTabType is stored before the request so updateScoreListUI passes it to the adapter when
     * rows arrive. It is also sent as the request type in place of type.
     */
    public void updateDataByFloatBtn(int floatTabType) {
        //先保存 floatTabType
        this.floatTabType = floatTabType;
        if (!this.groupId.isEmpty() && !seasonId.isEmpty()) {
            showPageLoading();
            mPresenter.getIntegralCurrentTabData(this.groupId, parseSeasonId(), floatTabType);
        } else {
            ll_content.setVisibility(View.GONE);
            showPageEmpty();
        }
    }
}
