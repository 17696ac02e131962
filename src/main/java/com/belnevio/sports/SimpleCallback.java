/*
 * Callback with a single onComplete notification and no arguments.
 */
package com.belnevio.sports;

public interface SimpleCallback {
    void onComplete();
}
