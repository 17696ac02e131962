/*
 * Thin forwarder to DensityUtils.dp2px, sharing its rounding and its density source.
 */
package com.belnevio.sports;

/**
 * dp 换算成像素。
 */
public final class DensityHelper {
    private DensityHelper() {
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dp2px(dp);
    }
}
