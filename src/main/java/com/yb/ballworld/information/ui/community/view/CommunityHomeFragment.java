/*
 * Hosts the community tabs in a ViewPager paired with a SlidingTabLayout. Which tabs exist is
 * decided once, from two switches, when the views are built. Selecting a tab calls initData on
 * that page's fragment. A collect button opens the collection screen through NewsNavigator.
 */
package com.yb.ballworld.information.ui.community.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.SwitchChecker;
import com.belnevio.sports.NewsNavigator;
import com.flyco.tablayout.SlidingTabLayout;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.information.R;

import java.util.ArrayList;

public class CommunityHomeFragment extends BaseRefreshFragment {

    private SlidingTabLayout xTabLayout;
    private ViewPager viewPager;
    private CommonFragmentStateAdapter adapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private RelativeLayout rlCollect;

    public static CommunityHomeFragment newInstance() {
        CommunityHomeFragment fragment = new CommunityHomeFragment();
        return fragment;
    }

    private void initClickEvent() {
        // The navigation call is wrapped so that any exception is printed instead of crashing the
        // screen.
        rlCollect.setOnClickListener(v -> {
            try {
                NewsNavigator.toCollection(getContext(), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void bindEvent() {
        initClickEvent();
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_community;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        initViews();
    }


    private void initViews() {
        xTabLayout = findView(R.id.xtablayout_info);
        viewPager = findView(R.id.viewPager_info);
        intTabAndFragment();

        rlCollect = findView(R.id.rl_right_collect);
    }

    /**
     * tab个fragment
     */
    private void intTabAndFragment() {
        // Switch K adds the hot tab and switch J adds the follow tab. Titles and fragments are
        // appended in step, so their indices match. With both switches off there are no pages.
        if (SwitchChecker.isSwitchKOn()) {
            titles.add("热门");
            fragments.add(CommunityHotFragmentNew.newInstance());
        }
        if (SwitchChecker.isSwitchJOn()) {
            titles.add("关注");
            fragments.add(CommunityFollowFragment.newInstance());
        }
        adapter = new CommonFragmentStateAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so with two tabs both pages are kept alive
        // instead of being rebuilt on each swipe.
        viewPager.setOffscreenPageLimit(fragments.size());
        xTabLayout.setViewPager(viewPager, titles);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Guards the index against the fragments list before looking up the page.
                if (position < fragments.size()) {
                    Fragment fragment = fragments.get(position);
                    CommunityBaseFragment listF = null;
                    // Only the two known list fragments are handled; any other page type returns
                    // without loading.
                    if (fragment instanceof CommunityHotFragmentNew) {
                        listF = (CommunityHotFragmentNew) fragment;
                    } else if (fragment instanceof CommunityFollowFragment) {
                        listF = (CommunityFollowFragment) fragment;
                    } else {
                        return;
                    }

                    // Runs on every selection, so going back to a tab runs its initData again.
                    listF.initData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        Analytics.Companion.track(xTabLayout);
    }

    @Override
    protected void processClick(View v) {

    }
}
