/*
 * Applies a Bitmap transformer to a GifDrawable2 by running it on the drawable's first frame,
 * which BitmapResources.obtain wraps with the pool. A new drawable is built only when the
 * transformer returns a different bitmap.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

public class BitmapResourceTransformation implements Transformer<GifDrawable2> {
    private final Transformer<Bitmap> bitmapTransformation;
    private final BitmapPool2 bitmapPool;

    public BitmapResourceTransformation(Transformer<Bitmap> bitmapTransformation, BitmapPool2 bitmapPool) {
        this.bitmapTransformation = bitmapTransformation;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public DecodedResource<GifDrawable2> transform(DecodedResource<GifDrawable2> decodedResource, int width, int height) {
        GifDrawable2 gifDrawable = decodedResource.get();
        Bitmap firstFrame = decodedResource.get().getFirstFrame();
        DecodedResource<Bitmap> bitmapResource = BitmapResources.obtain(firstFrame, bitmapPool);
        DecodedResource<Bitmap> transformed = bitmapTransformation.transform(bitmapResource, width, height);
        Bitmap transformedBitmap = transformed.get();
        // When equals reports the result equal to the original first frame, the input resource is
        // returned unchanged, and no new GifDrawable2 or BufferEntry is created.
        if (!transformedBitmap.equals(firstFrame)) {
            return new BufferEntry(new GifDrawable2(gifDrawable, transformedBitmap, bitmapTransformation));
        }
        return decodedResource;
    }

    @Override
    public String getId() {
        return this.bitmapTransformation.getId();
    }
}
