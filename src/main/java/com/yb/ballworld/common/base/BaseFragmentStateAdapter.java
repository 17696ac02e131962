/*
 * State-saving pager adapter over a caller-supplied fragment list with optional titles. It keeps
 * the default item-position behaviour, so it does not force pages to be rebuilt when the data set
 * changes.
 */
package com.yb.ballworld.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belnevio.sports.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentStateAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mTitles;

    /**
     * Stores both lists directly; the titles list needs at least as many entries as the fragment
     * list.
     */
    public BaseFragmentStateAdapter(FragmentManager fm, List<Fragment> fragmentList,List<String> mTitles) {
        super(fm);
        this.mTitles = mTitles;
        this.fragmentList = fragmentList;
    }

    public BaseFragmentStateAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty title when titles are null or empty.
        return !CollectionUtils.isEmpty(mTitles)?mTitles.get(position):"";
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, so a null list fails here.
        return fragmentList.size();
    }
}
