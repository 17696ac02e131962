/*
 * Aspect-preserving scaling: fitCenter computes the size that fits inside the target box, fills a
 * pooled or new bitmap, and draws the source into it through a scaling matrix.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Bitmap 缩放：fitCenter 等比缩放到完整放进目标尺寸，目标 Bitmap 优先从池中取。
 */
public final class BitmapScaleUtils {
    private BitmapScaleUtils() {
    }

    public static Bitmap fitCenter(Bitmap toFit, BitmapPool2 pool, int width, int height) {
        if (toFit.getWidth() == width && toFit.getHeight() == height) {
            return toFit;
        }
        // The smaller ratio keeps both sides inside the box: 200x100 into 100x100 gives min(0.5,
        // 1.0) = 0.5, so the result is 100x50.
        float scale = Math.min(width / (float) toFit.getWidth(), height / (float) toFit.getHeight());
        // At least 1, so a very thin source never rounds down to a zero-size bitmap.
        int targetWidth = Math.max(1, Math.round(scale * toFit.getWidth()));
        int targetHeight = Math.max(1, Math.round(scale * toFit.getHeight()));
        // The rounded size can equal the source even when the box differs, and in that case the
        // original is returned without a copy.
        if (toFit.getWidth() == targetWidth && toFit.getHeight() == targetHeight) {
            return toFit;
        }
        Bitmap.Config config = toFit.getConfig() != null ? toFit.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool == null ? null : pool.get(targetWidth, targetHeight, config);
        if (result == null) {
            result = Bitmap.createBitmap(targetWidth, targetHeight, config);
        }
        result.setHasAlpha(toFit.hasAlpha());
        Matrix matrix = new Matrix();
        matrix.setScale(targetWidth / (float) toFit.getWidth(), targetHeight / (float) toFit.getHeight());
        new Canvas(result).drawBitmap(toFit, matrix, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
