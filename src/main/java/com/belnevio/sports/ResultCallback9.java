/*
 * Single-method callback that receives AppData together with its CallbackInfo.
 */
package com.belnevio.sports;

public interface ResultCallback9 {
    void onResult(AppData data, CallbackInfo info);
}
