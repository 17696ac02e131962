/*
 * One-method callback that passes three int values to its receiver together.
 */
package com.belnevio.sports;

public interface IntTripleCallback {
    void onResult(int value1, int value2, int value3);
}
