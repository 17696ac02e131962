/*
 * Live-page variant for basketball that loads match info through the shared view model and then
 * shows a single analysis page. Its tab strip is hidden and no tab bar is shown. Its page change
 * listener does nothing. The flow is: loadData asks the view model for the match, the observer
 * stores the result and calls the base loadMatchInfoSuccess, which calls initTabPages here to
 * build the one page.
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

@Route(path = "/SCORE/LiveDataBasketballFragment")
public class LiveDataBasketballFragment extends LiveScoreBaseFragment {
    /**
     * The match id is stored as a string under "matchId", which the base initData reads back.
     */
    public static LiveDataBasketballFragment newInstance(String matchId) {
        LiveDataBasketballFragment fragment = new LiveDataBasketballFragment();
        Bundle bundle = new Bundle();
        bundle.putString("matchId", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // getMatchId turns the stored string into an int and falls back to 0 when it is not
        // numeric.
        liveScoreBaseVM.loadMatchInfo(getMatchId());
    }

    @Override
    protected void bindEvent() {
        liveScoreBaseVM.data.observe(this, new LiveDataObserver<MatchItemBean>() {
            @Override
            public void onSuccess(MatchItemBean matchItemBean) {
                // The bean is stored before loadMatchInfoSuccess because initTabPages passes it to
                // the analysis page.
                LiveDataBasketballFragment.this.matchItemBean = matchItemBean;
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
        // Returning true makes the base initView hide slidingTabLayout.
        return true;
    }

    @Override
    protected void initTabPages() {
        llSlidingTabLayout.setVisibility(View.GONE);
        // Clearing is needed because loadMatchInfoSuccess can run again after a retry or a new
        // emission, and without it pages would be duplicated.
        titles.clear();
        fragments.clear();
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        // The margin is 25 pixels and is only set when the pager sits in a RelativeLayout.
        if(params instanceof RelativeLayout.LayoutParams){
            ((RelativeLayout.LayoutParams)params).topMargin = 25;
        }
        //添加分析页
        titles.add(ResUtils.getString(R.string.score_think));
        // Only one page is added, so the base sets the offscreen limit to 0, which ViewPager
        // raises to its minimum of 1.
        fragments.add(FootballAnalysisFragment.newInstance(matchItemBean));
    }
}
