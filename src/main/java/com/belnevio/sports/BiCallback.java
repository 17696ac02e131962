/*
 * Callback that receives two values of independent types in a single call.
 */
package com.belnevio.sports;

public interface BiCallback<T, K> {
    void call(T first, K second);
}
