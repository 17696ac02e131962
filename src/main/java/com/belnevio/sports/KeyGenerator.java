/*
 * Maps a URL to a cache key string; implementations choose the format.
 */
package com.belnevio.sports;

/**
 * 由视频地址生成缓存文件名。
 */
public interface KeyGenerator {
    String generateKey(String url);
}
