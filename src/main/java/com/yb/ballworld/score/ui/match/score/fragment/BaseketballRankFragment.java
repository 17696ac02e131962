/*
 * Shows a basketball standings list for the league id passed in the arguments. newInstance stores
 * the id, getIntentData reads it back, and initView shows the conference tab bar only for league
 * "580". initData and onRefreshData show loading and request rankings from MatchLibIntegralVM. The
 * observer in bindEvent sorts the response by category name into east, west and other lists, then
 * shows one of them. Tab clicks switch between the west and east lists without a new request.
 * These lists are replaced only when a response contains their category, so one missing from a
 * later response keeps its earlier contents.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnevio.sports.LiveDataResult;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.BasketRankingTabAdapter;
import com.yb.ballworld.baselib.api.data.BasketBallRankBean;
import com.yb.ballworld.baselib.api.data.HidePageLoading;
import com.yb.ballworld.baselib.api.data.IntegralBasketballUseData;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshIntervalFragment;
import com.yb.ballworld.common.widget.TabSelector;
import com.yb.ballworld.score.databinding.ScoreFragmentBasketballRankBinding;
import com.yb.ballworld.score.ui.match.score.adapter.BasketRankingAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibIntegralVM;

import java.util.ArrayList;
import java.util.List;

public class BaseketballRankFragment extends BaseRefreshIntervalFragment {


    private ScoreFragmentBasketballRankBinding mRankBinding;
    private BasketRankingAdapter integralScoreAdapter;
    private BasketRankingTabAdapter mBasketRankingTabAdapter;
    /**
     * Used when there are no arguments; otherwise getIntentData replaces it, with null if the key
     * is absent, which then takes the non-580 path.
     */
    private String leagueId = "580";
    private List eastListdata = new ArrayList<>();
    private List westListdata = new ArrayList<>();
    private List CBAListdata = new ArrayList<>();
    private MatchLibIntegralVM mPresenter;
    //0西部联盟 1东部联盟
    private int subIndex =0;

    /**
     * The order matters: west at position 0 and selected first, east at position 1, matching the
     * subIndex values.
     */
    private List<BasketRankingTabAdapter.TabBean> createGameTypeTab() {
        List<BasketRankingTabAdapter.TabBean> tabBeans = new ArrayList<>();
        BasketRankingTabAdapter.TabBean tabBean1 = new BasketRankingTabAdapter.TabBean("西部联盟",true);
        tabBeans.add(tabBean1);
        BasketRankingTabAdapter.TabBean tabBean2 = new BasketRankingTabAdapter.TabBean("东部联盟",false);
        tabBeans.add(tabBean2);
        return tabBeans;
    }


    /**
     * The argument key here must match the one getIntentData reads.
     */
    public static BaseketballRankFragment newInstance(String league_id) {
        Bundle bundle = new Bundle();
        bundle.putString("match_foot_rank_leagueid", league_id);
        BaseketballRankFragment fragment = new BaseketballRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Replaces the adapter's whole contents with the given list.
     */
    private void updateScoreListUI(List<IntegralBasketballUseData.IntegralBean> list) {
        integralScoreAdapter.setNewData(list);
    }

    @Override
    public View viewBindRootView() {
        // The binding is created here; getPlaceholderView, getSmartRefreshLayout and initView all
        // use it, so this must run before them.
        mRankBinding = ScoreFragmentBasketballRankBinding.inflate(getLayoutInflater());
        return mRankBinding.getRoot();
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return mRankBinding.placeholderView;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mRankBinding.smartRefreshLayout;
    }

    @Override
    protected void initData() {
        showPageLoading();

        // The result arrives later through the basketball_ranking_list observer set up in
        // bindEvent.
        mPresenter.getBasketBallRankListData(leagueId);
    }

    @Override
    protected void onRefreshData() {
        showPageLoading();

        mPresenter.getBasketBallRankListData(leagueId);
    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(MatchLibIntegralVM.class);
    }

    @Override
    protected void bindEvent() {
        //篮球积分榜
        mPresenter.basketball_ranking_list.observe(this, new Observer<LiveDataResult<BasketBallRankBean>>() {
            @Override
            public void onChanged(LiveDataResult<BasketBallRankBean> basketBallRankBeanLiveDataResult) {
                // Loading is hidden before any check, so every outcome, empty ones included,
                // clears the indicator and broadcasts a HidePageLoading event.
                hidePageLoading();
                LiveEventBus.get("KEY_HIDE_LAST_PAGE_LOADING", HidePageLoading.class).post(new HidePageLoading());
                if (basketBallRankBeanLiveDataResult == null || basketBallRankBeanLiveDataResult.getData() == null) {
                    showPageEmpty();
                    return;
                }
                BasketBallRankBean body = basketBallRankBeanLiveDataResult.getData();
                    if (body.getList() == null || body.getList().size() <= 0) {
                        showPageEmpty();
                        return;
                    }
                    // Category names are matched exactly: "东部联盟" goes to east, "西部联盟" to west, and
                    // any other name to CBAListdata, where the last such entry wins.
                    for (BasketBallRankBean.ListDTO dto:body.getList()
                    ) {
                        if("东部联盟".equals(dto.getCategoryName())) {
                            //东部
                            eastListdata = dto.replaceIntegralBean(dto,1);
                        }else if ("西部联盟".equals(dto.getCategoryName())){
                            //西部联盟
                            westListdata = dto.replaceIntegralBean(dto,1);
                        }else {
                            //CBA联盟
                            CBAListdata = dto.replaceIntegralBean(dto,1);
                        }
                    }
                    // League 580 shows the list of the selected conference tab after every load.
                    // Other leagues show the unmatched-category list. An empty list shows the
                    // empty page instead.
                    if("580".equals(leagueId)){
                        // subIndex 0 selects the west list and any other value selects the east
                        // list.
                        List shown = subIndex == 0 ? westListdata : eastListdata;
                        if(shown!=null && shown.size()>0)
                            updateScoreListUI(shown);
                        else{
                            showPageEmpty();
                            return;
                        }
                    }else{
                        if(CBAListdata!=null && CBAListdata.size()>0)
                            updateScoreListUI(CBAListdata);
                        else{
                            showPageEmpty();
                            return;
                        }
                    }
            }
        });

        mRankBinding.tabBasketbal.setOnItemClickListener(new TabSelector.OnItemClickListener() {
            @Override
            public void onItem(Object data, int pos) {
                // subIndex is updated with the highlight so that a later reload shows the same
                // conference.
                mBasketRankingTabAdapter.selected(pos);
                subIndex = pos;
                if(subIndex==0){
                    // Shows the list cached from the last load; an empty or null list shows the
                    // empty page.
                    if(westListdata!=null && westListdata.size()>0)
                        updateScoreListUI(westListdata);
                    else{
                        showPageEmpty();
                        return;
                    }
                }else{
                    if(eastListdata!=null && eastListdata.size()>0)
                        updateScoreListUI(eastListdata);
                    else{
                        showPageEmpty();
                        return;
                    }
                }
            }
        });

    }

    @Override
    protected void getIntentData() {
        if (getArguments() == null) {
            return;
        }
        leagueId = getArguments().getString("match_foot_rank_leagueid");
    }

    @Override
    protected int getLayoutId() {
        // No layout id is given; the root view comes from viewBindRootView.
        return 0;
    }


    @Override
    protected void initView() {
        // Only league "580" gets the tabs; every other league shows CBAListdata whatever subIndex
        // holds.
        mRankBinding.tabBasketbal.setVisibility("580".equals(leagueId) ? View.VISIBLE : View.GONE);
        mRankBinding.rcvIntegral.setLayoutManager(new LinearLayoutManager(mContext));
        integralScoreAdapter = new BasketRankingAdapter(new ArrayList<>(),getContext());
        mRankBinding.rcvIntegral.setAdapter(integralScoreAdapter);
        mBasketRankingTabAdapter = new BasketRankingTabAdapter();
        mBasketRankingTabAdapter.setData(createGameTypeTab());
        mRankBinding.tabBasketbal.setAdapter(mBasketRankingTabAdapter);
        // Only pull-to-refresh is used; load-more is turned off.
        enableLoadMore(false);
    }
}
