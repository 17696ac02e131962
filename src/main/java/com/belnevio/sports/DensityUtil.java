/*
 * Both methods round to nearest by adding 0.5 before truncating; dip2px uses the given context's
 * density, dp2px the system resources' density.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp 与像素换算。
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        // For 10dp at density 2.75: 27.5 plus 0.5 truncates to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
