/*
 * Shows two season boards, teams and players, in one list whose adapter is swapped by the two
 * header tabs. Selecting a tab records the category, marks the tab, attaches that category's
 * adapter, shows loading and calls request, which subclasses override for other sports. Both view
 * model results are observed, but show drops any reply whose category is no longer selected, so a
 * late reply for the other tab does not overwrite the page. The season id starts from the hosting
 * MatchLibDetailActivity and is replaced by season bus events, which reload the selected tab.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.LiveDataResult;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.MatchLibBest;
import com.yb.ballworld.baselib.api.data.MatchLibSeason;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibDetailActivity;
import com.yb.ballworld.score.ui.match.score.adapter.MatchLibTeamRcvAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibDetailVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 联赛资料页的“最佳”（足球）：本赛季的最佳球队（进球）与最佳球员（射手）两张榜，页头标签切换。
 * 点球队进入球队资料页，点球员进入球员页（MatchLibTeamRcvAdapter）。换赛季时重新加载。
 */
public class MatchLibFootballBestFragment extends BaseFragment {
    /** 榜单类别：1 球队，2 球员 */
    protected static final int TEAM = 1, PLAYER = 2;
    protected MatchLibDetailVM vm;
    protected String seasonId = "";
    protected int sportType = 1;
    private PlaceholderView placeholder;
    private TextView tvTeam, tvPlayer;
    private RecyclerView list;
    private MatchLibTeamRcvAdapter teamAdapter, playerAdapter;
    /**
     * The board on screen; it starts on the team board and survives a season change, because
     * initData reselects it.
     */
    private int category = TEAM;

    public static MatchLibFootballBestFragment newInstance(int sportType) {
        MatchLibFootballBestFragment fragment = new MatchLibFootballBestFragment();
        fragment.setArguments(args(sportType));
        return fragment;
    }

    /**
     * Shared with the basketball subclass, so both factories store the sport type under the same
     * key.
     */
    static Bundle args(int sportType) {
        Bundle args = new Bundle();
        args.putInt("MATCH_LIB_SPORT_TYPE", sportType);
        return args;
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected void getIntentData() {
        if (getArguments() != null) {
            sportType = getArguments().getInt("MATCH_LIB_SPORT_TYPE", 1);
        }
        // The season is taken only when the host is MatchLibDetailActivity; otherwise it stays ""
        // until a season bus event arrives.
        if (getActivity() instanceof MatchLibDetailActivity) {
            seasonId = ((MatchLibDetailActivity) getActivity()).getSeasonId();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.score_fragment_match_lib_best;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    public void initVM() {
        vm = getViewModel(MatchLibDetailVM.class);
    }

    @Override
    protected void initView() {
        placeholder = findViewById(R.id.pv_best_placeholder);
        tvTeam = findViewById(R.id.tv_best_team);
        tvPlayer = findViewById(R.id.tv_best_player);
        list = findViewById(R.id.rcv_best);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each board keeps its own adapter and rows; neither is attached here, since select
        // attaches one on the first load.
        teamAdapter = new MatchLibTeamRcvAdapter(getContext(), new ArrayList<>(), TEAM);
        playerAdapter = new MatchLibTeamRcvAdapter(getContext(), new ArrayList<>(), PLAYER);
        teamAdapter.setColumn(2);
        playerAdapter.setColumn(2);
    }

    @Override
    protected void bindEvent() {
        tvTeam.setOnClickListener(v -> select(TEAM));
        tvPlayer.setOnClickListener(v -> select(PLAYER));
        vm.teamBestListResult.observe(this, result -> show(TEAM, result, teamAdapter));
        vm.playerBestListResult.observe(this, result -> show(PLAYER, result, playerAdapter));
        LiveEventBus.get("KEY_MATCH_LIB_SEASON_SELECT", MatchLibSeason.class).observe(this, season -> {
            if (season != null) {
                seasonId = season.getSeasonId();
                initData();
            }
        });
    }

    private void show(int which, LiveDataResult<List<MatchLibBest>> result, MatchLibTeamRcvAdapter adapter) {
        // A reply for the board not on screen is dropped before it touches the placeholder or its
        // adapter, e.g. a PLAYER reply arriving while category is TEAM; that board is requested
        // again when its tab is chosen.
        if (which != category) {
            return;
        }
        hidePageLoading();
        if (!result.isSuccessed()) {
            showPageError(result.getErrorMsg());
            return;
        }
        // The adapter is filled before the empty check, so an empty reply also clears the previous
        // rows.
        adapter.setNewData(result.getData());
        if (result.getData().isEmpty()) {
            showPageEmpty();
        } else {
            hidePage();
        }
    }

    private void select(int which) {
        // Every tap, including one on the tab already selected, sends a new request; nothing is
        // cached between selections.
        category = which;
        tvTeam.setSelected(which == TEAM);
        tvPlayer.setSelected(which == PLAYER);
        list.setAdapter(which == TEAM ? teamAdapter : playerAdapter);
        showPageLoading();
        request(which);
    }

    /** 请求一张榜（第一种统计：进球/得分） */
    protected void request(int which) {
        vm.getFootballStatBest(seasonId, 1, which, 0);
    }

    @Override
    protected void initData() {
        // Reselecting the stored category rather than TEAM keeps the user's tab when the season
        // changes.
        select(category);
    }

    @Override
    protected void processClick(View view) {
    }
}
