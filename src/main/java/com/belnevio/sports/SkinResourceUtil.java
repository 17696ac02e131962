/*
 * Static pass-through with no logic of its own: both lookups go unchanged to ColorUtils2 with the
 * same context and resource id.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 按当前皮肤取颜色与图片（换肤由 ColorUtils2 负责）。
 */
public final class SkinResourceUtil {
    private SkinResourceUtil() {
    }

    public static int getColor(Context context, int colorRes) {
        return ColorUtils2.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ColorUtils2.getDrawable(context, drawableRes);
    }
}
