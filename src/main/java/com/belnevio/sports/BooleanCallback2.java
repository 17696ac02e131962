/*
 * A single-method callback interface that receives one boolean result.
 */
package com.belnevio.sports;

public interface BooleanCallback2 {
    void onResult(boolean result);
}
