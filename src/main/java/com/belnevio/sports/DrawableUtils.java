package com.belnevio.sports;

import android.graphics.drawable.GradientDrawable;

/**
 * Each call returns a new drawable, so changing one does not affect the others.
 */
public class DrawableUtils {
    public static GradientDrawable createCircle(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }
    /**
     * The radius is in pixels and applies to all four corners.
     */
    public static GradientDrawable createRoundRect(int color, float radius) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadius(radius);
        d.setColor(color);
        return d;
    }
}
