/*
 * Static chart constants and unit conversions, rounding to the nearest pixel.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Color;

/**
 * 图表用的颜色与尺寸工具：默认色、数值标签的默认格式，以及 dp/sp 到像素的换算。
 */
public class ColorPalette {
    /** 默认图表颜色（蓝） */
    public static final int DEFAULT = Color.parseColor("#33B5E5");
    /** 数值的默认显示方式：原值 */
    public static final int DEFAULT_MODE = 0;
    /** 数值的默认标志：无 */
    public static final int DEFAULT_FLAGS = 0;

    /** 颜色原样使用，完全透明的颜色换成默认色 */
    public static int resolve(int color) {
        // Any colour with alpha 0, including 0 itself, counts as unset.
        return Color.alpha(color) == 0 ? DEFAULT : color;
    }

    public static int dpToPx(float density, int dp) {
        if (dp == 0) {
            return 0;
        }
        // Rounds to nearest: density 2.75 and 10 dp give 27.5 + 0.5, truncated to 28.
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context.getResources().getDisplayMetrics().density, dp);
    }

    public static int spToPx(float scaledDensity, int sp) {
        if (sp == 0) {
            return 0;
        }
        return (int) (sp * scaledDensity + 0.5f);
    }
}
