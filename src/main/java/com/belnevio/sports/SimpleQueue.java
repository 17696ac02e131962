package com.belnevio.sports;

/**
 * @param <T> the contained value type
 */
public interface SimpleQueue<T> {
    boolean offer(T value);

    /**
     * poll declares Exception, so every caller must handle it.
     */
    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
