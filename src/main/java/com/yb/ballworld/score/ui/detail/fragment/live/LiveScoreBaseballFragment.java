/*
 * Baseball live page that loads the match through the shared view model and then builds up to
 * three tab pages, each switched on by a feature flag. The tab strip stays visible because
 * hideTabLayout keeps its default. No factory method is shown, so the arguments come from whoever
 * creates it.
 */
package com.yb.ballworld.score.ui.detail.fragment.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.LiveFeatureUtils;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.IndexParams;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.fragment.AnchorThisFragment;
import com.yb.ballworld.score.ui.detail.fragment.BaseballMatchOutsFragment;
import com.yb.ballworld.score.ui.detail.fragment.IndexFragment;

@Route(path = "/SCORE/LiveScoreBaseballFragment")
public class LiveScoreBaseballFragment extends LiveScoreBaseFragment {
    @Override
    protected void loadData() {
        liveScoreBaseVM.loadMatchInfo(getMatchId());
    }

    @Override
    protected void bindEvent() {
        liveScoreBaseVM.data.observe(this, new LiveDataObserver<MatchItemBean>() {
            @Override
            public void onSuccess(MatchItemBean matchItemBean) {
                // The bean must be set before loadMatchInfoSuccess, because the match and index
                // pages receive it.
                LiveScoreBaseballFragment.this.matchItemBean = matchItemBean;
                loadMatchInfoSuccess();
            }

            @Override
            public void onFailed(int code, String msg) {
                loadMatchInfoFailure(code, msg);
            }
        });
    }

    @Override
    protected void initTabPages() {
        // Clearing first keeps repeated successful loads from stacking duplicate tabs.
        titles.clear();
        fragments.clear();
        // The flags are checked in this order, which fixes the tab order as match info, then live,
        // then index. When all three are off, both lists stay empty.
        if (LiveFeatureUtils.isMatchInfoEnabled()) {
            //比赛
            titles.add(ResUtils.getString(R.string.score_match_info));
            fragments.add(BaseballMatchOutsFragment.newInstance(matchItemBean));
        }
        if (LiveFeatureUtils.isLiveEnabled()) {
            //直播
            titles.add("直播");
            // The live page takes the parsed match id, or 0 if it is not numeric, along with the
            // anchor id from the arguments.
            fragments.add(AnchorThisFragment.newInstance(getMatchId(), anchorId));
        }
        if (LiveFeatureUtils.isIndexEnabled()) {
            //指数
            titles.add(ResUtils.getString(R.string.score_match_exponent));
            IndexParams indexParams = new IndexParams();
            // The match id is passed as a string, the match type is set to 3, and the match time
            // is only added when a match item is present.
            indexParams.setMatchId(matchId + "");
            indexParams.setMatchType(3);
            if (matchItemBean != null) {
                indexParams.setMatchTime(matchItemBean.matchTime);
            }
            fragments.add(IndexFragment.newInstance(indexParams, matchItemBean));
        }
    }
}
