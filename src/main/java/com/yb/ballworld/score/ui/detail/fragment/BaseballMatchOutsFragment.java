/*
 * Shows a baseball match's score table built in code: a header row and one row per team, each a
 * wide first cell followed by one cell per inning and a total. The first load goes through
 * BaseballMatchOutsVM and its LiveData; later pushes on matchScoreBaseball_single for the same
 * match redraw the table directly. Both paths end in showScore, which clears and rebuilds all
 * three rows whenever the innings list is non-empty, so the newest such data replaces the previous
 * table.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belnevio.sports.BaseballMatchScore;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.vm.BaseballMatchOutsVM;

import java.util.List;

/**
 * 棒球赛况：逐局比分表（表头 1..N 局与“总分”，一行主队、一行客队）。
 * 首次取 /v5/match/baseball/score，之后随单场推送 matchScoreBaseball_single 刷新。
 */
public class BaseballMatchOutsFragment extends BaseFragment {
    private MatchItemBean matchItemBean;
    private BaseballMatchOutsVM vm;
    private PlaceholderView placeholder;
    private LinearLayout llHeader;
    private LinearLayout llHost;
    private LinearLayout llGuest;

    public static BaseballMatchOutsFragment newInstance(MatchItemBean matchItemBean) {
        BaseballMatchOutsFragment fragment = new BaseballMatchOutsFragment();
        Bundle bundle = new Bundle();
        // The bean is stored under the key "data", which getIntentData reads back.
        bundle.putSerializable("data", matchItemBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baseball_match_outs;
    }

    @Override
    protected void getIntentData() {
        if (getArguments() != null) {
            matchItemBean = (MatchItemBean) getArguments().getSerializable("data");
        }
    }

    @Override
    protected void initVM() {
        vm = getViewModel(BaseballMatchOutsVM.class);
    }

    @Override
    protected void initView() {
        placeholder = findView(R.id.placeholder);
        llHeader = findView(R.id.ll_baseball_header);
        llHost = findView(R.id.ll_baseball_host);
        llGuest = findView(R.id.ll_baseball_guest);
    }

    @Override
    protected void bindEvent() {
        // Retry runs the same loading path as the first load.
        placeholder.setPageErrorRetryListener(v -> load());
        vm.getMatchScore().observe(this, new LiveDataObserver<BaseballMatchScore>() {
            @Override
            public void onSuccess(BaseballMatchScore data) {
                hidePageLoading();
                showScore(data);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                hidePageLoading();
                showPageError(errorMsg);
            }
        });
        LiveEventBus.get("matchScoreBaseball_single", BaseballMatchScore.class).observe(this, pushObserver);
    }

    private final Observer<BaseballMatchScore> pushObserver = score -> {
        // Pushes for other matches are ignored, as is every push when no bean was passed; accepted
        // pushes redraw without touching the loading state.
        if (score != null && matchItemBean != null && score.getMatchId() == matchItemBean.getMatchId()) {
            showScore(score);
        }
    };

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        if (matchItemBean == null) {
            // Without a bean there is no match id to ask for, so the page shows empty and no
            // request is made.
            showPageEmpty();
            return;
        }
        showPageLoading();
        vm.loadMatchScore(matchItemBean.getMatchId());
    }

    private void showScore(BaseballMatchScore data) {
        List<BaseballMatchScore.Score> innings = data == null ? null : data.getInnings();
        // An empty or missing innings list, from the request or from a push, switches the page to
        // empty and leaves the rows as they were.
        if (innings == null || innings.isEmpty()) {
            showPageEmpty();
            return;
        }
        // The rows are cleared first because every call appends cells; without this each push
        // would add another copy of the table.
        llHeader.removeAllViews();
        llHost.removeAllViews();
        llGuest.removeAllViews();
        // The header's first cell is blank so the inning numbers sit above the scores, beside the
        // wide team-name cells.
        addCell(llHeader, "", true);
        addCell(llHost, matchItemBean.getHostTeamName(), true);
        addCell(llGuest, matchItemBean.getGuestTeamName(), true);
        int host = 0;
        int guest = 0;
        // Totals are summed while the cells are added: innings (1,0) and (2,3) give header 1, 2,
        // total; host 1, 2, 3; guest 0, 3, 3.
        for (int i = 0; i < innings.size(); i++) {
            BaseballMatchScore.Score s = innings.get(i);
            addCell(llHeader, String.valueOf(i + 1), false);
            addCell(llHost, String.valueOf(s.getTeam1()), false);
            addCell(llGuest, String.valueOf(s.getTeam2()), false);
            host += s.getTeam1();
            guest += s.getTeam2();
        }
        addCell(llHeader, getString(R.string.detail_total_score), false);
        addCell(llHost, String.valueOf(host), false);
        addCell(llGuest, String.valueOf(guest), false);
    }

    private void addCell(LinearLayout row, String text, boolean wide) {
        TextView tv = new TextView(getContext());
        float density = getResources().getDisplayMetrics().density;
        // Sizes are dp scaled by density: at density 3 a team cell is 288 px wide, an inning cell
        // 120 px, and every cell 108 px tall.
        tv.setLayoutParams(new LinearLayout.LayoutParams((int) ((wide ? 96 : 40) * density),
                (int) (36 * density)));
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        // A null text, such as a missing team name, shows as an empty cell.
        tv.setText(text == null ? "" : text);
        row.addView(tv);
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    protected void processClick(View v) {
    }
}
