package com.belnevio.sports;

/**
 * Callers bound emissions with request and stop them with cancel.
 */
public interface Subscription {
    /**
     * Sets a limitation on the number of elements to be emitted.
     * @param l number limit
     */
    void request(long l);

    /**
     * Cancel the subscription.
     */
    void cancel();
}
