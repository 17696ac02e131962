/*
 * Callback interface that receives one SinkTouchEvent per onData call.
 */
package com.belnevio.sports;

public interface DataCallback2 {
    void onData(SinkTouchEvent sinkTouchEvent);
}
