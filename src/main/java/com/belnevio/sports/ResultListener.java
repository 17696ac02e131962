/*
 * Single-method callback that is handed a ResultData object.
 */
package com.belnevio.sports;

public interface ResultListener {
    void onResult(ResultData resultData);
}
