/*
 * Football index screen without a follow tab, reporting itself as a league tab. Up to four list
 * fragments are built, each behind its SettingsSwitches flag, all with the league filter enabled.
 * getTitles checks the same flags in the same order, so titles and fragments stay paired position
 * by position.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.football;

import com.belnevio.sports.SettingsSwitches;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;

import java.util.ArrayList;
import java.util.List;

public class FootBallIndexNoHotFragment extends FootballIndexFragment {

    public static FootBallIndexNoHotFragment newInstance() {
        return new FootBallIndexNoHotFragment();
    }

    @Override
    public boolean isLeagueTab() {
        return true;
    }

    @Override
    protected List<BaseScoreListFragment> getFragments() {
        // Each fragment keeps its fixed index even when earlier tabs are switched off, e.g. with
        // the full tab off the ongoing tab is first but still has index 1.
        List<BaseScoreListFragment> fragments = new ArrayList<>();
        if (SettingsSwitches.isShowAllTab()) {
            fragments.add(AllFootballFragment.newInstance(0, true));
        }
        if (SettingsSwitches.isShowGoingTab()) {
            fragments.add(GoingFootballFragment.newInstance(1, true));
        }
        if (SettingsSwitches.isShowScheduleTab()) {
            fragments.add(OtherFootballFragment.newInstance(2, true));
        }
        if (SettingsSwitches.isShowResultTab()) {
            // The schedule and result tabs are both OtherFootballFragment and differ only by
            // index, 2 or 3.
            fragments.add(OtherFootballFragment.newInstance(3, true));
        }
        return fragments;
    }

    @Override
    protected List<String> getTitles() {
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
        return titles;
    }
}
