/*
 * Shows a football standings list for the league id passed in the arguments. getIntentData reads
 * the id, and initData and onRefreshData show loading and request rankings from
 * MatchLibIntegralVM. The observer in bindEvent uses only the stat rows of the first entry in the
 * response. It marks alternate rows with a background colour and hands them to the adapter. A null
 * result, an empty list or empty stats show the empty page instead.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnevio.sports.FragmentInitializer;
import com.belnevio.sports.LiveDataResult;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.data.FootBallRankBean;
import com.yb.ballworld.baselib.api.data.HidePageLoading;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshIntervalFragment;
import com.yb.ballworld.score.databinding.ScoreFragmentFootRankBinding;
import com.yb.ballworld.score.ui.match.score.adapter.FootballRankAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibIntegralVM;

import java.util.ArrayList;
import java.util.List;

public class FootRankFragment extends BaseRefreshIntervalFragment {

    private ScoreFragmentFootRankBinding mRankBinding;
    private FootballRankAdapter integralScoreAdapter;
    /**
     * Stays "" when there are no arguments; getIntentData sets null if the key is missing.
     */
    private String leagueId = "";
    private MatchLibIntegralVM mPresenter;


    public static FootRankFragment newInstance(String league_id) {
        Bundle bundle = new Bundle();
        bundle.putString("match_foot_rank_leagueid", league_id);
        FootRankFragment fragment = new FootRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(MatchLibIntegralVM.class);
    }



    /**
     * Changes the beans in place before display: even indexes get "" and odd ones "#fbfbfb", so
     * three rows come out as "", "#fbfbfb", "". The list must be non-null, which the observer
     * checks.
     */
    private void updateScoreListUI(List<FootBallRankBean.ListDTO.StatDTO> list) {
        for (int i = 0; i < list.size(); i++) {
            if(i%2==0){
                list.get(i).setBgColor("");
            }else{
                list.get(i).setBgColor("#fbfbfb");
            }
        }
        integralScoreAdapter.setNewData(list);
    }

    @Override
    protected void bindEvent() {
        mPresenter.football_ranking_list.observe(this, new Observer<LiveDataResult<FootBallRankBean>>() {
            @Override
            public void onChanged(LiveDataResult<FootBallRankBean> footBallRankBeanLiveDataResult) {
                // Loading is hidden and HidePageLoading is broadcast before any check, so empty
                // results also clear the indicator.
                hidePageLoading();
                LiveEventBus.get("KEY_HIDE_LAST_PAGE_LOADING", HidePageLoading.class).post(new HidePageLoading());
                if (footBallRankBeanLiveDataResult == null || footBallRankBeanLiveDataResult.getData() == null) {
                    showPageEmpty();
                    return;
                }
                FootBallRankBean body = footBallRankBeanLiveDataResult.getData();
                    if (body.getList() == null || body.getList().size() <= 0) {
                        showPageEmpty();
                        return;
                    }
                    // Only the first ListDTO's stats are shown; any further entries in the
                    // response are ignored.
                    List<FootBallRankBean.ListDTO.StatDTO> statdto = body.getList().get(0).getStat();
                    if(statdto!= null && statdto.size()>0)
                    updateScoreListUI(statdto);
                    else
                        showPageEmpty();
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
    protected void initView() {
        FragmentInitializer.INSTANCE.initialize(this);
        mRankBinding.rcvIntegral.setLayoutManager(new LinearLayoutManager(mContext));
        integralScoreAdapter = new FootballRankAdapter(new ArrayList<>());
        mRankBinding.rcvIntegral.setAdapter(integralScoreAdapter);
        enableLoadMore(false);
    }

    @Override
    protected void initData() {
        showPageLoading();
        mPresenter.getFootballRankListData(leagueId);

    }

    @Override
    public View viewBindRootView() {
        // The binding is created here; initView, getPlaceholderView and getSmartRefreshLayout
        // depend on it existing.
        mRankBinding = ScoreFragmentFootRankBinding.inflate(getLayoutInflater());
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
    protected int getLayoutId() {
        // No layout id is given; the root view comes from viewBindRootView.
        return 0;
    }

    @Override
    protected void onRefreshData() {
        showPageLoading();
        mPresenter.getFootballRankListData(leagueId);
    }

}
