/*
 * Subclass of BaseFragmentStateAdapter that only forwards its constructors, with or without a
 * title list; all paging behavior comes from the parent.
 */
package com.yb.ballworld.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 页签页面的适配器：一页一个 Fragment，可带标题（同 BaseFragmentStateAdapter）。
 */
public class CommonFragmentStateAdapter extends BaseFragmentStateAdapter {

    public CommonFragmentStateAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }

    public CommonFragmentStateAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm, fragmentList, titles);
    }
}
