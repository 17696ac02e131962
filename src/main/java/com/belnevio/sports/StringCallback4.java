/*
 * Single-method callback that receives a String result through onResult.
 */
package com.belnevio.sports;

public interface StringCallback4 {
    void onResult(String result);
}
