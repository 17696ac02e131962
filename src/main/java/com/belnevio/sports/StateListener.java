/*
 * Callback for reporting readiness, state flips and a result with its message.
 */
package com.belnevio.sports;

public interface StateListener {
    boolean isReady();
    void onStateChanged(boolean state);
    void onResult(boolean isOk, String msg);
}
