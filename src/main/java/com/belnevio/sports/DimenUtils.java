/*
 * Four interchangeable names, each forwarding its argument unchanged to DensityUtils.dp2px, so
 * callers may switch between them freely.
 */
package com.belnevio.sports;

/**
 * dp 换像素（按当前屏幕密度四舍五入），各处写法不同的几个名字同义。
 */
public class DimenUtils {

    public static int dp2px(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dp(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dip2px(float dp) {
        return DensityUtils.dp2px(dp);
    }
}
