/*
 * Hosts a tennis child fragment and a baseball child fragment in one container and swaps them from
 * the floating tab bar. initData creates both children but adds only tennis at first. show adds a
 * child on its first display and afterwards only hides or shows it. Each sport switch also posts
 * its number on the KEY_MATCH_BASE_TENNIS bus key. getTabText reports the label of whichever child
 * is current.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.scorelist.ui.baseball.BaseballIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.tennis.TennisIndexFragment;
import com.yb.ballworld.score.ui.match.widget.MatchTennisBaseBallTab;

/**
 * 比分首页的“其他”tab：网球、棒球两个一级界面，由右下角的悬浮切换条切换（切换告诉比分首页当前的运动：1 网球，2 棒球）；
 * 切换条上的搜索打开比赛搜索。
 */
public class MatchOtherFragment extends BaseFragment {
    private TennisIndexFragment tennisFragment;
    private BaseballIndexFragment baseballFragment;
    /**
     * This is the child now on screen. It is null until the first show call, and show compares
     * against it to skip a repeated selection of the same child.
     */
    private Fragment current;
    private MatchTennisBaseBallTab matchTennisBaseBallTab;

    public static MatchOtherFragment newInstance() {
        return new MatchOtherFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_other;
    }

    @Override
    protected void initView() {
        matchTennisBaseBallTab = findView(R.id.matchTennisBaseBallTab);
    }

    @Override
    protected void initData() {
        tennisFragment = TennisIndexFragment.newInstance();
        baseballFragment = BaseballIndexFragment.newInstance();
        // Tennis is shown first. Baseball is added to the container only when its tab is first
        // chosen.
        show(tennisFragment);
    }

    @Override
    protected void bindEvent() {
        matchTennisBaseBallTab.setOnMatchTabSelectedListener((tab, code) -> {
            // Each sport branch queues the fragment switch before posting the sport number, so
            // listeners hear of the switch after the transaction is queued.
            if (code == MatchEnum.TENNIS_BALL.code) {
                show(tennisFragment);
                LiveEventBus.get("KEY_MATCH_BASE_TENNIS").post(1);
            } else if (code == MatchEnum.BASE_BALL.code) {
                show(baseballFragment);
                LiveEventBus.get("KEY_MATCH_BASE_TENNIS").post(2);
            } else if (code == MatchEnum.SEARCH.code) {
                // Search opens the search route without touching current, so the visible child
                // stays the same.
                ARouter.getInstance().build("/SCORE/MatchSearchActivity").navigation(getActivity());
            }
        });
    }

    /**
     * 两个一级界面各加一次，之后只切换显示，保留各自的列表状态
     */
    private void show(Fragment target) {
        // A null target or the child already shown does nothing, so reselecting a tab neither
        // re-adds it nor reposts anything here.
        if (target == null || target == current) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.flMatchOtherContainer, target);
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // at the risk of losing it on restore. current is updated at once, before the queued
        // commit runs.
        transaction.commitAllowingStateLoss();
        current = target;
    }

    public String getTabText() {
        // Baseball's text is returned only while baseball is current. Otherwise the tennis text is
        // returned, or the tennis enum description if initData has not yet created the children.
        if (current == baseballFragment && baseballFragment != null) {
            return baseballFragment.getTabText();
        }
        return tennisFragment != null ? tennisFragment.getTabText() : MatchEnum.TENNIS_BALL.desc;
    }
}
