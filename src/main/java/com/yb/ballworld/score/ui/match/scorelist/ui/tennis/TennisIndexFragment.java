/*
 * Tennis score home page with up to three tabs: all, in progress and followed. Each tab is gated
 * by a LiveFeatureUtils flag, checked the same way in getFragments and getTitles. attIndex counts
 * the enabled flags ahead of the followed tab. It uses its own layout and has no league tabs.
 * onCreate gives the shared TennisDataManager an activity-bound animation helper and starts it,
 * and onDestroy stops it.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.tennis;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belnevio.sports.LiveFeatureUtils;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.common.api.bean.ScoreLeagueTabBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.component.manager.ScoreAnimationHelper;
import com.yb.ballworld.score.ui.match.manager.TennisDataManager;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 网球的一级界面，tab是：完整、进行中、关注
 */
public class TennisIndexFragment extends BaseIndexFragment {

    public static TennisIndexFragment newInstance() {
        return new TennisIndexFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.head_football_tab;
    }

    @Override
    protected List<BaseScoreListFragment> getFragments() {
        // Lists carry fixed indices 0, 1 and 4 whatever their position; the followed list uses 4.
        List<BaseScoreListFragment> list = new ArrayList<>();
        if (LiveFeatureUtils.isAllEnabled()) {
            list.add(AllTennisFragment.newInstance(0));
        }
        if (LiveFeatureUtils.isGoingEnabled()) {
            list.add(GoingTennisFragment.newInstance(1));
        }
        if (LiveFeatureUtils.isCollectionEnabled()) {
            list.add(CollectionTennisFragment.newInstance(4));
        }
        return list;
    }

    @Override
    protected List<String> getTitles() {
        // 与 getFragments 的开关、顺序一一对应
        ArrayList<String> titles = new ArrayList<>();
        if (LiveFeatureUtils.isAllEnabled()) {
            titles.add("完整");
        }
        if (LiveFeatureUtils.isGoingEnabled()) {
            titles.add("进行中");
        }
        if (LiveFeatureUtils.isCollectionEnabled()) {
            titles.add("关注");
        }
        return titles;
    }

    /**
     * 关注页在 tab 里的位置：前面开着的 tab 数
     */
    @Override
    protected int attIndex() {
        // With all and in-progress enabled this gives 1 + 1 = 2; with only in-progress enabled it
        // gives 0 + 1 = 1.
        return (LiveFeatureUtils.isAllEnabled() ? 1 : 0) + (LiveFeatureUtils.isGoingEnabled() ? 1 : 0);
    }

    @Override
    protected int hotIndex() {
        // The hot position is the same as the followed-tab position.
        return attIndex();
    }

    @Override
    public String getTabText() {
        // Prefixes the sport's description, so the result reads "<tennis desc>-<parent tab text>".
        return MatchEnum.TENNIS_BALL.desc + "-" + super.getTabText();
    }

    @Nullable
    @Override
    protected List<ScoreLeagueTabBean> getTitlesLeague() {
        // Returning null means tennis supplies no league tab data.
        return null;
    }

    @Override
    protected boolean showSettingBtn() {
        return LiveFeatureUtils.isSettingEnabled();
    }

    @Override
    protected int getSportType() {
        return 5;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is bound to the current activity and set before the manager's onCreate runs;
        // onDestroy below makes the matching stop call.
        TennisDataManager.getInstance().setScoreAnimationHelper(new ScoreAnimationHelper(getActivity()));
        TennisDataManager.getInstance().onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TennisDataManager.getInstance().onDestroy();
    }
}
