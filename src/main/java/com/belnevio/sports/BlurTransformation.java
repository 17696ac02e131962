/*
 * Downsamples a bitmap and then blurs it, as a Glide transformation. The constructor caps radius
 * and sampling at MAX_RADIUS. transform draws the source at 1/sampling scale into a pooled bitmap
 * and passes that bitmap to BlurHelper.blur. equals, hashCode and updateDiskCacheKey all depend on
 * radius and sampling, so Glide treats instances with the same pair as the same transformation.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    private final String transformId;
    /**
     * Upper bound applied in the constructor to both radius and sampling.
     */
    private static int MAX_RADIUS = 25;
    private int radius;
    private int sampling;
    private Context context;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.transformId = this.getClass().getName();
        this.context = context;
        int maxRadius = MAX_RADIUS;
        // Only the upper bound is clamped: a radius of 40 becomes 25, and values below 25 pass
        // through unchanged.
        this.radius = radius > maxRadius ? maxRadius : radius;
        this.sampling = sampling > maxRadius ? maxRadius : sampling;
    }

    /**
     * The context is not compared, so two instances match when radius and sampling are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BlurTransformation) {
            BlurTransformation that = (BlurTransformation)obj;
            return this.radius == that.radius && this.sampling == that.sampling;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.transformId.hashCode(), Util.hashCode(this.radius, Util.hashCode(this.sampling)));
    }

    @Override
    @RequiresApi(
            api = 17
    )
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division sets the output size: a 400x300 source with sampling 4 gives a 100x75
        // bitmap.
        int scaledWidth = width / this.sampling;
        int scaledHeight = height / this.sampling;
        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full-size source fit the smaller pooled
        // bitmap when it is drawn at the origin.
        canvas.scale(1.0F / (float)this.sampling, 1.0F / (float)this.sampling);
        Paint paint = new Paint();
        // Flag value 2 is Paint.FILTER_BITMAP_FLAG, which turns on bilinear filtering while
        // downscaling.
        paint.setFlags(2);
        canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);
        return BlurHelper.blur(this.context, bitmap, this.radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Concatenation runs left to right after the multiplication. Radius 25 with sampling 3
        // appends "250" and then "3", giving the class name followed by "2503".
        messageDigest.update((this.transformId + this.radius * 10 + this.sampling).getBytes(Key.CHARSET));
    }
}
