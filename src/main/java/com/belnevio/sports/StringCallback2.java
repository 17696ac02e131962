/*
 * Callback that receives a single String result through onValue.
 */
package com.belnevio.sports;

public interface StringCallback2 {
    void onValue(String result);
}
