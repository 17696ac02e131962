/*
 * Callback that receives one ResultData when a result is delivered.
 */
package com.belnevio.sports;

public interface ResultCallback6 {
    void onResult(ResultData resultData);
}
