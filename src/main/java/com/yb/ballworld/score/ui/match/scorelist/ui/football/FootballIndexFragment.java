/*
 * Top-level football screen whose tabs are chosen by SettingsSwitches flags; getFragments and
 * getTitles test the same flags in the same order, so the n-th title labels the n-th fragment. The
 * league tabs come from ScoreTabUtil, and the settings button follows its own switch. onCreate
 * creates one ScoreAnimationHelperFoot, shares it with ScoreManager and FootballDataManager and
 * then starts FootballDataManager; onDestroy stops that manager again.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.football;

import android.os.Bundle;

import com.belnevio.sports.SettingsSwitches;
import com.yb.ballworld.common.api.bean.ScoreLeagueTabBean;
import com.yb.ballworld.score.ScoreManager;
import com.yb.ballworld.score.ui.match.manager.FootballDataManager;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.anima.ScoreAnimationHelperFoot;
import com.yb.ballworld.score.util.ScoreTabUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球的一级界面，tab是：完整、进行中、赛程、赛果、关注
 */
public class FootballIndexFragment extends BaseIndexFragment {
    public static FootballIndexFragment newInstance() {
        return new FootballIndexFragment();
    }

    @Override
    protected List<BaseScoreListFragment> getFragments() {
        // Indices 0 to 4 are fixed per tab type and do not shift when a tab is hidden; every list
        // here is built with the league filter off.
        List<BaseScoreListFragment> fragments = new ArrayList<>();
        if (SettingsSwitches.isShowAllTab()) {
            fragments.add(AllFootballFragment.newInstance(0,false));
        }
        if (SettingsSwitches.isShowGoingTab()) {
            fragments.add(GoingFootballFragment.newInstance(1,false));
        }
        if (SettingsSwitches.isShowScheduleTab()) {
            fragments.add(OtherFootballFragment.newInstance(2,false));
        }
        if (SettingsSwitches.isShowResultTab()) {
            fragments.add(OtherFootballFragment.newInstance(3,false));
        }
        if (SettingsSwitches.isShowAttentionTab()) {
            fragments.add(CollectionFootballFragment.newInstance(4, false));
        }
        return fragments;
    }

    @Override
    protected int getSportType() {
        // 1 is the sport type for football in this code, the same default
        // CollectionFootballFragment uses when a map has no sportType.
        return 1;
    }

    @Override
    protected List<String> getTitles() {
        // Any new tab must be added here and in getFragments under the same flag and at the same
        // position, or titles and pages become misaligned.
        ArrayList<String> titles = new ArrayList<>();
        if (SettingsSwitches.isShowAllTab()) {
            titles.add("完整");
        }
        if (SettingsSwitches.isShowGoingTab()) {
            titles.add("进行中");
        }
        if (SettingsSwitches.isShowScheduleTab()) {
            titles.add("赛程");
        }
        if (SettingsSwitches.isShowResultTab()) {
            titles.add("赛果");
        }
        if (SettingsSwitches.isShowAttentionTab()) {
            titles.add("关注");
        }
        return titles;
    }

    @Override
    protected List<ScoreLeagueTabBean> getTitlesLeague() {
        return ScoreTabUtil.INSTANCE.getFootballTab();
    }

    @Override
    protected boolean showSettingBtn() {
        return SettingsSwitches.isShowSettingBtn();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is set on FootballDataManager before onCreate is called on it, so the manager
        // has it from its first use.
        ScoreAnimationHelperFoot scoreAnimationHelper = new ScoreAnimationHelperFoot(getActivity());
        ScoreManager.setScore(scoreAnimationHelper);
        FootballDataManager.getInstance().setScoreAnimationHelper(scoreAnimationHelper);
        FootballDataManager.getInstance().onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the data manager stops when this screen is torn down.
        FootballDataManager.getInstance().onDestroy();
    }
}
