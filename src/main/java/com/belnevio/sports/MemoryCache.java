/*
 * Declares a cache of DecodedResource values keyed by CacheKey, with removal notification, full
 * clearing and trimming by an int level.
 */
package com.belnevio.sports;

public interface MemoryCache {
    void clearMemory();

    interface ResourceRemovedListener {
        void onResourceRemoved(DecodedResource<?> removed);
    }

    void setResourceRemovedListener(ResourceRemovedListener listener);

    DecodedResource<?> remove(CacheKey key);

    DecodedResource<?> put(CacheKey key, DecodedResource<?> resource);

    void trimMemory(int level);
}
