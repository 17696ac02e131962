/*
 * Callback contract receiving a DataResult through its single onResult method.
 */
package com.belnevio.sports;

public interface DataResultListener {
    public void onResult(DataResult olResult);
}
