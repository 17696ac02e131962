/*
 * Static builders for SpannableStrings in which one span covers the whole text: a foreground
 * color, an absolute size in pixels, or an image over placeholder text. Most public methods are
 * aliases: each color-by-int name ends in colorText, tint and getColorSpan end in colorize with a
 * resource id, and imageSpan and createImageSpan end in imageText.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/**
 * 带颜色、字号或图片的文字片段。
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    /** 整段文字着色 */
    public static SpannableString colorText(CharSequence text, int color) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at either edge is not colored.
        s.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public static SpannableString colorSpan(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static SpannableString colored(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static SpannableString coloredText(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static SpannableString createColorSpan(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static SpannableString foregroundColor(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static SpannableString withColor(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static SpannableString getColoredText(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static SpannableString colorizeWithColor(CharSequence text, int color) {
        return colorText(text, color);
    }

    /** 以颜色资源着色 */
    public static SpannableString colorize(Context context, CharSequence text, int colorRes) {
        // Reads the resource color directly with ContextCompat, unlike SpanHelper.colorText.
        return colorText(text, ContextCompat.getColor(context, colorRes));
    }

    /**
     * Same as colorText; the overload that takes a Context takes a color resource id instead.
     */
    public static SpannableString colorize(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static SpannableString tint(Context context, CharSequence text, int colorRes) {
        return colorize(context, text, colorRes);
    }

    public static SpannableString getColorSpan(Context context, CharSequence text, int colorRes) {
        return colorize(context, text, colorRes);
    }

    /** 整段文字设字号（px） */
    public static SpannableString sizeText(CharSequence text, int sizePx) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // AbsoluteSizeSpan with a single int treats the size as pixels, not scaled by density.
        s.setSpan(new AbsoluteSizeSpan(sizePx), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** 用图片替换占位文字 placeholder；图片按自身大小显示（未设大小时取固有大小） */
    public static SpannableString imageText(CharSequence placeholder, Drawable drawable) {
        // An ImageSpan must replace at least one character, so an empty or null placeholder
        // becomes a single space.
        SpannableString s = new SpannableString(placeholder == null || placeholder.length() == 0 ? " " : placeholder);
        // With a null drawable, the placeholder text is returned without any span.
        if (drawable != null) {
            // A Drawable with empty bounds draws nothing, so its intrinsic size is used; bounds
            // the caller already set are kept.
            if (drawable.getBounds().isEmpty()) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            s.setSpan(new ImageSpan(drawable), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    public static SpannableString imageSpan(CharSequence placeholder, Drawable drawable) {
        return imageText(placeholder, drawable);
    }

    public static SpannableString createImageSpan(CharSequence placeholder, Drawable drawable) {
        return imageText(placeholder, drawable);
    }
}
