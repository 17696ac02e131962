package com.belnevio.sports;

/**
 * Callback that receives one value in one call (the one-value form of BiCallback).
 */
public interface ValueCallback<T> {
    void call(T value);
}
