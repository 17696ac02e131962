/*
 * Converts dp and sp with display metrics, preferring the application context's resources and
 * falling back to system resources when AppContext has no context yet. dip2px and dpToPx are
 * aliases that end in dp2px's round-to-nearest conversion.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp / px / sp 换算与屏幕尺寸，按系统显示密度计算。
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    private static DisplayMetrics metrics() {
        Context context = AppContext.getContext();
        // The fallback lets conversions work even before the app context has been set.
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    /** dp 转 px，四舍五入 */
    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds: 10dp at density 2.75 is 27.5, giving 28; for negative
        // dp the cast truncates toward zero.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    /** dp 转 px，向下取整 */
    public static int dp2pxFloor(float dp) {
        // The same 10dp at density 2.75 gives 27 here.
        return (int) (dp * metrics().density);
    }

    /** px 转 sp */
    public static float pxToSp(float px) {
        // scaledDensity includes the user's font-size setting, so the result changes with that
        // setting.
        return px / metrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Uses the same fallback metrics as the conversions, unlike the overloads that take a context.
     */
    public static int getScreenWidth() {
        return metrics().widthPixels;
    }
}
