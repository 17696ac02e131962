/*
 * Shows the current user's messages in three tabs: two MyMessageFragment pages and one
 * system-message page. initView finds the views, and initData builds the pages in tab order, wraps
 * them in CommonFragmentStateAdapter and links the tab strip. bindEvent makes title bar actions 1
 * and 2 close the screen. Each tab selection is reported to Analytics.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.UserSession;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.fragment.MyMessageFragment;
import com.yb.ballworld.user.ui.account.fragment.MySystemMessageFragment;

import java.util.ArrayList;
import java.util.List;

public class UserMyMessageActivity extends SystemBarActivity {


    private CommonTitleBar commonTitleBar;
    private SlidingTabLayout xTabLayout;
    private ViewPager viewpager;

    @Override
    public int getLayoutId() {
        return R.layout.layout_my_message;
    }

    @Override
    protected void initView() {
        commonTitleBar = findViewById(R.id.commonTitleBar);
        xTabLayout = findViewById(R.id.xtablayout_info);
        viewpager = findViewById(R.id.viewpager);
        intTabAndFragment();
    }

    private void intTabAndFragment() {

    }

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener((v, action, extra) -> {
            if (action == 2||action == 1) {
                finish();
            }
        });
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return commonTitleBar;
    }

    @Override
    protected void initData() {
        // titles and fragments are matched by index: the first title labels the page built with 0,
        // the second the page built with 1, and the third the system page.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        titles.add("赞我的");
        titles.add("评论/回复");
        titles.add("系统");
        // The first argument, 0 or 1, tells the two MyMessageFragment pages apart. The uid is read
        // from UserSession when the page is created and passed as a string.
        fragments.add(MyMessageFragment.newInstance(0, String.valueOf(UserSession.getUid2())));
        fragments.add(MyMessageFragment.newInstance(1, String.valueOf(UserSession.getUid2())));
        fragments.add(new MySystemMessageFragment());

        CommonFragmentStateAdapter mAdapter
                = new CommonFragmentStateAdapter(getSupportFragmentManager(),
                fragments, titles);
        viewpager.setAdapter(mAdapter);
        // A limit of 3, the page count, keeps every page in memory, so switching tabs does not
        // rebuild them.
        viewpager.setOffscreenPageLimit(fragments.size());
        xTabLayout.setViewPager(viewpager, titles);
        // Opens on the first tab each time the screen is set up.
        xTabLayout.setCurrentTab(0);
        xTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only a change of tab is reported; reselecting the current tab does nothing.
                Analytics.INSTANCE.onTabSwitch();
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void processClick(View v) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
