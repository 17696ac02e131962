/*
 * Converts dp to pixels, adding 0.5 before truncating: 10 dp at density 1.5 gives 15.
 */
package com.zalmebex.sncomponent.chartlib.view.utils;

import android.content.Context;

/**
 * dp 与像素的换算。
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
