package com.belnevio.sports;

import android.content.res.Resources;

/**
 * dp 与像素的换算（按当前屏幕密度，四舍五入）。
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }
}
