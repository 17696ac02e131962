/*
 * Football page with a league tab strip above a two-page pager. Page 0 is the full football index;
 * page 1 is one shared no-hot index that shows whichever league was last set on ScoreTabUtil's
 * football LiveData. Selecting tab 0 shows page 0. Selecting any other tab publishes that league,
 * moves to page 1 and refreshes its current list. onResume rebuilds the strip once when
 * ScoreTabUtil flags the league list as changed, and getTabText joins the visible tab path with
 * "-".
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.football;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.ListUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.api.bean.ScoreLeagueTabBean;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.common.widget.viewpager.NoScrollViewPager;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.util.ScoreTabUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球一级界面外面的联赛 tab 栏：第 0 个是含热门的足球页，其余各联赛共用不含热门的足球页
 * （所选联赛经 ScoreTabUtil.footballLiveData 交给列表）。与篮球的 MatchTopBasketLeagueFragment 对应。
 */
public class MatchTopFootballLeagueFragment extends BaseFragment {
    /**
     * Separator for getTabText; three parts A, B and C join to "A-B-C".
     */
    private String tabLink = "-";
    private FootBallIndexNoHotFragment ballIndexNoHotFragment;
    private CommonFragmentStateAdapter adapter;
    private List<ScoreLeagueTabBean> tabs;
    private SlidingTabLayout sTabLayoutLeague;
    private NoScrollViewPager vpMatchContainer;
    /**
     * Exactly two pages, looked up by pager position in getTabText and isCurLeagueTab.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void bindEvent() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_top_league;
    }

    /**
     * 页序：0 为含热门页，1 为不含热门页
     */
    @Override
    protected void initData() {
        // Order matters: tab 0 and the onResume rebuild go to item 0, and every league tab goes to
        // item 1.
        fragments.add(FootballIndexFragment.newInstance());
        ballIndexNoHotFragment = FootBallIndexNoHotFragment.newInstance();
        fragments.add(ballIndexNoHotFragment);
        adapter = new CommonFragmentStateAdapter(getChildFragmentManager(), fragments);
        vpMatchContainer.setAdapter(adapter);
        vpMatchContainer.setCurrentItem(0);
    }

    @Override
    protected void initView() {
        sTabLayoutLeague = findView(R.id.sTabLayoutLeague);
        vpMatchContainer = findView(R.id.vpMatchContainer);
        // Runs after both views are found, because the tab listener and visibility calls use them.
        setLeagueTab();
    }

    /**
     * Returns an empty string before the views are bound.
     */
    public String getTabText() {
        if (sTabLayoutLeague == null || vpMatchContainer == null) {
            return "";
        }
        List<String> ret = new ArrayList<>();
        ret.add("足球");
        // The league title is added only while the strip is visible.
        if (sTabLayoutLeague.getVisibility() == View.VISIBLE) {
            ret.add(sTabLayoutLeague.getTitleView(sTabLayoutLeague.getCurrentTab()).getText().toString());
        }
        Fragment fragment = ListUtils.getOrNull(fragments, vpMatchContainer.getCurrentItem());
        if (fragment instanceof BaseIndexFragment) {
            String tabText = ((BaseIndexFragment) fragment).getTabText();
            if (tabText != null) ret.add(tabText);
        }
        return TextUtils.join(tabLink, ret);
    }

    private void setLeagueTab() {
        tabs = ScoreTabUtil.INSTANCE.getFootballTab();
        // With no league tabs, the strip is hidden and no select listener is registered.
        if (ListUtils.isEmpty(tabs)) {
            sTabLayoutLeague.setVisibility(View.GONE);
            return;
        }
        sTabLayoutLeague.setVisibility(View.VISIBLE);
        sTabLayoutLeague.setTitles(ScoreTabUtil.INSTANCE.getTabName(tabs));
        sTabLayoutLeague.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    vpMatchContainer.setCurrentItem(0);
                    // Tab 0 asks page 0 to update its match-filter icon for the tab change.
                    Fragment fragment = ListUtils.getOrNull(fragments, 0);
                    if (fragment instanceof BaseIndexFragment) ((BaseIndexFragment) fragment).notifyByTabChangeToIvMatchFilter();
                } else {
                    // 联赛 tab 上隐藏筛选按钮
                    LiveEventBus.get("key_hide_filter_button").post(false);
                    ScoreLeagueTabBean bean = ListUtils.getOrNull(tabs, position);
                    // A position with no bean returns early, which also skips the toast event
                    // posted at the end.
                    if (bean == null) {
                        return;
                    }
                    // The league is set before the refresh below, so the no-hot page's list loads
                    // against the newly selected league.
                    ScoreTabUtil.INSTANCE.getFootballLiveData().setValue(bean);
                    // The page switch is skipped while the pager has no child views, but the
                    // league value above is still set.
                    if (vpMatchContainer.getChildCount() > 0) {
                        vpMatchContainer.setCurrentItem(1);
                    }
                    Fragment fragment = ballIndexNoHotFragment.getCurFragment();
                    // Only a current page that is a BaseScoreListFragment is refreshed, with
                    // TAB_LOADING.
                    if (fragment instanceof BaseScoreListFragment) ((BaseScoreListFragment) fragment).refreshData(RefreshType.TAB_LOADING);
                    ballIndexNoHotFragment.notifyByTabChangeToIvMatchFilter();
                }
                // Posted after either branch, except when the early return above is taken.
                LiveEventBus.get("KEY_SCORE_FOOT_BASKET_TOAST").post(true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * 联赛 tab 栏显示着且停在不含热门页时为 true
     */
    public boolean isCurLeagueTab() {
        // Strip visibility is checked before the pager lookup. After an onResume rebuild this is
        // false, because page 0 is selected.
        return sTabLayoutLeague != null && sTabLayoutLeague.getVisibility() == View.VISIBLE
                && ListUtils.getOrNull(fragments, vpMatchContainer.getCurrentItem()) instanceof FootBallIndexNoHotFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-binds the strip to Analytics on every resume.
        Analytics.bindTab(sTabLayoutLeague);
        // 联赛 tab 有变化时重建 tab 栏（标志先清，只处理一次）
        if (ScoreTabUtil.INSTANCE.isFootballTabChanged()) {
            ScoreTabUtil.INSTANCE.setFootballTabChanged(false);
            // If the adapter does not exist yet, the flag is still cleared and nothing is rebuilt.
            if (adapter != null) {
                tabs = ScoreTabUtil.INSTANCE.getFootballTab();
                if (ListUtils.isEmpty(tabs)) {
                    sTabLayoutLeague.setVisibility(View.GONE);
                } else {
                    sTabLayoutLeague.setVisibility(View.VISIBLE);
                    sTabLayoutLeague.setTitles(ScoreTabUtil.INSTANCE.getTabName(tabs));
                    // The strip and the pager both go back to position 0, so they agree after the
                    // titles change.
                    sTabLayoutLeague.setCurrentTab(0);
                }
                vpMatchContainer.setCurrentItem(0);
            }
        }
    }
}
