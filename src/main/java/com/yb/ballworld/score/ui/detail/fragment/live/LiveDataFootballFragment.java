/*
 * Football live-page variant that loads match info through the shared view model and shows one
 * analysis page built from the loaded match. The tab strip and its container are hidden. The page
 * change listener has empty bodies. The observer stores each successful result and calls the base
 * loadMatchInfoSuccess, which calls initTabPages here before it sets up the adapter and tabs.
 */
package com.yb.ballworld.score.ui.detail.fragment.live;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.fragment.FootballAnalysisFragment;

@Route(path = "/SCORE/LiveDataFootballFragment")
public class LiveDataFootballFragment extends LiveScoreBaseFragment {
    /**
     * The match id goes into the arguments under "matchId", which the base class parses in
     * getMatchId.
     */
    public static LiveDataFootballFragment newInstance(String matchId) {
        LiveDataFootballFragment fragment = new LiveDataFootballFragment();
        Bundle bundle = new Bundle();
        bundle.putString("matchId", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // When the stored id is not numeric, getMatchId yields 0 and that is what gets requested.
        liveScoreBaseVM.loadMatchInfo(getMatchId());
    }

    @Override
    protected void bindEvent() {
        liveScoreBaseVM.data.observe(this, new LiveDataObserver<MatchItemBean>() {
            @Override
            public void onSuccess(MatchItemBean matchItemBean) {
                // Assigning first matters because initTabPages hands matchItemBean to
                // FootballAnalysisFragment.
                LiveDataFootballFragment.this.matchItemBean = matchItemBean;
                loadMatchInfoSuccess();
            }

            @Override
            public void onFailed(int code, String msg) {
                loadMatchInfoFailure(code, msg);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

    }


    @Override
    protected boolean hideTabLayout() {
        // A true result makes the base initView set slidingTabLayout to GONE.
        return true;
    }

    @Override
    protected void initTabPages() {
        llSlidingTabLayout.setVisibility(View.GONE);
        // Both lists are cleared because each successful load rebuilds them from scratch, and
        // without this pages would repeat.
        titles.clear();
        fragments.clear();
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        // The 25-pixel top margin only takes effect when the pager's parent uses RelativeLayout
        // params.
        if(params instanceof RelativeLayout.LayoutParams){
            ((RelativeLayout.LayoutParams)params).topMargin = 25;
        }
        //添加分析页
        titles.add(ResUtils.getString(R.string.score_think));
        // With this single page, fragments.size() - 1 is 0 in the base class, and ViewPager raises
        // that to 1.
        fragments.add(FootballAnalysisFragment.newInstance(matchItemBean));
    }
}
