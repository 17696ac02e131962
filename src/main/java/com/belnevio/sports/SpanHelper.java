/*
 * Resolves the color through ColorUtils2.getColor, unlike SpanUtils.colorize, which reads it with
 * ContextCompat, then colors the whole text.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.SpannableString;

/**
 * 给文字上色（颜色取自资源）。
 */
public final class SpanHelper {
    private SpanHelper() {
    }

    public static SpannableString colorText(Context context, CharSequence text, int colorRes) {
        return SpanUtils.colorText(text, ColorUtils2.getColor(context, colorRes));
    }
}
