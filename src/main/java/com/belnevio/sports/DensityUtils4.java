/*
 * Returns dp times the system density with no rounding, so 10dp at density 2.75 stays 27.5.
 */
package com.belnevio.sports;

import android.content.res.Resources;

/**
 * dp 与 px 换算（按系统屏幕密度）。
 */
public final class DensityUtils4 {
    private DensityUtils4() {
    }

    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
