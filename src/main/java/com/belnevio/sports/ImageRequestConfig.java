/*
 * Holds a MemoryCache, a BitmapPool2 and a DecodeFormat fixed at construction. Each instance also
 * creates its own Handler bound to the main looper.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.glide.load.DecodeFormat;

public final class ImageRequestConfig {
    private final MemoryCache pool;
    private final BitmapPool2 cache;
    private final DecodeFormat decodeFormat;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageRequestConfig(MemoryCache pool, BitmapPool2 cache, DecodeFormat decodeFormat) {
        this.pool = pool;
        this.cache = cache;
        this.decodeFormat = decodeFormat;
    }
}
