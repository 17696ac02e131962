/*
 * Tab container for the baseball section, sport type 3. getFragments and getTitles run the same
 * five LiveFeatureUtils checks in the same order, so the nth title labels the nth page and both
 * lists drop the same tabs. onCreate installs a fresh ScoreAnimationHelper into the
 * BaseballDataManager singleton and starts it, and onDestroy stops it.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.baseball;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belnevio.sports.LiveFeatureUtils;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.common.api.bean.ScoreLeagueTabBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.component.manager.ScoreAnimationHelper;
import com.yb.ballworld.score.ui.match.manager.BaseballDataManager;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;

import java.util.ArrayList;
import java.util.List;

public class BaseballIndexFragment extends BaseIndexFragment {

    public static BaseballIndexFragment newInstance() {
        BaseballIndexFragment fragment = new BaseballIndexFragment();
        return fragment;
    }

    @Override
    protected int attIndex() {
        return 4;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.head_football_tab;
    }

    @Override
    protected List<BaseScoreListFragment> getFragments() {
        List<BaseScoreListFragment> list = new ArrayList<>();
        if (LiveFeatureUtils.isAllEnabled()) {
            // Each page keeps a fixed index even when an earlier tab is off, so list position and
            // index can differ. With the complete tab disabled, for example, the in-progress page
            // sits at position 0 with index 1.
            list.add(AllBaseballFragment.newInstance(0));
        }
        if (LiveFeatureUtils.isGoingEnabled()) {
            list.add(GoingBaseballFragment.newInstance(1));
        }
        if (LiveFeatureUtils.isOtherEnabled()) {
            list.add(OtherBaseballFragment.newInstance(2));
        }
        if (LiveFeatureUtils.isResultEnabled()) {
            // The schedule and results tabs share OtherBaseballFragment and differ only by index,
            // 2 versus 3.
            list.add(OtherBaseballFragment.newInstance(3));
        }
        if (LiveFeatureUtils.isCollectionEnabled()) {
            list.add(CollectionBaseballFragment.newInstance(4));
        }
        return list;
    }

    @Override
    protected List<String> getTitles() {
        ArrayList<String> titles = new ArrayList<>();
        if (LiveFeatureUtils.isAllEnabled()) {
            titles.add("完整");
        }
        if (LiveFeatureUtils.isGoingEnabled()) {
            titles.add("进行中");
        }
        if (LiveFeatureUtils.isOtherEnabled()) {
            titles.add("赛程");
        }
        if (LiveFeatureUtils.isResultEnabled()) {
            titles.add("赛果");
        }
        if (LiveFeatureUtils.isCollectionEnabled()) {
            titles.add("关注");
        }
        return titles;
    }

    @Override
    public String getTabText() {
        // Prefixes the parent's tab text with the baseball name and a hyphen.
        return MatchEnum.BASE_BALL.desc + "-"+super.getTabText();
    }

    @Nullable
    @Override
    protected List<ScoreLeagueTabBean> getTitlesLeague() {
        return null;
    }

    @Override
    protected int hotIndex() {
        return 4;
    }

    @Override
    protected boolean showSettingBtn() {
        return LiveFeatureUtils.isSettingEnabled();
    }

    @Override
    protected int getSportType() {
        return 3;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is created and handed over before BaseballDataManager.onCreate is called.
        ScoreAnimationHelper scoreAnimationHelper = new ScoreAnimationHelper(getActivity());
        BaseballDataManager.getInstance().setScoreAnimationHelper(scoreAnimationHelper);
        BaseballDataManager.getInstance().onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseballDataManager.getInstance().onDestroy();
    }
}
