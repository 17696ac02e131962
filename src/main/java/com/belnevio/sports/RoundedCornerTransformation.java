/*
 * Glide bitmap transformation that redraws the source into a pooled ARGB_8888 bitmap of the
 * source's own size, rounding only the corners chosen by cornerType. The source is painted through
 * a BitmapShader, so every shape drawn fills with the source pixels at the same positions.
 * drawCorners picks the shapes. For one side or corner, it draws a rounded rectangle around the
 * curved part and plain rectangles over the rest, so their union leaves only the chosen corners
 * curved.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.yb.ballworld.common.glide.utils.RoundType;

import java.security.MessageDigest;

public final class RoundedCornerTransformation extends BitmapTransformation {
    /**
     * Twice the radius, the side of the square that holds one full rounded corner; for example,
     * radius 8 gives 16.
     */
    private final int diameter;
    private final int radius;
    private final RoundType cornerType;

    public RoundedCornerTransformation(int radius, RoundType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
        this.diameter = radius * 2;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap source,
                               int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();

        // The output takes the source size, so outWidth and outHeight do not affect the result.
        Bitmap output = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is needed so the pixels cut away outside the curves stay transparent.
        output.setHasAlpha(true);

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLAMP only matters outside the source; every shape stays inside width by height, so each
        // drawn pixel is the source pixel at that spot.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        drawCorners(canvas, paint, width, height);
        return output;
    }

    private void drawCorners(Canvas canvas, Paint paint, float width, float height) {
        switch (cornerType) {
            case ALL:
                canvas.drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
                break;
            case TOP_LEFT:
                drawTopLeftCorner(canvas, paint, width, height);
                break;
            case TOP_RIGHT:
                drawTopRightCorner(canvas, paint, width, height);
                break;
            case BOTTOM_LEFT:
                drawBottomLeftCorner(canvas, paint, width, height);
                break;
            case BOTTOM_RIGHT:
                drawBottomRightCorner(canvas, paint, width, height);
                break;
            case TOP:
                drawTopCorners(canvas, paint, width, height);
                break;
            case BOTTOM:
                drawBottomCorners(canvas, paint, width, height);
                break;
            case LEFT:
                drawLeftCorners(canvas, paint, width, height);
                break;
            case RIGHT:
                drawRightCorners(canvas, paint, width, height);
                break;
            // Any other corner type rounds all four corners, the same as ALL.
            default:
                canvas.drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
                break;
        }
    }

    // 独立方法处理各个角落的绘制
    private void drawTopLeftCorner(Canvas canvas, Paint paint, float width, float height) {
        // With radius 8 on a 100x60 image, a 16x16 rounded rect curves the top-left. The strip x
        // 0..8, y 8..60 fills the left edge below it, and x 8..100 at full height fills the rest.
        canvas.drawRoundRect(new RectF(0f, 0f, diameter, diameter), radius, radius, paint);
        canvas.drawRect(new RectF(0f, radius, radius, height), paint);
        canvas.drawRect(new RectF(radius, 0f, width, height), paint);
    }

    private void drawTopRightCorner(Canvas canvas, Paint paint, float width, float height) {
        // Mirror of the top-left case: the rounded square sits at the right edge, and the two
        // rects fill everything except its top-right curve.
        canvas.drawRoundRect(new RectF(width - diameter, 0f, width, diameter), radius, radius, paint);
        canvas.drawRect(new RectF(0f, 0f, width - radius, height), paint);
        canvas.drawRect(new RectF(width - radius, radius, width, height), paint);
    }

    private void drawBottomLeftCorner(Canvas canvas, Paint paint, float width, float height) {
        canvas.drawRoundRect(new RectF(0f, height - diameter, diameter, height), radius, radius, paint);
        // This strip is diameter wide but stops at height - radius, and the next rect starts at x
        // = radius, so only the bottom-left curve stays uncovered.
        canvas.drawRect(new RectF(0f, 0f, diameter, height - radius), paint);
        canvas.drawRect(new RectF(radius, 0f, width, height), paint);
    }

    private void drawBottomRightCorner(Canvas canvas, Paint paint, float width, float height) {
        canvas.drawRoundRect(new RectF(width - diameter, height - diameter, width, height), radius, radius, paint);
        canvas.drawRect(new RectF(0f, 0f, width - radius, height), paint);
        // The right strip stops at height - radius, so the bottom-right curve from the rounded
        // rect remains.
        canvas.drawRect(new RectF(width - radius, 0f, width, height - radius), paint);
    }

    private void drawTopCorners(Canvas canvas, Paint paint, float width, float height) {
        // A full-width band of diameter height rounds both top corners; the rect from y = radius
        // down squares off its lower corners and fills the rest.
        canvas.drawRoundRect(new RectF(0f, 0f, width, diameter), radius, radius, paint);
        canvas.drawRect(new RectF(0f, radius, width, height), paint);
    }

    private void drawBottomCorners(Canvas canvas, Paint paint, float width, float height) {
        // The same as the top case flipped: the band at the bottom is rounded, and the rect above
        // it reaches down to height - radius.
        canvas.drawRoundRect(new RectF(0f, height - diameter, width, height), radius, radius, paint);
        canvas.drawRect(new RectF(0f, 0f, width, height - radius), paint);
    }

    private void drawLeftCorners(Canvas canvas, Paint paint, float width, float height) {
        // A full-height band of diameter width rounds both left corners; the rect from x = radius
        // squares off its right side.
        canvas.drawRoundRect(new RectF(0f, 0f, diameter, height), radius, radius, paint);
        canvas.drawRect(new RectF(radius, 0f, width, height), paint);
    }

    private void drawRightCorners(Canvas canvas, Paint paint, float width, float height) {
        // A full-height band at the right edge rounds both right corners; the rect up to width -
        // radius covers the rest.
        canvas.drawRoundRect(new RectF(width - diameter, 0f, width, height), radius, radius, paint);
        canvas.drawRect(new RectF(0f, 0f, width - radius, height), paint);
    }
}
