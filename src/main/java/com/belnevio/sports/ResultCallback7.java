/*
 * Callback that receives a single EventData result through onResult.
 */
package com.belnevio.sports;

public interface ResultCallback7 {

    void onResult(EventData event);
}
