/*
 * Colors a range of characters by wrapping the text in a SpannableString with a foreground color
 * span taken from a color resource.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public class SpanColorUtils {

    private static Pattern digitsPattern = Pattern.compile("[0-9]*");
    private static Pattern letterPattern = Pattern.compile("[a-zA-Z]");
    private static Pattern chinesePattern = Pattern.compile("[\u4e00-\u9fa5]");
    private static Pattern upperCasePattern = Pattern.compile("[A-Z]");
    private static Pattern lowerCasePattern = Pattern.compile("[a-z]");

    @Nullable
    public static Spannable createColorSpan(Context ctx, CharSequence text, @ColorRes int colorId, int after, int index) {
        // Returns null when there is no context, since the color resource cannot be resolved
        // without one.
        if (ctx == null) return null;
        Spannable span = new SpannableString(text);
        int color = ColorUtils2.getColor(ctx, colorId);
        // The span covers after (inclusive) to index (exclusive). Because it is exclusive at both
        // ends, it does not grow when text is inserted at its edges. after must not exceed index,
        // and both must lie within the text, or setSpan throws.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        /*
         Spanned.SPAN_INCLUSIVE_EXCLUSIVE 从前面包括，后面不包括。
         Spanned.SPAN_EXCLUSIVE_INCLUSIVE 从前面不包括，后面包括。
         Spanned.SPAN_INCLUSIVE_INCLUSIVE 前后面都包括。
         Spanned.SPAN_EXCLUSIVE_EXCLUSIVE 前后面都不包括。
         */
        span.setSpan(foregroundColorSpan, after, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
