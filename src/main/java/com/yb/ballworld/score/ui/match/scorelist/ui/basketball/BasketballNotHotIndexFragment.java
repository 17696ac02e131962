/*
 * League-filtered variant of the basketball page. It builds the same four switch-gated lists, but
 * each one is created with isNeedLeagueFilter true, and isLeagueTab reports true. Titles, sport
 * type and the data-manager start and stop in the lifecycle are inherited unchanged.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.basketball;

import com.belnevio.sports.SettingsSwitches;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中某个篮球联赛时的一级界面：各 tab 都按所选联赛筛选（isNeedLeagueFilter）。
 */
public class BasketballNotHotIndexFragment extends BasketballIndexFragment {

    public static BasketballNotHotIndexFragment newInstance() {
        return new BasketballNotHotIndexFragment();
    }

    @Override
    public boolean isLeagueTab() {
        return true;
    }

    @Override
    protected List<BaseScoreListFragment> getFragments() {
        // Titles still come from the inherited getTitles, so these switch checks must keep the
        // same order as the parent's or titles and pages shift against each other.
        List<BaseScoreListFragment> fragments = new ArrayList<>();
        if (SettingsSwitches.isShowAllTab()) {
            fragments.add(AllBasketballFragment.newInstance(0, true));
        }
        if (SettingsSwitches.isShowGoingTab()) {
            fragments.add(GoingBasketballFragment.newInstance(1, true));
        }
        if (SettingsSwitches.isShowScheduleTab()) {
            fragments.add(OtherBasketballFragment.newInstance(2, true));
        }
        if (SettingsSwitches.isShowResultTab()) {
            fragments.add(OtherBasketballFragment.newInstance(3, true));
        }
        return fragments;
    }
}
