/*
 * Shared base for the live match pages: it reads the match id, anchor id and screen width from the
 * arguments, asks the subclass to load data, and on success builds a ViewPager with tabs from the
 * titles and fragments lists. Subclasses fill those lists in initTabPages and start loading in
 * loadData. A retry on the error page shows loading and calls loadData again. Match item and tip
 * results can also be pushed in from outside through the onMatch callbacks.
 */
package com.yb.ballworld.score.ui.detail.fragment.live;

import android.os.BaseBundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.Analytics;
import com.flyco.tablayout.SlidingTabLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.vm.LiveScoreBaseVM;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveScoreBaseFragment extends BaseFragment {
    protected SlidingTabLayout slidingTabLayout;
    protected LinearLayout llSlidingTabLayout;
    private PlaceholderView placeholder;
    protected ViewPager viewPager;

    protected List<String> titles = new ArrayList<>();
    protected List<Fragment> fragments = new ArrayList<>();
    protected MatchItemBean matchItemBean = null;
    protected String matchId;//赛程Id
    protected String anchorId;//主播Id
    protected LiveScoreBaseVM liveScoreBaseVM;
    protected int screenWidth;//屏幕宽度
    protected int matchTip = 0;

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text, so either case
     * returns 0. For example, "1234" gives 1234 and "abc" gives 0.
     */
    protected int getMatchId() {
        int id = 0;
        try {
            id = Integer.parseInt(matchId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return id;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_score;
    }

    @Override
    protected void initData() {
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            matchId = bundle.getString("matchId");
            anchorId = bundle.getString("anchorId");
            // The value is 0 when absent, and loadMatchInfoSuccess then measures the screen
            // instead.
            screenWidth = bundle.getInt("screenWidth");
        }
        // This runs whether or not arguments exist, so without them loadData sees a null matchId.
        loadData();
    }

    protected abstract void loadData();

    @Override
    protected void initView() {
        placeholder = findView(R.id.placeholder);
        llSlidingTabLayout = findView(R.id.ll_slidingTabLayout);
        slidingTabLayout = (SlidingTabLayout) findViewById(R.id.slidingTabLayout);
        slidingTabLayout.setSnapOnTabClick(true);
        viewPager = findView(R.id.viewPager);
        viewPager.setOffscreenPageLimit(2);
        // A retry shows loading again before reloading, and loadMatchInfoSuccess or
        // loadMatchInfoFailure hides it.
        placeholder.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPageLoading();
                loadData();
            }
        });
        if (hideTabLayout()) {
            slidingTabLayout.setVisibility(View.GONE);
        }
    }

    protected boolean hideTabLayout() {
        return false;
    }

    @Override
    protected void processClick(View view) {

    }

    public void onMatchItemSuccess(MatchItemBean matchItemBean) {
        this.matchItemBean = matchItemBean;
    }

    public void onMatchItemError(String s) {
        loadMatchInfoFailure(-1, s);
    }

    public void onMatchTipSuccess(Integer tip) {
        // Unboxing means tip must not be null.
        matchTip = tip;
    }


    public void onMatchItemAndTipComplete() {
        // The pages are only built once a match item has arrived, whatever the tip result.
        if (matchItemBean != null) {
            loadMatchInfoSuccess();
        }
    }

    protected void loadMatchInfoFailure(int code, String msg) {
        hidePageLoading();
        // Only codes 200 and 100200 show the server message; any other code shows the error page
        // with empty text.
        if (code == 200 || code == 100200) {
            showPageError(msg);
        } else {
            showPageError("");
        }
    }

    protected void loadMatchInfoSuccess() {
        initTabPages();
        CommonFragmentStateAdapter adapter = new CommonFragmentStateAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The limit keeps every page alive, for example 3 pages give a limit of 2.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        if (screenWidth <= 0) {
            screenWidth = DensityUtils.getScreenWidth(getContext());
        }
        try {
            //设置导航条宽度
            float tabWidth = screenWidth * 1.0f / titles.size();
            slidingTabLayout.setTabWidth(tabWidth);
            slidingTabLayout.setViewPager(viewPager, titles);
            Analytics.INSTANCE.attach(slidingTabLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (matchItemBean != null)
            matchId = matchItemBean.getMatchId() + "";
        hidePageLoading();
    }

    public boolean hasAnchor() {
        return matchItemBean != null && matchItemBean.getHasAnchor() == 1;
    }

    protected boolean hasMatchTip() {
        // matchTip starts at 0, so this is false until onMatchTipSuccess delivers 1.
        return 1 == matchTip;
    }

    @Override
    protected void initVM() {
        super.initVM();
        // The view model is fetched after super.initVM, and loadData uses it.
        liveScoreBaseVM = getViewModel(LiveScoreBaseVM.class);
    }

    protected abstract void initTabPages();

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }
}
