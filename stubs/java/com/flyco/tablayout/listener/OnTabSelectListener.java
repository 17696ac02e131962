// Stand-in for FlycoTabLayout (served version lacks setViewPager(ViewPager, List<String>)): tab selection callbacks.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    /** 再次点击当前页签 */
    default void onTabReselect(int position) {
    }
}
