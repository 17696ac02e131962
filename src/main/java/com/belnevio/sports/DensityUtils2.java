/*
 * Converts dp using only the system resources' density, rounding to nearest; dip2px is an alias.
 */
package com.belnevio.sports;

import android.content.res.Resources;

/**
 * dp 换算成像素（按系统屏幕密度）。
 */
public final class DensityUtils2 {
    private DensityUtils2() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }
}
