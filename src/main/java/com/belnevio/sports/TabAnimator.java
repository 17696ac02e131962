/*
 * Animates a floating tab strip. showTab slides it back and fades it in, and hideTab slides it out
 * to the right and fades it out.
 */
package com.belnevio.sports;

import android.view.View;

/**
 * 比分列表右侧悬浮的赛事类型切换条：列表滚动时显示，停下一段时间后滑出屏幕。
 */
public class TabAnimator {

    /**
     * 滑回原位并显示
     */
    public static void showTab(View tab, long duration) {
        if (tab == null) {
            return;
        }
        // Cancels a running hide, so its end state does not override this show.
        tab.animate().cancel();
        tab.setVisibility(View.VISIBLE);
        tab.animate().translationX(0f).alpha(1f).setDuration(duration).start();
    }

    /**
     * 向右滑出屏幕；只有足球（1）和篮球（2）列表带这个切换条
     */
    public static void hideTab(View tab, long duration, int sportType) {
        // Only sport types 1 and 2 are hidden; other types leave the tab as it is.
        if (tab == null || (sportType != 1 && sportType != 2)) {
            return;
        }
        tab.animate().cancel();
        // Shifts by the view's own width, which is 0 before layout, so an unlaid view only fades.
        tab.animate().translationX(tab.getWidth()).alpha(0f).setDuration(duration).start();
    }
}
