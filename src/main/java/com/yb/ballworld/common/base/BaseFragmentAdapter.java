/*
 * Pager adapter over a fixed list of fragments with optional titles. setFragments swaps the whole
 * list: it first removes the old fragments from the FragmentManager, then notifies the pager.
 * getItemPosition always returns POSITION_NONE, so the pager rebuilds every page on each change.
 */
package com.yb.ballworld.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.belnevio.sports.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Starts as an empty list, so the constructor with titles has nothing to remove when it calls
     * setFragments.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mTitles;

    /**
     * Goes through setFragments; the list it removes from is still empty at this point.
     */
    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList,List<String> mTitles) {
        super(fm);
        this.mTitles = mTitles;
        setFragments(fm, fragmentList, mTitles);
    }

    /**
     * Takes the list as is, with no transaction and no titles.
     */
    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty title when titles are null or empty; otherwise the titles list needs an
        // entry for every position.
        return !CollectionUtils.isEmpty(mTitles)?mTitles.get(position):"";
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as gone on notifyDataSetChanged, so replaced fragments are not reused
        // at their old positions.
        return POSITION_NONE;
    }

    /**
     * 填充fragments，先移除当前的fragment
     *
     * @param fragments
     */
    public void setFragments(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        // Old fragments are removed in one transaction that allows state loss, and
        // executePendingTransactions runs it right away, before the new list is adopted.
        this.mTitles = titles;
        if (this.fragmentList != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : this.fragmentList) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        this.fragmentList = fragments;
        notifyDataSetChanged();
    }
}
