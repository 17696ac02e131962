/*
 * Static screen-size helpers in pixels. The Context forms read the display metrics of that
 * Context's resources, and the no-argument width delegates to DensityUtils.
 */
package com.belnevio.sports;

import android.content.Context;

/**
 * 屏幕宽高（像素）；不带 Context 的写法用应用的 Context。
 */
public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    public static int getScreenWidth() {
        return DensityUtils.getScreenWidth();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
