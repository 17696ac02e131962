/*
 * Wraps a decoded Bitmap resource in a PooledBitmap built with the given Resources, and returns it
 * as a PooledBitmapEntry tied to the bitmap pool. The resources and pool are fixed at construction
 * and reused for every mapping.
 */
package com.belnevio.sports;

import android.content.res.Resources;
import android.graphics.Bitmap;

public class BitmapDrawableTranscoder implements ResultMapper<Bitmap, PooledBitmap> {
    private final Resources resources;
    private final BitmapPool2 bitmapPool;

    public BitmapDrawableTranscoder(Resources resources, BitmapPool2 bitmapPool2) {
        this.resources = resources;
        this.bitmapPool = bitmapPool2;
    }

    @Override
    public DecodedResource<PooledBitmap> map(DecodedResource<Bitmap> decodedResource) {
        PooledBitmap bitmapDrawable = new PooledBitmap(resources, decodedResource.get());
        return new PooledBitmapEntry(bitmapDrawable, bitmapPool);
    }

    @Override
    public String getId() {
        // A fixed identifier string that never depends on the constructor arguments.
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
