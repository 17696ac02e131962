/*
 * Callback that receives one EventData result.
 */
package com.belnevio.sports;

public interface ResultListener2 {
    void onResult(EventData data);
}
