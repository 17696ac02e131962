/*
 * Builds rectangular GradientDrawable backgrounds in a solid colour, with corner radii given in dp
 * and converted to pixels, either uniform or set per corner. Both methods return null if building
 * throws.
 */
package com.belnevio.sports;

import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;

public class ShapeDrawableUtils {

    /**
     * 单色圆角背景
     */
    public static GradientDrawable createSolidBackground(int color, int radius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            // radius is in dp and is converted to pixels by dp2px before use.
            drawable.setCornerRadius(DensityUtils4.dp2px(radius));
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 灵活的圆角背景
     */
    @Nullable
    public static GradientDrawable createRoundedBackground(int color, float[] cornerRadiusArr) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            // Any array that is not exactly four long leaves the corners square; the order is
            // top-left, top-right, bottom-right, bottom-left.
            if (cornerRadiusArr != null && cornerRadiusArr.length == 4) {
                // setCornerRadii takes an x and a y radius for each corner, so each dp value fills
                // two slots; for example, {2,2,0,0} rounds only the top corners by 2 dp.
                float[] radiusArr = new float[8];
                // 左上角
                radiusArr[0] = DensityUtils4.dp2px(cornerRadiusArr[0]);
                radiusArr[1] = DensityUtils4.dp2px(cornerRadiusArr[0]);
                // 右上角
                radiusArr[2] = DensityUtils4.dp2px(cornerRadiusArr[1]);
                radiusArr[3] = DensityUtils4.dp2px(cornerRadiusArr[1]);
                // 右下角
                radiusArr[4] = DensityUtils4.dp2px(cornerRadiusArr[2]);
                radiusArr[5] = DensityUtils4.dp2px(cornerRadiusArr[2]);
                // 左下角
                radiusArr[6] = DensityUtils4.dp2px(cornerRadiusArr[3]);
                radiusArr[7] = DensityUtils4.dp2px(cornerRadiusArr[3]);
                drawable.setCornerRadii(radiusArr);
            }
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
