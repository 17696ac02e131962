/*
 * Listener receiving either an ApiResponse result or an error text.
 */
package com.belnevio.sports;

public interface DataListener {
    void onResult(ApiResponse response);
    void onError(String errText);
}
