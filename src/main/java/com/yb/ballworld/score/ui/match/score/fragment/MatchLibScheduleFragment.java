/*
 * Season schedule shown one round at a time. Loading first fetches the round list; its observer
 * stores the rounds, finds the index whose round number equals the reported current round and
 * calls showRound, which updates the header and arrows and requests that round's matches. The
 * match observer formats each match time, refills the shared matchList and sets the placeholder.
 * The arrows, the round dialog and pull to refresh all go through showRound, while a season change
 * resets roundIndex and reloads the round list.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.DateUtils;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.ParseUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.data.MatchLibSeason;
import com.yb.ballworld.baselib.api.data.RoundInfo;
import com.yb.ballworld.baselib.api.data.RoundInfoResponse;
import com.yb.ballworld.baselib.api.data.RoundItem;
import com.yb.ballworld.baselib.api.data.ScheduleMatch;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.databinding.ScoreFragmentMatchLibScheduleBinding;
import com.yb.ballworld.score.ui.match.dialog.RoundSelectDialog;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibDetailActivity;
import com.yb.ballworld.score.ui.match.score.adapter.ScheduleMatchRcvAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibDetailVM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 联赛资料页的“赛程”：按轮次列出本赛季的比赛，上一轮/下一轮切换，点轮次名从轮次选择框（RoundSelectDialog）选一轮，
 * 打开时停在当前轮。
 * 赛季取自 MatchLibDetailActivity，换赛季（KEY_MATCH_LIB_SEASON_SELECT）时重新加载轮次。
 */
public class MatchLibScheduleFragment extends BaseRefreshFragment {
    private MatchLibDetailVM vm;
    private ScoreFragmentMatchLibScheduleBinding binding;
    private PlaceholderView placeholderView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView containerRcv;
    private TextView roundNameTv, lastRoundTv, nextRoundTv;
    private ScheduleMatchRcvAdapter rcvAdapter;
    /**
     * Shared with the adapter through its constructor and every setNewData, so it is cleared and
     * refilled in place; the click listener indexes into it.
     */
    private final List<ScheduleMatch> matchList = new ArrayList<>();
    /**
     * Rounds from the last successful round reply, in the order returned; roundIndex and the
     * dialog indexes point into this list.
     */
    private final List<RoundInfoResponse.Round> rounds = new ArrayList<>();
    /**
     * -1 means no round shown yet; onRefreshData uses it to choose between reloading one round or
     * the whole round list.
     */
    private int roundIndex = -1;
    private String leagueId = "";
    private String seasonId = "";
    private int sportType = 1;

