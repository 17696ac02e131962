/*
 * Holds a key's token, retry count and expiry time in epoch milliseconds. It is valid only while
 * expireAt is in the future, so a fresh or invalidated value (expireAt 0) is not valid.
 */
package com.belnevio.sports;

class ExpiringValue {
    String key;
    long expireAt;
    String token;
    int retryCount;

    ExpiringValue(String key) {
        this.key = key;
    }

    void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    void setToken(String token) {
        this.token = token;
    }

    boolean isValid() {
        return this.expireAt > System.currentTimeMillis();
    }

    void invalidate() {
        this.expireAt = 0;
    }
}
