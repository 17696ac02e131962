/*
 * Callback interface with a single onDone signal and no arguments or result.
 */
package com.belnevio.sports;

public interface SimpleCallback3 {

    void onDone();
}
