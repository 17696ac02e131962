/*
 * Fixed-page ViewPager adapter over its own copy of the given fragment list; a null list gives
 * zero pages.
 */
package com.yb.ballworld.common.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定几页的 ViewPager 适配器（首页 Tab 等）：页面一直保留在 FragmentManager 里。
 */
public class CommonFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public CommonFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the page on screen is moved to RESUMED; the others stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (fragments != null) {
            // Copied, so later changes to the caller's list do not change the page count.
            this.fragments.addAll(fragments);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
