/*
 * Base Glide transformation. transform checks the requested size, replaces Target.SIZE_ORIGINAL
 * with the source bitmap's own dimension, and passes the pixel work to the subclass's
 * applyBitmapTransform along with the application context and Glide's shared bitmap pool. If the
 * subclass returns the same bitmap, the incoming resource is returned; otherwise the new bitmap is
 * wrapped in a pool-backed resource.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransform implements Transformation<Bitmap> {
    protected abstract Bitmap applyBitmapTransform(@NonNull Context context, @NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int i, int i2);

    void copyDensity(@NonNull Bitmap source, @NonNull Bitmap result) {
        result.setDensity(source.getDensity());
    }

    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Resource<Bitmap> resource2;
        // isValidDimensions accepts positive sizes or SIZE_ORIGINAL, so an input such as 0 or -5
        // reaches the exception below.
        if (Util.isValidDimensions(outWidth, outHeight)) {
            BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
            Bitmap bitmap = resource.get();
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL. For example, a 640x480 source with
            // outWidth MIN_VALUE and outHeight 200 is transformed at 640x200.
            if (outWidth == Integer.MIN_VALUE) {
                outWidth = bitmap.getWidth();
            }
            if (outHeight == Integer.MIN_VALUE) {
                outHeight = bitmap.getHeight();
            }
            Bitmap resized = applyBitmapTransform(context.getApplicationContext(), bitmapPool, bitmap, outWidth, outHeight);
            // Reusing the original resource avoids wrapping one bitmap in a second BitmapResource
            // that could also release it to the pool.
            if (bitmap.equals(resized)) {
                resource2 = resource;
            } else {
                resource2 = BitmapResource.obtain(resized, bitmapPool);
            }
            return resource2;
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }
}
