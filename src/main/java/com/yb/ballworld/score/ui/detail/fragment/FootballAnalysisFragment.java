/*
 * Builds a two-tab analysis screen for one football match. The factory copies match fields into a
 * serializable MatchTeamInfo stored under the "data" argument, and getIntentData reads it back.
 * initView then creates two child pages that share that same object and binds them to a ViewPager
 * and a sliding tab strip, reporting tab selections to an analytics hook. Titles and pages are
 * matched by list position.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.common.base.BaseFragmentStateAdapter;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchItemBean;

import java.util.ArrayList;
import java.util.List;

public class FootballAnalysisFragment extends BaseRefreshFragment {
    private MatchTeamInfo matchTeamInfo;
    private SlidingTabLayout xTabLayout;
    private ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_anlysis_fb_layout;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Expects the Bundle set by newInstance. When the "data" entry is absent, an empty
        // MatchTeamInfo is used so the child pages still get a non-null object.
        matchTeamInfo = (MatchTeamInfo) getArguments().get("data");
        if (matchTeamInfo == null) {
            matchTeamInfo = new MatchTeamInfo();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        xTabLayout = findView(R.id.x_tab);
        viewPager = findView(R.id.viewPager);
        List<Fragment> goalFragments = getFragments();
        List<String> titles = getTitles();
        // getFragments returns null only while matchTeamInfo is null. In that case a no-data toast
        // is shown and the pager is left without an adapter.
        if (null == goalFragments) {
            ToastUtils.show(ResUtils.getString(R.string.no_data));
            return;
        }
        BaseFragmentStateAdapter myAdapter = new BaseFragmentStateAdapter(getChildFragmentManager(), goalFragments);
        viewPager.setAdapter(myAdapter);
        // The limit equals the page count (2), so both pages stay alive and switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(myAdapter.getCount());
        // titles[i] labels fragment i, so both lists must keep the same order and length.
        xTabLayout.setViewPager(viewPager, titles);
        viewPager.setCurrentItem(0);
        xTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                Analytics.instance.onTabSelected();
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        Analytics.instance.attachTabLayout(xTabLayout);
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void processClick(View view) {

    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    /**
     * The fixed order is the basic page at index 0, then the pro page at index 1; this must match
     * getTitles. Each page gets the same matchTeamInfo instance.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragments = null;
        if (null != matchTeamInfo) {
            fragments = new ArrayList<>(2);
            fragments.add(FBBasicAnaFragment.newInstance(matchTeamInfo));
            fragments.add(FBProAnaFragment.newInstance(matchTeamInfo));
        }
        return fragments;
    }

    private List<String> getTitles() {
        List<String> titles = new ArrayList<>(2);
        titles.add(ResUtils.getString(com.yb.ballworld.score.R.string.score_jiben_face));
        titles.add(ResUtils.getString(com.yb.ballworld.score.R.string.score_jishu_face));
        return titles;
    }

    /**
     * Returns null for a null bean, so callers must check the result.
     */
    public static FootballAnalysisFragment newInstance(MatchItemBean matchTeamInfo) {
        if (matchTeamInfo == null) {
            return null;
        }
        MatchTeamInfo info = new MatchTeamInfo();
        info.setMatchId(String.valueOf(matchTeamInfo.getMatchId()));
        info.setLeagueId(matchTeamInfo.getLeagueId());
        info.setLeagueName("" + matchTeamInfo.leagueName);
        info.setAsiaRate(matchTeamInfo.getAsiaRate());
        info.setHostTeamId(matchTeamInfo.getHostTeamId());
        info.setHostTeamName(matchTeamInfo.getHostTeamName());
        info.setHostTeamLogo(matchTeamInfo.getHostTeamLogo());
        info.setGuestTeamId(matchTeamInfo.getGuestTeamId());
        info.setGuestTeamName(matchTeamInfo.getGuestTeamName());
        info.setGuestTeamLogo(matchTeamInfo.getGuestTeamLogo());
        info.setSeasonId("" + matchTeamInfo.seasonId);
        FootballAnalysisFragment fragment = new FootballAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", info);
        fragment.setArguments(bundle);
        return fragment;
    }
}
