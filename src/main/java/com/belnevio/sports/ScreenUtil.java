/*
 * Gives the status-bar height in pixels, read from the system dimension when one exists and
 * computed from density otherwise.
 */
package com.belnevio.sports;

import android.content.res.Resources;

/**
 * 屏幕尺寸：状态栏高度（弹窗顶部留出状态栏时用）。
 */
public class ScreenUtil {

    /** 状态栏高度（像素），系统没有给出时按 24dp 算 */
    public static int getStatusBarHeight() {
        Resources res = ResUtils.getContext().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists.
        if (id > 0) {
            return res.getDimensionPixelSize(id);
        }
        // For example, density 2.75 gives 24 * 2.75 + 0.5 = 66.5, and the cast truncates it to 66.
        return (int) (24 * res.getDisplayMetrics().density + 0.5f);
    }

    /** 内容顶部的偏移：状态栏高度 */
    public static int getTopOffset() {
        return getStatusBarHeight();
    }
}
