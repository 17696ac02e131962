/*
 * Builds the tabbed detail screen for a football match, and offers newInstance to create it with a
 * match id. loadData requests the match from the shared view model. The observer in bindEvent
 * stores a successful result before calling loadMatchInfoSuccess, or forwards the failure code and
 * message to loadMatchInfoFailure; bindEvent also attaches a page change listener to viewPager.
 * initTabPages rebuilds the parallel titles and fragments lists from the settings switches and
 * from flags on the loaded match, so the tab order follows the order of the checks.
 */
package com.yb.ballworld.score.ui.detail.fragment.live;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SettingsSwitches;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.information.data.MaterialParams;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.IndexParams;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.fragment.AnchorThisFragment;
import com.yb.ballworld.score.ui.detail.fragment.FootballAnalysisFragment;
import com.yb.ballworld.score.ui.detail.fragment.FootballMatchBattleArrayFragment;
import com.yb.ballworld.score.ui.detail.fragment.FootballMatchOutsFragment;
import com.yb.ballworld.score.ui.detail.fragment.IndexFragment;
import com.yb.ballworld.score.ui.detail.fragment.MatchTipsFragment;

/**
 * Desc: 足球直播比分详情
 */
@Route(path = "/SCORE/LiveScoreFootballFragment")
public class LiveScoreFootballFragment extends LiveScoreBaseFragment {

    /**
     * Puts the match id into the fragment's arguments under the key "matchId"; this is the only
     * argument the factory sets.
     */
    public static LiveScoreFootballFragment newInstance(String matchId) {
        LiveScoreFootballFragment fragment = new LiveScoreFootballFragment();
        Bundle bundle = new Bundle();
        bundle.putString("matchId", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        liveScoreBaseVM.loadMatchInfo(getMatchId());
    }

    @Override
    protected void bindEvent() {
        liveScoreBaseVM.data.observe(this, new LiveDataObserver<MatchItemBean>() {
            @Override
            public void onFailed(int code, String msg) {
                loadMatchInfoFailure(code, msg);
            }

            @Override
            public void onSuccess(MatchItemBean matchItemBean) {
                // The match must be stored before loadMatchInfoSuccess runs, since initTabPages
                // reads matchItemBean for several tabs.
                LiveScoreFootballFragment.this.matchItemBean = matchItemBean;
                loadMatchInfoSuccess();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void initTabPages() {
        // Clearing both lists keeps them in step: every branch below adds one title and one
        // fragment at the same index.
        titles.clear();
        fragments.clear();
        if (SettingsSwitches.isMatchInfo()) {
            titles.add(ResUtils.getString(R.string.score_match_info));
            fragments.add(FootballMatchOutsFragment.newInstance(matchItemBean));
        }
        if (SettingsSwitches.isLive()) {
            titles.add("直播");
            fragments.add(AnchorThisFragment.newInstance(getMatchId(), anchorId));
        }
        // The lineup tab needs a loaded match whose getHasLineup is "1" or "2"; null or any other
        // value skips it. The page is created with the match and the value 1.
        if (SettingsSwitches.isLineup() && matchItemBean != null) {
            if ("1".equals(matchItemBean.getHasLineup()) || "2".equals(matchItemBean.getHasLineup())) {
                titles.add(ResUtils.getString(R.string.score_battle_array));
                fragments.add(FootballMatchBattleArrayFragment.newInstance(matchItemBean, 1));
            }
        }
        if (SettingsSwitches.isExponent()) {
            titles.add(ResUtils.getString(R.string.score_match_exponent));
            IndexParams indexParams = new IndexParams();
            indexParams.setMatchId(matchId + "");
            // Football sends match type 1 to the index page, against 2 on the basketball screen
            // and 5 on the tennis screen; the time is set only when a match is loaded.
            indexParams.setMatchType(1);
            if (matchItemBean != null)
                indexParams.setMatchTime(matchItemBean.matchTime);
            fragments.add(IndexFragment.newInstance(indexParams, matchItemBean));
        }
        if (SettingsSwitches.isAnalysis()) {
            titles.add(ResUtils.getString(R.string.score_think));
            fragments.add(FootballAnalysisFragment.newInstance(matchItemBean));
        }
        // The tips tab also depends on hasMatchTip. When it is shown, the page gets the match id
        // and the host and guest team names read from matchItemBean.
        if (SettingsSwitches.isMatchTips() && hasMatchTip()) {
            titles.add(ResUtils.getString(R.string.score_about_match_info));
            fragments.add(MatchTipsFragment.newInstance(getMatchId(), matchItemBean.getHostTeamName(), matchItemBean.getGuestTeamName()));
        }
        if (SettingsSwitches.isMaterial()) {
            titles.add("有料");
            MaterialParams materialParams = new MaterialParams();
            materialParams.setMatchId(getMatchId() + "");
            // The sport type is the string "1" here, where the basketball screen sends "2"; the
            // match id and match time are also passed as strings.
            materialParams.setSportType("1");
            materialParams.setMatchTime(matchItemBean.getMatchTime() + "");
            // The router builds the material page from its path with the params under "params",
            // and the result is cast to BaseFragment.
            fragments.add((BaseFragment) ARouter.getInstance().build("/MATERIAL/MaterialMatchFragment").withSerializable("params", materialParams).navigation());
        }
    }

}
