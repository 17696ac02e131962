/*
 * Callback pair: onResult receives a string, onError receives the exception.
 */
package com.belnevio.sports;

public interface StringResultListener {
    void onResult(String result);
    void onError(Exception e);
}
