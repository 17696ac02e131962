/*
 * Process-wide singleton mapping string keys to AnimationLogger entries in an LRU cache. Null keys
 * are ignored: get returns null and put does nothing.
 */
package com.belnevio.sports;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MemoryEntryCache {

    private static final MemoryEntryCache instance = new MemoryEntryCache();

    private final LruCache<String, AnimationLogger> cache;

    public static MemoryEntryCache getInstance() {
        return instance;
    }

    @VisibleForTesting
    MemoryEntryCache() {
        // The default entry size is one, so at most 20 entries stay, and the 21st put evicts the
        // least recently used.
        cache = new LruCache<>(20);
    }

    @Nullable
    public AnimationLogger getEntry(@Nullable String key) {
        if (key == null) {
            return null;
        }

        return cache.get(key);
    }

    public void putEntry(@Nullable String key, AnimationLogger animationLogger) {
        if (key == null) {
            return;
        }

        cache.put(key, animationLogger);
    }

}
