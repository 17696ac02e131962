/*
 * Static helpers that read screen metrics from Android display data.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.Resources;

/**
 *获取屏幕的宽度
 */
public class ScreenUtils {
    /**
     * 获取屏幕的宽度
     *
     * @param context
     */
    public static int getScreenWidth(Context context) {
        // Reads the width from the given context's resources, so it follows that context's display
        // metrics.
        return context.getResources()
                .getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕密度（1dp 合多少像素），动画里以 dp 给出的尺寸乘它换成像素
     */
    public static float dpScale() {
        // Uses system resources, so it needs no context.
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
