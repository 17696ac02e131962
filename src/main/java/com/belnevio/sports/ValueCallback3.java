/*
 * Single-method callback that receives one value of type T.
 */
package com.belnevio.sports;

public interface ValueCallback3<T> {

    void onValue(T value);
}
