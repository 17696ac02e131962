/*
 * Builds the tabbed detail screen for a basketball match. loadData asks the shared view model for
 * the match by its id. The observer set up in bindEvent stores a successful result and then calls
 * loadMatchInfoSuccess, or passes the failure code and message to loadMatchInfoFailure.
 * initTabPages rebuilds the parallel titles and fragments lists, adding one title and one page for
 * each tab whose switch is on, so the tab order follows the order of the checks.
 */
package com.yb.ballworld.score.ui.detail.fragment.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SettingsSwitches;
import com.belnevio.sports.SwitchOptions;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.information.data.MaterialParams;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.IndexParams;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.fragment.AnchorThisFragment;
import com.yb.ballworld.score.ui.detail.fragment.BasketballAnalysisFragment;
import com.yb.ballworld.score.ui.detail.fragment.IndexFragment;
import com.yb.ballworld.score.ui.detail.fragment.basketball.BasketballMatchBattleArrayFragment;
import com.yb.ballworld.score.ui.detail.fragment.basketball.BasketballMatchOutsLiveFragment;

/**
 * Desc: 篮球直播比分详情
 */
@Route(path = "/SCORE/LiveScoreBasketballFragment")
public class LiveScoreBasketballFragment extends LiveScoreBaseFragment {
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
                // The field must be set before loadMatchInfoSuccess runs, because the tab builders
                // in initTabPages read matchItemBean.
                LiveScoreBasketballFragment.this.matchItemBean = matchItemBean;
                loadMatchInfoSuccess();
            }
        });
    }

    @Override
    protected void initTabPages() {
        // Both lists are cleared together so a rebuild starts empty, and each branch below adds
        // exactly one title and one fragment, so index i of titles labels index i of fragments.
        titles.clear();
        fragments.clear();
        if (SwitchOptions.isMatchInfo()) {
            titles.add(ResUtils.getString(R.string.score_match_info));
            fragments.add(BasketballMatchOutsLiveFragment.newInstance(matchItemBean));
        }
        if (SwitchOptions.isLive()) {
            titles.add("直播");
            fragments.add(AnchorThisFragment.newInstance(getMatchId(), anchorId));
        }
        // The data tab needs a loaded match whose getHasPlayerStat is exactly the string "1"; a
        // null match or any other value, null included, leaves the tab out.
        if (SwitchOptions.isMatchData() && matchItemBean != null && "1".equals(matchItemBean.getHasPlayerStat())) {
            titles.add(ResUtils.getString(R.string.score_match_data));
            fragments.add(BasketballMatchBattleArrayFragment.newInstance(matchItemBean));
        }
        if (SwitchOptions.isExponent()) {
            titles.add(ResUtils.getString(R.string.score_match_exponent));
            IndexParams indexParams = new IndexParams();
            indexParams.setMatchId(matchId + "");
            // This screen sends match type 2 to the index page, where the football screen sends 1
            // and the tennis screen sends 5; the match time is only set when a match is loaded.
            indexParams.setMatchType(2);
            if (matchItemBean != null)
                indexParams.setMatchTime(matchItemBean.matchTime);
            fragments.add(IndexFragment.newInstance(indexParams, matchItemBean));
        }
        if (SwitchOptions.isAnalysis()) {
            titles.add(ResUtils.getString(R.string.score_think));
            fragments.add(BasketballAnalysisFragment.newInstance(matchItemBean));
        }
        if (SettingsSwitches.isMaterial()) {
            // With no match loaded the time falls back to 0, so the material params then carry the
            // string "0".
            long time = matchItemBean != null ? matchItemBean.getMatchTime() : 0;
            titles.add(ResUtils.getString(R.string.score_you_liao));
            MaterialParams materialParams = new MaterialParams();
            materialParams.setMatchId(getMatchId() + "");
            materialParams.setSportType("2");
            materialParams.setMatchTime(time + "");
            // The material page is fetched from the router by its path with the params under the
            // key "params", and the result is cast to BaseFragment before it joins the list.
            fragments.add((BaseFragment) ARouter.getInstance().build("/MATERIAL/MaterialMatchFragment")
                    .withSerializable("params", materialParams).navigation());
        }
    }

}
