/*
 * Glide transformation that repaints the source through a clamped bitmap shader inside a rounded
 * rectangle, so the pixels outside the corners and the margin stay transparent. Radius and margin
 * are its only settings, and the disk cache key, equals and hashCode all derive from both, so
 * Glide can tell differently configured instances apart.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 变换：四角圆角（半径 radius 像素），四周可留 margin 像素的透明边。
 */
public class CornerTransformation extends BitmapTransformation {
    private final int radius;
    private final int margin;

    public CornerTransformation(int radius) {
        this(radius, 0);
    }

    public CornerTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // Works at the source's own size; outWidth and outHeight are not used.
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap output = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The output needs an alpha channel so that the areas drawRoundRect does not paint can be
        // transparent.
        output.setHasAlpha(true);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // With margin 4 on a 100x100 source the rectangle spans 4 to 96 on both axes, leaving a
        // 4px transparent border. The shader maps source pixels at their own coordinates, so the
        // edge pixels are cut away, not scaled.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return output;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius and margin both go into these bytes, so a result cached for one setting is not
        // reused for another.
        messageDigest.update(("CornerTransformation" + radius + "_" + margin).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransformation && ((CornerTransformation) o).radius == radius
                && ((CornerTransformation) o).margin == margin;
    }

    @Override
    public int hashCode() {
        // For radius 8 and margin 2 this is 248 plus the string's hash; instances that are equal
        // under equals give the same value.
        return 31 * radius + margin + "CornerTransformation".hashCode();
    }
}
