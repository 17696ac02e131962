/*
 * Callback interface that delivers one boolean result to its listener.
 */
package com.belnevio.sports;

public interface BooleanCallback {
    void onResult(boolean result);
}
