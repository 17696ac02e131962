/*
 * Screen that reads a sport type and a league id from its intent and hosts one standings fragment
 * under a title bar. getIntentData must fill both fields before initView reads them to choose and
 * attach the fragment. bindEvent only wires the left title-bar controls to close the screen.
 */
package com.yb.ballworld.score.ui.match.score.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.fragment.BaseketballRankFragment;
import com.yb.ballworld.score.ui.match.score.fragment.FootRankFragment;

/**
 * 联赛积分榜（/SCORE/FootRankingActivity，参数 sport_type：2 篮球，其余足球；leagueId 联赛）：
 * 标题栏下是该联赛的积分榜页（FootRankFragment / BaseketballRankFragment）。
 */
@Route(path = "/SCORE/FootRankingActivity")
public class FootRankingActivity extends SystemBarActivity {
    private CommonTitleBar titleBar;
    private String sportType;
    private String leagueId;

    @Override
    protected void getIntentData() {
        // Both extras are read as strings, so a missing extra, or one stored as another type,
        // leaves the field null.
        sportType = getIntent().getStringExtra("sport_type");
        leagueId = getIntent().getStringExtra("leagueId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.score_activity_foot_ranking;
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return titleBar;
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.commonTitleBar);
        titleBar.getCenterTextView().setText(R.string.score_integral_rank);
        // Only the exact string "2" selects the basketball fragment. Null or any other value,
        // including a numeric extra read back as null, gives the football one.
        Fragment page = "2".equals(sportType) ? BaseketballRankFragment.newInstance(leagueId) : FootRankFragment.newInstance(leagueId);
        // commitNow runs the replace synchronously, so the fragment is attached by the time
        // initView returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_foot_ranking_container, page).commitNow();
    }

    @Override
    protected void bindEvent() {
        titleBar.setListener((v, action, extra) -> {
            // Either left control closes the screen; all other title-bar actions are ignored.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON || action == CommonTitleBar.ACTION_LEFT_TEXT) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void processClick(View v) {
    }
}
