/*
 * A process-wide singleton, built on first getInstance through Holder, that remembers one key with
 * its save time and TTL. Callers can then ask whether that single entry is missing, stale or
 * fresh. Saving another key replaces the old one.
 */
package com.belnevio.sports;

import android.os.SystemClock;

public class ExpiryCache {
    String key;
    int ttlSeconds;
    long savedAt;

    private ExpiryCache() {

    }

    public static ExpiryCache getInstance() {
        return Holder.instance;
    }


    /**
     * @param key 应用作缓存的 key
     * @return 0 表示有效缓存 1 表示无缓存 2 表示有缓存但是过期
     */
    public int checkStatus(String key) {
        if (this.key == null || !this.key.equals(key)) {
            return 1;
        }
        // Uses elapsedRealtime, which keeps running during sleep and ignores wall-clock changes;
        // with a TTL of 60, an entry saved at 1000 ms is stale from 61000 ms.
        if (SystemClock.elapsedRealtime() - savedAt >= ttlSeconds * 1000 ) {
            return 2;
        }
        return 0;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSavedAt(long savedAt) {
        this.savedAt = savedAt;
    }

    public void setTtlSeconds(int ttlSeconds) {
        this.ttlSeconds = ttlSeconds;
    }

    public void save(String key, int ttlSeconds) {
        setKey(key);
        setTtlSeconds(ttlSeconds);
        setSavedAt(SystemClock.elapsedRealtime());
    }

    private static final class Holder {
        static ExpiryCache instance = new ExpiryCache();
    }
}
