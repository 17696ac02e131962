/*
 * Builds the tabbed detail screen for a tennis match. loadData requests the match from the shared
 * view model. The observer set up in bindEvent stores a successful result before calling
 * loadMatchInfoSuccess, or passes the failure code and message to loadMatchInfoFailure.
 * initTabPages builds at most three tabs (match info, live and index), each gated by a tennis
 * switch and added in that order to the parallel titles and fragments lists.
 */
package com.yb.ballworld.score.ui.detail.fragment.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.TennisSwitches;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.IndexParams;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.fragment.AnchorThisFragment;
import com.yb.ballworld.score.ui.detail.fragment.IndexFragment;
import com.yb.ballworld.score.ui.detail.fragment.TennisMatchOutsFragment;

/**
 * Desc: 网球直播比分详情
 */
@Route(path = "/SCORE/LiveScoreTennisBallFragment")
public class LiveScoreTennisBallFragment extends LiveScoreBaseFragment {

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
                // Storing the match first matters because initTabPages reads matchItemBean when it
                // builds the info and index pages.
                LiveScoreTennisBallFragment.this.matchItemBean = matchItemBean;
                loadMatchInfoSuccess();
            }
        });
    }

    @Override
    protected void initTabPages() {
        // Both lists are cleared so a rebuild does not repeat tabs, and each branch adds one title
        // and one page at matching positions.
        titles.clear();
        fragments.clear();
        if (TennisSwitches.isMatchInfo()) {
            titles.add(ResUtils.getString(R.string.score_match_info));
            fragments.add(TennisMatchOutsFragment.newInstance(matchItemBean));
        }
        if (TennisSwitches.isLive()) {
            titles.add(ResUtils.getString(R.string.score_live));
            fragments.add(AnchorThisFragment.newInstance(getMatchId(), anchorId));
        }
        if (TennisSwitches.isExponent()) {
            titles.add(ResUtils.getString(R.string.score_match_exponent));
            IndexParams indexParams = new IndexParams();
            indexParams.setMatchId(matchId + "");
            // Tennis sends match type 5 to the index page; when no match is loaded the match time
            // is left unset and the page receives a null match.
            indexParams.setMatchType(5);
            if (matchItemBean != null)
                indexParams.setMatchTime(matchItemBean.matchTime);
            fragments.add(IndexFragment.newInstance(indexParams, matchItemBean));
        }
    }

}
