/*
 * Glide transformation that draws a one-pixel ARGB outline on a mutable ARGB_8888 copy of the
 * source. The cache key, equals and hashCode depend only on color, so two instances with the same
 * color share cached results.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 变换：在图片四周描一圈 1 像素的边（颜色 color，ARGB）。
 */
public class BorderDrawable extends BitmapTransformation {
    private final int color;

    public BorderDrawable(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        Bitmap output = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(color);
        // The half-pixel inset centres the 1-pixel stroke on the outermost row and column, so none
        // of it is clipped off the canvas.
        canvas.drawRect(0.5f, 0.5f, output.getWidth() - 0.5f, output.getHeight() - 0.5f, paint);
        return output;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Color is part of the disk cache key, so images with different borders do not collide in
        // the cache.
        messageDigest.update(("BorderDrawable" + color).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderDrawable && ((BorderDrawable) o).color == color;
    }

    @Override
    public int hashCode() {
        return color + "BorderDrawable".hashCode();
    }
}
