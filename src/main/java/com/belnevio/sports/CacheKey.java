package com.belnevio.sports;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * A class for uniquely identifying a resource for caching purposes.
 */
 public interface CacheKey 
 {
    /**
     * Digests all uniquely identifying properties of this {@code CacheKey}.
     * 将所有唯一的属性转为 byte[] 类型
     * @param messageDigest a message digest to digest this key into.
     */
    void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException;

    /**
     * Redeclared so implementations keep equals and hashCode consistent with what
     * updateDiskCacheKey digests.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
