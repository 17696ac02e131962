/*
 * Tab adapter whose pages are appended one at a time with addFragment, each call refreshing the
 * pager, and whose titles come from a list the caller keeps and may still change. saveState
 * returns null, so the pager restores no saved page state.
 */
package com.yb.ballworld.common.base;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页多 Tab 的适配器：逐个 addFragment，标题取自传入的 titles（调用方同步往里加）。
 * 不保存页面状态（saveState 返回 null），页面重建时不会把旧 Fragment 恢复回来占着内存。
 */
public class CommonFragmentLeakStateAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles;

    public CommonFragmentLeakStateAdapter(FragmentManager fm, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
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

    @Override
    public CharSequence getPageTitle(int position) {
        // A position beyond the titles gives an empty title; for example, three pages and two
        // titles show an empty third tab.
        return titles != null && position < titles.size() ? titles.get(position) : "";
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
