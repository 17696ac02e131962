package com.belnevio.sports;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 换肤相关的颜色、图片与文字样式：颜色、图片按当前皮肤取资源；给文字设置皮肤样式时，
 * 先套用样式（字号等）再设置文字颜色。
 */
public final class ColorUtils2 {
    private static final ColorUtils2 INSTANCE = new ColorUtils2();

    private ColorUtils2() {
    }

    public static ColorUtils2 getInstance() {
        return INSTANCE;
    }

    /** 取皮肤资源的辅助对象 */
    public static ColorUtils2 getSkinHelper() {
        return INSTANCE;
    }

    // ---- 实例方法：以应用上下文取资源 ----
    public int getColor(int colorRes) {
        return ContextCompat.getColor(AppContext.getContext(), colorRes);
    }

    public Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(AppContext.getContext(), drawableRes);
    }

    /** 状态栏是否用深色文字：默认（浅色）皮肤下为 true */
    public boolean isStatusBarDarkFont() {
        return !isNightSkin();
    }

    /** 当前是否深色皮肤（设置 switchIconType 为 1） */
    public static boolean isNightSkin() {
        return AppContext.isReady() && PreferenceUtils.getInt("switchIconType", 0) == 1;
    }

    // ---- 静态方法 ----
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static Drawable getSkinDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * 给文字套用皮肤样式 styleRes，再设置颜色 colorRes（样式里的颜色以 colorRes 为准）。
     */
    @SuppressWarnings("deprecation")
    public static void setTextStyle(TextView textView, int styleRes, int colorRes) {
        if (textView == null) {
            return;
        }
        if (styleRes != 0) {
            if (Build.VERSION.SDK_INT >= 23) {
                textView.setTextAppearance(styleRes);
            } else {
                textView.setTextAppearance(textView.getContext(), styleRes);
            }
        }
        if (colorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        }
    }

    public static void applyTextStyle(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }

    public static void applyTextSkin(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }

    public static void setTextSkin(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }

    public static void setSkinTextColor(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }

    public static void applySkinTextColor(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }

    public static void applySkinTextStyle(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }

    public static void setTextStyleAndColor(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }
}
