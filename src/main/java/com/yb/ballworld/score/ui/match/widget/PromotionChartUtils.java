/*
 * Static drawing helpers: one scales a bitmap uniformly, and two build closed Path outlines of a
 * rectangle with quadratic-curve corners, where either the top or the bottom pair of corners can
 * be made square. Both path builders share the same steps. They clamp the corner radii to between
 * zero and half the width or height, then trace from the right edge counter-clockwise with
 * relative moves and close.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;

public class PromotionChartUtils {
    /**
     * Bitmap等比例缩放
     */
    public static Bitmap scaleBitmap(Bitmap img, float toWidth,
                                     float toHeight) {

        int width = img.getWidth();
        int height = img.getHeight();
        // 缩放的比例
        float scaleWidth = toWidth / width;
        // Using the larger of the two ratios on both axes keeps the aspect ratio and makes the
        // result at least as large as the target in each dimension. For a 400x200 image and a
        // 100x100 target the ratios are 0.25 and 0.5, so both axes scale by 0.5, giving 200x100
        // without cropping.
        float scaleHeight = toHeight / height;
        Matrix matrix = new Matrix();

        if (scaleWidth > scaleHeight) {
            matrix.postScale(scaleWidth, scaleWidth);
        } else if (scaleHeight > scaleWidth) {
            matrix.postScale(scaleHeight, scaleHeight);
        } else {
            matrix.postScale(scaleWidth, scaleHeight);
        }

        // 产生缩放后的Bitmap对象
        return Bitmap.createBitmap(img, 0, 0, width, height, matrix, true);
    }

    /**
     * 绘制带圆角的图形
     *
     * @param ovalWidth  圆角的x
     * @param ovalHeight 圆角的y
     * @param ignore     true-顶部为直角 false-四角均为圆角
     */
    public static Path roundedRectBottom(float left, float top,
                                         float right, float bottom,
                                         float ovalWidth, float ovalHeight,
                                         boolean ignore) {
        Path path = new Path();

        if (ovalWidth < 0) {
            ovalWidth = 0;
        }
        if (ovalHeight < 0) {
            ovalHeight = 0;
        }
        // Capping each radius at half the side keeps opposite corners from overlapping. For a
        // 100x40 box with ovalHeight 30, ovalHeight becomes 20 and hLeft becomes 0.
        float w = right - left;
        float h = bottom - top;
        float lw = w / 2f;
        float lh = h / 2f;
        if (ovalWidth > lw) {
            ovalWidth = lw;
        }
        if (ovalHeight > lh) {
            ovalHeight = lh;
        }
        // wLeft and hLeft are the straight edge lengths left between two corners. The relative
        // moves below must add up to zero to land back on the start before close.
        float wLeft = w - (ovalWidth * 2);
        float hLeft = h - (ovalHeight * 2);
        // 移动到右上角
        path.moveTo(right, top + ovalHeight);
        // 是否忽略圆角
        if (ignore) {
            // With ignore, the top corners are squared: up to the top-right corner, across the
            // full width, then down ovalHeight. This ends at the same point as the curved branch,
            // so the rest of the path is shared.
            path.rLineTo(0, -ovalHeight);
            path.rLineTo(-w, 0);
            path.rLineTo(0, ovalHeight);
        } else {
            // Each rQuadTo uses the rectangle's corner as its control point, so the curve bends
            // from one edge into the next. This one ends on the top edge, ovalWidth in from the
            // right.
            path.rQuadTo(0, -ovalHeight, -ovalWidth, -ovalHeight);
            // 向左划线
            path.rLineTo(-wLeft, 0);
            path.rQuadTo(-ovalWidth, 0, -ovalWidth, ovalHeight);
        }
        // From here the left side, the curved bottom corners and the right side are always drawn,
        // ending back at the starting point.
        path.rLineTo(0, hLeft);
        path.rQuadTo(0, ovalHeight, ovalWidth, ovalHeight);
        path.rLineTo(wLeft, 0);
        path.rQuadTo(ovalWidth, 0, ovalWidth, -ovalHeight);
        path.rLineTo(0, -hLeft);
        // 封闭形状
        path.close();
        return path;
    }

    /**
     * 绘制带圆角的图形
     *
     * @param ovalWidth  圆角的x
     * @param ovalHeight 圆角的y
     * @param ignore     true-底部为直角 false-四角均为圆角
     */
    public static Path roundedRectTop(float left, float top,
                                      float right, float bottom,
                                      float ovalWidth, float ovalHeight,
                                      boolean ignore) {
        Path path = new Path();

        if (ovalWidth < 0) {
            ovalWidth = 0;
        }
        if (ovalHeight < 0) {
            ovalHeight = 0;
        }
        float w = right - left;
        float h = bottom - top;
        float lw = w / 2f;
        float lh = h / 2f;
        if (ovalWidth > lw) {
            ovalWidth = lw;
        }
        if (ovalHeight > lh) {
            ovalHeight = lh;
        }
        float wLeft = w - (ovalWidth * 2);
        float hLeft = h - (ovalHeight * 2);
        // 移动到右上角
        path.moveTo(right, top + ovalHeight);
        // Unlike roundedRectBottom, the top corners here are always curved; only the bottom pair
        // depends on ignore.
        path.rQuadTo(0, -ovalHeight, -ovalWidth, -ovalHeight);
        // 向左划线
        path.rLineTo(-wLeft, 0);
        path.rQuadTo(-ovalWidth, 0, -ovalWidth, ovalHeight);
        path.rLineTo(0, hLeft);
        // 是否忽略圆角
        if (ignore) {
            // With ignore, the bottom corners are squared: down to the bottom-left corner, across
            // the full width, then up ovalHeight. This ends where the curved branch would, so the
            // final rLineTo closes the right side the same way.
            path.rLineTo(0, +ovalHeight);
            path.rLineTo(w, 0);
            path.rLineTo(0, -ovalHeight);
        } else {
            path.rQuadTo(0, ovalHeight, ovalWidth, ovalHeight);
            path.rLineTo(wLeft, 0);
            path.rQuadTo(ovalWidth, 0, ovalWidth, -ovalHeight);
        }
        path.rLineTo(0, -hLeft);
        // 封闭形状
        path.close();
        return path;
    }
}
