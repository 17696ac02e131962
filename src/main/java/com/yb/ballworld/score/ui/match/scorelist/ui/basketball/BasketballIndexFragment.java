/*
 * Basketball score home page that builds up to four list tabs: all, in progress, schedule and
 * results. Each tab is gated by the same SettingsSwitches flag in getFragments and getTitles, so
 * pages and titles line up by position. League tabs come from ScoreTabUtil. onCreate gives the
 * shared BasketballDataManager a score-animation helper bound to this activity and starts it, and
 * onDestroy stops it.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.basketball;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belnevio.sports.SettingsSwitches;
import com.yb.ballworld.common.api.bean.ScoreLeagueTabBean;
import com.yb.ballworld.score.component.manager.ScoreAnimationHelper;
import com.yb.ballworld.score.ui.match.manager.BasketballDataManager;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;
import com.yb.ballworld.score.util.ScoreTabUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球的一级界面，tab是：完整、进行中、赛程、赛果
 */
public class BasketballIndexFragment extends BaseIndexFragment {
    public static BasketballIndexFragment newInstance() {
        return new BasketballIndexFragment();
    }

    /**
     * Each list keeps its fixed index 0 to 3 even when an earlier tab is switched off, so the
     * index is not the tab position. With only schedule and results shown, they sit at positions 0
     * and 1 but carry indices 2 and 3. The false flag means no league filtering.
     */
    @Override
    protected List<BaseScoreListFragment> getFragments() {
        List<BaseScoreListFragment> fragments = new ArrayList<>();
        if (SettingsSwitches.isShowAllTab()) {
            fragments.add(AllBasketballFragment.newInstance(0, false));
        }
        if (SettingsSwitches.isShowGoingTab()) {
            fragments.add(GoingBasketballFragment.newInstance(1, false));
        }
        if (SettingsSwitches.isShowScheduleTab()) {
            // 赛程与赛果同一个类，只差下标 2、3
            fragments.add(OtherBasketballFragment.newInstance(2, false));
        }
        if (SettingsSwitches.isShowResultTab()) {
            fragments.add(OtherBasketballFragment.newInstance(3, false));
        }
        return fragments;
    }

    @Override
    protected List<String> getTitles() {
        // 与 getFragments 的开关、顺序一一对应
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

    @Override
    protected int getSportType() {
        return 2;
    }

    @Override
    protected List<ScoreLeagueTabBean> getTitlesLeague() {
        return ScoreTabUtil.INSTANCE.getBasketballTab();
    }

    /**
     * Whether the settings button shows is decided by SettingsSwitches alone.
     */
    @Override
    protected boolean showSettingBtn() {
        return SettingsSwitches.isShowSettingBtn();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 推送比分的弹窗随本页的 activity；onCreate 与 onDestroy 里的管理器调用成对
        BasketballDataManager.getInstance().setScoreAnimationHelper(new ScoreAnimationHelper(getActivity()));
        BasketballDataManager.getInstance().onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is stopped after the base teardown, pairing with the start in onCreate.
        BasketballDataManager.getInstance().onDestroy();
    }
}
