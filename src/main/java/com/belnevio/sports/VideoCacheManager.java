/*
 * Lazily builds one shared VideoCache capped at 512 MiB; later calls return that cache and ignore
 * their context.
 */
package com.belnevio.sports;

import android.content.Context;

/**
 * 视频缓存管理器,单例,最多缓存512M
 */

public class VideoCacheManager {
    private static VideoCache cache;

    public static VideoCache getCache(Context context) {
        if (cache == null) {
            cache = createCache(context);
        }
        return cache;
    }

    private static VideoCache createCache(Context context) {
        //最大缓存，单位字节
        long maxCacheSize = 512 * 1024 * 1024;//512M
        return new VideoCache.Builder(context).setMaxCacheSize(maxCacheSize).build();
    }
}
