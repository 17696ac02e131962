/*
 * Static helpers for drawables: a resource lookup that defers to ColorUtils2, and solid-color
 * GradientDrawable shapes built fresh on each call, an oval or a rectangle with the given corner
 * radius in pixels.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {
    /** 资源图（换肤时取皮肤里的同名图，同 ColorUtils2.getDrawable） */
    public static Drawable getDrawable(Context context, int drawableRes) {
        return ColorUtils2.getDrawable(context, drawableRes);
    }

    public static GradientDrawable createCircle(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }
    public static GradientDrawable createRoundRect(int color, float radius) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadius(radius);
        d.setColor(color);
        return d;
    }
}
