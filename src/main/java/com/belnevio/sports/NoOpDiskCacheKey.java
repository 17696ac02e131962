/*
 * Singleton CacheKey that writes nothing into the digest, so it adds nothing to a disk cache key.
 */
package com.belnevio.sports;

import java.security.MessageDigest;

public final class NoOpDiskCacheKey implements CacheKey {

    private static final NoOpDiskCacheKey INSTANCE = new NoOpDiskCacheKey();

    private NoOpDiskCacheKey() {
        // Empty constructor to prevent constructing singleton.
    }

    public static NoOpDiskCacheKey getInstance() {
        return INSTANCE;
    }

    /**
     * Leaves the digest untouched.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