    public static MatchLibScheduleFragment newInstance(String leagueId, int sportType) {
        Bundle args = new Bundle();
        args.putString("MATCH_LIB_LEAGUE_ID", leagueId);
        args.putInt("MATCH_LIB_SPORT_TYPE", sportType);
        MatchLibScheduleFragment fragment = new MatchLibScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected void getIntentData() {
        if (getArguments() != null) {
            leagueId = getArguments().getString("MATCH_LIB_LEAGUE_ID", "");
            sportType = getArguments().getInt("MATCH_LIB_SPORT_TYPE", 1);
        }
        if (getActivity() instanceof MatchLibDetailActivity) {
            seasonId = ((MatchLibDetailActivity) getActivity()).getSeasonId();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.score_fragment_match_lib_schedule;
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
    public void initVM() {
        vm = getViewModel(MatchLibDetailVM.class);
    }

    @Override
    protected void initView() {
        // Views come from a view binding on the inflated root; the binding is kept for the
        // round-select container wired in bindEvent.
        binding = ScoreFragmentMatchLibScheduleBinding.bind(mConvertView);
        placeholderView = binding.pvMatchLibPlaceholder;
        refreshLayout = binding.srlMatchLibRefreshLayout;
        containerRcv = binding.rcvMatchLibContainer;
        roundNameTv = binding.tvScheduleRoundName;
        lastRoundTv = binding.ivScheduleLastRound;
        nextRoundTv = binding.ivScheduleNextRound;
        containerRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvAdapter = new ScheduleMatchRcvAdapter(matchList);
        rcvAdapter.setSportType(sportType);
        containerRcv.setAdapter(rcvAdapter);
        rcvAdapter.setOnMatchItemClickListener(position -> {
            // The position is checked against matchList so that a position beyond the current list
            // is ignored.
            if (position >= 0 && position < matchList.size()) {
                MatchRouter.openMatchPage(getActivity(), ParseUtils.toMatchId(matchList.get(position).getMatchId()), sportType);
            }
        });
        // Load more is turned off; only pull to refresh is used.
        enableLoadMore(false);
    }

    @Override
    protected void bindEvent() {
        // At the ends the arrows pass indexes out of range, e.g. -1 from the first round, and
        // showRound ignores them.
        lastRoundTv.setOnClickListener(v -> showRound(roundIndex - 1));
        nextRoundTv.setOnClickListener(v -> showRound(roundIndex + 1));
        binding.llScheduleRoundSelect.setOnClickListener(v -> showRoundSelect());
        vm.roundInfoResult.observe(this, result -> {
            // Refresh is stopped here as well, since a pull refresh can reach this observer
            // through initData.
            if (!result.isSuccessed()) {
                hidePageLoading();
                stopRefresh();
                showPageError(result.getErrorMsg());
                return;
            }
            // Rounds are replaced only on success; a failed reply returns earlier and keeps the
            // old list.
            rounds.clear();
            if (result.getData().getRounds() != null) {
                rounds.addAll(result.getData().getRounds());
            }
            if (rounds.isEmpty()) {
                hidePageLoading();
                stopRefresh();
                showPageEmpty("");
                return;
            }
            // Defaults to the first round when none matches; the loop does not break, so with
            // duplicate round numbers the last match wins. E.g. rounds numbered 1 to 30 with
            // current round 12 give index 11.
            int current = 0;
            for (int i = 0; i < rounds.size(); i++) {
                if (rounds.get(i).getRound() == result.getData().getCurrentRound()) {
                    current = i;
                }
            }
            // Loading stays on screen here; showRound shows it again and the match observer hides
            // it.
            showRound(current);
        });
        vm.scheduleMatchResponseResult.observe(this, result -> {
            hidePageLoading();
            stopRefresh();
            // Cleared before the success check, so a failure shows the error over an empty list
            // rather than the previous round.
            matchList.clear();
            if (!result.isSuccessed()) {
                rcvAdapter.setNewData(matchList);
                showPageError(result.getErrorMsg());
                return;
            }
            List<ScheduleMatch> list = result.getData().getMatches();
            if (list != null) {
                for (ScheduleMatch item : list) {
                    // The match time is formatted by DateUtils.formatMillis into "MM-dd" and
                    // "HH:mm" strings stored on the item for the adapter.
                    item.setStartDate(DateUtils.formatMillis(item.getMatchTime(), "MM-dd"));
                    item.setStartTime(DateUtils.formatMillis(item.getMatchTime(), "HH:mm"));
                    matchList.add(item);
                }
            }
            rcvAdapter.setNewData(matchList);
            if (matchList.isEmpty()) {
                showPageEmpty("");
            } else {
                hidePage();
            }
        });
        LiveEventBus.get("KEY_MATCH_LIB_SEASON_SELECT", MatchLibSeason.class).observe(this, season -> {
            if (season != null) {
                seasonId = season.getSeasonId();
                // Reset so a refresh before the new rounds arrive reloads the round list instead
                // of reusing an index from the old season.
                roundIndex = -1;
                initData();
            }
        });
    }

    /** 显示第 index 个轮次（超出范围时不动） */
    private void showRound(int index) {
        // Also returns when no rounds are loaded, since any index fails the size check then.
        if (index < 0 || index >= rounds.size()) {
            return;
        }
        roundIndex = index;
        RoundInfoResponse.Round round = rounds.get(index);
        roundNameTv.setText(round.getName());
        // Arrows are disabled at the ends, e.g. with 3 rounds, index 2 disables next and index 0
        // disables previous.
        lastRoundTv.setEnabled(index > 0);
        nextRoundTv.setEnabled(index < rounds.size() - 1);
        // Loading is shown on every round switch and cleared by the match observer.
        showPageLoading();
        // 接口按位置取参：赛季、分组、轮次、bo
        vm.getScheduleMatchList(seasonId, "", String.valueOf(round.getRound()), "", sportType);
    }

    /** 轮次选择框：一组（本联赛）的全部轮次，停在当前显示的一轮，确定后加载选中的一轮 */
    private void showRoundSelect() {
        // No dialog opens until a round list has loaded.
        if (rounds.isEmpty()) {
            return;
        }
        // Each round becomes a RoundItem with its display name and an empty bo list, in the same
        // order as rounds.
        List<RoundItem> items = new ArrayList<>();
        for (RoundInfoResponse.Round round : rounds) {
            RoundItem item = new RoundItem();
            item.round = round.getName();
            item.boList = new ArrayList<>();
            items.add(item);
        }
        // One group with an empty name holds all rounds; the selection starts at the shown round,
        // or 0 before any is shown. On confirm only the round index is used, and it maps straight
        // to showRound because the order matches.
        new RoundSelectDialog()
                .setRoundInfoList(Collections.singletonList(new RoundInfo("", items)))
                .setSelectRound(0, Math.max(roundIndex, 0), 0)
                .setOnSelectRoundListener((groupIndex, index, boIndex) -> showRound(index))
                .showDialog(getChildFragmentManager());
    }

    @Override
    protected void initData() {
        showPageLoading();
        vm.getRoundInfoList(seasonId, sportType);
    }

    @Override
    protected void onRefreshData() {
        // With a round on screen, refresh reloads only that round's matches; otherwise it reloads
        // the round list.
        if (roundIndex >= 0) {
            showRound(roundIndex);
        } else {
            initData();
        }
    }

    @Override
    protected void processClick(View view) {
    }
}
