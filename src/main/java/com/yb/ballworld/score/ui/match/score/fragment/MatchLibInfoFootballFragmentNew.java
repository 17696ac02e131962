/*
 * Season overview page combining three separate results from MatchLibInfoVM: season facts,
 * upcoming matches and the season team list. initData shows loading and starts two view model
 * calls; only the season facts observer hides loading or shows an error, while the match and team
 * observers just refill their adapters and pass null on failure. The season id comes from the
 * arguments and is replaced by season bus events, which rerun initData. Tapping a match opens its
 * match page through MatchRouter.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.ParseUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.MatchLibSeason;
import com.yb.ballworld.baselib.api.data.MatchPlanBean;
import com.yb.ballworld.baselib.api.data.SoccerSurveyInfo;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.adapter.FootballMatchHeadAdapter;
import com.yb.ballworld.score.ui.match.score.adapter.FootballTeamAnalysisAdapter;
import com.yb.ballworld.score.ui.match.score.help.OnAnchorItemClickListener;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibInfoVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 联赛资料页的“概况”（足球）：赛季资料（赛季、球队数、轮数、领头球队、国家）、接下来的比赛（点比赛进入比赛页）
 * 与赛季最佳（团队）。
 * 换赛季（KEY_MATCH_LIB_SEASON_SELECT）时重新加载。
 */
public class MatchLibInfoFootballFragmentNew extends BaseFragment {
    protected MatchLibInfoVM vm;
    protected String seasonId = "";
    private PlaceholderView placeholder;
    private TextView seasonTv, teamsTv, roundsTv, leaderTv, countryTv;
    private FootballMatchHeadAdapter planAdapter;
    private FootballTeamAnalysisAdapter teamBestAdapter;

    public static MatchLibInfoFootballFragmentNew newInstance(String seasonId) {
        MatchLibInfoFootballFragmentNew fragment = new MatchLibInfoFootballFragmentNew();
        fragment.setArguments(args(seasonId));
        return fragment;
    }

    /**
     * Also used by the basketball subclass's factory, so both read MATCH_SEASON_ID in
     * getIntentData.
     */
    static Bundle args(String seasonId) {
        Bundle args = new Bundle();
        args.putString("MATCH_SEASON_ID", seasonId);
        return args;
    }

    @Override
    public boolean enableLazyData() {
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
        return R.layout.score_fragment_match_lib_info;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    public void initVM() {
        vm = getViewModel(MatchLibInfoVM.class);
    }

    @Override
    protected void initView() {
        placeholder = findViewById(R.id.pv_info_placeholder);
        seasonTv = findViewById(R.id.tv_info_season);
        teamsTv = findViewById(R.id.tv_info_teams);
        roundsTv = findViewById(R.id.tv_info_rounds);
        leaderTv = findViewById(R.id.tv_info_leader);
        countryTv = findViewById(R.id.tv_info_country);
        RecyclerView plans = findViewById(R.id.rcv_info_plan);
        plans.setLayoutManager(new LinearLayoutManager(getContext()));
        planAdapter = new FootballMatchHeadAdapter(getContext(), new OnAnchorItemClickListener<MatchPlanBean>() {
            @Override
            public void onItemClick(MatchPlanBean bean, int position) {
                // The match id is parsed by ParseUtils, and the sport type comes from each bean
                // rather than from this page.
                MatchRouter.openMatchPage(getActivity(), ParseUtils.toMatchId(bean.getMatchId()), bean.getSportType());
            }
        });
        plans.setAdapter(planAdapter);
        RecyclerView teamBest = findViewById(R.id.rcv_info_team_best);
        teamBest.setLayoutManager(new LinearLayoutManager(getContext()));
        teamBestAdapter = new FootballTeamAnalysisAdapter(new ArrayList<>());
        teamBest.setAdapter(teamBestAdapter);
    }

    @Override
    protected void bindEvent() {
        vm.matchZiLiao.observe(this, result -> {
            hidePageLoading();
            // A successful result with null data is shown as an error too, using whatever message
            // the result carries.
            if (!result.isSuccessed() || result.getData() == null) {
                showPageError(result.getErrorMsg());
                return;
            }
            SoccerSurveyInfo info = result.getData();
            // Season, leader and country pass through text(), so blanks show "--"; team count and
            // rounds are appended as they are, so 0 shows "0".
            seasonTv.setText("赛季  " + text(info.getSeason()));
            teamsTv.setText("球队  " + info.getTeamNum());
            roundsTv.setText("轮次  " + info.getRounds());
            leaderTv.setText("领头  " + text(info.getLeader()));
            countryTv.setText("国家/地区  " + text(info.getCountry()));
        });
        vm.matchPlanBeanList.observe(this, result -> {
            // On failure the adapter gets null, so the list empties instead of keeping the
            // previous season's matches.
            List<MatchPlanBean> list = result.isSuccessed() ? result.getData() : null;
            planAdapter.setNewData(list);
        });
        vm.seasonTeamData.observe(this, result -> teamBestAdapter.setNewData(result.isSuccessed() ? result.getData() : null));
        LiveEventBus.get("KEY_MATCH_LIB_SEASON_SELECT", MatchLibSeason.class).observe(this, season -> {
            if (season != null) {
                seasonId = season.getSeasonId();
                initData();
            }
        });
    }

    /**
     * Null or empty strings become "--", e.g. a null leader shows "领头  --".
     */
    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "--" : s;
    }

    @Override
    protected void initData() {
        // Loading is shown once for both calls and cleared only by the matchZiLiao observer.
        showPageLoading();
        vm.loadFootBallData(seasonId);
        vm.getSeasonTeamStatData(seasonId);
    }

    @Override
    protected void processClick(View view) {
    }
}
