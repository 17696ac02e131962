/*
 * Callback receiving a request URL, the raw body text and the parsed DataResponse.
 */
package com.belnevio.sports;

public interface StringResultCallback {

    void onResult(String requestUrl, String body, DataResponse response);
}
