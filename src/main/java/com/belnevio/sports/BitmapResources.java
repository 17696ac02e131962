/*
 * Owns one Bitmap for its lifetime as a DecodedResource; recycle hands it back to the pool or
 * frees it.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

/**
 * 把 Bitmap 包成资源：回收时放回 Bitmap 池，池不收时直接释放。
 */
public final class BitmapResources implements DecodedResource<Bitmap> {
    private final Bitmap bitmap;
    private final BitmapPool2 bitmapPool;

    /**
     * Private, so instances come only from obtain, which rejects a null bitmap.
     */
    private BitmapResources(Bitmap bitmap, BitmapPool2 bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    /**
     * bitmap 为 null 时返回 null。
     */
    public static BitmapResources obtain(Bitmap bitmap, BitmapPool2 bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResources(bitmap, bitmapPool);
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        // Counts the allocated bytes, which can exceed width times height times bytes per pixel
        // when a larger bitmap was reused.
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        // A missing pool or a refused put both free the pixels at once, and after that get must
        // not be drawn.
        if (bitmapPool == null || !bitmapPool.put(bitmap)) {
            bitmap.recycle();
        }
    }
}
